/*
 * Maps language codes to string resource ids for their display names. The menu shows only codes
 * found here and drops the rest.
 */
package com.belrozo.videobox.view.sip.transcription

import us.zoom.videomeetings.R

object LanguageNames {
    /**
     * Keys are matched as exact strings. Regional codes such as "fr-ca" and "zht" are separate
     * entries from "fr" and "zh", so a code in another case or form finds no name.
     */
    private val LANGUAGE_NAMES = mapOf(
        "ar" to R.string.zm_language_arabic_367869,
        "zh" to R.string.zm_language_chinese_simplified_709864,
        "zht" to R.string.zm_language_chinese_traditional_367869,
        "da" to R.string.zm_language_danish_denmark_824654,
        "en" to R.string.zm_language_english_88102,
        "fr" to R.string.zm_language_french_france_539397,
        "fr-ca" to R.string.zm_language_french_canada_539397,
        "de" to R.string.zm_language_german_88102,
        "it" to R.string.zm_language_italian_358948,
        "ja" to R.string.zm_language_japanese_88102,
        "ko" to R.string.zm_language_korean_88102,
        "pl" to R.string.zm_language_polish_poland_824654,
        "pt" to R.string.zm_language_portuguese_88102,
        "ro" to R.string.zm_language_romanian_romania_824654,
        "ru" to R.string.zm_language_russian_88102,
        "sv" to R.string.zm_language_swedish_sweden_824654,
        "es" to R.string.zm_language_spanish_88102,
        "tr" to R.string.zm_language_turkish_turkey_824654,
        "vi" to R.string.zm_language_vietnamese_vietnam_824654
    )

    /**
     * Returns the same read-only map on every call. Callers index it by code and get null for
     * unknown codes.
     */
    fun getLanguageNames() : Map<String, Int> {
        return LANGUAGE_NAMES
    }

    /**
     * Must stay a key of the map above for a display name to be found for it.
     */
    const val DEFAULT_LANG = "en"
    const val LIMIT = 2000
}
