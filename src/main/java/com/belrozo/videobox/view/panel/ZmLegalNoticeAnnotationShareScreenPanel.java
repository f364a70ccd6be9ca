/*
 * A LinearLayout with no behaviour of its own: its three standard view constructors pass their
 * arguments unchanged to LinearLayout, so inflated layouts can name this class.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmLegalNoticeAnnotationShareScreenPanel.
 */
public class ZmLegalNoticeAnnotationShareScreenPanel extends LinearLayout {

    public ZmLegalNoticeAnnotationShareScreenPanel(Context context) {
        super(context);
    }

    public ZmLegalNoticeAnnotationShareScreenPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used by inflation with a default style attribute, which is handed on as given.
     */
    public ZmLegalNoticeAnnotationShareScreenPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
