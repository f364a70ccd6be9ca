/*
 * A LinearLayout with nothing added: every constructor forwards unchanged to LinearLayout, so
 * layouts can inflate it by name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipConnectAlertView.
 */
public class SipConnectAlertView extends LinearLayout {

    public SipConnectAlertView(Context context) {
        super(context);
    }

    /**
     * The constructor called by layout inflation with XML attributes.
     */
    public SipConnectAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
