package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Root layout of the meeting screen's controls (toolbar, status bar); a main control container
 * binds to it.
 */
public class ZmBaseMainControlLayout extends FrameLayout {

    public ZmBaseMainControlLayout(Context context) {
        super(context);
    }

    public ZmBaseMainControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseMainControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
