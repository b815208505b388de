/*
 * Stand-in for the Google+ API constants of Google Play services (sign-in services are not
 * rebuilt here): c is the Plus API, d its sign-in scope.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class c {
    public static final Api c = new Api("Plus.API");
    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");
}
