package app.ui.allanime;

/**
 * The object returned by generatedComponent() in BaseHiltFragment is cast to this type.
 */
public interface FragmentEntryPoint {
    /**
     * BaseHiltFragment calls this at most once for each fragment instance.
     */
    void inject();
}
