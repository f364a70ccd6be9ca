/*
 * Scroll view that tells listeners when its content nears the bottom and, after that, when the
 * user scrolls back up. Each scroll change measures the gap between the last child's bottom and
 * the visible bottom edge. A gap of 0 to 105 px sets a flag and fires the bottom listener. The
 * next scroll outside that band clears the flag and fires the move-up listener.
 */
package app.zoom.meeting

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomScrollView : ScrollView {
    private var shouldUseListeners = true
    private var bottomReached = false
    var onBottomReachedListener: OnBottomReachedListener? = null
    var onScrollMoveUpListener: OnScrollMoveUpListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val view = getChildAt(childCount - 1)
        // Example: child bottom 2000, height 900 and scrollY 1000 give 100, which counts as near
        // the bottom; scrollY 800 gives 300, which does not.
        val diff = view.bottom - (height + scrollY)

        val closeToBottom = diff in 0..105

        // This fires on every scroll event inside the band, not only the first one.
        if (shouldUseListeners && closeToBottom && onBottomReachedListener != null) {
            bottomReached = true
            onBottomReachedListener?.onBottomReached()
        } else if (shouldUseListeners && bottomReached && onScrollMoveUpListener != null) {
            bottomReached = false
            onScrollMoveUpListener?.onScrollMoveUp()
        }

        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setShouldUseListeners(shouldUseListeners: Boolean) {
        this.shouldUseListeners = shouldUseListeners
    }

    interface OnBottomReachedListener {
        fun onBottomReached()
    }

    interface OnScrollMoveUpListener {
        fun onScrollMoveUp()
    }
}
