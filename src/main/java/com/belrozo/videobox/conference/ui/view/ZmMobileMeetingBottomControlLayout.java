/*
 * Adds nothing to ZmBaseMeetingBottomControlLayout: the three constructors pass straight through,
 * so it offers the base bar's focus, refresh and toolbar-visibility handling under a class name
 * that layouts can refer to.
 */
package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The phone bar of the older toolbar, for the layouts that name ZmMobileMeetingBottomControlLayout.
 */
public class ZmMobileMeetingBottomControlLayout extends ZmBaseMeetingBottomControlLayout {

    public ZmMobileMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmMobileMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMobileMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
