/*
 * Adds nothing to LinearLayout: its three constructors forward context, attributes and default
 * style unchanged, so layouts can inflate it by this name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipCallIndicatorStatusView.
 */
public class SipCallIndicatorStatusView extends LinearLayout {

    public SipCallIndicatorStatusView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is what layout inflation calls.
     */
    public SipCallIndicatorStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipCallIndicatorStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
