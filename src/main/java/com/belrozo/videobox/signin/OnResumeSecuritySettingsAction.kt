/*
 * Opens the system security settings screen through ActivityUtils.safeStartActivity, leaving the
 * calling activity running.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.provider.Settings
import us.zoom.libtools.utils.ActivityUtils

internal class OnResumeSecuritySettingsAction(
    private val activity: BiometricActivity
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        ActivityUtils.safeStartActivity(activity, intent)
    }
}
