/*
 * Action entry holding a label and a click listener, exposing the label as text.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.View

class PhoneTabActionItem(text: String, clickListener: View.OnClickListener) : ClickableAction(text, clickListener) {
    val text: String = text
}
