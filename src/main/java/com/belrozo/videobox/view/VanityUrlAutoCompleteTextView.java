/*
 * Adds no behaviour to AppCompatAutoCompleteTextView. Each of its three constructors forwards its
 * arguments unchanged, so the class can be created in code or inflated from layouts, with or
 * without a default style attribute.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The SDK's plain AppCompatAutoCompleteTextView for the layouts that name VanityUrlAutoCompleteTextView.
 */
public class VanityUrlAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public VanityUrlAutoCompleteTextView(Context context) {
        super(context);
    }

    public VanityUrlAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when a style attribute is given.
     */
    public VanityUrlAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
