package com.belrozo.videobox.login.model;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.login.LoginDialogHelper;
import com.belrozo.videobox.thirdparty.ThirdPartyAction;
import com.belrozo.videobox.util.LoginUtil;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the sign-in service's handler base: the shared state (screen callback, main
 * service) and the steps every login handler uses; the screen comes from LoginManager.
 */
public abstract class BaseLoginHandler {

    /** The login type of an SSO sign-in. */
    protected static final int LOGIN_TYPE_SSO = 101;

    @Nullable
    protected LoginUiCallback uiCallback;
    @Nullable
    protected IMainService mainService;

    public void init() {
        mainService = ServiceLocator.getService(IMainService.class);
    }

    public void release() {
        mainService = null;
    }

    public void onCreate(@NonNull Bundle savedInstanceState) {
    }

    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    public void setUiCallback(@Nullable LoginUiCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Nullable
    public ZMActivity getActivity() {
        return LoginManager.getInstance().getActivity();
    }

    @Nullable
    protected LoginAppInfo getLoginApp() {
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        return signService == null ? null : signService.getLoginApp();
    }

    /** Starts the login of the given action (the login type). */
    public void handleLoginAction(int action) {
    }

    /** Takes a login result of the given action; false: not this handler's. */
    public boolean handleAuthState(long result, int action) {
        return false;
    }

    public boolean handleThirdPartyLogin(ThirdPartyAction loginMessage) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Takes a web sign-in status; false: not this handler's. */
    public boolean onWebLogin(long statusCode) {
        return false;
    }

    /** Back on the screen after a web sign-in: stops "authorizing" when the engine is not signing in any more. */
    public void resumeAuth() {
        if (uiCallback == null || !uiCallback.isUiAuthorizing()) {
            return;
        }
        LoginAppInfo appInfo = getLoginApp();
        if (appInfo == null || !appInfo.isAuthenticating()) {
            uiCallback.showAuthorizing(false);
        }
    }

    /** Signs in with the code an SSO web sign-in returned. */
    public void loginWithSsoCode(@Nullable String code) {
        int ret = 1;
        LoginAppInfo appInfo = getLoginApp();
        if (appInfo != null) {
            ret = appInfo.loginWithSSOToken(code, null);
        }
        if (ret == 0) {
            if (uiCallback != null) {
                uiCallback.afterCallLoginAPISuccess(LOGIN_TYPE_SSO, true);
            }
        } else if (!LoginUtil.showRestrictedLoginError(ret, false)) {
            if (uiCallback != null) {
                uiCallback.onAuthFailed(null);
            }
        }
    }

    protected void showNetworkError() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        LoginDialogHelper.showErrorDialog(activity, activity.getString(R.string.zm_alert_network_disconnected));
    }

    protected void showAuthError(@StringRes int messageRes) {
        ZMActivity activity = getActivity();
        if (uiCallback == null || activity == null) {
            return;
        }
        uiCallback.onAuthFailed(activity.getString(messageRes));
    }
}
