/*
 * A LinearLayout subclass with no behavior of its own: each of its three constructors hands its
 * arguments straight to the matching LinearLayout constructor. A layout that inflates it gets
 * stock LinearLayout measuring, layout and drawing.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipInCallPanelRecordView.
 */
public class SipInCallPanelRecordView extends LinearLayout {

    public SipInCallPanelRecordView(Context context) {
        super(context);
    }

    public SipInCallPanelRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipInCallPanelRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
