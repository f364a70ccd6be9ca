/*
 * A rich-text toolbar that tells a ScrollEdgeListener whether its horizontal scroll has room on
 * the left and on the right, recomputing this on over-scroll and on size change. During a touch it
 * also calls the hosting ZMActivity's disableFinishActivityByGesture.
 */
package us.zoom.zmsg.fragment.textmenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar

@StabilityInferred(parameters = 0)
class ShadowRichTextToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMRichTextToolbar(context, attrs, defStyleAttr) {

    private var callback: ScrollEdgeListener? = null

    fun interface ScrollEdgeListener {
        fun onEdgesChanged(leftEnable: Boolean, rightEnable: Boolean)
    }

    /**
     * ACTION_DOWN passes true and ACTION_UP or ACTION_CANCEL pass false. Other actions, or a
     * context that is not a ZMActivity, leave the gesture setting alone.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val enable = when (it.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
                else -> {
                    return super.dispatchTouchEvent(event)
                }
            }
            (context as? ZMActivity)?.disableFinishActivityByGesture(enable)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Left is on whenever scrollX is not 0. Right is on when scrolled and not clamped, or at 0
        // with content beyond the right edge. For example, at scrollX 0 with wider content the
        // result is (false, true), and at the clamped right end it is (true, false).
        callback?.onEdgesChanged(
            scrollX != 0,
            scrollX != 0 && !clampedX || scrollX == 0 && canScrollHorizontally(1)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Right is enabled only while the content can still scroll to the right.
        callback?.onEdgesChanged(scrollX.toFloat() > 0f, canScrollHorizontally(1))
    }

    /**
     * Passing null stops edge notifications.
     */
    fun setCallback(callback: ScrollEdgeListener?) {
        this.callback = callback
    }

}
