package com.belrozo.videobox.login.model;

import android.content.Intent;

import com.belrozo.videobox.thirdparty.ThirdPartyAction;

/**
 * Stand-in for the sign-in service's listener: the results a sign-in screen passes on to the
 * login handlers; each answers whether a handler took it.
 */
public interface LoginListener {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onWebLogin(long statusCode);

    boolean handleThirdPartyLogin(ThirdPartyAction loginMessage);

    boolean handleLoginResult(long result, int action);
}
