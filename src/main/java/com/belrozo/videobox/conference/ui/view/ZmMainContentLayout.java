/*
 * A plain FrameLayout that also tracks whether sharing is being sent and asks for a new layout
 * pass whenever that flag changes.
 */
package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmMainContentLayout.
 */
public class ZmMainContentLayout extends FrameLayout {

    public ZmMainContentLayout(Context context) {
        super(context);
    }

    public ZmMainContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMainContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean shareSending = false;

    public boolean isShareSending() {
        return shareSending;
    }

    /**
     * The flag starts false, and a call with the current value returns early, so only a real
     * change (false to true or back) triggers requestLayout.
     */
    public void onShareSendingChanged(boolean isSending) {
        if (shareSending == isSending) {
            return;
        }
        shareSending = isSending;
        requestLayout();
    }
}
