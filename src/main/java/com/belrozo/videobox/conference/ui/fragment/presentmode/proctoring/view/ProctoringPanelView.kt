/*
 * A custom RelativeLayout inflates the proctoring panel and wires its three image buttons to a
 * ProctoringPanelViewListener. It places and shows those buttons using state read from outside: a
 * ProctoringPanelHost says whether previous or next screens exist, the conference view model
 * supplies a top margin, and the meeting service reports whether the toolbar is showing. Refreshes
 * run on attach, on configuration change (posted) and when callers use the ProctoringPanelUi
 * methods. All work that touches the views goes through a guard that runs it only while the view
 * is attached to a window.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.proctoring.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.videomeetings.R

class ProctoringPanelView @JvmOverloads constructor(
    private val proctoringPanelHost: ProctoringPanelHost,
    private val proctoringPanelListener: ProctoringPanelViewListener,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ProctoringPanelUi {

    companion object {
        private const val TAG = "ProctoringPanelView"
    }

    interface ProctoringPanelHost {
        fun hasPreviousScreen(): Boolean
        fun hasNextScreen(): Boolean
    }

    interface ProctoringPanelViewListener {
        fun onExitFullScreenClick()
        fun onSwitchNextClick()
        fun onViewClick(view: View?)
    }

    /**
     * Yields this view as a ProctoringPanelUi until onDetachedFromWindow sets it to null; nothing
     * sets it back on reattach, so holders must null-check it.
     */
    var proxy: (() -> ProctoringPanelUi)? = { this }

    /**
     * Resolved on first read and reused afterwards; NONE skips synchronization on that first read.
     */
    private val exitFullScreenButtonMarginLazy = lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimension(R.dimen.zm_margin_smaller_size)
    }

    private var exitFullScreenButton: AppCompatImageView? = null
    private var switchPreviousScreenButton: AppCompatImageView? = null
    private var switchNextScreenButton: AppCompatImageView? = null

    init {
        // With attachToRoot true, inflate returns this layout itself, so the buttons are found
        // among its new children; a missing id leaves a field null, and later safe calls skip that
        // button.
        val view = LayoutInflater.from(context).inflate(R.layout.present_mode_proctoring_panel_layout, this, true)
        exitFullScreenButton = view?.findViewById<AppCompatImageView>(R.id.exitFullScreenButton)
        switchPreviousScreenButton = view?.findViewById<AppCompatImageView>(R.id.switchPreviousScreenButton)
        switchNextScreenButton = view?.findViewById<AppCompatImageView>(R.id.switchNextScreenButton)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        exitFullScreenButton?.setOnClickListener { view ->
            LogHelper.i(TAG,"[Click] exitFullScreenButton")
            proctoringPanelListener.onViewClick(view)
        }
        switchPreviousScreenButton?.setOnClickListener { view ->
            LogHelper.i(TAG,"[Click] switchPreviousScreenButton")
            proctoringPanelListener.onExitFullScreenClick()
        }
        switchNextScreenButton?.setOnClickListener { view ->
            LogHelper.i(TAG,"[Click] switchNextScreenButton")
            proctoringPanelListener.onSwitchNextClick()
        }
    }

    /**
     * Visibility is read from the host on every call, so a host whose screen list changes needs
     * refresh to be called again.
     */
    private fun refreshSwitchButtonVisibility() {
        runOnUiReady {
            switchPreviousScreenButton?.isVisible = proctoringPanelHost.hasPreviousScreen()
            switchNextScreenButton?.isVisible = proctoringPanelHost.hasNextScreen()
        }
    }

    /**
     * The block is dropped, not deferred, when the view is not attached; onAttachedToWindow calls
     * refresh, which covers updates requested before attach.
     */
    private fun runOnUiReady(blcok: () -> Unit) {
        if (isAttachedToWindow) {
            blcok()
        } else {
            LogHelper.w(TAG, "[runOnUiReady] ui not ready!")
        }
    }

    private fun getExitFullScreenButtonMargin(): Float {
        return exitFullScreenButtonMarginLazy.value
    }

    override fun refresh() {
        LogHelper.i(TAG, "[refreshUi]")
        refreshExitFullScreenButtonPosition()
        refreshSwitchButtonVisibility()
    }

    override fun refreshExitFullScreenButtonPosition() {
        LogHelper.i(TAG, "[refreshExistFullScreenButtonPosition]")
        runOnUiReady {
            // If no hosting FragmentActivity is found, neither the margin nor the visibility is
            // updated.
            UiUtils.getFragmentActivity(this)?.let { activity ->
                val currentTopMargin = (ConfViewModelProvider.getInstance()
                    .getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?)
                    ?.getLayoutInfo()?.getTopMargin() ?: 0

                // Example: a dimension of 8.0 plus a layout top margin of 24 gives topMargin 32,
                // and fractional sums are cut off by toInt; with no view model or layout info, the
                // added margin is 0. Reassigning layoutParams makes the view lay itself out again,
                // which editing the field in place would not.
                exitFullScreenButton?.let {
                    it.layoutParams = (it.layoutParams as? LayoutParams)?.also { params ->
                        params.topMargin = (getExitFullScreenButtonMargin() + currentTopMargin).toInt()
                    }
                }

                // Without the meeting service, the button keeps whatever visibility it already
                // had.
                val service = ServiceLocator.getService(IZmMeetingService::class.java) as IZmMeetingService?
                service?.let { meetingService ->
                    exitFullScreenButton?.isVisible = meetingService.isToolbarShowing(meetingService.getMainConfViewModel(activity))
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    /**
     * post queues the reposition to run after this callback returns instead of inside it, and
     * runOnUiReady still checks attachment at that point.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        post { refreshExitFullScreenButtonPosition() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach, anyone reading proxy gets null rather than a panel that is no longer on
        // screen.
        proxy = null
    }
}
