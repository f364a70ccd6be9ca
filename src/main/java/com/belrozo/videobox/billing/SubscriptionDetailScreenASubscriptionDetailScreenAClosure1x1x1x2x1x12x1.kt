/*
 * Fills a TextView with the stored HTML, rendered in compact mode, and gives it the primary text
 * color from resources.
 */
package com.belrozo.videobox.billing

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import us.zoom.videomeetings.R

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x12x1(private val privacyHtml: String) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.text = HtmlCompat.fromHtml(privacyHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without this movement method, links in the parsed HTML are shown but do not respond to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setTextColor(textView.resources.getColor(R.color.zm_v2_txt_primary))
    }
}
