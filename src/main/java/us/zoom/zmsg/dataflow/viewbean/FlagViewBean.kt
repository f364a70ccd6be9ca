package us.zoom.zmsg.dataflow.viewbean

import android.view.View

/** Shows its view while the flag is set, hides it (gone) otherwise. */
class FlagViewBean(flag: Long) : MMValueBean<View, Boolean>(flag, false) {
    override fun bindView(view: View) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
