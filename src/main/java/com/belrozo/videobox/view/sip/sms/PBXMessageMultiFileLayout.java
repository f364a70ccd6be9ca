/*
 * Forwards all three constructors to LinearLayout and declares nothing else, so it arranges its
 * children exactly as a LinearLayout with the same attributes.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXMessageMultiFileLayout.
 */
public class PBXMessageMultiFileLayout extends LinearLayout {

    public PBXMessageMultiFileLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout file goes through this constructor.
     */
    public PBXMessageMultiFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXMessageMultiFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
