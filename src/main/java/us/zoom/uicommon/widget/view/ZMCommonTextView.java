/*
 * Adds nothing to AppCompatTextView: each of the three constructors forwards its arguments
 * unchanged, so text, size and style are set only through XML attributes, the theme or code.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's plain text view.
 */
public class ZMCommonTextView extends AppCompatTextView {

    public ZMCommonTextView(Context context) {
        super(context);
    }

    public ZMCommonTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMCommonTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
