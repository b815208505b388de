/*
 * Stand-in for the support library's permission request before API 23 (no registry here serves
 * that library): it checks each permission and hands the results to the activity's
 * onRequestPermissionsResult.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class b implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public b(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            results[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        ((c) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
