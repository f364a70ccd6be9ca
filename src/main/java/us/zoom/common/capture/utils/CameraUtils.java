/*
 * Works out how far a camera frame must be rotated for the current display, as a count of quarter
 * turns, and reports which way the selected camera faces. getCameraRotation either takes a display
 * rotation from its caller or reads it from the device through getDisplayCameraRotation. Both
 * paths end in computeCameraRotation, which turns the display rotation index into degrees and
 * passes them with the camera id to NydusUtil.getRotation. degreesToQuarterTurns then reduces that
 * result to a value from 0 to 3.
 */
package us.zoom.common.capture.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.NydusUtil;
import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.nydus.camera.ZMCameraMgr;

import us.zoom.common.capture.data.CameraDataSource;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;

public class CameraUtils {

    private static final String TAG = "ZmCameraUtils";

    /**
     * Only exact multiples of 90 from 0 to 270 map to a turn count, e.g. 180 gives 2; any other
     * value, such as 45, -90 or 360, falls back to 0.
     */
    public static int degreesToQuarterTurns(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                return 0;
        }
    }

    public static int getCameraRotation(@NonNull String cameraId, @Nullable Integer displayRotation) {
        int displayDegrees;
        // A null rotation means the caller has none, so the current display rotation is read
        // through the application context.
        if (displayRotation == null) {
            displayDegrees = getDisplayCameraRotation(ZmBaseApplication.getContext(), cameraId);
        } else {
            int degrees = displayRotation;
            displayDegrees = computeCameraRotation(degrees, cameraId);
        }
        return degreesToQuarterTurns(displayDegrees);
    }

    public static int getDisplayCameraRotation(@Nullable Context ctx, @Nullable String cameraId) {
        // Without a context the display rotation cannot be read, so no rotation is applied.
        if (ctx == null) {
            return 0;
        }
        int displayRotation = ZmDeviceUtils.getDisplayRotation(ctx);
        return computeCameraRotation(displayRotation, cameraId);
    }

    public static int computeCameraRotation(int displayRotation, @Nullable String cameraId) {
        // An empty or null id returns 0 without asking the camera library.
        if (StringUtils.isEmptyOrNull(cameraId)) {
            return 0;
        }
        int degrees = 0;
        // Indices map in reverse order: 1 gives 270, 2 gives 180 and 3 gives 90. Index 0, or any
        // index outside 1 to 3, keeps 0 degrees.
        switch (displayRotation) {
            case 1:
                degrees = 270;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 90;
                break;
        }
        return NydusUtil.getRotation(cameraId, degrees);
    }

    public static int getCameraFacing() {
        String cameraId = CameraDataSource.getInstance().getUserSelectedCamera();
        if (StringUtils.isEmptyOrNull(cameraId)) {
            // no camera selected: treat it as the front camera
            return ZMCameraCharacteristic.FACING_FRONT;
        } else {
            return ZMCameraMgr.getCameraFacing(cameraId);
        }
    }
}
