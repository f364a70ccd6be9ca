/*
 * Adds no behaviour: each of the three constructors hands its arguments unchanged to the matching
 * LinearLayout constructor, so orientation, measuring and drawing are all LinearLayout's own.
 */
package us.zoom.uicommon.widget.slide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmSlidingPanel.
 */
public class ZmSlidingPanel extends LinearLayout {

    public ZmSlidingPanel(Context context) {
        super(context);
    }

    public ZmSlidingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSlidingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
