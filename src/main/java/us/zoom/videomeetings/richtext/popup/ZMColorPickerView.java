/*
 * Adds no behaviour to LinearLayout: each of the three constructors forwards to the matching super
 * constructor, so the view can be created both from XML attributes and from code.
 */
package us.zoom.videomeetings.richtext.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMColorPickerView.
 */
public class ZMColorPickerView extends LinearLayout {

    public ZMColorPickerView(Context context) {
        super(context);
    }

    public ZMColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
