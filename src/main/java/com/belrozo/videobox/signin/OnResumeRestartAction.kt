/*
 * Relaunches BiometricActivity with SHOW_PROMPT set to true, then finishes the activity it holds.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import us.zoom.libtools.utils.ActivityUtils

internal class OnResumeRestartAction(
    private val activity: BiometricActivity
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val intent = Intent(Intent(activity, BiometricActivity::class.java))
        intent.putExtra("SHOW_PROMPT", true)
        ActivityUtils.safeStartActivity(activity, intent)
        // Runs after the start request so the old instance leaves the stack.
        activity.finish()
    }
}
