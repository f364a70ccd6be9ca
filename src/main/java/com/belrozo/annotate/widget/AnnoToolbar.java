/*
 * Adds no behaviour to LinearLayout; each constructor passes its arguments straight to the
 * matching super constructor.
 */
package com.belrozo.annotate.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name AnnoToolbar.
 */
public class AnnoToolbar extends LinearLayout {

    public AnnoToolbar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes.
     */
    public AnnoToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnnoToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
