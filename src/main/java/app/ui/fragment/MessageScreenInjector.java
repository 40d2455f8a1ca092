package app.ui.fragment;

/**
 * Injects MessageScreen (Hilt's MessageScreen_GeneratedInjector); MessageFragmentBase casts its
 * generated component to this type.
 */
public interface MessageScreenInjector {
    /**
     * Called at most once per fragment, on its first attach.
     */
    void inject();
}
