/*
 * A contract for a main-thread screenshot source. start() and attachTo() bind it to a FrameLayout
 * wrapper, and takeShot() hands a ShotType result to a ShotResultListener. ShotOptions, the draw
 * callback and the autoRefresh and mirrored flags shape how shots are produced.
 */
package us.zoom.libtools.screenshot.interfaces;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.screenshot.ShotType;

public interface ShotController {
  @MainThread
  void start(@NonNull Context context, @NonNull FrameLayout wrapper);

  @MainThread
  void attachTo(@NonNull FrameLayout wrapper);

  @MainThread
  void takeShot(@NonNull ShotResultListener listener, @NonNull ShotType shotType,
      boolean isEncoded);

  @MainThread
  void setShotOptions(@NonNull ShotOptions options);

  @MainThread
  void setDrawCallback(@Nullable DrawCallback callback);

  @MainThread
  void setAutoRefresh(boolean autoRefresh);

  @MainThread
  void setMirrored(boolean mirrored);

  interface DrawCallback {
    void onDraw(@NonNull Canvas canvas);
  }

  /**
   * A chained options holder. Each setter stores its value and returns this, so calls can be
   * written in one expression.
   */
  class ShotOptions {
    /**
     * Marks quality and rotation as not chosen. Both start with this value until a setter replaces
     * it.
     */
    public static final int UNSET = -1;
    /**
     * The delay in milliseconds, matching the unit of setDelay.
     */
    public static final long DEFAULT_DELAY = 40;
    private Window window = null;
    private Surface surface = null;
    private long delay = DEFAULT_DELAY;
    private boolean flipped = false;
    private int quality = UNSET;
    private int rotation = UNSET;

    @NonNull
    public ShotOptions setWindow(@Nullable Window window) {
      this.window = window;
      return this;
    }

    @NonNull
    public ShotOptions setQuality(int quality) {
      this.quality = quality;
      return this;
    }

    @NonNull
    public ShotOptions setSurface(@Nullable Surface surface) {
      this.surface = surface;
      return this;
    }

    public int getQuality() {
      return quality;
    }

    @NonNull
    public ShotOptions setDelay(long ms) {
      this.delay = ms;
      return this;
    }

    @NonNull
    public ShotOptions setFlipped(boolean flipped) {
      this.flipped = flipped;
      return this;
    }

    @NonNull
    public ShotOptions setRotation(int deg) {
      this.rotation = deg;
      return this;
    }

    public int getRotation() {
      return rotation;
    }

    public long getDelay() {
      return delay;
    }

    @Nullable
    public Surface getSurface() {
      return surface;
    }

    @Nullable
    public Window getWindow() {
      return window;
    }

    public boolean isFlipped() {
      return flipped;
    }
  }
}
