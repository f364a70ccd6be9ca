/*
 * Adds nothing to ZmRecycleMeetingBottomControlLayout: the three constructors pass straight
 * through, so it keeps the base's item click listener and delayed-hide dispatch hooks, along with
 * the older bar's behaviour, under a class name of its own.
 */
package com.belrozo.videobox.conference.ui.view.bottomui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The phone bar of the newer toolbar, for the layouts that name ZmRecycleMobileMeetingBottomControlLayout.
 */
public class ZmRecycleMobileMeetingBottomControlLayout extends ZmRecycleMeetingBottomControlLayout {

    public ZmRecycleMobileMeetingBottomControlLayout(Context context) {
        super(context);
    }

    public ZmRecycleMobileMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmRecycleMobileMeetingBottomControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
