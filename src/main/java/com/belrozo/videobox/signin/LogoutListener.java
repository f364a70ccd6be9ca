/*
 * Logout listener whose afterLogout hook runs BiometricActivity's empty logout action.
 */
package com.belrozo.videobox.signin;

import com.belrozo.videobox.ptapp.LogoutHandler;

public final class LogoutListener implements LogoutHandler.IListener {

    @Override
    public final void afterLogout() {
        BiometricActivity.runEmptyLogoutAction();
    }
}
