package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZMSegmentTabLayout.
 */
public class ZMSegmentTabLayout extends FrameLayout {

    public ZMSegmentTabLayout(Context context) {
        super(context);
    }

    public ZMSegmentTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSegmentTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
