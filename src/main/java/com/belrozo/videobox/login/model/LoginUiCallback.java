package com.belrozo.videobox.login.model;

import androidx.annotation.Nullable;

/**
 * The sign-in screen as the login flows see it: they tell it when a login UI is about to show, a
 * login call went out, or authorizing failed, and ask or set whether it shows "authorizing".
 */
public interface LoginUiCallback {
    void beforeShowLoginUI(boolean isInputEnabled);

    void afterCallLoginAPISuccess(int signingType, boolean isOpenUi);

    void onAuthFailed(@Nullable String errorMsg);

    boolean isUiAuthorizing();

    void showAuthorizing(boolean isNeedShow);
}
