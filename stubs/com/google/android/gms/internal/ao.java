/*
 * Stand-in for a holder of Google Play services' internal nano-protobuf runtime, which no
 * registry serves: c is the lock that the messages' shared empty arrays are created under.
 */
package com.google.android.gms.internal;

public final class ao {
    public static final Object c = new Object();
}
