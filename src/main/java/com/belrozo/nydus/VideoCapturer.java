package com.belrozo.nydus;

import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.AbsCameraCapture;

/**
 * The video engine's camera capturer, one per process.
 */
public class VideoCapturer {

    private static final VideoCapturer INSTANCE = new VideoCapturer();

    private VideoCapturer() {
    }

    public static VideoCapturer getInstance() {
        return INSTANCE;
    }

    /** Takes a still picture from the camera that is capturing. */
    public native void takePicture();

    /** The preview surface the capturer draws the camera into, once it exists. */
    public native void setSurfaceHolder(SurfaceHolder holder);

    /** The preview surface is gone; the capturer stops drawing into it. */
    public native void onSurfaceInvalidated(SurfaceHolder holder);

    /** Whether the camera is capturing now. */
    public native boolean isCapturing();

    /** How long (ms) a pop-up front camera takes to come up before it can capture; 0 without one. */
    public native long getPopCameraDelay();

    /** Pinch zoom on the camera: the capturer zooms by the distance of this touch point (view pixels). */
    public native void handleZoomWithPointerDistance(float x, float y);

    /** The capturing camera can zoom in one more step. */
    public native boolean canZoomIn();

    /** The capturing camera can zoom out one more step. */
    public native boolean canZoomOut();

    /** Zooms the capturing camera in by one step. */
    public native void zoomIn();

    /** Zooms the capturing camera out by one step. */
    public native void zoomOut();

    /** The camera capture running now; null when no camera captures. */
    @Nullable
    public native AbsCameraCapture getCamera();
}
