/*
 * Stand-in for the support library's request-code check of permission requests (no registry here
 * serves that library): an activity implementing it checks a code before asking.
 */
package android.support.v4.app;

public interface e {
    void a(int requestCode);
}
