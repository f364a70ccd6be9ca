/*
 * Detects a pan made with two or more fingers and reports it through GestureListener as a start,
 * per-move updates and an end. The focus is the midpoint of the first two pointers and is anchored
 * when a pointer goes down. A gesture starts on a move once the focus has travelled more than
 * twice the touch slop from that anchor and the finger span has changed by at most 10 px since the
 * previous move, which rejects pinches. While it runs, each move reports the total offset from the
 * anchor and the offset since the last update. A pointer-up that leaves fewer than two pointers,
 * ACTION_UP, ACTION_CANCEL or cancel() ends it.
 */
package us.zoom.libtools.helper;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public class MultiTouchGestureDetector {

    public interface GestureListener {
        void onGestureStart(float currentX, float currentY, int pointerCount);
        void onGestureUpdate(float deltaX, float deltaY, float velocityX, float velocityY, int pointerCount);
        void onGestureEnd();
    }

    public static class EmptyGestureListener implements GestureListener {
        @Override
        public void onGestureStart(float currentX, float currentY, int pointerCount) {
        }

        @Override
        public void onGestureUpdate(float deltaX, float deltaY, float velocityX, float velocityY, int pointerCount) {
        }

        @Override
        public void onGestureEnd() {
        }
    }

    /**
     * With a scaled slop of 8 px the focus must move more than 16 px on one axis before a gesture
     * starts.
     */
    private static final int SLOP_MULTIPLIER = 2;
    /**
     * Used to reject multitouch events with multiple pointers.
     * If the span between the pointers changes by more than MAX_SPAN_CHANGE, the event will be rejected.
     */
    private static final int MAX_SPAN_CHANGE = 10;

    @NonNull
    private GestureListener listener;

    /**
     * At ACTION_POINTER_UP this count still includes the pointer being lifted.
     */
    private int pointerCount;

    /**
     * Touch slop multiplied by SLOP_MULTIPLIER.
     */
    private int touchSlop;

    private boolean inProgress;

    /**
     * Anchor focus taken at the latest pointer down; update deltas are measured from here, so they
     * add up over the whole gesture.
     */
    private float lastFocusX;
    private float lastFocusY;
    /**
     * Focus at the last reported update; the velocity values are the offset since that event, not
     * a rate over time.
     */
    private float prevFocusX;
    private float prevFocusY;
    /**
     * Refreshed on every pre-start move, so the span limit compares consecutive moves, not the
     * span at pointer down.
     */
    private float prevSpan;

    public MultiTouchGestureDetector(@NonNull Context context, @NonNull GestureListener listener) {
        this.listener = listener;
        try {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            // If the context-based configuration fails, the static slop is used, also doubled.
            touchSlop = configuration.getScaledTouchSlop() * SLOP_MULTIPLIER;
        } catch (Exception e) {
            // fall back to the static touch slop
            touchSlop = ViewConfiguration.getTouchSlop() * SLOP_MULTIPLIER;
        }
    }

    /**
     * Uses only pointers 0 and 1: for (0,0) and (30,40) the span is 50; with fewer than two
     * pointers it is 0.
     */
    private float computeSpan(@NonNull MotionEvent event) {
        int count = event.getPointerCount();
        if (count >= 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }
        return 0;
    }

    @NonNull
    private PointF computeFocus(@NonNull MotionEvent event) {
        // With two or more pointers this is the midpoint of the first two, with one pointer its
        // position, and otherwise the origin.
        PointF point = new PointF();
        int count = event.getPointerCount();
        if (count >= 2) {
            point.x = (event.getX(0) + event.getX(1)) / 2f;
            point.y = (event.getY(0) + event.getY(1)) / 2f;
        } else if (count == 1) {
            point.x = event.getX();
            point.y = event.getY();
        } else {
            point.x = 0;
            point.y = 0;
        }
        return point;
    }

    public boolean onTouchEvent(MotionEvent event) {
        pointerCount = event.getPointerCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            // Ends a running gesture and clears all focus and span state so the next touch starts
            // from scratch.
            case MotionEvent.ACTION_CANCEL: {
                if (inProgress) {
                    listener.onGestureEnd();
                    inProgress = false;
                }
                lastFocusX = 0;
                lastFocusY = 0;
                prevFocusX = 0;
                prevFocusY = 0;
                prevSpan = 0;
                break;
            }
            // Each extra pointer re-anchors the focus and span, even during a gesture, so later
            // deltas are measured from the new midpoint.
            case MotionEvent.ACTION_POINTER_DOWN: {
                PointF point = computeFocus(event);
                prevSpan = computeSpan(event);
                lastFocusX = point.x;
                lastFocusY = point.y;
                prevFocusX = lastFocusX;
                prevFocusY = lastFocusY;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting from three pointers to two keeps the gesture going; lifting from two to
                // one ends it.
                int nextPointerCount = pointerCount - 1;
                if (inProgress) {
                    if (nextPointerCount < 2) {
                        listener.onGestureEnd();
                        inProgress = false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                PointF point = computeFocus(event);
                float focusX = point.x;
                float focusY = point.y;
                float focusDx = focusX - lastFocusX;
                float focusDy = focusY - lastFocusY;

                float focusXVelocity = focusX - prevFocusX;
                float focusYVelocity = focusY - prevFocusY;

                if (!inProgress) {
                    // If the span change of multiple pointers exceeds MAX_SPAN_CHANGE, this multitouch event will be rejected.
                    if (pointerCount >= 2) {
                        float span = computeSpan(event);
                        float spanDelta = Math.abs(span - prevSpan);
                        prevSpan = span;
                        if (spanDelta <= MAX_SPAN_CHANGE &&
                                (Math.abs(focusDx) > touchSlop || Math.abs(focusDy) > touchSlop)) {
                            // only detect if there are 2 or more pointers
                            listener.onGestureStart(lastFocusX, lastFocusY, pointerCount);
                            inProgress = true;
                        }
                    }
                }

                // The move that starts the gesture also sends its first update, and prevFocus
                // advances only while a gesture runs.
                if (inProgress) {
                    listener.onGestureUpdate(focusDx, focusDy, focusXVelocity, focusYVelocity, pointerCount);
                    prevFocusX = point.x;
                    prevFocusY = point.y;
                }
                break;
            }
            // ACTION_DOWN and every other action return false; only the four cases above report
            // the event as handled.
            default:
                return false;
        }
        return true;
    }

    /**
     * Does nothing unless a gesture is running; prevSpan is left as it is until the next pointer
     * down sets it again.
     */
    public void cancel() {
        if (inProgress) {
            listener.onGestureEnd();
            lastFocusX = 0;
            lastFocusY = 0;
            prevFocusX = 0;
            prevFocusY = 0;
            inProgress = false;
        }
    }
}
