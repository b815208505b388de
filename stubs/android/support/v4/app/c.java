/*
 * Stand-in for the support library's permission result callback (no registry here serves that
 * library).
 */
package android.support.v4.app;

public interface c {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
