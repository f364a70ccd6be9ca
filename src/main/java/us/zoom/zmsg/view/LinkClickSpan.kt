/*
 * A text span that, when tapped, posts a LinkClickEvent with its four constructor strings to the
 * shared event bus, leaving the handling to its subscribers.
 */
package us.zoom.zmsg.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.zmsg.eventbus.LinkClickEvent

class LinkClickSpan(
    private val navContext: String,
    private val currentID: String,
    private val currentType: String,
    private val keywords: String) : ClickableSpan() {

    override fun onClick(textView: View) {
        EventBusManager.getInstance().post(
            LinkClickEvent(
                navContext, currentID, currentType, keywords
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the platform link color is not applied either and the text keeps
        // the paint's current color.
        ds.isUnderlineText = false
    }
}
