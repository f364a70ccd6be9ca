/*
 * A LinearLayout that adds nothing: its three constructors only pass their arguments to
 * LinearLayout's, and layout inflation calls the two-argument one, so the view behaves exactly
 * like a LinearLayout.
 */
package com.belrozo.videobox.fragment.tablet.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmHomeUpcomingMeetingView.
 */
public class ZmHomeUpcomingMeetingView extends LinearLayout {

    public ZmHomeUpcomingMeetingView(Context context) {
        super(context);
    }

    public ZmHomeUpcomingMeetingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmHomeUpcomingMeetingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
