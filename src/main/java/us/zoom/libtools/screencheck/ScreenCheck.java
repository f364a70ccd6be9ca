package us.zoom.libtools.screencheck;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Checks whether the share of pixels of a bitmap whose brightness lies in a range exceeds a threshold.
 *
 */
public interface ScreenCheck {
  /**
   * Set the threshold value for the check.
   *
   * @param threshold to set, in percent of all pixels.
   */
  @MainThread
  void setThreshold(int threshold);

  /**
   * Check the grayscale of the screen.
   *
   * @param bitmap for check.
   */
  @MainThread
  void check(@NonNull Bitmap bitmap, @NonNull ResultCallback callback);

  /**
   * Cancels an ongoing check.
   */
  @MainThread
  void cancel();

  /**
   * Callback interface for reporting the check process.
   */
  interface ResultCallback {

    /**
     * Invoked when the check is complete and the result is available.
     *
     * @param result {@code true} if the check result satisfies the condition; {@code false} otherwise.
     */
    @MainThread
    void onCheckResult(boolean result);

    /**
     * Invoked once the check has been scheduled.
     *
     * @param result {@code true} if the check works on the given bitmap itself instead of a copy.
     */
    @MainThread
    void onFinished(boolean result);
  }
}
