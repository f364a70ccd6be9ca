/*
 * A LinearLayout subclass that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching LinearLayout constructor, so it inflates like a plain
 * LinearLayout.
 */
package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmTrackLinearLayout.
 */
public class ZmTrackLinearLayout extends LinearLayout {

    public ZmTrackLinearLayout(Context context) {
        super(context);
    }

    public ZmTrackLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmTrackLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
