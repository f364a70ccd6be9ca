/*
 * Adds no behaviour: the three constructors only pass their arguments on to LinearLayout, so its
 * children are stacked by the orientation given in XML or code, horizontal when none is given.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMDialogRootLayout.
 */
public class ZMDialogRootLayout extends LinearLayout {

    public ZMDialogRootLayout(Context context) {
        super(context);
    }

    public ZMDialogRootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMDialogRootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
