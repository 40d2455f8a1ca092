package app.ui.hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bririlor.animeapp.ui.activity.DetailActivity;

// Injects the activity's members once, when a context first becomes available.
public final class DetailInjectorListener implements OnContextAvailableListener {
    public final DetailActivityBase owner;

    public DetailInjectorListener(DetailActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DetailActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // generatedComponent() must return a DetailInjector, or this cast fails.
            DetailInjector injector = (DetailInjector) owner.generatedComponent();
            DetailActivity activity = (DetailActivity) owner;
            injector.inject2();
        }
    }
}
