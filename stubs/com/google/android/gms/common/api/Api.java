/*
 * Stand-in for a Google Play services API handle (sign-in services are not rebuilt here): it only
 * names the API that a client builder is asked for.
 */
package com.google.android.gms.common.api;

public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
