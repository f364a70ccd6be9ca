/*
 * Builds the JSON text a web page reads to learn about the app's environment: theme, version,
 * device, locale, time, font size and WebView details. The JavaScript-exposed getSystemParam walks
 * keyPairs in order and hands each key, with one shared JSONObject, to its setter, which writes
 * the value for that key. Each call builds a fresh object, so the values reflect the state at that
 * moment. The controller must be attached before the page asks, or isFromFirstPage is reported as
 * false.
 */
package us.zoom.unifywebview.internal

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import android.webkit.JavascriptInterface
import org.json.JSONObject
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.TimeZoneUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.WebViewUtil
import us.zoom.videomeetings.R
import java.util.TimeZone

/**
 * Supplies the client environment parameters to web pages through a JavaScript interface.
 */
internal class UnifyWebViewSystemConfigInterfaceImpl(private val context: Context) {

    /**
     * Read only by setIsFromFirstPage, on every request; while it is null the page sees false for
     * that key.
     */
    var controller: UnifyWebViewController? = null

    companion object {
        // Keys for system param JSON.
        private const val CLIENT_THEME_KEY = "clientTheme"
        private const val CLIENT_VERSION_KEY = "clientVersion"
        private const val BUILD_NUMBER_KEY = "buildNumber"
        private const val TIME_ZONE_OFFSET_KEY = "timeZoneOffset"
        private const val DEVICE_TYPE_KEY = "deviceType"
        private const val GLOBAL_LANG_KEY = "globalLang"
        private const val IS_24_TIME_FORMAT_KEY = "is24TimeFormat"
        private const val IS_FROM_FIRST_PAGE_KEY = "isFromFirstPage"
        private const val OS_VERSION_KEY = "osVersion"
        private const val DEVICE_OS_KEY = "deviceOs"
        private const val PLATFORM_KEY = "platform"
        private const val ARCHITECTURE_KEY = "architecture"
        private const val SYSTEM_FONT_SIZE_KEY = "systemFontSize"
        private const val TIME_ZONE_KEY = "timeZone"
        private const val WEBVIEW_NAME_KEY = "webviewName"
        private const val WEBVIEW_VERSION_KEY = "webviewVersion"
        private const val SKIN_KEY = "skin"
        const val ANDROID_CONFIG_NAME = "android_config"
        private const val LOG_TAG = "WebViewSystemConfig"
    }

    /**
     * Each entry binds a JSON key to the setter that fills it, passing the key in so no setter
     * hard-codes its own name. Adding a parameter takes a constant plus an entry here. A setter
     * that writes nothing, or writes null (org.json's put removes the key on null), leaves that
     * key out of the result.
     */
    private val keyPairs =
        listOf<Pair<String, (String, JSONObject) -> Unit>>(
            Pair(CLIENT_THEME_KEY, ::setClientTheme),
            Pair(CLIENT_VERSION_KEY, ::setClientVersion),
            Pair(BUILD_NUMBER_KEY, ::setBuildNumber),
            Pair(TIME_ZONE_OFFSET_KEY, ::setTimeZoneOffset),
            Pair(DEVICE_TYPE_KEY, ::setDeviceType),
            Pair(GLOBAL_LANG_KEY, ::setGlobalLang),
            Pair(IS_24_TIME_FORMAT_KEY, ::setIs24TimeFormat),
            Pair(IS_FROM_FIRST_PAGE_KEY, ::setIsFromFirstPage),
            Pair(OS_VERSION_KEY, ::setOsVersion),
            Pair(DEVICE_OS_KEY, ::setDeviceOs),
            Pair(PLATFORM_KEY, ::setPlatform),
            Pair(ARCHITECTURE_KEY, ::setArchitecture),
            Pair(SYSTEM_FONT_SIZE_KEY, ::setSystemFontSize),
            Pair(TIME_ZONE_KEY, ::setTimeZone),
            Pair(WEBVIEW_NAME_KEY, ::setWebviewName),
            Pair(WEBVIEW_VERSION_KEY, ::setWebviewVersion),
            Pair(SKIN_KEY, :: setSkin)
        )

