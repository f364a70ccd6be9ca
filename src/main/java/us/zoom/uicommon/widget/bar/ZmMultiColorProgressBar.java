/*
 * A ProgressBar subclass that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching ProgressBar constructor, so it acts like a plain ProgressBar.
 */
package us.zoom.uicommon.widget.bar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ProgressBar;

/**
 * The SDK's plain ProgressBar for the layouts that name ZmMultiColorProgressBar.
 */
public class ZmMultiColorProgressBar extends ProgressBar {

    public ZmMultiColorProgressBar(Context context) {
        super(context);
    }

    public ZmMultiColorProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMultiColorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
