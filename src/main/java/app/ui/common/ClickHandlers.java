package app.ui.common;

import android.view.View;

/**
 * The owner of the kind-1 clicks of ActionClickListener and DispatchClickListener. R8 made the
 * owner's click method static, handle(owner, view); nothing in the first commit creates such a
 * listener or names the owner, so an owner is just its click action.
 */
public abstract class ClickHandlers {
    public abstract void onClick(View view);

    public static void handle(ClickHandlers target, View view) {
        target.onClick(view);
    }
}
