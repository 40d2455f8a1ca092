package app.ui.common;

import android.view.View;

/**
 * The owner of the kind-1 clicks of ActionClickListener and DispatchClickListener, which call the
 * static handle(owner, view). No code creates such a listener or names a concrete owner, so an
 * owner is just its click action.
 */
public abstract class ClickHandlers {
    public abstract void onClick(View view);

    public static void handle(ClickHandlers target, View view) {
        target.onClick(view);
    }
}
