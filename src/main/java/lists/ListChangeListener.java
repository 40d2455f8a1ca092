package lists;

import com.google.android.material.tabs.TabLayout;

import app.ui.list.InitClicksCoroutineKt;
import app.ui.list.ListScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The type tabs of the list screen (anime, manga): a selected tab loads the lists of its type
 * from the first list on.
 */
public final class ListChangeListener implements TabLayout.OnTabSelectedListener {
    public final ListScreen screen;

    public ListChangeListener(ListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String type = tab.getPosition() == 0 ? "ANIME" : "MANGA";
        screen.selectedList = 0;
        BuildersKt.launch(screen.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> InitClicksCoroutineKt.initClicksCoroutine(screen, type, (Continuation) completion));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
