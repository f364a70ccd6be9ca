package us.zoom.zmsg.dataflow.viewbean

import androidx.annotation.StringRes
import us.zoom.uicommon.widget.view.ZMEllipsisTextView

/** A row title with an optional suffix string (e.g. a member count) kept whole when cut. */
class TitleViewBean(flag: Long) : MMViewBean<ZMEllipsisTextView>(flag) {
    var title: String? = null
        private set

    @StringRes
    var suffixResId: Int = 0
        private set

    fun update(title: String?, @StringRes suffixResId: Int): Boolean {
        if (this.title == title && this.suffixResId == suffixResId) {
            return false
        }
        this.title = title
        this.suffixResId = suffixResId
        return true
    }

    override fun bindView(view: ZMEllipsisTextView) {
        view.setEllipsisText(title, suffixResId)
    }
}
