/*
 * Behaves exactly as a LinearLayout; each constructor passes its arguments straight through so
 * layouts can refer to this class.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipCallMonitorStatusView.
 */
public class SipCallMonitorStatusView extends LinearLayout {

    public SipCallMonitorStatusView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public SipCallMonitorStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipCallMonitorStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
