/*
 * On a click, it marks the clicked item as selected in the menu and closes the menu. It then
 * stores the position as the screen's selectedList and launches delayedTabUpdateCoroutine in the
 * screen's scope with the keys, values and that position.
 */
package app.ui.list;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * An item of the list chooser (PowerMenuClickListener): the screen switches to that list, with its
 * name and size, once the menu has closed (delayedTabUpdateCoroutine).
 */
public final class PowerMenuItemListener implements OnMenuItemClickListener<PowerMenuItem> {
    public final ListScreen screen;
    public final PowerMenu menu;
    /**
     * keys and values are not read here; they go unchanged to delayedTabUpdateCoroutine along with
     * the clicked position.
     */
    public final List keys;
    public final List values;

    public PowerMenuItemListener(ListScreen screen, PowerMenu menu, List keys, List values) {
        this.screen = screen;
        this.menu = menu;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public final void onItemClick(int position, PowerMenuItem item) {
        menu.setSelectedPosition(position);
        menu.dismiss();
        // selectedList is set before the launch, so it already holds the new position when the
        // coroutine runs.
        screen.selectedList = position;
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // coroutine right away. The lambda hands its completion on, so delayedTabUpdateCoroutine
        // runs as the coroutine's body.
        BuildersKt.launch(screen.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> DelayedTabUpdateCoroutineKt.delayedTabUpdateCoroutine(screen, keys, position, values, (Continuation) completion));
    }
}
