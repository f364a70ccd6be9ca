/*
 * Adds no paging behaviour of its own, and the constructors only forward to ViewPager, so pages,
 * swipes and adapters work as in that class.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The SDK's plain ViewPager for the layouts that name ZMFixedViewPager.
 */
public class ZMFixedViewPager extends ViewPager {

    public ZMFixedViewPager(Context context) {
        super(context);
    }

    public ZMFixedViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMFixedViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is dropped because ViewPager takes only a context and attributes.
        super(context, attrs);
    }
}
