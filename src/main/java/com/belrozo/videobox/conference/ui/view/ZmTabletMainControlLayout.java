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
 * The main control layout for the layouts that name ZmTabletMainControlLayout.
 */
public class ZmTabletMainControlLayout extends ZmBaseMainControlLayout {

    public ZmTabletMainControlLayout(Context context) {
        super(context);
    }

    public ZmTabletMainControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmTabletMainControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
