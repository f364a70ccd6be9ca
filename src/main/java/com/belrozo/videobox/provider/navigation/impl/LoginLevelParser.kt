/*
 * Reads the login_LEVEL query parameter of a Uri and returns 0 or 1 when it holds exactly that
 * text, and otherwise returns the caller's auth value.
 */
package com.belrozo.videobox.provider.navigation.impl

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LoginLevelParser {
    companion object {
        const val stable = 0
        const val LOGIN_LEVEL_KEY = "login_LEVEL"
    }

    fun parseLoginLevel(uri: Uri, auth: Int): Int {
        var loginRequired: String? = null
        if (!uri.queryParameterNames.isNullOrEmpty()) {
            uri.queryParameterNames?.forEach { param ->
                when (param) {
                    LOGIN_LEVEL_KEY -> {
                        loginRequired = uri.getQueryParameter(LOGIN_LEVEL_KEY)
                    }
                }
            }
        }
        // For example, ?login_LEVEL=1 gives 1. A missing key, or a value such as "2" or " 1",
        // returns auth unchanged.
        return when (loginRequired) {
            "0" -> 0
            "1" -> 1
            else -> auth
        }
    }
}
