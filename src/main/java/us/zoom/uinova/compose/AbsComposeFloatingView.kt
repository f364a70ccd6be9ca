/*
 * Shows Compose UI in a draggable overlay window that WindowManager hosts directly, with no
 * Activity behind it. AbsComposeFloatingView is the FrameLayout added to the window, and
 * MyInternalView is its only child. MyInternalView supplies its own lifecycle, view-model store,
 * saved-state registry and Recomposer, which Compose would otherwise take from an Activity. The
 * calls follow State: initialize() moves UnInitialized to Initialized, show or showInPlace moves
 * it to Showed, dismiss() returns it to Initialized, and release() ends in Released, which no
 * method leaves. Drags pass through ZmGestureDetector to DragListener, which clamps the position
 * and updates the shared layoutParams through moveTo.
 */
package us.zoom.uinova.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmOsUtils

/**
 * Subclasses supply composableContent and may override onClick2; everything else is driven by the
 * State checks in each public method.
 */
abstract class AbsComposeFloatingView constructor(ctx: Context) : FrameLayout(ctx) {

    companion object {
        private const val TAG = "AbsComposeFloatingView"
        private const val DEFAULT_X_MARGIN = 20f
        private const val DEFAULT_Y_MARGIN = 80f

        /**
         * onMeasure keeps the incoming measure mode but replaces both sizes with this value, so
         * under AT_MOST the content may grow to 5000 px instead of the size the window offered.
         */
        private const val MAX_MEASURE_SIZE = 5000
    }

    abstract val composableContent: @Composable() (() -> Unit)

    private val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Held in dp and converted to px only in onDragBegan, so a change applies from the next drag.
     */
    private var bottomMargin = 0f

    /**
     * One instance is shared by show, moveTo and DragListener; it starts 20 dp from the left and
     * 80 dp from the top, and the window type is TYPE_APPLICATION_OVERLAY on Android O and later,
     * TYPE_TOAST before.
     */
    private val layoutParams = WindowManager.LayoutParams().apply {
        x = UiUtils.dpToPxAppContext(DEFAULT_X_MARGIN)
        y = UiUtils.dpToPxAppContext(DEFAULT_Y_MARGIN)

        gravity = Gravity.TOP or Gravity.START

        format = PixelFormat.RGBA_8888

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        flags = (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        type = if (ZmOsUtils.isAtLeastO()) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_TOAST
        }
    }

    /**
     * Null before initialize() and after release(); onTouchEvent then falls back to FrameLayout
     * handling.
     */
    private var gestureDetector: ZmGestureDetector? = null

    private var state = State.UnInitialized

    private var composeView: MyInternalView? = null

    private fun setState(state: State) {
        LogHelper.debug("AbsComposeFloatingView", "setState called, ${this.state} -> $state")
        this.state = state
    }

    /**
     * Receives taps that DragListener.onClick passes on; the default ignores them.
     */
    open fun onClick2(x: Float, y: Float) {
    }

