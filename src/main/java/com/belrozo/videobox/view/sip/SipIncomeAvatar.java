/*
 * A FrameLayout subclass with no members beyond constructors, each forwarding its arguments to the
 * matching FrameLayout constructor. Children are stacked and laid out by stock FrameLayout rules.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name SipIncomeAvatar.
 */
public class SipIncomeAvatar extends FrameLayout {

    public SipIncomeAvatar(Context context) {
        super(context);
    }

    public SipIncomeAvatar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipIncomeAvatar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
