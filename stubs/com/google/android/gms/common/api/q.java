/*
 * Stand-in for the Google Play services client builder (sign-in services are not rebuilt here).
 */
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class q {
    public final List<Scope> a = new ArrayList<>();
    public final List<GoogleApiClient.ConnectionCallbacks> b_3 = new ArrayList<>();
    public final List<GoogleApiClient.OnConnectionFailedListener> c_2 = new ArrayList<>();
    public q(Context context) {
    }

    /** Adds an API: the stand-in client connects to none. */
    public q a(Api api) {
        return this;
    }

    /** Builds the client. */
    public GoogleApiClient b() {
        return new GoogleApiClient(c_2);
    }
}
