/*
 * Keeps one repeating task on a main-looper handler: takeShot arms it, each run draws the current
 * layout into a new bitmap and hands it to the listener, and a LOOP shot reposts the task until
 * stop or destroy clears the running flag. All of this, including drawing the view, happens on the
 * main thread.
 */
package us.zoom.libtools.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.screenshot.interfaces.ShotController;
import us.zoom.libtools.screenshot.interfaces.ShotResultListener;

/**
 * Shoots a layout: draws it into a bitmap (with the draw callback's extra content) and hands the
 * shot to the listener on the main thread, once or, for LOOP, every options delay until stopped.
 */
public class ScreenShotInst implements ShotController {

    /**
     * Main looper, so shootTask and the view drawing in shoot run on the UI thread.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private FrameLayout wrapper;
    @NonNull
    private ShotOptions options = new ShotOptions();
    @Nullable
    private DrawCallback drawCallback;
    @Nullable
    private ShotResultListener listener;
    @Nullable
    private ShotType shotType;
    private boolean running = false;
    private boolean mirrored = false;
    private boolean autoRefresh = false;

    @NonNull
    private final Runnable shootTask = new Runnable() {
        @Override
        public void run() {
            ShotResultListener target = listener;
            if (!running || target == null) {
                return;
            }
            target.onShotComplete(shoot());
            // running is checked again because the listener may call stop from inside
            // onShotComplete. Reposting waits the options delay, but at least 1 ms, so a delay of
            // 0 becomes 1.
            if (running && shotType == ShotType.LOOP) {
                handler.postDelayed(this, Math.max(1, options.getDelay()));
            } else {
                running = false;
            }
        }
    };

    public ScreenShotInst(@NonNull FrameLayout wrapper) {
        this.wrapper = wrapper;
    }

    @MainThread
    @Override
    public void start(@NonNull Context context, @NonNull FrameLayout wrapper) {
        attachTo(wrapper);
    }

    @MainThread
    @Override
    public void attachTo(@NonNull FrameLayout wrapper) {
        this.wrapper = wrapper;
    }

    @MainThread
    @Override
    public void takeShot(@NonNull ShotResultListener listener, @NonNull ShotType shotType, boolean isEncoded) {
        this.listener = listener;
        this.shotType = shotType;
        running = true;
        // Dropping a pending run first keeps a single chain of shots; the new chain starts on the
        // next looper pass.
        handler.removeCallbacks(shootTask);
        handler.post(shootTask);
    }

    @MainThread
    @Override
    public void setShotOptions(@NonNull ShotOptions options) {
        this.options = options;
    }

    public void setOptions(@NonNull ShotOptions options) {
        setShotOptions(options);
    }

    @MainThread
    @Override
    public void setDrawCallback(@Nullable DrawCallback callback) {
        this.drawCallback = callback;
    }

    @MainThread
    @Override
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    @MainThread
    @Override
    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /** Stops shooting; a shot already handed out stays with its receiver. */
    @MainThread
    public void stop(boolean clearListener) {
        running = false;
        handler.removeCallbacks(shootTask);
        if (clearListener) {
            // Otherwise the listener is kept, though no shot reaches it until takeShot runs again.
            listener = null;
        }
    }

    /** Stops and lets go of the layout; the instance is not used again. */
    @MainThread
    public void destroy(boolean clearListener) {
        stop(clearListener);
        wrapper = null;
        drawCallback = null;
    }

    @Nullable
    private ShotBitmap shoot() {
        FrameLayout view = wrapper;
        // The listener gets null when there is no layout or it has not been measured yet (zero
        // width or height).
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // A new full-size bitmap is made for each shot; earlier shots are not reused.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mirrored || options.isFlipped()) {
            Matrix matrix = new Matrix();
            // Mirrors around the vertical centre line, mapping x to width minus x: with a width of
            // 100, x 10 becomes 90.
            matrix.setScale(-1, 1, view.getWidth() / 2f, 0);
            canvas.concat(matrix);
        }
        view.draw(canvas);
        // Drawn after the view, so the extra content lies on top and is mirrored together with it.
        if (drawCallback != null) {
            drawCallback.onDraw(canvas);
        }
        return new ShotBitmap(bitmap);
    }
}
