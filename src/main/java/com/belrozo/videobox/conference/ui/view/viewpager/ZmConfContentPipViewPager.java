package com.belrozo.videobox.conference.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The SDK's plain ViewPager for the layouts that name ZmConfContentPipViewPager.
 */
public class ZmConfContentPipViewPager extends ViewPager {

    public ZmConfContentPipViewPager(Context context) {
        super(context);
    }

    public ZmConfContentPipViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmConfContentPipViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /** Shows or hides the pager's content. */
    public void showContent(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
