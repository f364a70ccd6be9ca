package com.belrozo.annotate.icon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ShapeIconView.
 */
public class ShapeIconView extends View {

    public ShapeIconView(Context context) {
        super(context);
    }

    public ShapeIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
