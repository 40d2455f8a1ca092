package app.ui.exoplayer;

/**
 * Implemented by what InjectableActivity.generatedComponent() returns, and refreshed once on
 * injection.
 */
public interface Refreshable {
    void refresh();
}
