package app.ui.hooks;

// Component entry point that injects the detail activity's members.
public interface DetailInjector {
    /**
     * Called by DetailInjectorListener at most once per activity instance.
     */
    void inject2();
}
