/*
 * Adds no behaviour: the three constructors only pass their arguments on to LinearLayout, so its
 * children are placed by the orientation, gravity and weights its layout XML sets.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMMaterialActionButtonLayout.
 */
public class ZMMaterialActionButtonLayout extends LinearLayout {

    public ZMMaterialActionButtonLayout(Context context) {
        super(context);
    }

    public ZMMaterialActionButtonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMMaterialActionButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
