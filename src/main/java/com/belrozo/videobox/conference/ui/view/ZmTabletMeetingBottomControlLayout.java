package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmTabletMeetingBottomControlLayout.
 */
public class ZmTabletMeetingBottomControlLayout extends LinearLayout {

    public ZmTabletMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmTabletMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmTabletMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
