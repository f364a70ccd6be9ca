package us.zoom.zmsg.dataflow.viewbean

import android.widget.TextView

/** The last-message (or draft) preview line of a session row. */
class MessageViewBean(flag: Long) : MMValueBean<TextView, CharSequence?>(flag, null) {
    override fun bindView(view: TextView) {
        view.text = value ?: ""
    }
}
