/*
 * A LinearLayout that adds a text line for an alert message and can make itself visible. The line
 * is created lazily by setAlertMsg, and showAlert sets the panel to VISIBLE.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmAlertDisablePmiPanel.
 */
public class ZmAlertDisablePmiPanel extends LinearLayout {

    /**
     * Stays null until the first setAlertMsg call creates it.
     */
    @Nullable
    private TextView alertText;

    public ZmAlertDisablePmiPanel(Context context) {
        super(context);
    }

    public ZmAlertDisablePmiPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAlertDisablePmiPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the alert. */
    public void showAlert() {
        setVisibility(VISIBLE);
    }

    /** The alert's message, shown in the panel's text line. */
    public void setAlertMsg(@Nullable CharSequence msg) {
        // The first call creates the text line and appends it after any children the layout
        // already holds, and later calls reuse that same view.
        if (alertText == null) {
            alertText = new TextView(getContext());
            addView(alertText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        alertText.setText(msg);
    }
}
