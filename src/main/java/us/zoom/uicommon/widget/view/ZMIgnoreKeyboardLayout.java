/*
 * Adds no behaviour: all three constructors forward their arguments to LinearLayout unchanged, so
 * measuring and layout follow LinearLayout and the orientation, gravity and weights its XML sets.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMIgnoreKeyboardLayout.
 */
public class ZMIgnoreKeyboardLayout extends LinearLayout {

    public ZMIgnoreKeyboardLayout(Context context) {
        super(context);
    }

    public ZMIgnoreKeyboardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMIgnoreKeyboardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
