/*
 * Action bound to one BiometricActivity; invoking it calls that activity's logout.
 */
package com.belrozo.videobox.signin

internal class OnResumeLogoutAction(
    private val activity: BiometricActivity
) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.logout()
    }
}
