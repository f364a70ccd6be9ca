package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ShapePopupChildView.
 */
public class ShapePopupChildView extends LinearLayout {

    public ShapePopupChildView(Context context) {
        super(context);
    }

    public ShapePopupChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapePopupChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
