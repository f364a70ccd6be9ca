/*
 * Shows a mouse icon over a container that the user can drag, and reports the point it aims at to
 * a PointHitTester host. onVisibilityChanged shows or hides the container and puts the icon back
 * at the center when shown. The touch listener set in onAttachedToWindow turns each gesture into
 * margin changes: DOWN records a start, MOVE and UP add deltas, and a FrequencyLimiter throttles
 * calls to the host. onRawTouch places the icon directly, and an orientation change runs a delayed
 * bounds check. Detaching cancels pending reports, drops the host and removes the listener.
 */
package us.zoom.meeting.remotecontrol.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.host.PointHitTester
import us.zoom.meeting.remotecontrol.util.CoroutineViewHelperDelegate
import us.zoom.meeting.remotecontrol.util.FrequencyLimiter
import us.zoom.meeting.remotecontrol.util.TaskLauncher
import us.zoom.meeting.remotecontrol.view.base.RemoteControlTouchListener
import us.zoom.videomeetings.databinding.RemoteControlMouseBinding

@StabilityInferred(parameters = 0)
class RemoteControlMouseContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RemoteControlTouchListener,
    TaskLauncher by CoroutineViewHelperDelegate() {

    private val binding = RemoteControlMouseBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val remoteControlMouse: ImageView
        get() = binding.remoteControlMouse

    /**
     * Measured sizes are zero until the first measure pass, so positions derived from them before
     * then collapse to zero.
     */
    private val containerWidth: Int
        get() = measuredWidth

    private val containerHeight: Int
        get() = measuredHeight

    /**
     * Set only by onVisibilityChanged; while false, onRawTouch ignores positions.
     */
    private var mouseVisible: Boolean = false

    /**
     * Raw screen coordinates of the last handled touch event; null means no drag is in progress.
     */
    private var touchDownPosition: Pair<Float, Float>? = null

    /**
     * Icon margins after the last handled touch event, kept as floats so fractional finger
     * movement accumulates instead of being lost to toInt truncation.
     */
    private var startMargin: Pair<Float, Float>? = null

    /**
     * Cached so onOrientationChanged only acts when the orientation really changes.
     */
    private var orientation = resources.configuration.orientation

    private val mouseWidth: Int
        get() = remoteControlMouse.measuredWidth

    private val mouseHeight: Int
        get() = remoteControlMouse.measuredHeight

    /**
     * Created on first use without locking; request() lets notifyHostPosition run at the rate
     * FrequencyLimiter allows rather than on every move event.
     */
    private val frequencyLimiter: FrequencyLimiter by lazy(LazyThreadSafetyMode.NONE) {
        FrequencyLimiter { notifyHostPosition() }
    }

    init {
        bind(this)
    }

    var remoteControlMouseContainerHost: PointHitTester? = null

    /** Sets the host that tells which points of the shared screen the mouse can hit. */
    fun bind(host: PointHitTester?) {
        remoteControlMouseContainerHost = host
    }

    /**
     * Puts the icon's top-left corner at the container's center: a 1080x1920 container gives
     * leftMargin 540 and topMargin 960, since ushr 1 halves a non-negative size.
     */
    private fun resetMousePosition() {
        launchInScope {
            remoteControlMouse.layoutParams = (remoteControlMouse.layoutParams as? LayoutParams)
                ?.apply {
                    topMargin = containerHeight ushr 1
                    leftMargin = containerWidth ushr 1
                }
            remoteControlMouse.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing if there is no host or the params are not ConstraintLayout params. With a 40 px
     * wide icon at leftMargin 100, the host receives x = 100 + 30 = 130.
     */
    private fun notifyHostPosition() {
        (remoteControlMouse.layoutParams as? LayoutParams)?.let {
            // The reported point is offset by three quarters of the mouse icon width
            remoteControlMouseContainerHost?.hitTest(
                it.leftMargin.toFloat() + ((mouseWidth * 3) ushr 2),
                it.topMargin.toFloat()
            )
        }
    }

    /**
     * Has the same effect as bind.
     */
    fun attachHost(host: PointHitTester?) {
        this.remoteControlMouseContainerHost = host
    }

    /**
     * Adds the movement since the previous event to the stored margins. Down at raw (200,300) with
     * margins (50,80), then a move to (210,295), gives margins (60,75) and a new reference of
     * (210,295). Raw coordinates stay stable while the icon moves under the finger.
     */
    private fun moveByTouch(ev: MotionEvent) {
        touchDownPosition?.let {
            val x = ev.rawX - it.first
            val y = ev.rawY - it.second
            startMargin?.let { start ->
                val margin = (start.first + x) to (start.second + y)
                remoteControlMouse.layoutParams = (remoteControlMouse.layoutParams
                        as? LayoutParams)
                    ?.apply {
                        leftMargin = margin.first.toInt()
                        topMargin = margin.second.toInt()
                    }
                frequencyLimiter.request()
                startMargin = margin
            } ?: run {
                touchDownPosition = null
                LogHelper.warning(TAG, "[moveHouse] invalid margin")
            }
            touchDownPosition = ev.rawX to ev.rawY
        } ?: run {
            LogHelper.warning(TAG, "[moveHouse] invalid move event")
        }
    }

    /**
     * Each show recenters the icon, so a previous drag position is not kept.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        LogHelper.debug(
            TAG,
            "[updateRemoteControlMouseVisibility] isVisible:$isVisible"
        )
        mouseVisible = isVisible
        if (mouseVisible) {
            visibility = View.VISIBLE
            resetMousePosition()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Undoes the offset in notifyHostPosition, so the aimed point lands on x: x = 500 with a 40 px
     * icon gives leftMargin 470. Neither clamps the position nor notifies the host.
     */
    override fun onRawTouch(x: Float, y: Float) {
        if (!mouseVisible) return
        remoteControlMouse.layoutParams = (remoteControlMouse.layoutParams as? LayoutParams)
            ?.apply {
                topMargin = y.toInt()
                leftMargin = x.toInt() - ((mouseWidth * 3) ushr 2)
            }
    }

    /**
     * Other actions, such as CANCEL, are ignored, so the drag state stays until the next DOWN.
     */
    private fun handleTouchAction(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> recordTouchDown(ev)
            MotionEvent.ACTION_MOVE -> moveByTouch(ev)
            // The final delta is applied before the state is cleared.
            MotionEvent.ACTION_UP -> {
                moveByTouch(ev)
                clearTouchState()
            }
        }
    }

    private fun recordTouchDown(ev: MotionEvent) {
        touchDownPosition = ev.rawX to ev.rawY
        (remoteControlMouse.layoutParams as? LayoutParams)?.let {
            startMargin = it.leftMargin.toFloat() to it.topMargin.toFloat()
        }
    }

    private fun onOrientationChanged(newConfig: Configuration) {
        if (orientation == newConfig.orientation) return
        orientation = newConfig.orientation
        // The delay gives layout time to remeasure for the new orientation. Only overflow past the
        // right or bottom edge triggers a recenter.
        launchInScope {
            delay(POSITION_CHECK_DELAY)

            val marginLayoutParams =
                remoteControlMouse.layoutParams as? LayoutParams
            if (marginLayoutParams != null) {
                if (marginLayoutParams.topMargin + mouseHeight > containerHeight
                    || marginLayoutParams.leftMargin + mouseWidth > containerWidth
                ) {
                    LogHelper.warning(
                        TAG,
                        "[checkMousePosition] position is invalid, need reset position"
                    )
                    resetMousePosition()
                }
            }
        }
    }

    private fun clearTouchState() {
        touchDownPosition = null
        startMargin = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning true consumes every event, so the drag receives the whole gesture.
        remoteControlMouse.setOnTouchListener { _, ev ->
            handleTouchAction(ev)
            return@setOnTouchListener true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDetachedFromWindow() {
        // Pending throttled reports are cancelled before the host is cleared.
        frequencyLimiter.cancel()
        remoteControlMouseContainerHost = null
        remoteControlMouse.setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            onOrientationChanged(newConfig)
        }
    }

    companion object {
        private const val TAG = "RemoteControlMouseContainerView"
        /**
         * Milliseconds.
         */
        private const val POSITION_CHECK_DELAY = 100L
        private const val RESET_DELAY = 200L
    }
}
