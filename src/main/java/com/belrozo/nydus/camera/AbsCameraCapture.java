package com.belrozo.nydus.camera;

/**
 * Base of the engine's camera captures: a capture can be stopped (e.g. while the app is in the
 * background) and started again.
 */
public abstract class AbsCameraCapture {

    public abstract void startCapture();

    public abstract void stopCapture();
}
