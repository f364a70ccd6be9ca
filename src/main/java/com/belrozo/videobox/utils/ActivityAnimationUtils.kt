/*
 * Applies enter and exit animations through overridePendingTransition on a possibly null activity,
 * skipping API 34 and newer while the flag is true.
 */
package com.belrozo.videobox.utils

import android.app.Activity
import android.os.Build

private val TRANSITION_OVERRIDE_ENABLED = true

fun Activity?.overrideActivityTransition(enterAnim: Int, exitAnim: Int) {
    if (TRANSITION_OVERRIDE_ENABLED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
    this?.overridePendingTransition(enterAnim, exitAnim)
}
