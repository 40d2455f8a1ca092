/*
 * Callback the fragment base casts its component to and calls once.
 */
package app.ui.main;

public interface FragmentInjector {
  void inject();
}
