/*
 * A LinearLayout that adds nothing: each constructor passes its arguments straight to
 * LinearLayout, so layouts can name this class.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ConnectAlertView.
 */
public class ConnectAlertView extends LinearLayout {

    public ConnectAlertView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one layout inflation calls.
     */
    public ConnectAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
