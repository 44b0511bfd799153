/*
 * Relays each broadcast it receives to the registered listeners. It checks connectivity once per
 * broadcast and calls networkAvailable or networkUnavailable on every listener.
 */
package com.belvidex.ja.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvidex.ja.utils.CheckInternetConnection;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells its listeners on each connectivity change whether the network is available.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * A set, so registering the same listener twice still yields one call per broadcast.
     */
    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = new CheckInternetConnection(context).isNetworkAvailable();
        // Listeners should not be added or removed from inside these callbacks, because the set is
        // being iterated.
        for (NetworkStateReceiverListener listener : listeners) {
            if (available)
                listener.networkAvailable();
            else
                listener.networkUnavailable();
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
