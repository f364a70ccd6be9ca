/*
 * Lets the user drag to resize a bound target view between three heights: compact (its own wrapped
 * height), half, and full. Half and full are fractions of the space from the top of the visible
 * window frame down to the target's bottom edge. Touches on this view go to a gesture detector,
 * whose drag callbacks resize the target live and pick a mode, and the height snaps to that mode
 * when the drag ends. A global layout listener on the target records the compact height as the
 * drag's lower bound and reapplies the mode's height after each layout. The drag callbacks, the
 * layout listener and a handler-driven resize sequence share the mode, minimum height and dragging
 * flag, and report starts, mode changes, resets and finishes to a listener.
 */
package com.belrozo.videobox.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import us.zoom.libtools.helper.ZmGestureDetector;
import us.zoom.videomeetings.R;

public class ZmChatInputDraggableView extends ConstraintLayout {
    /**
     * When false, setVisibility forces this view to GONE whatever visibility is requested.
     */
    boolean resizingEnabled = false;
    @NonNull
    private ZmChatInputDraggableMode mode = ZmChatInputDraggableMode.COMPACT;
    /**
     * Lower bound for the dragged height, taken from the target's height on layouts while compact;
     * 0 until such a layout happens.
     */
    private int minHeight = 0;
    /**
     * True between drag begin and drag finish; while set, layout passes neither update minHeight
     * nor apply mode heights, so they do not override the live drag height.
     */
    private boolean dragging = false;

    @NonNull
    private final DragListener dragListener = new DragListener();

    @Nullable
    private WeakReference<View> targetRef;
    @Nullable
    private View targetView;

    @Nullable
    private ZmGestureDetector gestureDetector;

    @NonNull
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            ZmGestureDetector gestureDetector = ZmChatInputDraggableView.this.gestureDetector;
            if (gestureDetector != null) {

                gestureDetector.onTouchEvent(event);

                // Returning true consumes the touch once a detector exists, so later events of the
                // same gesture keep arriving here.
                return true;

            }

