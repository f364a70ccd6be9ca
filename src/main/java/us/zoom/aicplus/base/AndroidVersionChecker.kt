package us.zoom.aicplus.base

import android.os.Build

/**
 * Platform version checks for the AI Companion pages.
 */
object AndroidVersionChecker {

    /** True on Android 12 and 12L only. */
    @JvmStatic
    fun isAndroid12(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2
    }
}
