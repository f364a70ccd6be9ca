/*
 * A FrameLayout subclass with nothing added: three constructors, each forwarding directly to
 * FrameLayout. Its children are laid out by plain FrameLayout rules.
 */
package com.belrozo.videobox.view.sip.coverview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name PhonePBXListCoverView.
 */
public class PhonePBXListCoverView extends FrameLayout {

    public PhonePBXListCoverView(Context context) {
        super(context);
    }

    public PhonePBXListCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXListCoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