            return false;
        }
    };

    @Nullable
    private ChatInputDraggableListener listener;

    @NonNull
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View targetView = targetRef != null ? targetRef.get() : null;
            // The compact height of the target serves as the lower bound while dragging
            if (targetView != null && !dragging && mode == ZmChatInputDraggableMode.COMPACT) {
                minHeight = targetView.getHeight();
            }
            // Runs on every global layout of the target's tree; applyHeightForMode writes layout
            // params only when the height differs, so a pass that already has the right height
            // does not request another layout.
            applyHeightForMode();

        }
    };

    public ZmChatInputDraggableView(Context context) {
        super(context);
        init(context, null);

    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a root given, the layout is attached to this view and the returned container is
        // this view itself, which then receives the touch listener.
        View container = inflater.inflate(R.layout.zm_chat_input_draggable_view, this);
        container.setOnTouchListener(touchListener);
        gestureDetector = new ZmGestureDetector(context);
        gestureDetector.setOnGestureListener(dragListener);
    }

    public void unbindTarget() {
        if (targetView != null) {
            // The layout listener was added to the target's observer in setTarget and is removed
            // from it here.
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        targetView = null;
        listener = null;

    }

    public void resetToCompact() {

        mode = ZmChatInputDraggableMode.COMPACT;

        if (targetView != null) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            // applyHeightForMode leaves COMPACT heights untouched, so the target is returned to
            // its wrapped height here.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            targetView.setLayoutParams(params);
        }

        applyHeightForMode();

        // onModeChanged fires before onReset, even if the mode already was COMPACT.
        if (listener != null) {
            listener.onModeChanged(mode);
            listener.onReset();
        }
    }

    public ZmChatInputDraggableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public ZmChatInputDraggableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    public ZmChatInputDraggableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    /**
     * Example: target top at screen y 1500, height 300 and visible frame top 80 give 1500 + 300 -
     * 80 - 10 = 1710, so FULL sets 1710 and HALF sets 855 (integer division); COMPACT leaves the
     * height as it is.
     */
    private void applyHeightForMode() {

        if (dragging || targetView == null) {
            return;
        }

        int screenHeight;

        // Available height: from the top of the visible window frame down to the target's bottom edge
        if (getContext() instanceof Activity) {

            int[] location = new int[]{0, 0};
            Rect rect = new Rect();

            targetView.getLocationOnScreen(location);
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int y = location[1];


            int padding = 10;

            screenHeight = y + targetView.getHeight() - rect.top - padding;


        } else {

            // Without an Activity there is no window frame to measure, and the available height is
            // 0.
            screenHeight = 0;

        }

        if (mode == ZmChatInputDraggableMode.HALF) {

            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            int halfHeight = screenHeight / 2;

            if (params.height != halfHeight) {
                params.height = halfHeight;
                targetView.setLayoutParams(params);
            }

            return;
        }

        if (mode == ZmChatInputDraggableMode.FULL) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            if (params.height != screenHeight) {
                params.height = screenHeight;
                targetView.setLayoutParams(params);
            }
        }

    }

    public void setChatInputDraggableListener(@Nullable ChatInputDraggableListener listener) {
        this.listener = listener;
    }


    public void setResizingEnabled(boolean enabled) {
        this.resizingEnabled = enabled;

    }

    @NonNull
    public ZmChatInputDraggableMode getMode() {
        return mode;
    }

    /**
     * Keeps the target both strongly and weakly and hooks the layout listener; a null target
     * stores null in both and registers nothing.
     */
    public void setTarget(@Nullable View target) {

        targetRef = new WeakReference<>(target);
        targetView = target;

        if (targetView != null) {
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Runs a three-step resize through the handler, each step posted as its own message: report a
     * start as COMPACT, then set the FULL height and report the mode change, then reapply the mode
     * height and report the finish. The steps see the target and listener only through weak
     * references, and the chain stops at any step whose handler has been collected.
     */
    public void scheduleResize(@NonNull WeakReference<Handler> handlerRef) {
        if (targetView == null) {
            return;
        }

        WeakReference<View> targetRef = new WeakReference<>(targetView);
        // The listener is captured now, so a listener set after scheduling is not seen by the
        // posted steps.
        WeakReference<ChatInputDraggableListener> listenerRef = new WeakReference<>(listener);

        Handler handler = handlerRef.get();

        if (handler == null) {
            return;
        }

        handler.post(()->applyCompactHeight(listenerRef, handlerRef, targetRef));
    }



    private void applyCompactHeight(WeakReference<ChatInputDraggableListener> listenerRef, WeakReference<Handler> handlerRef, WeakReference<View> targetRef) {

        ChatInputDraggableListener listener = listenerRef.get();

        if(listener!= null){
            listener.onResizeStarted(ZmChatInputDraggableMode.COMPACT);
        }

        Handler handler = handlerRef.get();

        if (handler == null) {
            return;
        }

        handler.post(()-> applyFullHeight(targetRef, listenerRef, handlerRef)
                );
    }

    private void applyFullHeight(WeakReference<View> targetRef, WeakReference<ChatInputDraggableListener> listenerRef, WeakReference<Handler> handlerRef) {

        // The mode becomes FULL before the target check, so it stays FULL even when the target has
        // been collected and no height is written.
        mode = ZmChatInputDraggableMode.FULL;

        View targetView = targetRef.get();

        if(targetView == null) {
            return;
        }

        int screenHeight;

        if ((getContext() instanceof Activity)) {
            int[] location = new int[]{0, 0};
            Rect rect = new Rect();

            targetView.getLocationOnScreen(location);
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int y = location[1];


            int padding = 10;

            screenHeight = y + targetView.getHeight() - rect.top - padding;
        } else {
            screenHeight = 0;
        }

        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        // Unlike applyHeightForMode, this writes the height without checking whether a drag is in
        // progress.
        params.height = screenHeight;
        targetView.setLayoutParams(params);

        ChatInputDraggableListener listener = listenerRef.get();

        if(listener!= null){
            listener.onModeChanged(mode);
        }

        Handler handler = handlerRef.get();

        if (handler == null) {
            return;
        }

        handler.post(()-> finishResize(listenerRef));

    }

    private void finishResize(WeakReference<ChatInputDraggableListener> listenerRef){
        // Uses the strongly held targetView field, so it does nothing if the target was unbound
        // meanwhile or a drag is active.
        applyHeightForMode();

        ChatInputDraggableListener listener = listenerRef.get();

        if(listener!=null){
            listener.onResizeFinished(mode);
        }
    }

    /**
     * Turns gesture-detector drag callbacks into live height changes and mode switches on the
     * bound target.
     */
    public class DragListener extends ZmGestureDetector.SimpleGestureListener {

        /**
         * Stays -1 until a drag begins on a bound target.
         */
        private int initialHeight = -1;


        @Override
        public void onDragBegan(float x, float y) {

            View target = targetView;

            if (target != null) {
                // Set only when a target exists, so a drag with no target leaves layout updates
                // active.
                dragging = true;
                // The drag starts from the measured height of the target.
                initialHeight = target.getHeight();

                if (listener != null) {
                    listener.onResizeStarted(ZmChatInputDraggableMode.COMPACT);
                }
            }
        }

        @Override
        public void onDragging(float x, float y, float x1, float y1) {

            View targetView = ZmChatInputDraggableView.this.targetView;

            if (targetView != null) {

                int screenHeight;

                if (getContext() instanceof Activity) {
                    int[] location = new int[]{0, 0};
                    Rect rect = new Rect();

                    targetView.getLocationOnScreen(location);
                    ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                    int y2 = location[1];


                    int padding = 10;

                    screenHeight = y2 + targetView.getHeight() - rect.top - padding;

                } else {

                    screenHeight = 0;

                }

                // Dragging upwards (negative y) grows the target
                int targetHeight = (int) (initialHeight + y * -1);
                // Example: initialHeight 300 and y -400 give targetHeight 700; with 1710 available
                // the height becomes 700. The value is capped at the available height and then
                // raised to minHeight, so minHeight wins when the two bounds conflict.
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                params.height = Math.max(Math.min(targetHeight, screenHeight), minHeight);
                targetView.setLayoutParams(params);

                // Switch to full mode when dragged above 80% of the available height
                if (targetHeight > screenHeight * 0.80 && mode != ZmChatInputDraggableMode.FULL) {
                    mode = ZmChatInputDraggableMode.FULL;

                    if (listener != null) {
                        listener.onModeChanged(ZmChatInputDraggableMode.FULL);
                    }

                    // Each switch reports once because the branch is skipped when already in that
                    // mode; returning skips the remaining checks for this event.
                    return;
                }

                // Switch to compact mode when close to the minimum height
                if (targetHeight < minHeight * 1.20 && mode != ZmChatInputDraggableMode.COMPACT) {
                    mode = ZmChatInputDraggableMode.COMPACT;

                    if (listener != null) {
                        listener.onModeChanged(ZmChatInputDraggableMode.COMPACT);
                    }

                    return;
                }

                // Mode checks use the unclamped targetHeight. With 1710 available and minHeight
                // 300, the thresholds are 1368 and 360, so 700 is HALF. A value exactly on a
                // threshold matches no branch and keeps the current mode.
                if (targetHeight < screenHeight * 0.80 && targetHeight > minHeight * 1.20 && mode != ZmChatInputDraggableMode.HALF) {
                    mode = ZmChatInputDraggableMode.HALF;

                    if (listener != null) {
                        listener.onModeChanged(ZmChatInputDraggableMode.HALF);
                    }

                }
            }
        }

        @Override
        public void onDragFinished(float x, float y) {
            // Cleared first so the applyHeightForMode call below is not skipped.
            dragging = false;

            View targetView = ZmChatInputDraggableView.this.targetView;

            if (targetView != null && mode == ZmChatInputDraggableMode.COMPACT) {
                ViewGroup.LayoutParams params = targetView.getLayoutParams();

                // A drag ending in COMPACT returns to the wrapped height instead of keeping the
                // dragged pixel height.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                targetView.setLayoutParams(params);
            }

            // Snaps HALF and FULL to their computed heights; if the mode is COMPACT, the next
            // layout pass records the wrapped height as the new minHeight.
            applyHeightForMode();

            if (listener != null) {
                listener.onResizeFinished(mode);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Enabling resizing later does not show the view by itself; setVisibility must be called
        // again.
        super.setVisibility(resizingEnabled ? visibility : GONE);
    }
}
