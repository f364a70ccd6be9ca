/*
 * A LinearLayout in all but name: its only code is three constructors, each calling the
 * LinearLayout constructor with the same arguments.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXMessageMultiImageLayout.
 */
public class PBXMessageMultiImageLayout extends LinearLayout {

    public PBXMessageMultiImageLayout(Context context) {
        super(context);
    }

    public PBXMessageMultiImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets code pass a default style attribute; zero means none.
     */
    public PBXMessageMultiImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
