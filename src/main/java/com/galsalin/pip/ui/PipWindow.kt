/*
 * Builds and drives a floating picture-in-picture window: it inflates a container layout, places
 * the action-panel layout inside it, wires buttons to PipController and sizes the root from the
 * screen height. After setup, listenToEvents collects controller state while the window's
 * lifecycle is at least STARTED, switching layers on and off and restarting the panel auto-hide
 * timer. The refresh methods rebuild button icons and a spanned audio/video hint and are called
 * from a separate state collector. initialize must run before any refresh or visibility change,
 * because every view field stays null until then and all updates are null-safe no-ops.
 */
package com.galsalin.pip.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.pip.ui.controller.PipController
import com.galsalin.pip.utils.PipDeviceUtils
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FloatingWindowContainerBinding
import us.zoom.videomeetings.databinding.PipActionPanelBinding
import us.zoom.videomeetings.databinding.PipInvitePanelBinding

class PipWindow(context: Context, private val pipUtils: PipDeviceUtils, internal val controller: PipController) :
    AbsFloatingWindow(context) {

    companion object {
        private const val TAG = "PipWindow"

        // Longer side of the window as a fraction of the screen height.
        private const val WIDTH_RATIO = 0.35f
        private const val ASPECT_RATIO = 9f / 16f
    }

    private val rootBinding = FloatingWindowContainerBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    private val actionPanelBinding = PipActionPanelBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    /**
     * Binds to views inside the root container layout, so the invite texts live in the same
     * hierarchy as the hint and content containers.
     */
    private val bindInviteBinding = PipInvitePanelBinding.bind(rootBinding.root)

    /**
     * These view references stay null until initialize assigns them.
     */
    private var videoContainer: FrameLayout? = null
    private var actionPanelContainer: FrameLayout? = null
    private var hintText: AppCompatTextView? = null
    /**
     * Internal so ActionPanelStateCollector can toggle the button visibility.
     */
    internal var audioButton: AppCompatImageButton? = null
    internal var videoButton: AppCompatImageButton? = null
    private var closeButton: AppCompatImageButton? = null
    private var moreButton: AppCompatImageButton? = null

    private var titleText: AppCompatTextView? = null
    private var secondaryView: AppCompatTextView? = null

    /**
     * Exposes the base class lifecycle; listenToEvents scopes its collectors to it.
     */
    val floatingWindowLifecycle: Lifecycle
        get() = super.lifecycle

    override fun initialize() {
        super.initialize()
        // Clears earlier children so a repeated initialize does not stack a second root.
        removeAllViews()

        addView(rootBinding.root)
        rootBinding.apply {
            hintText = tvPipHint
            videoContainer = flPipContentContainer
            actionPanelContainer = flPipActionContainer
        }

        val p = actionPanelBinding
        // The container is emptied first so the panel root has no duplicate.
        actionPanelContainer?.removeAllViews()
        actionPanelContainer?.addView(p.root)

        actionPanelBinding.apply {
            this@PipWindow.audioButton = btnAudio
            this@PipWindow.videoButton = btnVideo
            this@PipWindow.closeButton = btnClose
            moreButton = btnLeaveMeeting
        }

        bindInviteBinding.apply {
            titleText = tvInviterName
            secondaryView = tvInviteStatus
            // Invite texts start hidden until the global layer state shows them.
            tvInviteStatus.visibility = INVISIBLE
            tvInviterName.visibility = INVISIBLE
        }

        audioButton?.setOnClickListener { controller.clickAudioBtn() }
        videoButton?.setOnClickListener { controller.clickVideoBtn() }
        closeButton?.setOnClickListener { hideWindow() }
        moreButton?.setOnClickListener { controller.clickLeaveBtn() }

        // Runs after addView so the root's layout params are set after it has been added.
        setWindowLayoutParams(controller.isPortrait())
        listenToEvents()
    }

    override fun release() {
        super.release()

        removeAllViews()
    }

    /**
     * Visibility changes only once the controller emits a new global layer state.
     */
    override fun onTap(x: Float, y: Float) {
        controller.toggleActionPanelVisibility()
    }

    private fun setActionPanelVisible(visible: Boolean) {
        actionPanelContainer?.visibility = if (visible) VISIBLE else INVISIBLE
    }

    /**
     * Does nothing when PipDeviceUtils reports floating windows are not allowed.
     */
    fun showPipWindow() {
        LogHelper.log(TAG, "showPipWindow() called")
        if (!pipUtils.isFloatingAllowed()) {
            return
        }

        showWindow()
    }

    fun hidePipWindow() {
        LogHelper.log(TAG, "hidePipWindow() called")
        // The controller is released before the window is hidden.
        controller.release()
        hideWindow()
    }

    /**
     * Only the ON or OFF word of each line gets the red colour and 1.2x size. Example: "Your audio
     * is " is 14 chars, so audioStart is 14 and the spans cover 14..16 for ON or 14..17 for OFF;
     * with audio ON the video line starts at 17 and videoStart is 31.
     */
    private fun buildHintText(isAudioOn: Boolean, isVideoOn: Boolean): SpannableStringBuilder {
        LogHelper.logFormat(TAG, "getHintText() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn")
        val text1 = SpannableStringBuilder()

        // -------- Audio line --------
        text1.append("Your audio is ")

        val audioStart = text1.length
        text1.append(if (isAudioOn) "ON" else "OFF")

        // Exclusive-exclusive spans do not grow over the newline and text appended later.
        text1.setSpan(
            ForegroundColorSpan(Color.RED),
            audioStart,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text1.setSpan(
            RelativeSizeSpan(1.2f),
            audioStart,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text1.append("\n")

        // -------- Video line --------
        text1.append("Your video is ")

        val videoStart = text1.length
        text1.append(if (isVideoOn) "ON" else "OFF")

        text1.setSpan(
            ForegroundColorSpan(Color.RED),
            videoStart,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text1.setSpan(
            RelativeSizeSpan(1.2f),
            videoStart,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return text1
    }

    private fun createLayoutParams(isPortrait: Boolean): FrameLayout.LayoutParams {
        val (width, height) = computeSize(isPortrait)

        // WRAP_CONTENT is only a placeholder; both sizes are replaced with the computed pixel
        // values.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.width = width
        params.height = height

        return params
    }

    /**
     * Returns (width, height) in pixels with the longer side at 0.35 of the screen height and a
     * 9:16 ratio. Example: screen height 2000 gives 700; portrait gives (393, 700) since 700 ×
     * 0.5625 = 393.75 truncates, landscape gives (700, 393).
     */
    private fun computeSize(isPortrait: Boolean): Pair<Int, Int> {
        val width = (pipUtils.getScreenHeight() * WIDTH_RATIO).toInt()

        val height: Int
        if (isPortrait) {
            height = width
            val ratioWidth = (height * ASPECT_RATIO).toInt()
            return Pair(ratioWidth, height)
        } else {
            height = (width * ASPECT_RATIO).toInt()
            return Pair(width, height)
        }
    }

    internal fun refreshHintUI2(isAudioOn: Boolean, isVideoOn: Boolean) {
        LogHelper.logFormat(TAG, "refreshHintUI() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn")
        hintText?.setText(buildHintText(isAudioOn, isVideoOn))
    }

    private fun listenToEvents() {
        LogHelper.log(TAG, "listenToEvents() called")
        // Each launch uses repeatOnLifecycle, which starts its block when the lifecycle reaches
        // STARTED, cancels it when it drops below, and restarts it on the next start.
        floatingWindowLifecycle.coroutineScope.apply {
            launch {
                floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    controller.globalLayerUiStateFlow.collect { globalLayUiState ->
                        LogHelper.logFormat(TAG, "globalLayerUIStateFlow=$globalLayUiState")
                        actionPanelContainer?.visibility = if (globalLayUiState.showMainLayer) VISIBLE else GONE
                        actionPanelContainer?.visibility = if (globalLayUiState.showActionLayer) VISIBLE else GONE
                        // The hide timer is restarted on every emission that shows the action
                        // layer, not only on the transition.
                        if (globalLayUiState.showActionLayer) {
                            controller.startActionPanelHiddenTimer()
                        }
                        hintText?.visibility = if (globalLayUiState.showHintLayer) VISIBLE else GONE
                        // Title and status share the invite flag, so they always appear or vanish
                        // together.
                        titleText?.visibility = if (globalLayUiState.showInviteLayer) VISIBLE else GONE
                        secondaryView?.visibility = if (globalLayUiState.showInviteLayer) VISIBLE else GONE
                    }
                }
            }

            launch {
                floatingWindowLifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PipWindowListenToEventsClosure1x2x1(this@PipWindow)
                )
            }

            launch {
                repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PipWindowListenToEventsClosure1x3x1(this@PipWindow)
                )
            }
        }
    }

    private fun setWindowLayoutParams(isPortrait: Boolean) {
        rootBinding.root.layoutParams = createLayoutParams(isPortrait)
    }

    /**
     * The icon shown is chosen from the current audio state.
     */
    internal fun refreshAudioUI(isAudioOn: Boolean) {
        LogHelper.logFormat(TAG, "refreshAudioUI, isAudioOn=$isAudioOn")
        audioButton?.let { button ->
            if (isAudioOn) {
                button.setImageResource(R.drawable.ic_pip_mute)
                button.contentDescription = "unmute audio"
            } else {
                button.setImageResource(R.drawable.ic_pip_unmute)
                button.contentDescription = "mute audio"
            }
        }
    }

    /**
     * The icon shown is chosen from the current video state.
     */
    internal fun refreshVideoUI(isVideoOn: Boolean) {
        LogHelper.logFormat(TAG, "refreshVideoUI, isVideoOn=$isVideoOn")
        videoButton?.let { button ->
            if (isVideoOn) {
                button.setImageResource(R.drawable.ic_pip_stop_video)
                button.contentDescription = "stop video"
            } else {
                button.setImageResource(R.drawable.ic_pip_start_video)
                button.contentDescription = "start video"
            }
        }
    }
}
