/*
 * Holds a BiometricActivity and forwards each invocation to its logout method.
 */
package com.belrozo.videobox.signin

internal class OnResumeLogoutAction2(
    private val activity: BiometricActivity
) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.logout()
    }
}
