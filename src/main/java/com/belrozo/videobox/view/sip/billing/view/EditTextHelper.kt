package com.belrozo.videobox.view.sip.billing.view

import android.widget.EditText

object EditTextHelper {
    // logText is the expression name reported when the text is null
    @JvmStatic
    fun getTextLength(text: EditText, logText: String): Int {
        // A null text throws with logText in the message instead of returning 0.
        val content: CharSequence = text.text ?: throw NullPointerException("$logText must not be null")
        return content.length
    }
}
