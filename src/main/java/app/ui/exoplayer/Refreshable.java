package app.ui.exoplayer;

/**
 * Implemented by what InjectableActivity.G() returns, and refreshed once on injection.
 */
public interface Refreshable {
    void refresh();
}
