/*
 * Adds no behaviour: each of the three constructors passes straight to the matching LinearLayout
 * constructor, so the panel lays out its children like any LinearLayout.
 */
package com.belrozo.videobox.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmInternationalLoginPanel.
 */
public class ZmInternationalLoginPanel extends LinearLayout {

    public ZmInternationalLoginPanel(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls.
     */
    public ZmInternationalLoginPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmInternationalLoginPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
