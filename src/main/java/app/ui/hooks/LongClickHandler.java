/*
 * Handles long clicks by kind: kind 0 opens the detail media's URL with an ACTION_VIEW intent
 * through the context AppLog returns, and any other kind shows a SourceScreen dialog from the main
 * screen. Both branches return true, so the long click is consumed and no plain click follows.
 */
package app.ui.hooks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.anilist.media.AppLog;
import account.SourceScreen;
import kotlin.Unit;

import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.main.MainScreen;

// Merged long-click callbacks; kind selects which one runs.
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                DetailActivity activity = (DetailActivity) target;
                int flags = DetailActivity.DEFAULT_FLAGS;
                gf.i_2.f(activity, "this$0");
                String url = activity.getMedia().url;
                try {
                    // Any exception from building the intent or starting the activity, such as
                    // ActivityNotFoundException when no app handles the URL, is caught and
                    // dropped.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    Context context = AppLog.getContext();
                    // With no context available, no activity is started, but the long click is
                    // still consumed.
                    if (context != null) {
                        context.startActivity(intent);
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (Throwable unused) {
                }
                return true;
            }
            default: {
                MainScreen screen = (MainScreen) target;
                int flags = MainScreen.DEFAULT_FLAGS;
                gf.i_2.f(screen, "this$0");
                System.out.println((Object) "Profile Bosildi");
                // The dialog goes on the screen's child fragment manager under the tag "dialog",
                // so it belongs to that screen's fragment lifecycle.
                new SourceScreen().show(screen.getChildFragmentManager(), "dialog");
                return true;
            }
        }
    }
}
