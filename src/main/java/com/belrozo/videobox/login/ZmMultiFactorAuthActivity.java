/*
 * Activity started with a MultiFactorAuth proto serialized into its intent. onCreate parses the
 * proto, finishes when it is missing or cannot be parsed, and picks the current method type.
 * updateUI shows the panel for that type. The app button, the SMS/recovery button and
 * onInputComplete all go through verify, which sends the code and the type to
 * confirmMultiFactorAuth. onActivityResult takes a new type from the ARG_TYPE extra when
 * REQUEST_MFA_METHOD returns RESULT_OK.
 */
package com.belrozo.videobox.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The second sign-in step (multi-factor authentication): the user enters the code of the current
 * method (1 authenticator app, 2 SMS, 4 recovery code, 5 email, as ZmMFAMethodOptionActivity
 * numbers them), asks for an SMS / email code, or picks another method.
 */
public class ZmMultiFactorAuthActivity extends ZMActivity implements ZmVerifySmsCodeView.SmsCodeListener {
    /**
     * This key names both the intent extra and the saved-state entry holding the proto bytes.
     */
    private static final String ARG_MFA = "ARG_MFA";
    private static final String ARG_TYPE = "mfa_current_type";
    private static final int REQUEST_MFA_METHOD = 11002;
    /**
     * These numbers go to requestMFACode and confirmMultiFactorAuth as the method type.
     */
    private static final int TYPE_APP = 1;
    private static final int TYPE_SMS = 2;
    private static final int TYPE_RECOVERY = 4;
    private static final int TYPE_EMAIL = 5;

