/*
 * Lets the user ask for a password-reset email. onCreate binds the layout and wires the back and
 * send buttons. onClickSendEmail trims the typed address and refocuses the field when it is empty.
 * Otherwise it passes the address to the sign service's login app, and closes the screen only when
 * forgotPassword returns true.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.databinding.ForgetPasswordBinding;

/**
 * The in-app "forgot password" screen: the user enters the account's email and asks for the
 * reset mail; the screen closes once the request went out.
 */
public class ForgetPasswordActivity extends ZMActivity {

    /**
     * A null activity is ignored.
     */
    public static void show(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }
        ActivityUtils.safeStartActivity(activity, new Intent(activity, ForgetPasswordActivity.class));
    }

    private ForgetPasswordBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSendEmail.setOnClickListener(v -> onClickSendEmail());
    }

    private void onClickSendEmail() {
        // A null Editable is read as empty, so the empty check below also covers it.
        String email = binding.edtEmail.getText() == null ? "" : binding.edtEmail.getText().toString().trim();
        if (StringUtils.isEmpty(email)) {
            binding.edtEmail.requestFocus();
            return;
        }
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        LoginAppInfo loginApp = signService == null ? null : signService.getLoginApp();
        // If the sign service or its login app is missing, or the request returns false, the
        // screen stays open with the typed address still in the field.
        if (loginApp != null && loginApp.forgotPassword(email)) {
            finish();
        }
    }
}
