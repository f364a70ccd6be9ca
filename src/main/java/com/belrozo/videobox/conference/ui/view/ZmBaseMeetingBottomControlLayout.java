package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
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
}