    /**
     * JavaScript calls this on a WebView thread rather than the main thread, so every setter reads
     * context, resources and the controller from that thread.
     */
    @JavascriptInterface
    fun getSystemParam(): String {
		val res = JSONObject()
		for ((key, callback) in keyPairs) {
			callback(key, res)
		}
		// Logs the whole payload, including time zone and device details, on every call.
		LogHelper.log(LOG_TAG, "getSystemParam, res=${res}")
		return res.toString()
	}

	private fun setClientTheme(key: String, res: JSONObject) {
		// Only these two values are ever sent for the theme.
		if (WebViewUtil.isDarkThemeMode(context)) {
			res.put(key, "dark")
		} else {
			res.put(key, "light")
		}
	}

	internal fun setClientVersion(key: String, res: JSONObject) {
		UnifyWebViewServiceImpl.getVersionName()
        val clientVersion = "6.4.10 (30380)"
        res.put(key, clientVersion)
	}

	internal fun setBuildNumber(key: String, res: JSONObject) {
        res.put(key, ThreadUtils.getBuildNumber())
	}

	internal fun setTimeZoneOffset(key: String, res: JSONObject) {
		// The offset is derived from the default zone's id, so it follows changes to the device's
		// time zone on the next call.
		val offset = TimeZoneUtils.getGmtOffsetString(TimeZone.getDefault().id)
		res.put(key, offset)
	}

	internal fun setDeviceType(key: String, res: JSONObject) {
		if (ZmDeviceUtils.isTabletNew(context)) {
			res.put(key, "tablet")
		} else {
			res.put(key, "phone")
		}
	}

	internal fun setGlobalLang(key: String, res: JSONObject) {
		val langCode = context.resources.getString(R.string.unifywebview_cmm_language_code)
		// Rewrites three codes into standard language-region tags, for example "jp-JP" to "ja-JP".
		// Any other code from the resource passes through unchanged.
		val adjustedLangCode = when (langCode) {
			"jp-JP" -> "ja-JP"
			"ko-KO" -> "ko-KR"
			"sv-SV" -> "sv-SE"
			else -> langCode
		}
		res.put(key, adjustedLangCode)
	}

	internal fun setIs24TimeFormat(key: String, res: JSONObject) {
		// Follows the user's 12/24-hour system setting and is sent as a JSON boolean.
		res.put(key, DateFormat.is24HourFormat(context))
	}

	internal fun setIsFromFirstPage(key: String, res: JSONObject) {
		// With no controller attached, false is sent.
		res.put(key, controller?.isFromFirstPage() ?: false)
	}

	internal fun setOsVersion(key: String, res: JSONObject) {
		res.put(key, Build.VERSION.RELEASE)
	}

	private fun setDeviceOs(key: String, res: JSONObject) {
		// deviceOs and platform both carry the same fixed value.
		res.put(key, "android")
	}

	private fun setPlatform(key: String, res: JSONObject) {
		res.put(key, "android")
	}

	// The skin is not reported.
	internal fun setSkin(key: String, res: JSONObject) {
	}

	private fun setSystemFontSize(key: String, res: JSONObject) {
		// Scales a 16-unit base size by the user's font scale and is sent as a number, for example
		// 1.15 × 16 ≈ 18.4.
		val fontSize = context.resources.configuration.fontScale * 16
		res.put(key, fontSize)
	}

	private fun setTimeZone(key: String, res: JSONObject) {
		res.put(key, TimeZone.getDefault().id)
	}

	private fun setWebviewName(key: String, res: JSONObject) {
		val userAgent = ThreadUtils.getWebViewPackageName()
		// A null package name, or one without the lowercase marker, falls back to "chrome".
		val name = if (userAgent != null && userAgent.contains("huawei")) {
			"huawei"
		} else {
			"chrome"
		}
		res.put(key, name)
	}

	private fun setWebviewVersion(key: String, res: JSONObject) {
        res.put(key, ThreadUtils.getWebViewVersion())
	}

	private fun setArchitecture(key: String, res: JSONObject) {
        // Sends whichever ABI the device utility reports as preferred.
        res.put(key, ZmDeviceUtils.getPreferredCpuABI())
	}
}
