/*
 * Plain LinearLayout subclass whose three constructors only forward to the matching super
 * constructor, so both XML inflation and creation in code work unchanged.
 */
package us.zoom.videomeetings.richtext.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMFontPickerView.
 */
public class ZMFontPickerView extends LinearLayout {

    public ZMFontPickerView(Context context) {
        super(context);
    }

    public ZMFontPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMFontPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
