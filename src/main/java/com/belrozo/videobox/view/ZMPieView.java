package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ZMPieView; as a camera control pad it tells its
 * listener the direction of a press (the side of the view pressed) when it starts and ends.
 */
public class ZMPieView extends View {

    public ZMPieView(Context context) {
        super(context);
    }

    public ZMPieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private PieViewListener listener;
    private int pressedDirection;

    public void setListener(@Nullable PieViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedDirection = directionAt(event.getX(), event.getY());
                listener.sendFeccCommand(1, pressedDirection);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedDirection != 0) {
                    listener.sendFeccCommand(3, pressedDirection);
                    pressedDirection = 0;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 1 down, 2 up, 3 left, 4 right: the side of the centre the point lies farthest towards. */
    private int directionAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? 3 : 4;
        }
        return dy < 0 ? 2 : 1;
    }
}
