/*
 * Keeps a movable remote-control floater on screen and switches its content span between the
 * controlling and idle looks. It also passes typing in a hidden edit text to a text watcher and
 * can show a tip with the host's name on the control button. The floater is first placed by
 * setParentHeight or by a delayed reset on first attach. It is placed again when the orientation
 * changes, and later attaches restore the earlier position. Changes of state go through post, and
 * a pending switch is cancelled before each new one. Detaching clears the listener and host, so
 * bind or setRemoteControlFloaterContainer must run again after the view is attached again.
 */
package us.zoom.meeting.remotecontrol.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.view.tips.NormalMessageTip
import kotlinx.coroutines.delay
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.remotecontrol.host.HostDeviceInfo
import us.zoom.meeting.remotecontrol.listener.RemoteControlFloaterListener
import us.zoom.meeting.remotecontrol.util.CoroutineViewHelperDelegate
import us.zoom.meeting.remotecontrol.util.TaskLauncher
import us.zoom.meeting.remotecontrol.view.base.RemoteControlViewCallback
import us.zoom.uicommon.utils.TipDialogUtils
import us.zoom.uicommon.utils.ZmKeyboardDetector2
import us.zoom.uicommon.widget.view.ZMMoveableViewParentLayout
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.RemoteControlFloaterContainerBinding

class RemoteControlFloaterContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMMoveableViewParentLayout(context, attrs, defStyleAttr),
    RemoteControlViewCallback,
    TaskLauncher by CoroutineViewHelperDelegate() {

    companion object {
        private const val TAG = "RemoteControlFloaterContainerView"

        /**
         * Wait before resetRemoteControlFloaterPosition reads measuredHeight, so the value comes
         * from a layout pass after the attach or rotation.
         */
        private const val RESET_POSITION_DELAY_MS = 100L

        /**
         * The x offset counts from the left edge and the y offset is taken off the parent height;
         * at density 2 in a 2000px parent the floater goes to x = 140px, y = 2000 − 300 = 1700px.
         */
        private const val FLOATER_OFFSET_X_DP = 70f
        private const val FLOATER_OFFSET_Y_DP = 150f
    }

    /**
     * Gets bindControlFloater when the control button is clicked; set to null on detach.
     */
    var remoteControlFloaterContainerListener: RemoteControlFloaterListener? = null

    /**
     * Supplies the display name shown in the tap tip; while null, no tip is shown.
     */
    var remoteControlFloaterContainerHost: HostDeviceInfo? = null

    /** Sets who hears this floater's input and which host device it controls. */
    fun bind(listener: RemoteControlFloaterListener?, host: HostDeviceInfo?) {
        remoteControlFloaterContainerListener = listener
        remoteControlFloaterContainerHost = host
    }

    private val binding: RemoteControlFloaterContainerBinding

    /**
     * onDetachedFromWindow reads isShowing, so the dialog is built there even if the QA button was
     * never pressed.
     */
    internal val helperDialog: Dialog by lazy(
        LazyThreadSafetyMode.NONE,
        RemoteControlFloaterContainerViewHelperDialogClosure2(context),
    )

    /**
     * Remembers the last requested tip state, so resetRemoteControlFloaterPosition can show the
     * tip again after moving the floater.
     */
    internal var tapTipVisible = false
        private set
    /**
     * Runs the control-button focus and tap-tip runnables; all of its messages are dropped on
     * detach.
     */
    private val internalHandler: Handler by lazy(
        LazyThreadSafetyMode.NONE,
        RemoteControlFloaterContainerViewInternalHandlerClosure2,
    )
    private val showTapTipRunnable by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlFloaterContainerViewShowTapTipRunnableClosure2x1(this)
    }
    private val controlButtonFocusRunnable by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlFloaterContainerViewControlButtonFocusRunnableClosure2x1(this)
    }

    internal val controlButton: ImageView
        get() = binding.remoteControlButton

    internal val floater: ConstraintLayout
        get() = binding.remoteControlFloater

    private val keyboardButton: ImageView
        get() = binding.remoteControlKeyboardButton

    private val qaButton: ImageView
        get() = binding.remoteControlQAButton

    internal val contentSpan: Group
        get() = binding.remoteControlContentSpan

    private val editOrQaButton: FrameLayout
        get() = binding.remoteControlEditOrQaButton

    internal val hiddenEditText: EditText
        get() = binding.remoteControlHiddenEditText

    /**
     * Lets handleConfigurationChange react only when the orientation really changes, not to other
     * configuration changes.
     */
    private var lastOrientation = resources.configuration.orientation

    /**
     * Tells onAttachedToWindow whether to restore an existing position or do the first delayed
     * placement; setParentHeight sets it too.
     */
    private var positionInitialized = false

    private val textWatcher by lazy(LazyThreadSafetyMode.NONE) {
        ControllingTextWatcher(this)
    }

    /**
     * Null when no fragment activity can be found for this view; then no keyboard listener is
     * registered.
     */
    private val keyboardDetector by lazy(LazyThreadSafetyMode.NONE) {
        UiUtils.getFragmentActivity(this)?.let {
            ZmKeyboardDetector2.create(it)
        }
    }

    private val keyboardListener by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlFloaterContainerViewKeyboardListenerClosure2x1(this)
    }

    /**
     * Posted with a delay by switchControllingStatus, and removed on cancel and on detach.
     */
    internal val switchControllingStatusRunnable by lazy {
        SwitchControllingStatusRunnable(this)
    }

    init {
        // Inflate before binding, because the binding looks up the inflated children inside this
        // view.
        LayoutInflater.from(context).inflate(R.layout.remote_control_floater_container_view, this)
        binding = RemoteControlFloaterContainerBinding.bind(this)

        bind(this)
        setupKeyboardListeners()
        setupClickListeners()
    }

    override fun onAttachedToWindow() {
        // A second attach keeps the position set earlier instead of jumping back to the default
        // offsets.
        if (positionInitialized) {
            restoreChildPosition(floater)
        } else {
            positionInitialized = true
            resetRemoteControlFloaterPosition()
        }
        super.onAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { handleConfigurationChange(it) }
    }

    override fun onDetachedFromWindow() {
        // Pending switch, dialog, tip and handler work are stopped before listener and host are
        // cleared. Hiding the tip also sets tapTipVisible to false, so a later reset won't show it
        // again.
        removeCallbacks(switchControllingStatusRunnable)
        helperDialog.takeIf { it.isShowing }?.dismiss()
        updateTapTipVisibility(false)
        internalHandler.removeCallbacksAndMessages(null)
        remoteControlFloaterContainerListener = null
        remoteControlFloaterContainerHost = null
        super.onDetachedFromWindow()
    }

    // Set while the hidden edit text is cleared from code.
    internal var clearingHiddenText = false
        private set

    /**
     * With delayTime 0 the state flips at once from the span's current visibility. With 300 the
     * block is posted first and then waits 300 ms, so the delay counts from when the posted block
     * runs.
     */
    fun switchControllingStatus(delayTime: Long = 0L) {
        cancelSwitchControllingStatus()
        if (delayTime > 0L) {
            post {
                postDelayed(switchControllingStatusRunnable, delayTime)
            }
        } else {
            updateControllingStatus(!isContentSpanVisible())
        }
    }

    /**
     * An explicit state overrides any pending toggle; asking for the state already shown does
     * nothing.
     */
    override fun setControlling(isControlling: Boolean) {
        cancelSwitchControllingStatus()

        if (isContentSpanVisible() != isControlling) {
            updateControllingStatus(isControlling)
        }
    }

    private fun setupClickListeners() {
        controlButton.setOnClickListener {
            remoteControlFloaterContainerListener?.bindControlFloater(this)
        }

        keyboardButton.setOnClickListener {
            setVisible(true)
        }

        qaButton.setOnClickListener {
            helperDialog.show()
        }
    }

    private fun setupKeyboardListeners() {
        hiddenEditText.addTextChangedListener(textWatcher)

        keyboardDetector?.addKeyboardListener(keyboardListener)
    }

    /**
     * Handle configuration changes (like orientation changes)
     */
    private fun handleConfigurationChange(newConfig: Configuration) {
        // Going from portrait to landscape moves the floater back to its default offsets; a font
        // or locale change keeps the orientation and leaves it where it is.
        if (lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation
            resetRemoteControlFloaterPosition()
        }
    }

    /**
     * Checks if the content span is currently visible
     */
    internal fun isContentSpanVisible(): Boolean = contentSpan.visibility == VISIBLE

    /**
     * Repositions the floater after a short delay and shows the tap tip again if it was visible.
     */
    private fun resetRemoteControlFloaterPosition() {
        // Uses the coroutine scope from CoroutineViewHelperDelegate; the move takes the
        // moveChildTo path, not the initial placement.
        launchInScope {
            delay(RESET_POSITION_DELAY_MS)
            updateFloaterPosition(measuredHeight = measuredHeight, isInit = false)
            if (tapTipVisible) {
                updateTapTipVisibility(true)
            }
        }
    }

    /**
     * Cancels any pending control status switch operations
     */
    private fun cancelSwitchControllingStatus() {
        removeCallbacks(switchControllingStatusRunnable)
    }

    /**
     * Updates the visibility of the tap tip
     * @param isTapTipShowing Whether to show or hide the tap tip
     */
    fun updateTapTipVisibility(isTapTipShowing: Boolean) {
        tapTipVisible = isTapTipShowing
        // tapTipVisible is stored even when there is no fragment activity; then no tip is
        // dismissed or shown.
        val activity = UiUtils.getFragmentActivity(this)

        activity?.let {
            // Always dismiss existing tooltip before showing a new one
            TipDialogUtils.dismissTip(it.supportFragmentManager, "TIP_RC_TAP_MESSAGE")

            // A tip is shown only when it is requested, a host is set and its display name isn't
            // blank; otherwise the old tip stays dismissed.
            if (isTapTipShowing && remoteControlFloaterContainerHost != null) {
                // tip message provided by the host
                val hostName = remoteControlFloaterContainerHost?.getDisplayName(context)?.ifBlank { null }
                hostName?.let {
                    // It uses the same tag as dismissTip above, so each call replaces the earlier
                    // tip rather than stacking a new one.
                    val tipParams = TipParams.TipParamsBuilder("TIP_RC_TAP_MESSAGE", 0L)
                        .setAnchor(R.id.remoteControlButton)
                        .setAutoFocus(false)
                        .setArrowDirection(3)
                        .setMessage(hostName)
                        .build()

                    NormalMessageTip.show(activity.supportFragmentManager, tipParams)
                }
            }
        }
    }

    /**
     * Sets the accessibility content description for the control button
     */
    override fun setDescription(description: String) {
        if (!description.isNullOrBlank()) {
            controlButton.contentDescription = description
        }
    }

    /**
     * The parameter hides View.measuredHeight; setParentHeight passes the parent height with
     * isInit true, and the reset passes this view's height with isInit false.
     */
    internal fun updateFloaterPosition(measuredHeight: Int, isInit: Boolean) {
        val offsetX = UiUtils.dpToPx(context, FLOATER_OFFSET_X_DP)
        val offsetY = measuredHeight - UiUtils.dpToPx(context, FLOATER_OFFSET_Y_DP)
        if (isInit) {
            initChildPosition(floater, offsetX, offsetY)
        } else {
            moveChildTo(floater, offsetX, offsetY)
        }
        // The floater is made visible only after it has been placed, so it never shows at an
        // unplaced position.
        floater.visibility = View.VISIBLE
    }

    override fun setVisible(isVisible: Boolean) {
        // The keyboard change runs on the view's queue after the current event, such as the
        // keyboard-button click.
        post(RemoteControlFloaterContainerViewUpdateKeyboardVisibilityClosure(isVisible, this))
    }

    internal fun updateControllingStatus(enbaleControl: Boolean) {
        LogHelper.log(TAG, "[updateControllingStatus] isControlling:$enbaleControl")
        // The change is posted, so isContentSpanVisible keeps the old value until the posted
        // closure runs.
        post(RemoteControlFloaterContainerViewUpdateControllingStatusClosure(enbaleControl, this))
    }

    internal fun updateContentSpanUi(isControlling: Boolean) {
        post(RemoteControlFloaterContainerViewUpdateContentSpanUiClosure(isControlling, this))
    }

    override fun onControlStarted() {
        internalHandler.apply {
            // Removing the earlier pending focus means several quick starts send only one focus
            // event, 200 ms after the last one.
            removeCallbacks(controlButtonFocusRunnable)
            postDelayed(controlButtonFocusRunnable, 200L)
        }
    }

    override fun onControlStopped() {
        internalHandler.apply {
            // Remove then post, so at most one tap-tip runnable waits in the handler.
            removeCallbacks(showTapTipRunnable)
            post(showTapTipRunnable)
        }
    }

    fun setRemoteControlFloaterContainer(
        remoteControlFloaterContainerListener: RemoteControlFloaterListener?,
        remoteControlFloaterContainerHost: HostDeviceInfo?,
    ) {
        this.remoteControlFloaterContainerListener = remoteControlFloaterContainerListener
        this.remoteControlFloaterContainerHost = remoteControlFloaterContainerHost
    }

    internal fun clearHiddenEditText() {
        // The text watcher can read this flag to skip changes made by clearing; it is set around
        // the posted clear, so it still holds when that clear runs.
        post {
            clearingHiddenText = true
            hiddenEditText.setText("")
            clearingHiddenText = false
        }
    }

    override fun isControllingActive(): Boolean {
        // Needs both the window attachment and the parent layout's readiness check.
        return isAttachedToWindow && isLayoutReady()
    }

    override fun setParentHeight(parentHeight: Int) {
        LogHelper.e(TAG, "[initRemoteControlFloaterPosition] parentHeight: $parentHeight")
        // A height of zero or less means the parent isn't measured yet; positionInitialized stays
        // false, so the first attach still does the delayed reset.
        if (parentHeight <= 0) {
            return
        }
        updateFloaterPosition(parentHeight, true)
        // The next attach will restore this placement instead of resetting it.
        positionInitialized = true
    }
}
