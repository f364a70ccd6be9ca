/*
 * Adds no behavior to LinearLayout; its constructors only forward to the matching LinearLayout
 * constructors, so layouts can inflate it by name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name DialKeyboardView.
 */
public class DialKeyboardView extends LinearLayout {

    public DialKeyboardView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public DialKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
