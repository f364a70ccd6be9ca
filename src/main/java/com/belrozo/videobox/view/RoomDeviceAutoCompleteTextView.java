/*
 * Adds no behaviour of its own; the three standard view constructors pass their arguments straight
 * to AppCompatAutoCompleteTextView.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The SDK's plain AppCompatAutoCompleteTextView for the layouts that name RoomDeviceAutoCompleteTextView.
 */
public class RoomDeviceAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public RoomDeviceAutoCompleteTextView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls, with the XML attributes in attrs.
     */
    public RoomDeviceAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomDeviceAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
