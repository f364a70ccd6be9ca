/*
 * Behaves exactly as AppCompatEditText, keeping its theme tinting and compatibility text features.
 * The three constructors forward unchanged, and inflation from a layout uses the two-argument one.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's plain AppCompatEditText for the layouts that name IMCommandEditText.
 */
public class IMCommandEditText extends AppCompatEditText {

    public IMCommandEditText(Context context) {
        super(context);
    }

    public IMCommandEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMCommandEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
