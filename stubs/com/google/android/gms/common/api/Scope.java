/*
 * Stand-in for a Google Play services sign-in scope (sign-in services are not rebuilt here).
 */
package com.google.android.gms.common.api;

public final class Scope {
    final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
