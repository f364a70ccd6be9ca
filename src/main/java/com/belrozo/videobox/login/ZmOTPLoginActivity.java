/*
 * Verifies a one-time code for the account passed in by show. The code reaches onInputComplete
 * either from the code view, when it reports a full entry, or from the verify button. A correct
 * code closes the screen and a wrong one shows the warning. Resend asks the sign service to send
 * the code again and clears the field.
 */
package com.belrozo.videobox.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

/**
 * Sign-in that asks for a one-time code (result 1230): the user enters the code sent to the
 * account, which is verified; the code can be sent again.
 */
public class ZmOTPLoginActivity extends ZMActivity implements ZmVerifySmsCodeView.SmsCodeListener {
    /**
     * Extra key shared by show and onCreate.
     */
    private static final String ARG_ACCOUNT = "login_account";

    public static void show(@Nullable ZMActivity activity, @Nullable String account) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ZmOTPLoginActivity.class);
        intent.putExtra(ARG_ACCOUNT, account);
        ActivityUtils.safeStartActivity(activity, intent);
    }

    @Nullable
    private String account;
    private ZmVerifySmsCodeView verifyCodeView;
    private TextView invalidWarn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_layout_otp_auth);
        // May be null when show was given none; resend passes it on as it is.
        account = getIntent().getStringExtra(ARG_ACCOUNT);
        TextView phoneNumber = findViewById(R.id.phoneNumber);
        phoneNumber.setText(account);
        invalidWarn = findViewById(R.id.invalidwarn);
        // Stays hidden until a verification fails.
        invalidWarn.setVisibility(View.GONE);
        verifyCodeView = findViewById(R.id.verifyCode);
        verifyCodeView.setmVerifyCodeListener(this);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnCancel).setOnClickListener(v -> finish());
        // Passes whatever is typed, even fewer digits than the view's full length; only an empty
        // field is dropped.
        findViewById(R.id.btnMFAVerify).setOnClickListener(v -> onInputComplete(verifyCodeView.getVerifyCode()));
        findViewById(R.id.resend).setOnClickListener(v -> {
            LoginAppInfo loginApp = getLoginApp();
            // The field is cleared and the toast shown only when a login app exists and accepts
            // the resend; otherwise the tap has no visible effect.
            if (loginApp != null && loginApp.requestResendOtpNotification(account)) {
                verifyCodeView.resetCode();
                ToastUtils.showToast(R.string.zm_otp_resend_code_344945);
            }
        });
    }

    @Override
    public void onInputComplete(String code) {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        LoginAppInfo loginApp = getLoginApp();
        // Without a sign service the code is dropped and the warning keeps its current state.
        if (loginApp == null) {
            return;
        }
        if (loginApp.verifyViaOtp(code)) {
            invalidWarn.setVisibility(View.GONE);
            finish();
        } else {
            // The entered code stays in the field.
            invalidWarn.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    private static LoginAppInfo getLoginApp() {
        // Looked up on every call rather than cached.
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService == null ? null : signService.getLoginApp();
    }
}
