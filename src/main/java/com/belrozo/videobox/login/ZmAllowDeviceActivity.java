/*
 * Activity started by show with the sign-in account in its intent. onCreate reads the account
 * back, shows the notice email from the sign-in service's LoginAppInfo, and wires the buttons.
 * Resend asks LoginAppInfo to resend the notification for that account and shows a toast only when
 * the request returns true. The one-time code button opens ZmOTPLoginActivity for the same
 * account.
 */
package com.belrozo.videobox.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.AllowDeviceBinding;

/**
 * Sign-in from a new device (result 1245): the user confirms the device from the notice sent to
 * the account; the screen can send that notice again or go on with a one-time code instead.
 */
public class ZmAllowDeviceActivity extends ZMActivity {
    private static final String ARG_ACCOUNT = "login_account";

    public static void show(@Nullable ZMActivity activity, @Nullable String account) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ZmAllowDeviceActivity.class);
        intent.putExtra(ARG_ACCOUNT, account);
        ActivityUtils.safeStartActivity(activity, intent);
    }

    @Nullable
    private String account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllowDeviceBinding binding = AllowDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        account = getIntent().getStringExtra(ARG_ACCOUNT);
        LoginAppInfo loginApp = getLoginApp();
        // Without a sign-in service or login app, the notice text stays as the layout has it.
        if (loginApp != null) {
            binding.notificationText.setText(loginApp.getOtpNotifyEmail());
        }
        binding.backButton.setOnClickListener(v -> finish());
        binding.cancelButton.setOnClickListener(v -> finish());
        binding.resendButton.setOnClickListener(v -> {
            // The app info is looked up again on each tap instead of reusing the one read in
            // onCreate, so a service that has appeared since then is used.
            LoginAppInfo app = getLoginApp();
            if (app != null && app.requestResendOtpNotification(account)) {
                ToastUtils.showToast(R.string.zm_otp_resend_code_344945);
            }
        });
        binding.verifyOtpButton.setOnClickListener(v -> {
            ZmOTPLoginActivity.show(this, account);
            // finish() right after starting the code screen removes this screen, so going back
            // from the code screen skips it.
            finish();
        });
    }

    @Nullable
    private static LoginAppInfo getLoginApp() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService == null ? null : signService.getLoginApp();
    }
}
