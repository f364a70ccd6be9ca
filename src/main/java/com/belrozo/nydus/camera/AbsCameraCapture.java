package com.belrozo.nydus.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.common.capture.camera.CameraCapabilities;
import us.zoom.common.capture.camera.CameraCaptureListener;

/**
 * Base of the engine's camera captures: a capture can be stopped (e.g. while the app is in the
 * background) and started again.
 */
public abstract class AbsCameraCapture {

    public abstract void startCapture();

    public abstract void stopCapture();

    @Nullable
    private CameraCapabilities cameraCaptureDataSource;

    @NonNull
    private final List<CameraCaptureListener> cameraCaptureCallbacks = new CopyOnWriteArrayList<>();

    /** Who answers the capture's questions (e.g. whether a capability is supported); one at a time. */
    public void setCameraCaptureDataSource(@Nullable CameraCapabilities dataSource) {
        cameraCaptureDataSource = dataSource;
    }

    public void resetCameraCaptureDataSource() {
        cameraCaptureDataSource = null;
    }

    @Nullable
    protected CameraCapabilities getCameraCaptureDataSource() {
        return cameraCaptureDataSource;
    }

    /** Hears the capture start, finish, change status and capture bitmaps; added once. */
    public void addCameraCaptureCallback(@NonNull CameraCaptureListener callback) {
        if (!cameraCaptureCallbacks.contains(callback)) {
            cameraCaptureCallbacks.add(callback);
        }
    }

    public void removeCameraCaptureCallback(@NonNull CameraCaptureListener callback) {
        cameraCaptureCallbacks.remove(callback);
    }

    @NonNull
    protected List<CameraCaptureListener> getCameraCaptureCallbacks() {
        return cameraCaptureCallbacks;
    }
}