    /**
     * Acts only from UnInitialized, so repeated calls, including the one inside setBottomMargin,
     * are no-ops. removeAllViews ensures the internal compose view is the only child.
     */
    fun initialize() {
        if (state == State.UnInitialized) {
            gestureDetector = ZmGestureDetector(context).apply {
                setOnGestureListener(DragListener())
            }
            gestureDetector?.setFeatureEnabled(false)

            composeView = MyInternalView(context, composableContent)
            composeView?.initialize()

            removeAllViews()
            addView(composeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

            setState(State.Initialized)
        }
    }

    /**
     * Calls initialize() first, so the margin can be set on a fresh view before it is shown.
     */
    fun setBottomMargin(margin: Float) {
        initialize()
        bottomMargin = margin
    }

    /**
     * The composition is disposed and the lifecycle stopped before the window is removed; the
     * state returns to Initialized, so the same view can be shown again.
     */
    fun dismiss() {
        LogHelper.debug(TAG, "dismiss called, state=$state")
        if (state == State.Showed) {
            composeView?.dispose()
            windowManager.removeViewImmediate(this)

            setState(State.Initialized)
        }
    }

    /**
     * A showing view is dismissed first; any exception is logged and swallowed, which can leave
     * the state at its earlier value.
     */
    fun release() {
        try {
            if (state == State.UnInitialized || state == State.Released) {
                return
            }

            if (state == State.Showed) {
                dismiss()
            }

            composeView?.release()

            gestureDetector = null

            removeAllViews()

            setState(State.Released)
        } catch (e: Exception) {
            LogHelper.error(TAG, "release called, exception catched, e=$e")
        }
    }

    /**
     * Ignored unless Showed, because updateViewLayout needs the view to be attached to the window.
     */
    private fun moveTo(x: Int, y: Int) {
        if (state == State.Showed) {
            LogHelper.debug(TAG, "moveTo called, x=$x, y=$y")

            layoutParams.x = x
            layoutParams.y = y

            windowManager.updateViewLayout(this, layoutParams)
        }
    }

    fun isShowing(): Boolean {
        return state == State.Showed
    }

    /**
     * Reuses whatever x and y layoutParams already holds: the defaults, a previous show, or the
     * last drag.
     */
    fun showInPlace() {
        LogHelper.debug(TAG, "show called, state=$state")
        if (state == State.Initialized) {
            LogHelper.debug(TAG, "measure called, width=$measuredWidth")

            // The window is added before the lifecycle is moved to RESUMED in start().
            windowManager.addView(this, layoutParams)

            composeView?.start()

            setState(State.Showed)
        }
    }

    /**
     * x and y are written to layoutParams in any state, but the window is added only from
     * Initialized; while Showed the new values are not applied until the next updateViewLayout.
     */
    fun show(x: Int, y: Int) {
        LogHelper.debug(TAG, "show called, state=$state")

        layoutParams.x = x
        layoutParams.y = y

        if (state == State.Initialized) {
            LogHelper.debug(TAG, "measure called, width=$measuredWidth")

            windowManager.addView(this, layoutParams)

            composeView?.start()

            setState(State.Showed)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getMode(heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, widthSize),
            MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, heightSize)
        )
    }

    /**
     * The detector's Boolean is returned as it is, even when false; super runs only when the event
     * or the detector is null.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return event?.let {
            gestureDetector?.onTouchEvent(it)
        } ?: super.onTouchEvent(event)
    }

    /**
     * Reads the screen size and the bottom offset once per drag, in onDragBegan, and moves the
     * window from the position it had when the drag began.
     */
    inner class DragListener : ZmGestureDetector.SimpleOnGestureListener() {

        var startX = 0
        var startY = 0

        var screenWidth = 0

        var screenHeight = 0

        var bottomOffset = 0

        override fun onDragBegan(startX: Float, startY: Float) {
            this.startX = layoutParams.x
            this.startY = layoutParams.y

            bottomOffset = UiUtils.dpToPxAppContext(bottomMargin)
            // If the display metrics are null, both screen sizes become 0.
            val displayMetrics = UiUtils.getRealDisplayMetrics(context)

            screenWidth = displayMetrics?.widthPixels ?: 0

            screenHeight = displayMetrics?.heightPixels ?: 0
        }

        override fun onDragging(// 从第一次按下到当前的 x 偏移量
            dxFromBegin: Float,
            // 从第一次按下到当前的 y 偏移量
            dyFromBegin: Float,
            // 从上一次事件到当前事件的 x 偏移量
            dxFromLast: Float,
            // 从上一次事件到当前事件的 y 偏移量
            dyFromLast: Float
        ) {
            // suggestX and suggestY are the proposed right and bottom edges. Example: screen 1080
            // wide, width 200, startX 900, dx 50 gives 1150 ≥ 1080, so newX = 880; startX 10, dx
            // −30 gives 180, and 180 − 200 ≤ 0, so newX = 0.
            val suggestX = startX.plus(width) + dxFromBegin
            val suggestY = startY.plus(height) + dyFromBegin

            val maxX = screenWidth
            val newX =
                if (suggestX >= maxX) {
                    maxX.minus(width)
                } else if (suggestX - width <= 0) {
                    0
                } else {
                    startX + dxFromBegin.roundToInt()
                }

            // The bottom bound is raised by bottomOffset. Example: screen 2000 high, height 300,
            // offset 100, startY 1600, dy 50 gives suggestY 1950 ≥ 1900, so newY = 2000 − 300 −
            // 100 = 1600.
            val maxY = screenHeight
            val newY =
                if (suggestY >= maxY - bottomOffset) {
                    maxY.minus(height) - bottomOffset
                } else if (suggestY - height <= 0) {
                    0
                } else {
                    startY + dyFromBegin.roundToInt()
                }
            moveTo(newX, newY)
        }

        override fun onClick(x: Float, y: Float) {
            onClick2(x, y)
        }
    }

