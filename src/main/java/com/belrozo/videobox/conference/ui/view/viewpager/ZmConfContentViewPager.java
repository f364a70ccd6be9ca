/*
 * A ViewPager subclass with no behavior of its own; its constructors only forward to ViewPager's.
 */
package com.belrozo.videobox.conference.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The SDK's plain ViewPager for the layouts that name ZmConfContentViewPager.
 */
public class ZmConfContentViewPager extends ViewPager {

    public ZmConfContentViewPager(Context context) {
        super(context);
    }

    public ZmConfContentViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is not passed on, so this builds the pager from the context and attributes
     * alone, as the two-argument form does.
     */
    public ZmConfContentViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
