/*
 * An abstract FrameLayout that is shown as an overlay window through WindowManager, acts as its
 * own LifecycleOwner and hands touches to a gesture helper that drags the window. Subclasses must
 * call initialize() first; it fetches the window manager and layout params, builds the gesture
 * detector and helper, and records the display size. showWindow and hideWindow add and remove the
 * view, and the showing flag tracks that. View callbacks drive the lifecycle: attaching reaches
 * STARTED, window visibility resumes or pauses and stops it, detaching drops to CREATED, and
 * release() destroys it.
 */
package com.galsalin.pip.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.galsalin.pip.utils.FloatingViewWindowManager
import com.galsalin.pip.utils.FloatingWindowGestureHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.UiUtils

abstract class AbsFloatingWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), LifecycleOwner, FloatingWindowGestureHelper.FloatingWindowCallback {

    companion object {
        private const val TAG = "AbsFloatingWindow"
        /**
         * onMeasure passes this value as the size in both measure specs.
         */
        private const val MAX_MEASURE_SIZE = 5000
    }

    /**
     * Set only after addView has run. Cleared on hide and release.
     */
    private var showing = false

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Assigned in initialize(). Reading it earlier throws UninitializedPropertyAccessException, so
     * show, hide and configuration changes depend on that call.
     */
    private lateinit var windowManager: WindowManager


    private lateinit var windowParams: WindowManager.LayoutParams


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private var gestureDetector: ZmGestureDetector? = null


    /**
     * Compared in adjustWindowParams so that a configuration change without a size change leaves
     * the position untouched.
     */
    private var lastDisplaySize: Size? = null


    /**
     * Read by onInterceptTouchEvent, so touches before initialize() also throw.
     */
    private lateinit var gestureHelper: FloatingWindowGestureHelper

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The registry steps through each state, so two assignments dispatch ON_CREATE and then
        // ON_START.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        LogHelper.logFormat(
            TAG,
            "onAttachedToWindow() called, lifecycle currentState=" + lifecycleRegistry.currentState
        )
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        adjustWindowParams()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        LogHelper.logFormat(
            TAG,
            "onDetachedFromWindow() called, lifecycle currentState=" + lifecycleRegistry.currentState
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The detector sees every event, even those a child would consume. Returning true once the
        // helper reports a drag takes the rest of the gesture away from the children.
        ev?.let { gestureDetector?.onTouchEvent(it) }
        return gestureHelper.isDragging
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keep the incoming modes but allow content up to MAX_MEASURE_SIZE.
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // Example: an AT_MOST 1080 spec becomes AT_MOST 5000, so the content's own size up to 5000
        // pixels decides the measured size.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, widthMode),
            View.MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, heightMode)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector gets the first chance. Only events it does not consume fall through to
        // default view handling.
        gestureDetector?.let {
            if (it.onTouchEvent(event)) {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                // From STARTED, ON_RESUME moves the registry to RESUMED.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                LogHelper.logFormat(
                    TAG,
                    "onWindowVisibilityChanged() called, visibility=" + visibility + ", lifecycle currentState=" + lifecycleRegistry.currentState
                )
            }

            GONE, INVISIBLE -> {
                // The order matters. ON_PAUSE brings RESUMED down to STARTED, and ON_STOP then
                // brings it to CREATED.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                LogHelper.logFormat(
                    TAG,
                    "onWindowVisibilityChanged() called, visibility=" + visibility + ", lifecycle currentState=" + lifecycleRegistry.currentState
                )
            }
        }
    }

    /**
     * Answers the helper's FloatingWindowCallback with the showing flag, which is true only while
     * the view has been added.
     */
    override fun isLayoutUpdatable(): Boolean {
        return showing
    }

    open fun initialize() {
        LogHelper.log(TAG, "initialize() called")
        showing = false
        windowManager = FloatingViewWindowManager(context).windowManager
        windowParams = FloatingViewWindowManager(context).layoutParams
        gestureDetector = ZmGestureDetector(context)
        // The helper gets the same LayoutParams object that addView later uses, so its changes
        // apply to this window.
        gestureHelper = FloatingWindowGestureHelper(context, this, windowParams, windowManager)
        gestureHelper.setFloatingWindowCallbackEvent(this)
        gestureDetector?.setOnGestureListener(gestureHelper)
        lastDisplaySize = getCurrentDisplaySize()
    }

    /**
     * Drops the detector so that later touches no longer reach the helper. Destruction is skipped
     * while the registry is still INITIALIZED.
     */
    open fun release() {
        LogHelper.log(TAG, "release() called")
        gestureHelper.cancelAnimation()
        showing = false
        gestureDetector = null
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    open fun showWindow(invoke: ((WindowManager.LayoutParams) -> Unit)? = null) {
        LogHelper.logFormat(TAG, "showWindow() called, isShowing=$showing")
        if (!showing) {
            // The callback edits the params before the permission check. Without overlay
            // permission nothing is added and showing stays false, so a later call runs the
            // callback again.
            invoke?.invoke(windowParams)
            if (PermissionUtils.hasOverlayPermission(context)) {
                windowManager.addView(this, windowParams)
                showing = true
            }
        }
    }

    open fun hideWindow() {
        LogHelper.logFormat(
            TAG, "hideWindow() called, isShowing=$showing"
        )
        if (showing) {
            if (PermissionUtils.hasOverlayPermission(context)) {
                gestureHelper.cancelAnimation()
                // This runs only when permission is present. Otherwise the view stays and showing
                // remains true.
                windowManager.removeViewImmediate(this)
                showing = false
            }
        }
    }

    fun isWindowShowing(): Boolean {
        LogHelper.logFormat(TAG, "isWindowShowing() called, isShowing=$showing")
        return showing
    }

    /**
     * Example: the display turns from 1080x2340 to 2340x1080 with a 400x300 view. y=1800 is
     * clamped into 0..780 and becomes 780, while x=500 stays within 0..1940.
     */
    private fun adjustWindowParams() {
        val displaySize = getCurrentDisplaySize() ?: return
        val w = displaySize.width
        val h = displaySize.height
        val lastSize = lastDisplaySize
        if (lastSize != null && lastSize.width == w && lastSize.height == h) {
            return
        }
        val viewWidth = measuredWidth
        val viewHeigth = measuredHeight
        // The axis is skipped when the display is not wider than the view, because coerceIn throws
        // on an empty range.
        if (w > 0 && w > viewWidth) {
            windowParams.x = windowParams.x.coerceIn(0, w - viewWidth)
        }
        if (h > 0 && h > viewHeigth) {
            windowParams.y = windowParams.y.coerceIn(0, h - viewHeigth)
        }
        if (showing) {
            // updateViewLayout is only valid for a view added to the window manager.
            windowManager.updateViewLayout(this, windowParams)
        }
        // The new size is recorded only after the position has been applied.
        lastDisplaySize = displaySize
        LogHelper.log(
            TAG,
            "adjustWindowParam windowParams.x=${windowParams.x} windowParams.y=${windowParams.y} viewWidth=$viewWidth viewHeigth=$viewHeigth"
        )
    }

    private fun getCurrentDisplaySize(): Size? {
        val displayMetrics = UiUtils.getRealDisplayMetrics(context) ?: return null
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
