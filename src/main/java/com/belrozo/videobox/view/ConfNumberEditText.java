/*
 * Lets layouts inflate ConfNumberEditText as a plain AppCompatEditText; the constructors forward
 * their arguments, and no input rules or other behaviour are added.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's plain AppCompatEditText for the layouts that name ConfNumberEditText.
 */
public class ConfNumberEditText extends AppCompatEditText {

    public ConfNumberEditText(Context context) {
        super(context);
    }

    /**
     * The form that layout inflation calls with the XML attributes.
     */
    public ConfNumberEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfNumberEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
