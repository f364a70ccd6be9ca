/*
 * Switches the compose area between the send panel with its text menu and the voice-talk view. It
 * listens for messenger web-setting updates from construction until onCancelled. show() makes the
 * send panel and text menu visible and resets the voice view's state without changing its
 * visibility. dismiss() hides both and reveals the voice view, 200 ms later if the keyboard is
 * open and otherwise at once, then notifies the fragment actions after 50 ms. Panels are built
 * only through the holder's createPanel.
 */
package us.zoom.zmsg.fragment.composebox.viewpanel

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.dialog.RecordingMutedDialog
import us.zoom.zmsg.fragment.ChatInputListener
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.fragment.composebox.ComposePanel
import us.zoom.zmsg.fragment.composebox.ViewPanel
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.mm.VoiceTalkView

/**
 * Keeps track of when and how the voice panel is shown
 */
class VoicePanel private constructor(
    private val viewHolder: VoiceViewHolder
) : ComposePanel() {

    private val messengerListener: SimpleZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun NotifyIMWebSettingUpdated(settingType: Int) {
            super.NotifyIMWebSettingUpdated(settingType)
            // Only setting type 4 leads to the dialog; every other type ends after the superclass
            // call.
            when (settingType) {
                4 -> {
                    showVoiceDialog()
                }
            }
        }
    }

    /**
     * Each panel built registers this listener, and it stays registered until onCancelled removes
     * it; dismiss() does not remove it.
     */
    init {
        viewHolder.chain.messageHost.getMessengerInst().messengerUIListenerMgr.addListener(messengerListener)
    }

    private fun showVoiceDialog() {
        if (!viewHolder.isVoiceRecording) {
            viewHolder.voiceTalkView.stopRecord()
            RecordingMutedDialog.show(viewHolder.fragment, 147)
        }
    }

    private val showViewsRunnable = Runnable {
        showVoiceViews()
    }

    private val fragmentRunnable = Runnable {
        viewHolder.fragmentActions?.onInputPanelChanged()
    }

    override val viewPanel: ViewPanel
        get() = ViewPanel.Voice

    override val isInlinePanel: Boolean
        get() = true

    /**
     * Only resets the voice view's state; its visibility stays whatever the last dismiss set.
     */
    override fun show() {
        viewHolder.sendPanel.visibility = View.VISIBLE
        viewHolder.textMenuView.visibility = View.VISIBLE
        viewHolder.voiceTalkView.resetState()
    }

    override fun onCancelled() {
        viewHolder.chain.messageHost.getMessengerInst().messengerUIListenerMgr.removeListener(messengerListener)
    }

    override fun dismiss() {
        // The elvis branch runs only when the detector is null or reports the keyboard closed,
        // because `also` returns the non-null detector.
        viewHolder.keyboardDetector?.takeIf {
            it.isKeyboardOpen()
        }?.also {
            postDelayed(showViewsRunnable, 200L)
        } ?: showVoiceViews()
        // The 50 ms callback runs before the 200 ms view switch in the keyboard-open case.
        postDelayed(fragmentRunnable, 50L)
    }

    private fun showVoiceViews() {
        viewHolder.sendPanel.visibility = View.GONE
        viewHolder.textMenuView.visibility = View.GONE
        viewHolder.voiceTalkView.visibility = View.VISIBLE
    }

    abstract class VoiceViewHolder(
        val chain: ComposeHost,
        val voiceTalkView: VoiceTalkView,
        val sendPanel: View,
        val textMenuView: View
    ) {

        abstract val keyboardDetector: ZMKeyboardDetector?

        abstract val fragmentActions: ChatInputListener?

        abstract val fragment: Fragment

        abstract val isVoiceRecording: Boolean

        fun createPanel() = VoicePanel(this)
    }
}
