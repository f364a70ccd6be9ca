/*
 * Decides whether the floating note window is shown, driven by the app's foreground state.
 * onFrontStateChanged records that state. While a meeting is in progress, it shows the window if
 * overlay permission exists, or otherwise launches the hybrid conference activity; in every other
 * case it hides the window. The window lives in one static field: tryShowFloatView creates it
 * lazily, and hideFloatingUI releases it and remembers its position so the next show reopens
 * there, unless the meeting ended.
 */
package us.zoom.clinical.notes.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.WindowManager
import us.zoom.clinical.notes.CNoteHybridHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.UiUtils

object ZmCNoteFloatEntrance {

    private const val TAG = "ZmCNoteFloatEntrance"


    /**
     * Built from the application context. It is null whenever no window exists.
     */
    @SuppressLint("StaticFieldLeak")
    private var floatingWindow: FloatingActionView? = null

    /**
     * Window coordinates saved on hide. A null value means the next show uses the default
     * position.
     */
    private var lastPosition: Point? = null

    private var processFrontState = false

    /**
     * The last value passed to onFrontStateChanged. It is false until the first call.
     */
    val isProcessFrontState: Boolean
        get() = processFrontState

    private val isFloatingUIShowing: Boolean
        get() = floatingWindow?.isWindowShowing() == true

    private val context: Context?
        get() = ZmBaseApplication.getAppContext()


    fun onFrontStateChanged(isFront: Boolean) {
        processFrontState = isFront
        val hasPermission = FloatPermissionHelper.hasDrawOverlaysPermission(ZmBaseApplication.getAppContext())
        val isHybridRunning = CNoteHybridHelper.isMeetingInProgress()

        LogHelper.e(
            TAG, "processFrontState=${isFront} " +
                    "hasDrawOverlaysPermission=${hasPermission} " +
                    "isHybridRunningFromCommon=${isHybridRunning}"
        )


        if (isFront && isHybridRunning) {
            if (hasPermission) {
                tryShowFloatView()
            } else {
                // Without overlay permission the window cannot be drawn, so the hybrid conference
                // activity is started instead. The class is looked up by name, and any failure,
                // including a missing class, is only logged.
                try {
                    ActivityUtils.safeStartActivityFromContext(
                        ZmBaseApplication.getAppContext(), Intent(
                            ZmBaseApplication.getAppContext(),
                            Class.forName("us.zoom.hybrid.HybridConfActivity")
                        ).apply {
                            // Needed because the start comes from the application context, not an
                            // activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                } catch (e: Throwable) {
                    LogHelper.error(TAG, "start hybrid failed, e=${e}")
                }
            }
        } else {
            hideFloatingUI()
        }
    }

    fun hideFloatingUI(isEndMeeting: Boolean = false) {
        LogHelper.e("ZmCNoteFloatEntrance", "hideFloatingUI")
        floatingWindow?.let {
            // Ending a meeting discards the saved position. Otherwise the window's current x and y
            // are kept for the next show.
            if(!isEndMeeting) {
                (it.layoutParams as? WindowManager.LayoutParams)
                    ?.let { lp ->
                        lastPosition = Point(lp.x, lp.y)
                    }
            } else {
                lastPosition = null
            }

            it.hideWindow()
            it.release()
        }
        // Cleared after release, so the next show builds a fresh window.
        floatingWindow = null
    }

    fun tryShowFloatView() {
        // These checks return quietly. Nothing is shown and no permission request is made.
        if (ZmBaseApplication.getAppContext() == null) return

        if (!FloatPermissionHelper.hasDrawOverlaysPermission(ZmBaseApplication.getAppContext())) {
            LogHelper.e(TAG, "tryShowFloatView, don't have permission")
            return
        }

        LogHelper.e(TAG, "tryShowFloatView have permission processFrontState=${processFrontState}")

        //show wrap ui
        if (processFrontState) {
            // A window that is already visible is left as it is.
            if (isFloatingUIShowing) {
                LogHelper.e(TAG, "tryShowFloatView isFloatingUIShowing")
                return
            }

            (floatingWindow ?: context?.let {
                // Reuses floatingWindow if it is set, or else builds and initializes one.
                // initialize must run before showWindow.
                FloatingActionView(it).apply {
                    initialize()
                }
            })?.let { window->
                floatingWindow = window
            }

            // Without a saved position, the window starts at x 0 and 250 dp above the screen
            // bottom. For example, with a 2400 px screen at density 3, y = 2400 - 750 = 1650.
            floatingWindow?.showWindow { params ->
                params.x = lastPosition?.x ?: 0
                //使用屏幕坐标转成悬浮窗坐标
                params.y = lastPosition?.y ?: ((UiUtils.getScreenHeight(context!!)) - UiUtils.dpToPxAppContext(250f))
                // Clears FLAG_LAYOUT_NO_LIMITS so the window stays within the screen bounds.
                params.flags = params.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS.inv()
            }

        }
    }

}
