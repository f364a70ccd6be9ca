/*
 * Adds no behaviour to AppCompatEditText; each constructor passes its arguments straight to the
 * matching super constructor.
 */
package com.belrozo.annotate.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's plain AppCompatEditText for the layouts that name AnnoTextBox.
 */
public class AnnoTextBox extends AppCompatEditText {

    public AnnoTextBox(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes.
     */
    public AnnoTextBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnnoTextBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
