/*
 * Adds no behaviour: each constructor passes its arguments unchanged to AppCompatButton, so the
 * button's look, clicks and states come from that class, its style and the theme.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The SDK's plain AppCompatButton for the layouts that name ZMButton.
 */
public class ZMButton extends AppCompatButton {

    public ZMButton(Context context) {
        super(context);
    }

    public ZMButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
