package app.ui.hooks;

// Component entry point that injects the main activity's members.
public interface MainInjector {
    /**
     * Called by MainInjectorListener at most once per activity instance.
     */
    void inject();
}
