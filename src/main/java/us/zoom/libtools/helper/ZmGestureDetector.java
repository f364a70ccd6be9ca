/*
 * Runs each touch event through a small state machine: a down records the start point, a second
 * finger may switch to zooming, moves then either zoom or, once past the touch slop, drag, and the
 * final up reports a drag end, a click or a double click. Drags use raw screen coordinates, while
 * clicks and zoom points use view-local ones. Only the last click time carries over from one
 * gesture to the next.
 */
package us.zoom.libtools.helper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns touch events into clicks, double clicks, drags (with offsets from the first touch and
 * from the last event) and two-finger zooming.
 */
public class ZmGestureDetector {

    public interface OnGestureListener {
        void onClick(float x, float y);

        void onDoubleClick(float x, float y);

        void onDragBegan(float startX, float startY);

        void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast);

        void onDragFinished(float velocityX, float velocityY);

        void onZooming(float scale, float touch1x, float touch1y, float touch2x, float touch2y);
    }

    /**
     * No-op implementations, so a listener overrides only the callbacks it needs.
     */
    public static class SimpleOnGestureListener implements OnGestureListener {
        @Override
        public void onClick(float x, float y) {
        }

        @Override
        public void onDoubleClick(float x, float y) {
        }

        @Override
        public void onDragBegan(float startX, float startY) {
        }

        @Override
        public void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast) {
        }

        @Override
        public void onDragFinished(float velocityX, float velocityY) {
        }

        @Override
        public void onZooming(float scale, float touch1x, float touch1y, float touch2x, float touch2y) {
        }
    }

    public static class SimpleGestureListener extends SimpleOnGestureListener {
    }

    private final int touchSlop;
    /**
     * In milliseconds; two clicks whose up events are at most this far apart form a double click.
     */
    private final int doubleTapTimeout;
    @Nullable
    private OnGestureListener listener;
    private boolean zoomEnabled = true;
    @Nullable
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean zooming;
    private float zoomStartDistance;
    /**
     * Reset to 0 after a double click, so a third quick tap counts as a single click again.
     */
    private long lastClickTime;

    public ZmGestureDetector(@NonNull Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    }

    public void setOnGestureListener(@Nullable OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Turns two-finger zooming on or off; clicks and drags are always reported.
     */
    public void setFeatureEnabled(boolean enabled) {
        // Read only when a second finger lands, so a zoom already under way keeps going.
        zoomEnabled = enabled;
    }

    /**
     * Returns true when a listener is set, that is when the events are taken by this detector.
     */
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (listener == null) {
            return false;
        }
        // The tracker is released at the end of each gesture, so the first event of the next
        // gesture obtains a new one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only as the second finger lands, and lifting one finger does not end
                // it before the final up.
                if (zoomEnabled && event.getPointerCount() == 2) {
                    zooming = true;
                    zoomStartDistance = distance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    // The scale is the current finger spacing over the spacing when the second
                    // finger landed: 200 px growing to 300 px gives 1.5. A start spacing of zero
                    // is skipped so that it is never divided by.
                    if (event.getPointerCount() >= 2 && zoomStartDistance > 0) {
                        listener.onZooming(distance(event) / zoomStartDistance, event.getX(0), event.getY(0),
                                event.getX(1), event.getY(1));
                    }
                    break;
                }
                float x = event.getRawX();
                float y = event.getRawY();
                // A drag starts once either axis strays more than the slop from the down point,
                // for example a slop of 8 and a move of 10 px in x; that same event then also
                // reports its first onDragging.
                if (!dragging && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    dragging = true;
                    listener.onDragBegan(downX, downY);
                }
                if (dragging) {
                    listener.onDragging(x - downX, y - downY, x - lastX, y - lastY);
                }
                // Updated even before a drag starts, so the first dxFromLast is measured from the
                // previous move, not from the down point.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    listener.onDragFinished(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                } else if (!zooming) {
                    long now = event.getEventTime();
                    if (now - lastClickTime <= doubleTapTimeout) {
                        lastClickTime = 0;
                        listener.onDoubleClick(event.getX(), event.getY());
                    } else {
                        lastClickTime = now;
                        listener.onClick(event.getX(), event.getY());
                    }
                }
                recycle();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag ends with zero velocity.
                    listener.onDragFinished(0, 0);
                }
                recycle();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycle() {
        dragging = false;
        zooming = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Straight-line distance between the first two pointers, in view coordinates.
     */
    private static float distance(@NonNull MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
