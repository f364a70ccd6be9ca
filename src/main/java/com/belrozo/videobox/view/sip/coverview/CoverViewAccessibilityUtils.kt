package com.belrozo.videobox.view.sip.coverview

/**
 * Builds the spoken text of the phone-tab rows and covers.
 */
object CoverViewAccessibilityUtils {

    /** Appends [separator] and [text] to [builder]; an empty text adds nothing. */
    @JvmStatic
    fun appendText(separator: String, text: CharSequence?, builder: StringBuilder) {
        if (text.isNullOrEmpty()) {
            return
        }
        builder.append(separator).append(text)
    }
}
