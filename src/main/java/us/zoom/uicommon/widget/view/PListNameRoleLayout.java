/*
 * Adds no behaviour: all three constructors only forward to LinearLayout, so children are arranged
 * by the orientation, gravity and weights set in the layout XML or in code.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PListNameRoleLayout.
 */
public class PListNameRoleLayout extends LinearLayout {

    public PListNameRoleLayout(Context context) {
        super(context);
    }

    public PListNameRoleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PListNameRoleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
