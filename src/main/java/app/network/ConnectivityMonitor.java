/*
 * Declares the connectivity contract: a check of the current connected state, a shutdown call, and
 * a listener told the new connected state.
 */
package app.network;

public interface ConnectivityMonitor {
    public static final int DEFAULT_STATE = defaultState();

    static int defaultState() {
        return 0;
    }

    boolean isConnected();

    void shutdown();

    public interface Listener {
        void onConnectivityChanged(boolean connected);
    }
}
