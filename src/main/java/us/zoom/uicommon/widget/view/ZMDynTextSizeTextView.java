/*
 * Adds no behaviour beyond its constructor chain, in which the one- and two-argument forms both
 * end in the three-argument one.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's title text view (text size set by its style).
 */
public class ZMDynTextSizeTextView extends AppCompatTextView {

    public ZMDynTextSizeTextView(Context context) {
        this(context, null);
    }

    public ZMDynTextSizeTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text view style, as a plain TextView
        // gets it, even when the view is built in code.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ZMDynTextSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
