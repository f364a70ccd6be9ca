/*
 * Lazily builds a FullscreenVideoController on the first get and returns that same instance until
 * remove clears it, so the next get builds a new one.
 */
package us.zoom.hybrid.play;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.ReusableSlot;

public class FullscreenControllerHolder implements ReusableSlot<FullscreenController> {
  @Nullable
  private FullscreenController instance;

  @Override
  @NonNull
  public FullscreenController get() {
    if (instance == null) {
      instance = new FullscreenVideoController();
    }
    return instance;
  }

  @Override
  public void remove(@NonNull FullscreenController obj) {
    // The argument is never compared with the held instance, so any call drops it.
    instance = null;
  }

}
