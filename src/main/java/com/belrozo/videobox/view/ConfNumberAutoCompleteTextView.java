/*
 * Lets layouts inflate ConfNumberAutoCompleteTextView and get AppCompat's auto-complete text view
 * unchanged; every constructor forwards its arguments and nothing is added or overridden.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The SDK's plain AppCompatAutoCompleteTextView for the layouts that name ConfNumberAutoCompleteTextView.
 */
public class ConfNumberAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ConfNumberAutoCompleteTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes through to AppCompat's styling.
     */
    public ConfNumberAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfNumberAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
