/*
 * Lists the device's cameras through the camera2 CameraManager and answers per-camera questions
 * such as facing, sensor orientation and flash from each camera's characteristics, which are read
 * fresh on every call. Only the id list is cached: getCameraIds fills the static list on first
 * use, and enableLogicalMultiCamera and onUserApproveCameraPermission clear it so the next lookup
 * reads it again. Every lookup that walks cameras, such as getFirstCameraId,
 * getPreferFrontCameraId and turnOnOrOffFlashlight, goes through that cached list in camera2
 * order. Failures in camera2 are logged and turned into null, empty or default results rather than
 * thrown.
 */
package com.belrozo.nydus.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;

/**
 * The device's cameras, read through camera2. The id list is read once and kept until the user
 * grants the camera permission; logical multi-cameras are listed only when the SDK enables them.
 */
public final class ZMCameraMgr {
    private static final String TAG = "ZMCameraMgr";

    /**
     * This is read only while getCameraIds builds the list, so enableLogicalMultiCamera also drops
     * the cached list to let the new filter take effect.
     */
    private static boolean logicalMultiCameraEnabled;
    /**
     * Null means the list has not been read yet. Once built, even an empty list stays cached until
     * one of the two reset methods sets it back to null.
     */
    @Nullable
    private static List<String> cameraIds;

    private ZMCameraMgr() {
    }

    public static void enableLogicalMultiCamera(boolean enable) {
        logicalMultiCameraEnabled = enable;
        cameraIds = null;
    }

    /** The list read before the permission was granted may be empty; read it again. */
    public static void onUserApproveCameraPermission() {
        cameraIds = null;
    }

    /**
     * Null when no app context is set yet; every caller treats that as having no cameras.
     */
    @Nullable
    private static CameraManager getCameraManager() {
        Context context = AppContextHelper.getAppContext();
        return context == null ? null : (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Null for a null id, for no CameraManager, or when camera2 throws (for example on an unknown
     * id); the failure is logged, not rethrown.
     */
    @Nullable
    private static CameraCharacteristics getCharacteristics(@Nullable String cameraId) {
        CameraManager manager = getCameraManager();
        if (manager == null || cameraId == null) {
            return null;
        }
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "getCameraCharacteristics failed, id=%s", cameraId);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first callers build the list only once. If getCameraIdList
     * throws, the ids gathered so far, possibly none, are cached like a full list.
     */
    private static synchronized List<String> getCameraIds() {
        if (cameraIds != null) {
            return cameraIds;
        }
        List<String> ids = new ArrayList<>();
        CameraManager manager = getCameraManager();
        if (manager != null) {
            try {
                for (String id : manager.getCameraIdList()) {
                    // A camera whose characteristics cannot be read counts as not logical, so it
                    // stays in the list.
                    if (logicalMultiCameraEnabled || !isLogicalMultiCamera(getCharacteristics(id))) {
                        ids.add(id);
                    }
                }
            } catch (Exception e) {
                LogHelper.error(TAG, e, "getCameraIdList failed");
            }
        }
        cameraIds = ids;
        return ids;
    }

    private static boolean isLogicalMultiCamera(@Nullable CameraCharacteristics characteristics) {
        if (characteristics == null) {
            return false;
        }
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getNumberOfCameras() {
        return getCameraIds().size();
    }

    /** One of ZMCameraCharacteristic's FACING_ values. */
    public static int getCameraFacing(@Nullable String cameraId) {
        CameraCharacteristics characteristics = getCharacteristics(cameraId);
        // An unknown id, a failed read or a missing LENS_FACING all give FACING_UNKNOWN (-1),
        // which matches none of the facing checks below.
        Integer facing = characteristics == null ? null : characteristics.get(CameraCharacteristics.LENS_FACING);
        return facing == null ? ZMCameraCharacteristic.FACING_UNKNOWN : facing;
    }

    public static boolean isFrontCamera(@Nullable String cameraId) {
        return getCameraFacing(cameraId) == ZMCameraCharacteristic.FACING_FRONT;
    }

    public static boolean isBackCamera(@Nullable String cameraId) {
        return getCameraFacing(cameraId) == ZMCameraCharacteristic.FACING_BACK;
    }

    /** A camera built into the device: front or back. */
    public static boolean isInternalCameraId(@Nullable String cameraId) {
        // External and unknown cameras give false.
        return isFrontCamera(cameraId) || isBackCamera(cameraId);
    }

    /** The sensor orientation in degrees, 0 when unknown. */
    public static int getOrientation(@Nullable String cameraId) {
        CameraCharacteristics characteristics = getCharacteristics(cameraId);
        Integer orientation = characteristics == null ? null : characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation == null ? 0 : orientation;
    }

    @Nullable
    private static String getFirstCameraId(int facing) {
        // Reads the characteristics of each listed id in turn, so the first match in camera2 order
        // wins; null when no camera faces that way.
        for (String id : getCameraIds()) {
            if (getCameraFacing(id) == facing) {
                return id;
            }
        }
        return null;
    }

    @Nullable
    public static String getFrontCameraId() {
        return getFirstCameraId(ZMCameraCharacteristic.FACING_FRONT);
    }

    @Nullable
    public static String getExternalCameraId() {
        return getFirstCameraId(ZMCameraCharacteristic.FACING_EXTERNAL);
    }

    /** The front camera, else the first camera; null when there is none. */
    @Nullable
    public static String getPreferFrontCameraId() {
        String front = getFrontCameraId();
        if (front != null) {
            return front;
        }
        List<String> ids = getCameraIds();
        // Without a front camera, the first listed id is returned, and it may be a back or an
        // external camera.
        return ids.isEmpty() ? null : ids.get(0);
    }

    @Nullable
    public static String getDefaultCameraId() {
        return getPreferFrontCameraId();
    }

    /** Turns the torch of the first back camera with a flash on or off; false when none could. */
    public static boolean turnOnOrOffFlashlight(boolean isOn) {
        CameraManager manager = getCameraManager();
        if (manager == null) {
            return false;
        }
        // Only the first back camera with a flash is tried. If setTorchMode throws there, false is
        // returned without trying any later camera.
        for (String id : getCameraIds()) {
            CameraCharacteristics characteristics = getCharacteristics(id);
            Boolean hasFlash = characteristics == null ? null : characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(hasFlash) && isBackCamera(id)) {
                try {
                    manager.setTorchMode(id, isOn);
                    return true;
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "setTorchMode failed, id=%s", id);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The base capture size (1280x720) turned to the orientation of the given frame: portrait when
     * it is taller than wide.
     */
    public static Point getBasePoint(int width, int height) {
        // Square frames count as landscape: 640x480 gives 1280x720, 480x640 gives 720x1280, and
        // 500x500 gives 1280x720.
        return height > width ? new Point(720, 1280) : new Point(1280, 720);
    }
}