    /**
     * A compose view that owns its Recomposer, running on the current thread's
     * AndroidUiDispatcher, instead of looking one up from a parent window.
     */
    class MyInternalView(ctx: Context, val composeContent: @Composable() (() -> Unit)) :
        AbstractComposeView(ctx) {
        private val viewModelStoreOwner = ComposeViewModelOwner()

        private val lifecycleOwner = ComposeLifecycleOwner()

        private val coroutineContext = AndroidUiDispatcher.CurrentThread

        private val coroutineScope = CoroutineScope(coroutineContext)

        private val recomposer = Recomposer(coroutineContext)

        /**
         * The saved state is restored while the lifecycle is still INITIALIZED, and the view-tree
         * owners are set before compositionContext. The recompose loop is launched here and runs
         * until release() closes the recomposer and cancels the scope.
         */
        fun initialize() {
            lifecycleOwner.restoreState(null)

            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            setViewTreeSavedStateRegistryOwner(lifecycleOwner)

            compositionContext = recomposer

            coroutineScope.launch {
                recomposer.runRecomposeAndApplyChanges()
            }
        }

        /**
         * Called after the window is added. Later calls start from CREATED, because dispose()
         * stops there, so the ON_CREATE event changes nothing.
         */
        fun start() {
            startLifecycle()
        }

        /**
         * The lifecycle is taken back to CREATED here, so a later start() can resume it;
         * DESTROYED is reached only in release().
         */
        fun dispose() {
            disposeComposition()
            stopLifecycle()
        }

        /**
         * ON_DESTROY is sent only if the lifecycle got past INITIALIZED. After that the
         * view-models are cleared, the recompose loop is shut down and the view-tree owners are
         * removed; exceptions are logged, not rethrown.
         */
        fun release() {
            try {
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycleOwner.handleEvent(Lifecycle.Event.ON_DESTROY)
                }
                viewModelStoreOwner.clearViewModelStore()

                recomposer.close()

                coroutineScope.cancel()

                setViewTreeSavedStateRegistryOwner(null)
                setViewTreeViewModelStoreOwner(null)
                setViewTreeLifecycleOwner(null)
            } catch (e: Exception) {
                LogHelper.error(TAG, "release called, exception catched, e=$e")
            }
        }

        @Composable
        override fun Content() {
            composeContent.invoke()
        }

        private fun startLifecycle() {
            lifecycleOwner.handleEvent(Lifecycle.Event.ON_CREATE)
            lifecycleOwner.handleEvent(Lifecycle.Event.ON_START)
            lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME)
        }

        private fun stopLifecycle() {
            lifecycleOwner.handleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    /**
     * One object serves as both LifecycleOwner and SavedStateRegistryOwner. Passing null to
     * restoreState restores nothing, and setLifecycleState jumps straight to a state without
     * stepping through events.
     */
    class ComposeLifecycleOwner : SavedStateRegistryOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)
        private val savedStateController = SavedStateRegistryController.create(this)

        fun setLifecycleState(state: Lifecycle.State) {
            lifecycleRegistry.currentState = state
        }

        fun handleEvent(event: Lifecycle.Event) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }

        fun restoreState(savedState: Bundle?) {
            savedStateController.performRestore(savedState)
        }

        fun saveState(outBundle: Bundle) {
            savedStateController.performSave(outBundle)
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateController.savedStateRegistry
    }

    /**
     * Holds a single store for the view's lifetime; only MyInternalView.release() clears it.
     */
    class ComposeViewModelOwner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()

        fun clearViewModelStore() {
            viewModelStore.clear()
        }
    }

    /**
     * Showed is the only state in which the view is attached to the window.
     */
    enum class State {
        UnInitialized, Initialized, Showed, Released
    }
}
