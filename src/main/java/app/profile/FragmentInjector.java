/*
 * Injection hook that HiltFragment calls once, on first attach.
 */
package app.profile;

public interface FragmentInjector {
    void inject3();
}
