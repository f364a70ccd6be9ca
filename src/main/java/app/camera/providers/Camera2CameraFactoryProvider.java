/*
 * Supplies CameraX with a Camera2-backed CameraFactory. newInstance passes every argument
 * unchanged to the Camera2CameraFactory constructor and returns the new object.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

/**
 * Creates a Camera2CameraFactory for the given context, thread config and camera selector.
 */
public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {
  public Camera2CameraFactoryProvider() {}

  /**
   * Builds a new factory on each call, with nothing cached. The selector and the retry timeout in
   * milliseconds are forwarded untouched, and an InitializationException thrown by the constructor
   * reaches the caller.
   */
  @Override
  public CameraFactory newInstance(
      Context context,
      CameraThreadConfig threadConfig,
      CameraSelector availableCamerasSelector,
      long cameraOpenRetryMaxTimeoutInMillis)
      throws InitializationException {
    return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector,
        cameraOpenRetryMaxTimeoutInMillis);
  }

  public Camera2CameraFactoryProvider(int i) {}
}
