package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The meeting's bottom control bar of the older toolbar; the phone and tablet bars the control
 * layouts name extend it.
 */
public class ZmBaseMeetingBottomControlLayout extends LinearLayout {

    public ZmBaseMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmBaseMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Moves the focus to the first shown item of the bar (for keyboard and screen reader users). */
    public void requestFocusFirstVisibleButton() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                child.requestFocus();
                return;
            }
        }
    }

    /** Lays the bar out again after its items changed. */
    public void refreshLayout() {
        requestLayout();
    }
}
