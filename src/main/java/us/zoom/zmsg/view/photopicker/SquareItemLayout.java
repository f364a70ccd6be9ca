/*
 * LinearLayout subclass that adds no behaviour and only forwards the three standard view
 * constructors, so layouts inflate it exactly as a LinearLayout.
 */
package us.zoom.zmsg.view.photopicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SquareItemLayout.
 */
public class SquareItemLayout extends LinearLayout {

    public SquareItemLayout(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one called during layout inflation; the XML attributes are
     * passed through unchanged.
     */
    public SquareItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
