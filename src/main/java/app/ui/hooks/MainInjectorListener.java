package app.ui.hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bririlor.animeapp.ui.activity.MainActivity;

// Injects the activity's members once, when a context first becomes available.
public final class MainInjectorListener implements OnContextAvailableListener {
    public final MainActivityBase owner;

    public MainInjectorListener(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // generatedComponent() must return a MainInjector, or this cast fails.
            MainInjector injector = (MainInjector) owner.generatedComponent();
            MainActivity activity = (MainActivity) owner;
            injector.inject();
        }
    }
}
