/*
 * RxJava Action that calls the static RepProfileViewModel2.reportInviteAccepted on run and holds
 * no state.
 */
package app.contacts3;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileLogoutRunnable implements Action {
    public ProfileLogoutRunnable() {
    }

    @Override
    public final void run() {
        RepProfileViewModel2.reportInviteAccepted();
    }

    public ProfileLogoutRunnable(int i) {
    }
}
