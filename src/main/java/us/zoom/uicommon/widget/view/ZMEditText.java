/*
 * Adds nothing to AppCompatEditText: the three constructors forward their arguments unchanged, so
 * input, selection and the soft keyboard behave as that class provides.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's edit text.
 */
public class ZMEditText extends AppCompatEditText {

    public ZMEditText(Context context) {
        super(context);
    }

    public ZMEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
