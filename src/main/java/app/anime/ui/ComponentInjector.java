/*
 * Hook that the generated component implements so a fragment can inject itself.
 */
package app.anime.ui;

public interface ComponentInjector {
    void inject();
}
