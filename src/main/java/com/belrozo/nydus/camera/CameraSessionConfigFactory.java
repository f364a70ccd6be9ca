/*
 * Wraps the SessionConfiguration constructor in a static method, passing session type, outputs,
 * executor and state callback through unchanged; outputs is a raw List.
 */
package com.belrozo.nydus.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public final class CameraSessionConfigFactory {
    public static SessionConfiguration createSessionConfig(int sessionType, List outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
        return new SessionConfiguration(sessionType, outputs, executor, callback);
    }
}
