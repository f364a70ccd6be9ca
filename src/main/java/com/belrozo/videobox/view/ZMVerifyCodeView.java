package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMVerifyCodeView.
 */
public class ZMVerifyCodeView extends LinearLayout {

    public ZMVerifyCodeView(Context context) {
        super(context);
    }

    public ZMVerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMVerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
