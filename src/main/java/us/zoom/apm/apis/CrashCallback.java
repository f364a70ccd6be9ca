/*
 * Callback run on a crash with an action and a file; implementations may throw.
 */
package us.zoom.apm.apis;

public interface CrashCallback {
    void onCrash(String action, String file) throws Exception;
}
