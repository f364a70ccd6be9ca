package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Base of the meeting's leave panels: the panel builds its views when it is created and refreshes
 * them in updateUI.
 */
public abstract class ZmLeaveBasePanel extends FrameLayout {

    public ZmLeaveBasePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /** Inflates the panel's layout into this view and wires its buttons. */
    public abstract void initView(Context context);

    /** Refreshes the panel's views from the meeting's current state. */
    public abstract void updateUI();
}
