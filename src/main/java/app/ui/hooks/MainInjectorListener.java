package app.ui.hooks;

import com.bririlor.animeapp.ui.activity.MainActivity;

// Injects the activity's members once, when a context first becomes available.
public final class MainInjectorListener implements d.b_2 {
    public final MainActivityBase owner;

    public MainInjectorListener(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        MainActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // G() must return a MainInjector, or this cast fails.
            MainInjector injector = (MainInjector) owner.G();
            MainActivity activity = (MainActivity) owner;
            injector.inject();
        }
    }
}
