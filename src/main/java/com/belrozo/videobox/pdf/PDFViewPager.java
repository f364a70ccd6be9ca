/*
 * Behaves as a plain ViewPager; its constructors only forward to ViewPager's.
 */
package com.belrozo.videobox.pdf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The SDK's plain ViewPager for the layouts that name PDFViewPager.
 */
public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager's constructors take no style attribute, so defStyleAttr is not used and this form
     * acts like the two-argument one.
     */
    public PDFViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
