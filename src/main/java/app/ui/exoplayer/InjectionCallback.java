package app.ui.exoplayer;

/**
 * Runs the activity's injection once; the injected flag makes later a() calls do nothing.
 */
public final class InjectionCallback implements d.b_2 {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void a() {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((Refreshable) injectableActivity.G()).refresh();
        }
    }
}
