/*
 * Process-wide singleton that remembers the camera name the user selected, starting as an empty
 * string; the setter and getter both log every access.
 */
package us.zoom.common.capture.data;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

public class CameraDataSource {

    private static final String TAG = "ZmCameraDataSource";
    @NonNull
    private static CameraDataSource INSTANCE = new CameraDataSource();

    /**
     * Holds the last value passed to setUserSelectedCamera, or the empty string if it was never
     * called.
     */
    @NonNull
    private String userSelectedCamera = "";

    @NonNull
    public static CameraDataSource getInstance() {
        return INSTANCE;
    }

    public void setUserSelectedCamera(@NonNull String camera) {
        LogHelper.e(TAG, "setUserSelectedCamera called, camera=" + camera);
        userSelectedCamera = camera;
    }

    @NonNull
    public String getUserSelectedCamera() {
        String ret = userSelectedCamera;
        LogHelper.e(TAG, "getUserSelectedCamera called, ret=" + ret);
        return ret;
    }

    /**
     * Private so the eagerly created INSTANCE stays the only object.
     */
    private CameraDataSource() {
    }
    
}
