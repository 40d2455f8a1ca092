/*
 * Injection entry point the search fragment calls once on first attach.
 */
package app.ui.search;

public interface SearchInjector {

	void inject();
}
