/*
 * Adds no behaviour: each constructor forwards its arguments unchanged to AppCompatImageButton, so
 * the image, its tint, the background and click handling come from that class and the attributes
 * given.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The SDK's plain AppCompatImageButton for the layouts that name ZMImageButton.
 */
public class ZMImageButton extends AppCompatImageButton {

    public ZMImageButton(Context context) {
        super(context);
    }

    public ZMImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
