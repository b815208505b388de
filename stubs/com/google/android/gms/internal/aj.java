/*
 * Stand-in for the exception of Google Play services' internal nano-protobuf runtime, which no
 * registry serves: thrown when a message cannot be written or read.
 */
package com.google.android.gms.internal;

import java.io.IOException;

public final class aj extends IOException {
    public aj(Throwable cause) {
        super(cause);
    }
}
