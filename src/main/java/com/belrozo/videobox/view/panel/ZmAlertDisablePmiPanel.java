package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmAlertDisablePmiPanel.
 */
public class ZmAlertDisablePmiPanel extends LinearLayout {

    public ZmAlertDisablePmiPanel(Context context) {
        super(context);
    }

    public ZmAlertDisablePmiPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAlertDisablePmiPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
