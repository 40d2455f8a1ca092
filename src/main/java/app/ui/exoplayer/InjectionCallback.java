/*
 * InjectableActivity's constructor registers this listener; when the activity's context becomes
 * available, it asks the activity for its generated component and calls refresh() on it.
 */
package app.ui.exoplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once; the injected flag makes later onContextAvailable() calls do
 * nothing.
 */
public final class InjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The component must implement Refreshable, or the cast below throws ClassCastException.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((Refreshable) injectableActivity.generatedComponent()).refresh();
        }
    }
}
