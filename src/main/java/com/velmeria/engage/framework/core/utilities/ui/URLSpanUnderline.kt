package com.velmeria.engage.framework.core.utilities.ui

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorInt

/**
 * A link span drawn underlined in [linkColor]; underlineLinks puts it in place of each URLSpan.
 */
class URLSpanUnderline(url: String?, @ColorInt private val linkColor: Int) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = true
    }
}
