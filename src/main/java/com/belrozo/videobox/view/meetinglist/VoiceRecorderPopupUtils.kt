/*
 * Builds and shows the voice recorder tip popup, placed either from an anchor's position or at
 * coordinates the caller supplies. The anchored entry points compute a top-left corner that
 * centres a popup of the given width on the anchor. They derive an arrow end margin so the arrow
 * points back at the anchor. The popup is built from one layout, shown on the activity's decor
 * view, and the activity window is dimmed to 0.6. About 1.5 seconds later focus moves into the
 * popup if an accessibility service is on.
 */
package com.belrozo.videobox.view.meetinglist

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.uicommon.widget.popwindow.ZMPopupWindow
import us.zoom.videomeetings.R

object VoiceRecorderPopupUtils {
    private const val TAG = "ZmVoiceRecorderPopupUtils"

    /**
     * Expects location to hold the anchor's top-left as x then y, and overwrites both entries with
     * the popup's top-left, so the caller's array changes. Returns null when there is no anchor.
     */
    fun showMeetingListTipsAtLocation(
        context: Context,
        anchor: View?,
        location: IntArray,
        width: Int,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow? {
        if (anchor == null) {
            LogHelper.log(TAG, "showMeetingListF2fTipsPopAtLocation: return", *arrayOf<Any>())
            return null
        }
        LogHelper.log(TAG, "showMeetingListF2fTipsPopAtLocation: ", *arrayOf<Any>())
        // Near the bottom of the screen the popup is shown above the anchor instead of below it
        var islastitem = false
        if (UiUtils.getScreenHeight(context) - location[1] < 300) {
            islastitem = true
        }
        // Centres the popup on the anchor: x 100, anchor width 200 and popup width 600 give 100 +
        // 100 - 300 = -100.
        val x: Int = location[0] + anchor.width / 2 - width / 2
        // Example: screen height 2000 and anchor y 1800 leave 200 px, under 300, so y = 1800 - 300
        // = 1500. With anchor y 600 and height 100, y = 600 + 84 = 684, just above the anchor's
        // bottom edge.
        val y: Int = if (!islastitem) location[1] + (anchor.height * 0.84f).toInt() else location[1] - 300
        location[0] = x
        location[1] = y
        LogHelper.log(TAG, ",showMeetingListF2fTipsPopAtLocation x=$x,y=$y", *arrayOf<Any>())
        return showPopupAtLocation(context, anchor, islastitem, width, location, listener)
    }

    /**
     * Moves focus into the content only while the popup is still showing and an accessibility
     * service is on; otherwise it does nothing.
     */
    private fun requestPopupContentFocus(pop: ZMPopupWindow) {
        if (pop.isShowing) {
            val contentView: View? = pop.contentView
            if (contentView != null &&
                AccessibilityUtils.isAccessibilityServiceEnabled(contentView.context)
            ) {
                contentView.requestFocus()
            }
        }
    }

    /**
     * Returns null without showing when context or anchor is null or context is not an Activity,
     * because the popup is attached to the activity window's decor view.
     */
    private fun showPopupAtLocation(
        context: Context?,
        anchor: View?,
        isLastItem: Boolean,
        width: Int,
        location: IntArray,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow? {
        if (context == null || anchor == null) {
            return null
        }
        // The arrow margin is measured from the screen's right edge, and location[0] already holds
        // the popup's left edge here. Example: screen width 1080, x -100, anchor width 200 and 10
        // dp as 30 px give 1080 + 100 - 100 - 60 = 1020.
        val pop: ZMPopupWindow = createReminderPopup(
            context,
            width,
            isLastItem,
            UiUtils.getScreenWidth(context) - location[0] - anchor.width / 2 - UiUtils.dpToPx(
                context,
                10.0f
            ) * 2,
            listener
        )
        if (context !is Activity) {
            return null
        }
        // The window is made focusable only when an accessibility service is on, so the delayed
        // focus request can take effect inside the popup.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(pop.contentView.context)) {
            pop.isFocusable = true
        }
        pop.showAtLocation(
            (context as Activity).window.decorView, Gravity.TOP or Gravity.LEFT,
            location[0],
            location[1]
        )
        // Dims the whole activity window to 60% opacity; nothing in this object resets it, and
        // setActivityAlpha with 1f undoes it.
        setActivityAlpha(context as Activity?, 0.6f)
        // The callback checks isShowing, so a popup dismissed within the 1.5 s is left alone.
        anchor.postDelayed(
            { requestPopupContentFocusLater(pop) },
            1500L
        )
        return pop
    }

    /**
     * Same checks as requestPopupContentFocus: focus moves only into a popup that is still showing
     * while an accessibility service is on.
     */
    private fun requestPopupContentFocusLater(pop: ZMPopupWindow) {
        if (pop.isShowing) {
            val contentView: View? = pop.contentView
            if (contentView != null &&
                AccessibilityUtils.isAccessibilityServiceEnabled(contentView.context)
            ) {
                contentView.requestFocus()
            }
        }
    }

    /**
     * Builds the popup from the reminder layout with fixed title and content strings. isLastItem
     * shows the down arrow for a popup placed above the anchor, and the other arrow for one placed
     * below.
     */
    private fun createReminderPopup(
        context: Context,
        width: Int,
        isLastItem: Boolean,
        arrowMargin: Int,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow {
        val view: View = View.inflate(context, R.layout.zm_view_voice_recorder_reminder, null)
        val arrow = view.findViewById<View>(R.id.arrow)
        val params: FrameLayout.LayoutParams
        // Right-aligns the arrow and offsets it by arrowMargin from the end, so it points at the
        // anchor centre. The cast throws if the arrow's parent params are not FrameLayout params.
        if (arrow != null) {
            params = arrow.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.RIGHT
            params.setMarginEnd(arrowMargin)
            arrow.layoutParams = params
        }
        val mTitle: ZMPrismTextView? = view.findViewById(R.id.titleView)
        val mContent: TextView? = view.findViewById<ZMPrismTextView>(R.id.contentView)
        val mArrow: View? = view.findViewById(R.id.arrow)
        val mDownArrow: View? = view.findViewById(R.id.downArrow)
        if (mArrow != null) {
            if (isLastItem) mArrow.visibility = View.GONE else mArrow.visibility = View.VISIBLE
        }
        if (mDownArrow != null) {
            if (isLastItem) mDownArrow.visibility = View.VISIBLE else mDownArrow.visibility = View.GONE
        }
        if (mTitle != null) {
            // Clears any compound drawables the layout sets on the title.
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mTitle.text =
                context.resources.getString(R.string.zm_meeting_voice_recording_summary_guild_title_893176)
        }
        if (mContent != null) {
            mContent.text =
                context.resources.getString(R.string.zm_meeting_voice_recording_summary_guild_content_893176)
        }
        val pop = ZMPopupWindow(context)
        pop.setAutoDismissEnabled(true)
        pop.contentView = view
        pop.width = width
        // A ColorDrawable with no color is transparent, so the window gets a non-null background
        // that draws nothing.
        pop.setBackgroundDrawable(ColorDrawable())
        if (listener != null) {
            pop.setOnDismissListener(listener)
        }
        return pop
    }

    /**
     * Reads the anchor position with getLocationInWindow and computes the arrow margin from the
     * anchor's own x before location is overwritten with the popup corner.
     */
    fun showTipsPopup(
        context: Context,
        anchor: View,
        width: Int,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow? {
        LogHelper.e(TAG, "showTipsPopAtLocation: ")
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val x = location[0] + anchor.width / 2 - width / 2
        val y = location[1] + (anchor.height * 0.84f).toInt()
        // Example: anchor x 400, width 200, screen width 1080 and 10 dp as 30 px give a margin of
        // 1080 - 400 - 100 - 60 = 520.
        val ArrowMargin: Int =
            UiUtils.getScreenWidth(context) - location[0] - anchor.width / 2 - UiUtils.dpToPx(
                context,
                10.0f
            ) * 2
        location[0] = x
        location[1] = y
        return showTipsPopupAtLocation(context, anchor, width, ArrowMargin, location, listener)
    }

    /**
     * Shows a popup at an already computed top-left corner and returns null for a null or
     * non-Activity context. arrowMargin has a default but location after it does not, so using the
     * default needs named arguments.
     */
    fun showTipsPopupAtLocation(
        context: Context?,
        anchor: View,
        width: Int,
        arrowMargin: Int = 0,
        location: IntArray,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow? {
        if (context == null) {
            return null
        }
        val pop: ZMPopupWindow = createTipsPopup(context, width, arrowMargin, listener)
        if (context !is Activity) {
            return null
        }
        if (AccessibilityUtils.isAccessibilityServiceEnabled(
                pop.contentView.context
            )
        ) {
            pop.isFocusable = true
        }
        // Drawn on the decor view with TOP|LEFT gravity, so location is read as offsets from the
        // window's top-left corner.
        pop.showAtLocation(
            (context as Activity?)!!.window.decorView, Gravity.TOP or Gravity.LEFT,
            location[0],
            location[1]
        )
        setActivityAlpha(context as Activity?, 0.6f)
        anchor.postDelayed(
            { requestPopupContentFocus(pop) },
            1500L
        )
        return pop
    }

    /**
     * Builds a non-focusable tips popup that dismisses on outside touch. For an Activity context
     * it also adds a transparent, clickable overlay over the decor view, which stays in the view
     * tree until the popup is dismissed.
     */
    fun createTipsPopup(
        context: Context,
        width: Int,
        arrowMargin: Int,
        listener: PopupWindow.OnDismissListener?
    ): ZMPopupWindow {
        val view: View = View.inflate(context, R.layout.zm_view_voice_recorder_reminder, null)
        val arrow = view.findViewById<View>(R.id.arrow)
        val params: FrameLayout.LayoutParams
        if (arrow != null) {
            params = arrow.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.RIGHT
            params.setMarginEnd(arrowMargin)
            arrow.layoutParams = params
        }
        val pop = ZMPopupWindow(context, true)
        pop.setAutoDismissEnabled(true)
        pop.isOutsideTouchable = true
        pop.isFocusable = false
        pop.contentView = view
        pop.width = width
        if (listener != null) {
            pop.setOnDismissListener(listener)
        }
        try {
            if (context is Activity) {
                // Transparent full-screen overlay that dismisses the popup when tapped
                val overlayView = View(context)
                overlayView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                overlayView.background =
                    (context as Activity).resources.getDrawable(R.color.zm_transparent, null)
                val decorView =
                    (context as Activity).window.decorView as? ViewGroup
                decorView?.let { rootView ->
                    overlayView.isClickable = true
                    rootView.addView(overlayView)
                    // Replaces the listener set above: on dismiss the overlay is removed first and
                    // then the caller's listener runs, so the caller's listener is still called
                    // once.
                    pop.setOnDismissListener {
                        rootView.removeView(overlayView)
                        listener?.onDismiss()
                    }
                    overlayView.setOnClickListener {
                        pop.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while adding the overlay is only logged; the popup is still returned with
            // whichever dismiss listener was set by then.
            LogHelper.log(TAG, "getTipsPop: e = $e", *arrayOf<Any>())
        }
        return pop
    }

    /**
     * Reassigning window.attributes applies the new alpha; a null activity is ignored.
     */
    fun setActivityAlpha(activity: Activity?, alpha: Float) {
        if (activity == null) {
            return
        }
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }
}
