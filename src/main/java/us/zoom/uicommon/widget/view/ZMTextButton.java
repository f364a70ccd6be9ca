/*
 * An AppCompatButton subclass that adds nothing. Its three constructors forward to the matching
 * superclass ones, so its styling and drawables come only from XML attributes or the theme.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button drawn as text (with optional compound drawables).
 */
public class ZMTextButton extends AppCompatButton {

    public ZMTextButton(Context context) {
        super(context);
    }

    public ZMTextButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
