package app.ui.details;

// Injects the fragment's dependencies; obtained from the generated component.
public interface InjectionEntryPoint {
    /**
     * Called at most once per fragment, on its first attach.
     */
    void inject();
}
