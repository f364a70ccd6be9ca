/*
 * A LinearLayout subclass that adds nothing: each of its three constructors passes its arguments
 * unchanged to LinearLayout. A layout using this tag behaves exactly as a LinearLayout would.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipInCallPanelView.
 */
public class SipInCallPanelView extends LinearLayout {

    public SipInCallPanelView(Context context) {
        super(context);
    }

    public SipInCallPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipInCallPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
