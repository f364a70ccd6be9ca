/*
 * A LinearLayout subclass with no added logic. Each constructor forwards to the matching
 * LinearLayout constructor, so anything it shows must be added as children by the layout or the
 * caller.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMViewPagerIndicator.
 */
public class ZMViewPagerIndicator extends LinearLayout {

    public ZMViewPagerIndicator(Context context) {
        super(context);
    }

    public ZMViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
