/*
 * Turns touches that land outside the dialog's inset background box into outside-touch events for
 * the dialog. Touches inside return false and are left to normal handling. Touches outside are
 * copied, rewritten for the running API level, and passed to Dialog.onTouchEvent.
 */
package us.zoom.prism.dialog

import android.app.Dialog
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Only the left and top insets are kept, because the box is placed by them and sized by the
 * content view.
 */
internal class OutsideTouchListener(private val dialog: Dialog, inset: Rect) : View.OnTouchListener {
    private var touchSlop: Int = ViewConfiguration.get(dialog.context).scaledWindowTouchSlop
    private var insetLeft = inset.left
    private var insetTop = inset.top

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Throws if there is no content view. The box is that view's bounds shifted right and down
        // by the insets: left 0, width 600 and insetLeft 24 give x from 24 to 624.
        val decorView = view.findViewById<View>(android.R.id.content)!!
        val left = decorView.left + insetLeft
        val right = left + decorView.width
        val top = decorView.top + insetTop
        val bottom = top + decorView.height
        if (!RectF(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            ).contains(event.x, event.y)
        ) {
            // Works on a copy so the caller's event is left unchanged.
            val copyEvent = MotionEvent.obtain(event)
            if (event.action == MotionEvent.ACTION_UP) {
                copyEvent.action = MotionEvent.ACTION_OUTSIDE
            }
            // Below API 28, report the touch as a down event placed just outside the window,
            // beyond the window touch slop, so the dialog treats it as an outside touch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                copyEvent.action = MotionEvent.ACTION_DOWN
                // A slop of 8 px places the copy at (-9, -9).
                val offset = -(touchSlop + 1.0f)
                copyEvent.setLocation(offset, offset)
            }
            view.performClick()
            return dialog.onTouchEvent(copyEvent)
        }
        return false
    }
}
