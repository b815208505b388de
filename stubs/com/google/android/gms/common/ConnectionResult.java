/*
 * Stand-in for a Google Play services connection result (sign-in services are not rebuilt here):
 * no sign-in exists on this host, so a failure has no resolution to start.
 */
package com.google.android.gms.common;

import android.app.Activity;

public final class ConnectionResult {
    public boolean hasResolution() {
        // Always false in this stub, whereas Play services returns true when a result carries a
        // resolution.
        return false;
    }

    /** Nothing to start: hasResolution() is false. */
    public void startResolutionForResult(Activity activity, int requestCode) {
    }
}
