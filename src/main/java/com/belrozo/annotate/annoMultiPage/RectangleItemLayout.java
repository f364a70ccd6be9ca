/*
 * A LinearLayout subclass that adds no behaviour; each constructor passes its arguments straight
 * to the matching LinearLayout constructor.
 */
package com.belrozo.annotate.annoMultiPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name RectangleItemLayout.
 */
public class RectangleItemLayout extends LinearLayout {

    public RectangleItemLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the XML attributes.
     */
    public RectangleItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
