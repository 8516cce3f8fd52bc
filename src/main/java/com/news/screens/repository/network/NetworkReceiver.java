/*
 * Reports whether the device is online by asking the connectivity service on each call, with
 * nothing cached between calls.
 */
package com.news.screens.repository.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/** Tells whether the device is online. */
public class NetworkReceiver {
    private final Context context;

    @Inject
    public NetworkReceiver(Context context) {
        this.context = context;
    }

    public NetworkData getLatestNetworkData() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, the result is offline rather than an
        // error.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new NetworkData(info != null && info.isConnected());
    }

    public static class NetworkData {
        private final boolean connected;

        /**
         * Package-private, so only getLatestNetworkData makes these snapshots.
         */
        NetworkData(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }
}
