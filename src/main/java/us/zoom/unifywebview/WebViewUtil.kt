/*
 * Holds static helpers for the WebView layer: reading the default user agent, finding the
 * installed WebView version, choosing a light or dark theme name from a resource flag, and
 * translating camera and microphone permission codes between numeric values and Android permission
 * strings and grant results. The version lookup caches its result in object state, so later calls
 * skip the package query and any temporary WebView. An empty cache is tried again on the next
 * call. The permission helpers drop any code or result that has no mapping.
 */
package us.zoom.unifywebview

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R
import java.util.regex.Matcher
import java.util.regex.Pattern

internal object WebViewUtil {
    private const val TAG = "UnifyWebViewUtil"

    /**
     * Returns an empty string instead of throwing when no context is given, so callers must accept
     * an empty user agent.
     */
    fun getOriginalUserAgent(context: Context?): String {
        if (context == null) {
            LogHelper.w(TAG, "getOriginalUserAgent, context is null")
            return ""
        }

        val originUserAgent = WebSettings.getDefaultUserAgent(context)
        LogHelper.d(TAG, "getOriginalUserAgent = $originUserAgent")
        return originUserAgent
    }

    private const val CHROME_UA_PREFIX = "Chrome/"

    // Cached after the first successful lookup, always in the "Chrome/<version>" form.
    private var cachedWebViewVersion = ""

    /**
     * Prefers the current WebView package's versionName and builds a throwaway WebView to read the
     * user agent only when that name is missing or empty. For example, versionName 120.0.1 becomes
     * Chrome/120.0.1, while a value that already starts with Chrome/ is kept as it is.
     */
    @Suppress("DEPRECATION")
    fun getWebViewVersion(context: Context?): String {
        if (context == null) {
            LogHelper.w(TAG, "getWebViewVersionInUse, context is null")
            return ""
        }

        if (cachedWebViewVersion.isEmpty()) {
            val current = WebViewCompat.getCurrentWebViewPackage(context)
            if (current == null || current.versionName == null || current.versionName!!.isEmpty()) {
                // No package version available: read the Chrome version from the WebView user agent.
                try {
                    val webView = WebView(context)
                    // The WebView is destroyed in finally, so it is released even if reading its
                    // settings throws.
                    val userAgent = try { webView.settings.userAgentString } finally { webView.destroy() }
                    val versionRegex = "Chrome/[\\d\\.]*"
                    val pattern = Pattern.compile(versionRegex)
                    val matcher: Matcher = pattern.matcher(userAgent)
                    // Only the first match is kept because of the break, and if nothing matches,
                    // the cache stays empty.
                    while (matcher.find()) {
                        cachedWebViewVersion = matcher.group()
                        break
                    }
                } catch (e: Exception) {
                    LogHelper.w(TAG, "getWebViewVersionInUse, exception")
                    cachedWebViewVersion = ""
                }
            } else {
                cachedWebViewVersion = current.versionName ?: ""
                if (cachedWebViewVersion.length > 0 && !cachedWebViewVersion.startsWith(CHROME_UA_PREFIX)) {
                    cachedWebViewVersion = "$CHROME_UA_PREFIX$cachedWebViewVersion"
                }
            }
        }

        LogHelper.d(TAG, "getWebViewVersionInUse = $cachedWebViewVersion")
        return cachedWebViewVersion
    }

    fun getThemeName(context: Context?): String {
        return if (isDarkThemeMode(context)) "dark" else "light"
    }

    fun isDarkThemeMode(context: Context?): Boolean {
        if (context == null) {
            LogHelper.w(TAG, "isDarkThemeMode, context is null")
            return false
        }

        return context.resources.getBoolean(R.bool.unifywebview_is_night_ui)
    }

    // Unify permission types: 1 = microphone, 2 = camera.
    private fun toAndroidPermission(unifyWebViewPermissionType: Int): String? {
        return when (unifyWebViewPermissionType) {
            2 -> android.Manifest.permission.CAMERA
            1 -> android.Manifest.permission.RECORD_AUDIO
            else -> null
        }
    }

    private fun toUnifyPermissionType(androidPermissionType: String): Int? {
        return when (androidPermissionType) {
            android.Manifest.permission.CAMERA -> 2
            android.Manifest.permission.RECORD_AUDIO -> 1
            else -> null
        }
    }

    // Unify grant results: 1 = granted, 2 = denied.
    private fun toUnifyGrantResult(androidGrantResult: Int): Int? {
        return when (androidGrantResult) {
            PackageManager.PERMISSION_DENIED -> 2
            PackageManager.PERMISSION_GRANTED -> 1
            else -> null
        }
    }

    /**
     * Unknown codes are skipped, so the result can be shorter than the input or empty, and a null
     * input gives an empty array; for example, [1, 2, 9] gives RECORD_AUDIO and CAMERA.
     */
    fun toAndroidPermissions(permissionTypes: IntArray?): Array<String> {
        val array = ArrayList<String>()
        permissionTypes?.forEach {
            val permission = toAndroidPermission(it)
            if (permission != null) {
                array.add(permission)
            }
        }
        return array.toTypedArray()
    }

    /**
     * Entries whose permission or grant result has no mapping are dropped; for example, CAMERA
     * with PERMISSION_GRANTED becomes 2 mapped to 1.
     */
    fun mapPermissionStates(androidPermissionStates: Map<String, Int>): Map<Int, Int> {
        val unifyPermissionStates = HashMap<Int, Int>()
        androidPermissionStates.forEach {
            val unifyPermissionType = toUnifyPermissionType(it.key)
            val unifyGrantResult = toUnifyGrantResult(it.value)
            if (unifyPermissionType != null && unifyGrantResult != null) {
                unifyPermissionStates[unifyPermissionType] = unifyGrantResult
            }
        }

        return unifyPermissionStates
    }
}
