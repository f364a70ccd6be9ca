package com.belrozo.videobox.login.model;

import us.zoom.videomeetings.R;

/**
 * Stand-in for the sign-in service's SSO handler: no SSO web sign-in is available here, so an SSO
 * login reports the failure to the screen; results of other logins are left to the others.
 */
public class SsoLoginHandler extends BaseLoginHandler {

    @Override
    public void handleLoginAction(int action) {
        if (action == LOGIN_TYPE_SSO) {
            showAuthError(R.string.zm_alert_web_auth_failed_33814);
        }
    }
}
