/*
 * Wraps ScaleGestureDetector and passes its events to a ScaleCallback, but sends onScaleBegin only
 * when the span between two successive detector events changes by more than 80 px. onScale and
 * onScaleEnd are always forwarded, so a callback can see scaling without a begin. The
 * three-argument constructor accepts a Handler but does not use it.
 */
package us.zoom.libtools.helper;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleGestureHandler {

    @NonNull
    private final ScaleCallback callback;

    @NonNull
    private final ScaleGestureDetector scaleDetector;

    @NonNull
    private final ScaleListener scaleListener = new ScaleListener();

    public ScaleGestureHandler(@NonNull Context context, @NonNull ScaleCallback callback) {
        this(context, callback, null);
    }

    public ScaleGestureHandler(@NonNull Context context, @NonNull ScaleCallback callback, @Nullable Handler handler) {
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        this.callback = callback;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }

    /**
     * isScaling makes sure only one begin reaches the callback per gesture and is cleared at the
     * end.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private boolean isScaling = false;

        private ScaleListener() {
        }

        private boolean hasSignificantSpanChange(@NonNull ScaleGestureDetector detector) {
            // With a current span of 300 and a previous span of 200 the change is 100, which
            // passes the 80 px limit.
            float span = Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan());
            return span > 80;
        }

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Lets a begin that was rejected as too small arrive later, once a single step grows
            // large enough.
            if (hasSignificantSpanChange(detector) && !isScaling) {
                callback.onScaleBegin(detector);
                isScaling = true;
            }
            // If the callback returns false the detector does not advance its previous span, so
            // the next span change is measured from the last handled event.
            return callback.onScale(detector);
        }

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            if (hasSignificantSpanChange(detector)) {
                callback.onScaleBegin(detector);
                isScaling = true;
            }
            // Always returns true so the detector keeps delivering the gesture, even when the
            // begin was held back.
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            // Forwarded even if no begin was ever sent for this gesture.
            callback.onScaleEnd(detector);
            isScaling = false;
        }
    }

    public interface ScaleCallback {
        boolean onScale(ScaleGestureDetector detector);
        boolean onScaleBegin(ScaleGestureDetector detector);
        void onScaleEnd(ScaleGestureDetector detector);
    }

    /**
     * onScale returns false, so the detector keeps measuring span changes from the start of the
     * gesture and the 80 px check becomes cumulative.
     */
    public static class NoOpScaleCallback implements ScaleCallback {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
