/*
 * Adds no drawing or state; each constructor forwards unchanged to AppCompatTextView, so styling
 * comes only from attributes and the theme.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain AppCompatTextView for the layouts that name RoundBackgroundTextView.
 */
public class RoundBackgroundTextView extends AppCompatTextView {

    public RoundBackgroundTextView(Context context) {
        super(context);
    }

    public RoundBackgroundTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller supply a default style attribute, which is read when the layout sets none.
     */
    public RoundBackgroundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
