/*
 * Adds nothing to ZmBaseMainControlLayout: the three constructors pass straight through, so it
 * keeps the base's container references and share-out forwarding under a class name that layouts
 * can refer to.
 */
package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The main control layout for the layouts that name ZmMobileMainControlLayout.
 */
public class ZmMobileMainControlLayout extends ZmBaseMainControlLayout {

    public ZmMobileMainControlLayout(Context context) {
        super(context);
    }

    public ZmMobileMainControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMobileMainControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
