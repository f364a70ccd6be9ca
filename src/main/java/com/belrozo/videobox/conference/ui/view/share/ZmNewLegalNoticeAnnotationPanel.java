/*
 * A LinearLayout subclass that adds no behavior of its own: each constructor hands its arguments
 * unchanged to the matching LinearLayout constructor.
 */
package com.belrozo.videobox.conference.ui.view.share;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmNewLegalNoticeAnnotationPanel.
 */
public class ZmNewLegalNoticeAnnotationPanel extends LinearLayout {

    public ZmNewLegalNoticeAnnotationPanel(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) form, so it must stay for layouts that
     * name this class.
     */
    public ZmNewLegalNoticeAnnotationPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmNewLegalNoticeAnnotationPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
