/*
 * Behaves as a plain ListView; its constructors forward their arguments unchanged so layouts can
 * refer to this class.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PhoneCallsListview.
 */
public class PhoneCallsListview extends ListView {

    public PhoneCallsListview(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one used by layout inflation.
     */
    public PhoneCallsListview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneCallsListview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
