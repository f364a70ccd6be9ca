/*
 * Singleton that holds the current provider and SSO login handlers and routes login events to
 * them. startLogin installs both and attaches one UI callback; reset releases and detaches them.
 * In between, most events go to the provider handler first and reach the SSO handler only when
 * left unhandled.
 */
package com.belrozo.videobox.login.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.thirdparty.ThirdPartyAction;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * 登录管理类
 */
public class LoginManager implements LoginListener {

    private static final LoginManager INSTANCE = new LoginManager();

    @Nullable
    private ZMActivity activity;

    private LoginManager() {

    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**sso登录认证**/
    @Nullable
    private SsoLoginHandler ssoHandler;
    /** google、facebook、apple、microsoft认证**/
    @Nullable
    private InternationalMultiLogin loginHandler;

    /**
     * Both handlers get the UI callback before either init runs; the SSO handler is initialized
     * first.
     */
    public void startLogin(@NonNull InternationalMultiLogin internationalMultiLogin,@NonNull SsoLoginHandler ssoLoginHandler,LoginUiCallback uiCallback) {
        loginHandler = internationalMultiLogin;
        ssoHandler = ssoLoginHandler;
        loginHandler.setUiCallback(uiCallback);
        ssoHandler.setUiCallback(uiCallback);
        ssoHandler.init();
        loginHandler.init();
    }

    /**
     * After reset, every routing method returns false and resumeAuth does nothing until startLogin
     * is called again.
     */
    public void reset() {
        if (loginHandler != null) {
            loginHandler.release();
            loginHandler.setUiCallback(null);
        }
        if (ssoHandler != null) {
            ssoHandler.release();
            ssoHandler.setUiCallback((LoginUiCallback) null);
        }
        loginHandler = null;
        ssoHandler = null;
    }

    public void resumeAuth() {
        if (ssoHandler != null) {
            ssoHandler.resumeAuth();
        }
    }

    @Nullable
    public SsoLoginHandler getSsoHandler() {
        return ssoHandler;
    }

    @Nullable
    public InternationalMultiLogin getLoginHandler() {
        return loginHandler;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginHandler != null) {
            return loginHandler.onActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * SSO sees a status only when the provider handler and its base class left it unhandled.
     */
    @Override
    public boolean onWebLogin(long statusCode) {
        boolean isHandle = false;
        if (loginHandler != null) {
            isHandle = loginHandler.onWebLogin(statusCode);
        }
        if (!isHandle && ssoHandler != null) {
            isHandle = ssoHandler.onWebLogin(statusCode);
        }
        return isHandle;
    }

    @Override
    public boolean handleThirdPartyLogin(ThirdPartyAction loginMessage) {
        // Only the provider handler gets third-party messages; it also dispatches SSO actions
        // itself.
        boolean isHandle = false;
        if (loginHandler != null) {
            isHandle = loginHandler.handleThirdPartyLogin(loginMessage);
        }
        return isHandle;
    }

    @Override
    public boolean handleLoginResult(long result, int action) {
        if (loginHandler != null) {
            boolean ret = loginHandler.handleAuthState(result, action);
            if (ret) {
                return ret;
            }
        }
        return ssoHandler != null && ssoHandler.handleAuthState(result, action);
    }

    @Nullable
    public ZMActivity getActivity() {
        return activity;
    }

    /**
     * The activity stays referenced until replaced or set to null; reset does not clear it.
     */
    public void setActivity(@Nullable ZMActivity activity) {
        this.activity = activity;
    }

}
