/*
 * Supplies CameraX with its CameraDeviceSurfaceManager by handing the context, the camera limiter
 * and the available camera IDs straight to a static Camera2Config method and returning its result.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

/**
 * Creates the CameraDeviceSurfaceManager through Camera2Config.
 */
public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
  public Camera2SurfaceManagerProvider() {}

  /**
   * Does no checks of its own, so whatever the delegate returns or throws, including
   * InitializationException, goes directly back to the caller.
   */
  @Override
  public CameraDeviceSurfaceManager newInstance(
      Context context, Object availableCamerasLimiter, Set<String> availableCameraIds)
      throws InitializationException {
    return Camera2Config.b(
        context,
        availableCamerasLimiter,
        availableCameraIds);
  }

  public Camera2SurfaceManagerProvider(int i) {}
}
