/*
 * Supplies CameraX with a UseCaseConfigFactory by building a Camera2UseCaseConfigFactory from the
 * given context.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * Creates a Camera2UseCaseConfigFactory for the given context.
 */
public final class Camera2UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
  public Camera2UseCaseConfigFactoryProvider() {}

  /**
   * Nothing is cached here, so two calls produce two distinct factory objects.
   */
  @Override
  public UseCaseConfigFactory newInstance(Context context) {
    return new Camera2UseCaseConfigFactory(context);
  }

  public Camera2UseCaseConfigFactoryProvider(int i) {}
}
