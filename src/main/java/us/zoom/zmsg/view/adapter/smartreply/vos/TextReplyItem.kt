/*
 * Binds a SmartReplyDVO to a TextView: text, optional colors and accessibility description.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

import android.view.View
import android.widget.TextView

class TextReplyItem(data: SmartReplyDVO) : SmartReplyItem<SmartReplyDVO>(data) {
    override fun <V : View> bind(v: V) {
        // Views other than TextView are left untouched.
        if (v !is TextView) return
        val view: TextView = v as? TextView ?: return
        val data = data
        val messageView = view
        messageView.setText(data.getText())
        // Zero means no color was given, so the view keeps its own color; a fully transparent
        // black (value 0) cannot be applied this way.
        if (data.getTextColorValue() != 0) {
            messageView.setTextColor(data.getTextColorValue())
        }
        if (data.getBackgroundColorValue() != 0) {
            v.setBackgroundColor(data.getBackgroundColorValue())
        }
        // a11y
        messageView.setContentDescription(data.getText())
        v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }
}
