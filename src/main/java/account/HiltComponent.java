package account;

/**
 * Injects AccountFragment (Hilt's AccountFragment_GeneratedInjector); HiltFragment casts its
 * generated component to this type.
 */
public interface HiltComponent {
    /**
     * Called at most once per fragment, on its first attach.
     */
    void d();
}
