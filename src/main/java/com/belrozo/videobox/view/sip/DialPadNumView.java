/*
 * Behaves exactly as a LinearLayout: its three constructors forward context, attributes and
 * default style unchanged, so layouts can name it.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name DialPadNumView.
 */
public class DialPadNumView extends LinearLayout {

    public DialPadNumView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls with the XML attributes.
     */
    public DialPadNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialPadNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
