/*
 * Callback that receives an integer progress value and a dismiss request.
 */
package us.zoom.libtools.interfaces;

public interface ConnectCallback {
    void setProgress(int progress);

    void dismiss();
}
