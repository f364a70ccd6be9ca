/*
 * Adds nothing to LinearLayout: the three constructors pass their arguments straight through, and
 * what it shows comes from its layout.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMIMSnackbarView.
 */
public class ZMIMSnackbarView extends LinearLayout {

    public ZMIMSnackbarView(Context context) {
        super(context);
    }

    public ZMIMSnackbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMIMSnackbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
