package com.belrozo.videobox.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmVerifySmsCodeView.
 */
public class ZmVerifySmsCodeView extends LinearLayout {

    public ZmVerifySmsCodeView(Context context) {
        super(context);
    }

    public ZmVerifySmsCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmVerifySmsCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
