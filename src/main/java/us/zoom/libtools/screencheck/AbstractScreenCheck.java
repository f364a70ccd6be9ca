/*
 * Decides, off the main thread, whether most of a bitmap falls inside a brightness band. check()
 * copies the bitmap when it can and queues a scan on one executor that every instance shares. It
 * posts onFinished, and once the scan ends it posts onCheckResult, both to the main thread. The
 * scan turns each pixel into a brightness value, counts those inside minValue..maxValue, recycles
 * the bitmap and compares the whole-number percentage with the threshold. cancel() ends a scan
 * early.
 */
package us.zoom.libtools.screencheck;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import us.zoom.core.helper.LogHelper;

abstract class AbstractScreenCheck implements ScreenCheck {
  private static final String TAG = "AbsZmScreenCheck";

  /**
   * Inclusive brightness bounds on the 0..255 scale that the scan compares each pixel against;
   * subclass constructors set them.
   */
  protected int minValue, maxValue;

  /**
   * A percentage that the in-band share must strictly exceed, so with 97 at least 98 percent of
   * the pixels must be in the band.
   */
  private static final int DEFAULT_THRESHOLD = 97;
  private int mThreshold = DEFAULT_THRESHOLD;

  /**
   * Created lazily by the first constructor and shared by all subclasses. It has one worker and a
   * queue of 10. When the queue is full, the oldest waiting check is dropped and its callback
   * never receives onCheckResult.
   */
  private volatile static ExecutorService EXECUTOR;
  /**
   * Volatile because the main thread writes it and the worker reads it at every pixel.
   */
  private volatile boolean cancelled = false;
  @NonNull
  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  /**
   * Static entry used by the worker runnable to reach the private scan.
   */
  static boolean evaluateBitmap(AbstractScreenCheck instance, Bitmap bitmap) {
    return instance.matchesThreshold(bitmap);
  }

  public AbstractScreenCheck() {
    // The class lock makes concurrent first constructions create only one executor.
    synchronized (AbstractScreenCheck.class) {
      if (EXECUTOR == null) {
        EXECUTOR =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(10),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
      }
    }
  }

  static Handler getMainHandler() {
    return MAIN_HANDLER;
  }

  public AbstractScreenCheck(int minValue, int maxValue) {
    // Calls the no-argument constructor first so the shared executor exists before any check.
    this();
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  @MainThread
  @Override
  public void setThreshold(int threshold) {
    // The worker reads this only after the scan has finished, so a change made while a check is
    // pending applies to that check.
    mThreshold = threshold;
  }

  @MainThread
  @Override
  public void check(@NonNull Bitmap sourceBitmap, @NonNull final ResultCallback callback) {
    // Clears a previous cancel so the new check runs. The flag belongs to the instance, so this
    // also lets an earlier scan on this instance that is still running go on.
    cancelled = false;
    try {
      // check a copy when possible, the check recycles the bitmap it works on.
      Bitmap destBitmap = Bitmap.createBitmap(sourceBitmap);
      scheduleCheck(destBitmap, callback);
      // createBitmap can return the source object itself, for example when the source is
      // immutable. In that case equals is true, and onFinished(true) tells the caller that its own
      // bitmap will be recycled.
      notifyResult(callback, destBitmap.equals(sourceBitmap));
    } catch (OutOfMemoryError | IllegalArgumentException e) {
      LogHelper.error(TAG, "error:" + e);
      // When the copy fails, the caller's bitmap is scanned and recycled directly, which
      // onFinished(true) reports.
      scheduleCheck(sourceBitmap, callback);
      notifyResult(callback, true);
    }
  }

  @MainThread
  @Override
  public void cancel() {
    // Takes effect at the next pixel of a running scan or at the start of a queued one. The
    // stopped check still reports onCheckResult(false).
    cancelled = true;
  }

  @MainThread
  private void scheduleCheck(@NonNull final Bitmap bitmap, @NonNull final ResultCallback callback) {
    // A single worker runs the scans one after another, across all instances.
    EXECUTOR.submit(new Runnable() {
      public void run() {
        final boolean result = evaluateBitmap(AbstractScreenCheck.this, bitmap);
        getMainHandler().post(new Runnable() {
          public void run() {
            callback.onCheckResult(result);
          }
        });
      }
    });
  }

  @MainThread
  private void notifyResult(@NonNull final ResultCallback callback, final boolean b) {
    MAIN_HANDLER.post(new Runnable() {
      @Override
      public void run() {
        callback.onFinished(b);
      }
    });
  }

  private boolean matchesThreshold(@NonNull Bitmap destBitmap) {
    return isBrightnessInRange(destBitmap, minValue, maxValue);
  }

  private boolean isBrightnessInRange(@NonNull Bitmap bitmap, int minBrightness,
      int maxBrightness) {
    // The flag is cleared when a check is requested, so a cancel() made before the scan begins
    // still stops it.
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Example: a 100x10 bitmap gives 1000 pixels.
    int totalPixels = width * height;
    int rangePixels = 0;

    // Goes column by column and checks the cancel flag before every pixel.
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        if (cancelled) {
          if (!bitmap.isRecycled()) {
            bitmap.recycle();
          }
          return false;
        }
        // getting the RGB values of a pixel
        int pixel = bitmap.getPixel(x, y);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);

        // conversion equation.
        int brightness = (int) (0.3 * red + 0.59 * green + 0.11 * blue);

        if (brightness >= minBrightness && brightness <= maxBrightness) {
          rangePixels++;
        }
      }
    }

    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }

    // Integer percentage, rounded down. Example: 975 of 1000 pixels in range gives 97, which is
    // not above 97, so the result is false; 980 gives 98, so it is true.
    int threshold = 100 * rangePixels / totalPixels;

    return threshold > mThreshold;
  }
}
