/*
 * A FrameLayout subclass with no behavior beyond FrameLayout's. Each of its three constructors
 * hands its arguments, unchanged, to the corresponding FrameLayout constructor.
 */
package com.belrozo.videobox.view.sip.coverview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PhonePBXListCoverTranscriptionView.
 */
public class PhonePBXListCoverTranscriptionView extends FrameLayout {

    public PhonePBXListCoverTranscriptionView(Context context) {
        super(context);
    }

    public PhonePBXListCoverTranscriptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXListCoverTranscriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
