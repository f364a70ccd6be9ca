/*
 * A callback that reports a Surface together with its new width and height.
 */
package us.zoom.libtools.screenshot.interfaces;

import android.view.Surface;

import androidx.annotation.NonNull;

public interface SurfaceSizeListener {
  void onSurfaceChanged(@NonNull Surface surface, int width, int height);
}
