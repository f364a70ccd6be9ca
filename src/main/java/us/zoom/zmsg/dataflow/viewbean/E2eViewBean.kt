package us.zoom.zmsg.dataflow.viewbean

import android.view.View

/** The end-to-end encryption mark of a session row: shown only for encrypted chats. */
class E2eViewBean(flag: Long) : MMValueBean<View, Boolean>(flag, false) {
    override fun bindView(view: View) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
