package callbacks;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import app.anilist.media.AppLog;
import app.ui.list.InitClicksCoroutineKt;
import app.ui.list.ListScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * An item of the list screen's sort menu (score, title, release date, last updated): the choice
 * becomes AppLog.menuStyle, which the menu marks, is saved under "menuStyle", and the lists of the
 * selected type tab are loaded again in that order. kind is the index the caller passes (19, the only one).
 */
public final class MenuItemClickListener implements OnMenuItemClickListener<PowerMenuItem> {
    public final int kind;
    public final PowerMenu menu;
    public final ListScreen screen;

    public MenuItemClickListener(int kind, PowerMenu menu, ListScreen screen) {
        this.kind = kind;
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public final void onItemClick(int position, PowerMenuItem item) {
        menu.setSelectedPosition(position);
        menu.dismiss();
        AppLog.menuStyle = position;
        AppLog.saveData(position, "menuStyle");
        String type = screen.binding.listTabs.getSelectedTabPosition() == 1 ? "MANGA" : "ANIME";
        BuildersKt.launch(screen.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> InitClicksCoroutineKt.initClicksCoroutine(screen, type, (Continuation) completion));
    }
}
