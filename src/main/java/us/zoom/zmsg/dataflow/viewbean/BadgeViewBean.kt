package us.zoom.zmsg.dataflow.viewbean

import android.view.View
import android.widget.TextView

/**
 * A count badge. A text view shows the count (capped as "99+") and hides at 0; any other view
 * is marked activated while the count is above 0, for its background to show the badge.
 */
class BadgeViewBean(flag: Long) : MMValueBean<View, Int>(flag, 0) {
    override fun bindView(view: View) {
        val count = value
        if (view is TextView) {
            view.text = if (count > MAX_SHOWN) "$MAX_SHOWN+" else count.toString()
            view.visibility = if (count > 0) View.VISIBLE else View.GONE
        } else {
            view.isActivated = count > 0
        }
    }

    companion object {
        private const val MAX_SHOWN = 99
    }
}
