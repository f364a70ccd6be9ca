/*
 * Presents the bookmark list of one chat session as a tablet dialog. show stores the session id
 * and opens the dialog under a fixed tag. When a bookmarked message is opened, the dialog closes
 * itself and also closes the first chat-info dialog it finds in a related fragment manager. An
 * event-bus subscriber closes the dialog on tablets when a message event asks for it.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.BundleFactory
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.MMBookmarkFragment
import us.zoom.zimmsg.event.MessageEvent
import us.zoom.zmsg.view.mm.MessageItem

class TabletBookmarkDialog : MMBookmarkFragment() {

    companion object {
        private const val TAG = "MMBookmarkDialogFragment"

        fun show(fragmentManager: FragmentManager?, sessionID: String?) {
            // A null or empty session id means nothing is shown at all.
            if (!StringUtils.isEmptyOrNull(sessionID)) {
                if (!BaseDialogFragment.shouldShow(
                        fragmentManager,
                        TAG,
                        null
                    )
                ) {
                    return
                }
                val args = BundleFactory.create("sessionID", sessionID)
                val fragment = TabletBookmarkDialog()
                fragment.arguments = args
                fragment.showNow(fragmentManager!!, TAG)
            }
        }
    }

    private fun dismissChildChatInfo() {
        // The return inside forEach leaves the whole method, so only the first
        // TabletChatInfoDialog found is dismissed.
        getFragmentManagerByType(1)?.fragments?.forEach { fragment ->
            if (fragment is TabletChatInfoDialog) {
                fragment.dismiss()
                return
            }
        }
    }

    override fun closeFragment() {
        finishFragment(true)
    }

    override fun onJumpToMessage(msg: MessageItem) {
        // The base navigation runs first. Then this dialog and any open chat-info dialog close, so
        // the jumped-to message is not covered.
        super.onJumpToMessage(msg)
        finishFragment(true)
        dismissChildChatInfo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
    }


    @Subscribe
    fun onMessageEvent(evt: MessageEvent) {
        // Reacts only on tablets, and only when the event reports that dismissal is wanted.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getApp())) {
            if (evt.shouldDismiss()) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        val dialog = dialog
        // Embeds the view in the AlertDialog and resizes the dialog on each layout change of the
        // view.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                adjustDialogSize(dialog)
            }
        }
    }
}
