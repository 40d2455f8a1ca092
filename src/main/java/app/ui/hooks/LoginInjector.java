package app.ui.hooks;

// Component entry point that injects the login activity's members (Hilt's Login_GeneratedInjector).
public interface LoginInjector {
    /**
     * Called by LoginInjectorListener at most once per activity instance.
     */
    void injectLogin();
}
