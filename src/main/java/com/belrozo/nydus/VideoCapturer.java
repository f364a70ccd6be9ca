package com.belrozo.nydus;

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

    /** Whether the camera is capturing now. */
    public native boolean isCapturing();
}
