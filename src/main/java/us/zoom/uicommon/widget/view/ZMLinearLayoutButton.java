/*
 * Adds no click or press handling of its own: each constructor forwards to LinearLayout, so it
 * reacts to clicks only if it is made clickable and given a listener, as any view does.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMLinearLayoutButton.
 */
public class ZMLinearLayoutButton extends LinearLayout {

    public ZMLinearLayoutButton(Context context) {
        super(context);
    }

    public ZMLinearLayoutButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMLinearLayoutButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
