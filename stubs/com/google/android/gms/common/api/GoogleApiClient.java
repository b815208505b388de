/*
 * Stand-in for the Google Play services client (sign-in services are not rebuilt here): no
 * sign-in exists on this host, so connecting reports failure to the failed-listeners and the
 * client never says it is connected.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

import java.util.List;

public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failedListeners;

    GoogleApiClient(List<OnConnectionFailedListener> failedListeners) {
        this.failedListeners = failedListeners;
    }

    /** Connects. */
    public void b() {
        for (OnConnectionFailedListener listener : failedListeners) {
            listener.onConnectionFailed(new ConnectionResult());
        }
    }

    /** Whether it is connected. */
    public boolean e() {
        return false;
    }
}
