package us.zoom.zmsg.dataflow.viewbean

import android.view.View
import android.widget.TextView

/**
 * A text value; [emptyPolicy] says what an empty text does to the view: NONE leaves it shown
 * (blank), GONE hides it, INVISIBLE keeps its space.
 */
class MMTextBean(flag: Long, private val emptyPolicy: EmptyPolicy) :
    MMValueBean<View, CharSequence?>(flag, null) {

    enum class EmptyPolicy {
        NONE,
        GONE,
        INVISIBLE
    }

    override fun bindView(view: View) {
        val text = value
        if (view is TextView) {
            view.text = text ?: ""
        }
        if (text.isNullOrEmpty()) {
            when (emptyPolicy) {
                EmptyPolicy.GONE -> view.visibility = View.GONE
                EmptyPolicy.INVISIBLE -> view.visibility = View.INVISIBLE
                EmptyPolicy.NONE -> view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
