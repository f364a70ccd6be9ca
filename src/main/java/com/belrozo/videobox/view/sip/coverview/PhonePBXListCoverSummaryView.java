/*
 * A FrameLayout subclass whose constructors only forward their context, attributes and default
 * style to FrameLayout. It adds no fields, drawing or layout logic of its own.
 */
package com.belrozo.videobox.view.sip.coverview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PhonePBXListCoverSummaryView.
 */
public class PhonePBXListCoverSummaryView extends FrameLayout {

    public PhonePBXListCoverSummaryView(Context context) {
        super(context);
    }

    public PhonePBXListCoverSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXListCoverSummaryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
