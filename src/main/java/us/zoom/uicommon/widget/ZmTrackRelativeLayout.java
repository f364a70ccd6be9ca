/*
 * A RelativeLayout subclass that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching RelativeLayout constructor, so it inflates like a plain
 * RelativeLayout.
 */
package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.RelativeLayout;

/**
 * The SDK's plain RelativeLayout for the layouts that name ZmTrackRelativeLayout.
 */
public class ZmTrackRelativeLayout extends RelativeLayout {

    public ZmTrackRelativeLayout(Context context) {
        super(context);
    }

    public ZmTrackRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmTrackRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
