package app.datetime

import android.text.SpannableString
import android.text.util.Linkify
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat

/**
 * Provides utilities for detecting and formatting HTML links.
 */
internal object LinkifyHelper {
    /**
     * Detects web URLs and e-mail addresses within the provided [text] and returns it as HTML with anchor tags.
     */
    @KeepAnnotation
    fun linkifyToHtml(text: String?) = 
        HtmlCompat.toHtml(SpannableString(text.orEmpty()).apply { LinkifyCompat.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES) }, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
}
