package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMVerifyCodeView.
 */
public class ZMVerifyCodeView extends LinearLayout {

    /** Asked to send a verification code when the view is tapped; true when the request went out. */
    public interface VerifyCodeCallback {
        boolean onClickSendCode();
    }

    @Nullable
    private VerifyCodeCallback mVerifyCodeCallBack;

    /** Sets who sends the code; a tap while resending is allowed asks it, and a sent request turns resending off. */
    public void setmVerifyCodeCallBack(@Nullable VerifyCodeCallback callback) {
        mVerifyCodeCallBack = callback;
        setOnClickListener(callback == null ? null : v -> {
            if (isEnabled() && mVerifyCodeCallBack != null && mVerifyCodeCallBack.onClickSendCode()) {
                setResendEnabled(false);
            }
        });
    }

    /** Whether a tap may send (again) a code. */
    public void setResendEnabled(boolean enabled) {
        setEnabled(enabled);
    }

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
