/*
 * Behaves as a plain LinearLayout: all three constructors forward context, attributes and default
 * style unchanged so layouts can name it.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipInCallOutPanelView.
 */
public class SipInCallOutPanelView extends LinearLayout {

    public SipInCallOutPanelView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor used by layout inflation.
     */
    public SipInCallOutPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipInCallOutPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
