/*
 * Behaves exactly as a LinearLayout: each of the three constructors passes its arguments unchanged
 * to the matching LinearLayout constructor, and nothing else is added.
 */
package com.belrozo.videobox.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMNavigationView.
 */
public class ZMNavigationView extends LinearLayout {

    public ZMNavigationView(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this form.
     */
    public ZMNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
