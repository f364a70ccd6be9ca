/*
 * Receives a finished shot on the main thread. The ShotBitmap passed in may be null.
 */
package us.zoom.libtools.screenshot.interfaces;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import us.zoom.libtools.screenshot.ShotBitmap;

public interface ShotResultListener {
  @MainThread
  void onShotComplete(@Nullable ShotBitmap shotResult);
}
