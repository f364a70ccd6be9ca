/*
 * Turns the current locale from RegionUtils into language tags for the web whiteboard, and pulls a
 * code value out of a URL string. getWebLanguageTag maps a fixed set of languages and falls back
 * to en-US, while getTrimmedLanguageCode passes language and country through almost unchanged.
 */
package com.belrozo.videobox.webwb.util

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Locale
import java.util.regex.Pattern
import us.zoom.libtools.utils.RegionUtils
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
object WbLocaleHelper {

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun getWebLanguageTag(): String {
        val locale = RegionUtils.getCurrentLocale()

        val localeLanguage = locale.language

        return if (StringUtils.isEmptyOrNull(localeLanguage)) {
            "en-US"
        } else {
            // Languages outside this list give en-US. The legacy Java code "in" is sent as id-ID,
            // and each tag is returned exactly as written, so ja gives jp-JP.
            when (localeLanguage.trim().lowercase(Locale.getDefault())) {
                "zh" -> {
                    // Only a CN country gives zh-CN; any other, such as HK or an empty country,
                    // gives zh-TW.
                    if ("cn" == locale.country.lowercase(Locale.getDefault())) {
                        "zh-CN"
                    } else {
                        "zh-TW"
                    }
                }
                "de"-> "de-DE"
                "es" -> "es-ES"
                "fr" -> "fr-FR"
                "in" -> "id-ID"
                "it" -> "it-IT"
                "ja" -> "jp-JP"
                "ko" -> "ko-KO"
                "nl" -> "nl-NL"
                "pl" -> "pl-PL"
                "pt" -> "pt-PT"
                "ru" -> "ru-RU"
                "tr" -> "tr-TR"
                "vi" -> "vi-VN"
                else -> "en-US"
            }
        }
    }

    fun getTrimmedLanguageCode(): String {
        val locale = RegionUtils.getCurrentLocale()
        val language = StringUtils.safeString(locale.language)
        // Maps "in" to "id", so in_ID gives id-ID; a locale with no country ends with a dash, such
        // as en-.
        val lang = if (language.trim().equals("in", true)) {
            "id"
        } else {
            locale.language
        }

        return lang + "-" + locale.country
    }

    @JvmStatic
    fun getCodeFromUrl(url: String): String {
        // The look-behind starts the match after the first "code=" anywhere in the string, and the
        // group runs to the line's end. The split below cuts it at the next ampersand, so
        // ...?code=abc&state=1 gives abc.
        val pattern = Pattern.compile("(?<=code=)(.*)")
        val matcher = pattern.matcher(url)
        // Returned unchanged when no "code=" is found or nothing follows it.
        var result = "30003"
        if (matcher.find()) {
            val code = matcher.group(1)
            if (!code.isNullOrEmpty()) {
                result = code?.split("&")?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0) ?: result
            }
        }
        return result
    }
}
