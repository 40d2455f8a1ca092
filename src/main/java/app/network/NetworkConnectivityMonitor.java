/*
 * Tracks whether any network with internet capability exists, using Android's ConnectivityManager,
 * and reports the result to a Listener. The constructor registers a NetworkCallback at once, and
 * its onAvailable and onLost both route into notifyConnectivity. notifyConnectivity rescans every
 * known network and sends one combined flag. isConnected does the same scan on demand, and
 * shutdown unregisters the same callback object the constructor registered.
 */
package app.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"MissingPermission"})
public final class NetworkConnectivityMonitor implements ConnectivityMonitor {
    // Kept so shutdown can unregister exactly the instance that was registered; a new callback
    // object would not match the registration.
    public final ConnectivityManager.NetworkCallback callback;
    public final ConnectivityManager connectivityManager;
    public final Listener listener;

    public NetworkConnectivityMonitor(ConnectivityManager connectivityManager, Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onAvailable(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                NetworkConnectivityMonitor.notifyConnectivity(NetworkConnectivityMonitor.this, network, true);
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onLost(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                NetworkConnectivityMonitor.notifyConnectivity(NetworkConnectivityMonitor.this, network, false);
            }
        };
        this.callback = networkCallback;
        // Both fields are set before registering because the callback can fire as soon as it is
        // registered, and notifyConnectivity reads connectivityManager and listener.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager manager = this.connectivityManager;
        Network[] allNetworks = manager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "connectivityManager.allNetworks");
        for (Network network : allNetworks) {
            Intrinsics.checkNotNullExpressionValue(network, "it");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }

    // The event's own network is judged by available rather than by its capabilities, so a lost
    // network counts as down even while it is still listed. Example: with networks A and B,
    // onLost(A) gives true if B has internet and false if it does not. A newly available network
    // that is not yet in the list is not counted.
    public static final void notifyConnectivity(NetworkConnectivityMonitor monitor, Network network, boolean available) {
        boolean hasCapability;
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "connectivityManager.allNetworks");
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                hasCapability = false;
                break;
            }
            Network candidate = allNetworks[i];
            if (Intrinsics.areEqual(candidate, network)) {
                hasCapability = available;
            } else {
                Intrinsics.checkNotNullExpressionValue(candidate, "it");
                NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
                hasCapability = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (hasCapability) {
                hasCapability = true;
                break;
            }
            i++;
        }
        // The listener gets the combined flag, not the per-event one, so losing one network while
        // another still has internet reports true.
        monitor.listener.onConnectivityChanged(hasCapability);
    }

    @Override
    public final void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
