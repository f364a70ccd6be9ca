/*
 * Gives layouts that name PListButton a button that behaves exactly like AppCompatButton. Each of
 * the three constructors passes its arguments straight to the matching superclass constructor, so
 * attributes and styles resolve as they do for AppCompatButton.
 */
package us.zoom.plist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The SDK's plain AppCompatButton for the layouts that name PListButton.
 */
public class PListButton extends AppCompatButton {

    public PListButton(Context context) {
        super(context);
    }

    public PListButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PListButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
