package app.ui.hooks;

import com.bririlor.animeapp.ui.activity.DetailActivity;

// Injects the activity's members once, when a context first becomes available.
public final class DetailInjectorListener implements d.b_2 {
    public final DetailActivityBase owner;

    public DetailInjectorListener(DetailActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        DetailActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // G() must return a DetailInjector, or this cast fails.
            DetailInjector injector = (DetailInjector) owner.G();
            DetailActivity activity = (DetailActivity) owner;
            injector.inject2();
        }
    }
}
