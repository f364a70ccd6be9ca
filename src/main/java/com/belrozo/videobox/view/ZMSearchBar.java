/*
 * A LinearLayout subclass with no behaviour of its own; each constructor hands its arguments
 * straight to LinearLayout.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMSearchBar.
 */
public class ZMSearchBar extends LinearLayout {

    public ZMSearchBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so XML that names the class needs it.
     */
    public ZMSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
