/*
 * Fills a TextView with the privacy HTML in compact mode and sets the text colour from a colour
 * resource.
 */
package com.belrozo.videobox.billing

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import us.zoom.videomeetings.R

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x12x1(
    private val privacyHtml: String
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        it.text = HtmlCompat.fromHtml(
            privacyHtml,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Without LinkMovementMethod, links parsed from the HTML would show but would not respond
        // to taps.
        it.movementMethod = LinkMovementMethod.getInstance()
        it.setTextColor(
            it.resources.getColor(
                R.color.zm_v2_txt_primary
            )
        )
    }
}
