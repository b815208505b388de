/*
 * Stand-in for Google Play services' internal argument checks (sign-in services are not rebuilt
 * here).
 */
package com.google.android.gms.common.internal;

public final class Preconditions {
    /** Throws with this message when the reference is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
