/*
 * Stand-in for the Google Play services client (sign-in services are not rebuilt here): no
 * sign-in exists on this host, so connecting reports failure to the failed-listeners and the
 * client never says it is connected. Its builder only keeps what it is given.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            connectionCallbacks.add(Preconditions.checkNotNull(listener, "Listener must not be null"));
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(Preconditions.checkNotNull(listener, "Listener must not be null"));
            return this;
        }

        public Builder addScope(Scope scope) {
            scopes.add(Preconditions.checkNotNull(scope, "Scope must not be null"));
            return this;
        }

        /** Adds an API: the stand-in client connects to none. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(failedListeners);
        }
    }

    private final List<OnConnectionFailedListener> failedListeners;

    GoogleApiClient(List<OnConnectionFailedListener> failedListeners) {
        this.failedListeners = failedListeners;
    }

    public void connect() {
        // Calls the failed listeners synchronously, inside connect(), with no resolution, and
        // never calls the connection callbacks. Play services returns at once and reports later.
        for (OnConnectionFailedListener listener : failedListeners) {
            listener.onConnectionFailed(new ConnectionResult());
        }
    }

    public boolean isConnected() {
        // Fixed at false here; Play services returns true once connected.
        return false;
    }
}
