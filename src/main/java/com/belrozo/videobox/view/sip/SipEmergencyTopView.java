/*
 * Adds no behavior to LinearLayout; its constructors only forward their arguments, so layouts can
 * inflate it by this class name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipEmergencyTopView.
 */
public class SipEmergencyTopView extends LinearLayout {

    public SipEmergencyTopView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public SipEmergencyTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipEmergencyTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