    public static void show(@Nullable ZMActivity activity, @NonNull PTAppProtos.MultiFactorAuth multiFactorAuth) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ZmMultiFactorAuthActivity.class);
        intent.putExtra(ARG_MFA, multiFactorAuth.toByteArray());
        ActivityUtils.safeStartActivity(activity, intent);
    }

    @Nullable
    private PTAppProtos.MultiFactorAuth multiFactorAuth;
    private int currentType;
    private View appAuthView;
    private View smsView;
    private View recoveryView;
    private EditText enterCode;
    private EditText enterVerifyCode;
    private ZmVerifySmsCodeView verifyCodeView;
    private TextView phoneNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_layout_mfa_auth);
        // Saved state wins over the intent, so after recreation the proto comes from
        // onSaveInstanceState, which wrote the same toByteArray form.
        byte[] data = savedInstanceState != null ? savedInstanceState.getByteArray(ARG_MFA) : getIntent().getByteArrayExtra(ARG_MFA);
        if (data != null) {
            try {
                multiFactorAuth = PTAppProtos.MultiFactorAuth.parseFrom(data);
            } catch (InvalidProtocolBufferException ignored) {
                multiFactorAuth = null;
            }
        }
        if (multiFactorAuth == null) {
            finish();
            return;
        }
        // A saved type survives recreation; firstType is the fallback. For example, a proto with
        // only SMS set starts on type 2.
        currentType = savedInstanceState != null ? savedInstanceState.getInt(ARG_TYPE, firstType()) : firstType();

        appAuthView = findViewById(R.id.appAuthView);
        smsView = findViewById(R.id.smsView);
        recoveryView = findViewById(R.id.recoveryView);
        enterCode = findViewById(R.id.enterCode);
        enterVerifyCode = findViewById(R.id.enterVerifyCode);
        verifyCodeView = findViewById(R.id.verifyCode);
        // The code view reports a complete entry through onInputComplete, which verifies it
        // without a button tap.
        verifyCodeView.setmVerifyCodeListener(this);
        phoneNumber = findViewById(R.id.phoneNumber);

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnCancel).setOnClickListener(v -> finish());
        findViewById(R.id.btnVerifyApp).setOnClickListener(v -> verify(textOf(enterCode)));
        // One button serves two panels. In recovery mode it reads the plain text field; otherwise
        // it reads the digit view used for SMS and email.
        findViewById(R.id.btnMFAVerify).setOnClickListener(v ->
            verify(currentType == TYPE_RECOVERY ? textOf(enterVerifyCode) : verifyCodeView.getVerifyCode()));
        View.OnClickListener sendCode = v -> {
            LoginAppInfo loginApp = getLoginApp();
            if (loginApp != null) {
                // Requests a new code for currentType and clears the digits already typed, so the
                // new code is entered from the start.
                loginApp.requestMFACode("", currentType);
                verifyCodeView.resetCode();
            }
        };
        findViewById(R.id.sendViaSMS).setOnClickListener(sendCode);
        findViewById(R.id.resend).setOnClickListener(sendCode);
        // The same handler opens the method picker from each of the three panels, passing the
        // current type and the proto.
        View.OnClickListener otherOptions = v -> ZmMFAMethodOptionActivity.show(this, currentType, multiFactorAuth);
        findViewById(R.id.otherOptionsForSms).setOnClickListener(otherOptions);
        findViewById(R.id.otherOptionsInVerify).setOnClickListener(otherOptions);
        findViewById(R.id.recoveryOtherOptions).setOnClickListener(otherOptions);
        updateUI();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (multiFactorAuth != null) {
            outState.putByteArray(ARG_MFA, multiFactorAuth.toByteArray());
        }
        outState.putInt(ARG_TYPE, currentType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the method picker that carries data changes the type; a
        // missing extra keeps the current one.
        if (requestCode == REQUEST_MFA_METHOD && resultCode == RESULT_OK && data != null) {
            currentType = data.getIntExtra(ARG_TYPE, currentType);
            updateUI();
        }
    }

    @Override
    public void onInputComplete(String code) {
        verify(code);
    }

    /** The method offered first: the app, then SMS, email and the recovery code. */
    private int firstType() {
        PTAppProtos.MultiFactorAuth mfa = multiFactorAuth;
        // A null proto also yields TYPE_APP. Recovery is returned when none of the app, SMS or
        // email flags is set.
        if (mfa == null || mfa.getAuthAppSet()) {
            return TYPE_APP;
        }
        if (mfa.getSmsSet()) {
            return TYPE_SMS;
        }
        if (mfa.getEmailSet()) {
            return TYPE_EMAIL;
        }
        return TYPE_RECOVERY;
    }

    private void updateUI() {
        appAuthView.setVisibility(currentType == TYPE_APP ? View.VISIBLE : View.GONE);
        // SMS and email share one panel; only the contact line set below differs.
        smsView.setVisibility(currentType == TYPE_SMS || currentType == TYPE_EMAIL ? View.VISIBLE : View.GONE);
        recoveryView.setVisibility(currentType == TYPE_RECOVERY ? View.VISIBLE : View.GONE);
        if (multiFactorAuth != null) {
            phoneNumber.setText(currentType == TYPE_EMAIL ? multiFactorAuth.getMfaEmail() : multiFactorAuth.getMfaPhoneNumber());
        }
        // Errors are cleared on every panel switch, so a message from another method does not stay
        // visible.
        hideErrors();
    }

    private void verify(@Nullable String code) {
        // An empty code, including text that was trimmed to empty, is ignored without a request.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        LoginAppInfo loginApp = getLoginApp();
        if (loginApp == null) {
            return;
        }
        hideErrors();
        // A result of 0 means success and closes the screen; any other value shows the
        // incorrect-code message.
        if (loginApp.confirmMultiFactorAuth("", code, currentType) == 0) {
            finish();
        } else {
            showError();
        }
    }

    private void showError() {
        int id;
        // The error goes under the panel in view; email uses the SMS message view because it
        // shares that panel.
        if (currentType == TYPE_APP) {
            id = R.id.zm_sign_mfa_verify_errorMsgView;
        } else if (currentType == TYPE_RECOVERY) {
            id = R.id.zm_sign_mfa_recovery_errorMsgView;
        } else {
            id = R.id.zm_sign_mfa_sms_errorMsgView;
        }
        TextView errorView = findViewById(id);
        errorView.setText(R.string.zm_signin_incorrent_code_916786);
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrors() {
        findViewById(R.id.zm_sign_mfa_verify_errorMsgView).setVisibility(View.GONE);
        findViewById(R.id.zm_sign_mfa_recovery_errorMsgView).setVisibility(View.GONE);
        findViewById(R.id.zm_sign_mfa_sms_errorMsgView).setVisibility(View.GONE);
    }

    @NonNull
    private static String textOf(@NonNull EditText editText) {
        // A null Editable counts as empty, and trimming drops spaces around a pasted code.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    @Nullable
    private static LoginAppInfo getLoginApp() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService == null ? null : signService.getLoginApp();
    }
}
