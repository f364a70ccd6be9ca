/*
 * Behaves exactly as the Material TabLayout: every constructor passes its arguments unchanged to
 * the matching TabLayout constructor and adds no state or behaviour.
 */
package com.belrozo.videobox.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;

/**
 * The SDK's plain TabLayout for the layouts that name ZMTabLayout.
 */
public class ZMTabLayout extends TabLayout {

    public ZMTabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public ZMTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
