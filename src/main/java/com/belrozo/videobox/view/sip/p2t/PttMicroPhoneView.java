/*
 * Adds nothing to FrameLayout: its three constructors forward to their FrameLayout counterparts,
 * so children stack as in any FrameLayout.
 */
package com.belrozo.videobox.view.sip.p2t;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PttMicroPhoneView.
 */
public class PttMicroPhoneView extends FrameLayout {

    public PttMicroPhoneView(Context context) {
        super(context);
    }

    /**
     * Reached when a layout file inflates this view; attrs carries the XML attributes.
     */
    public PttMicroPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PttMicroPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
