/*
 * A FrameLayout subclass that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching FrameLayout constructor, so it inflates like a plain
 * FrameLayout.
 */
package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmTrackFrameLayout.
 */
public class ZmTrackFrameLayout extends FrameLayout {

    public ZmTrackFrameLayout(Context context) {
        super(context);
    }

    public ZmTrackFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmTrackFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
