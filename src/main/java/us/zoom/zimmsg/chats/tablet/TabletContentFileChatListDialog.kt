/*
 * Shows the list of chats a content file was shared to as a tablet dialog. show writes the file
 * id, the shared-chat actions and the operator session ids into the arguments. The shared-chat
 * list is stored as a count plus one entry per index. The overrides turn dismiss into
 * finishFragment and fit the view into the hosting AlertDialog.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import us.zoom.libtools.ZmBaseApplication
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomShareAction
import us.zoom.zimmsg.view.mm.contentfile.ContentFileBaseFragment

class TabletContentFileChatListDialog : ContentFileBaseFragment() {

    companion object {
        private const val TAG = "ContentFileChatListDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            fileId: String,
            chatList: ArrayList<MMZoomShareAction>,
            fileShareOperatorSessionIds: ArrayList<String>
        ) {
            // Returns early without creating anything when shouldShow refuses this tag.
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    TAG,
                    null
                )
            ) {
                return
            }
            val fragment = TabletContentFileChatListDialog()
            val args = Bundle()
            args.putString("file_id", fileId)
            // The list is stored as indexed keys plus a count. For two actions the count is 2,
            // with keys file_share_session_id_0 and file_share_session_id_1. An empty list stores
            // a count of 0 and no keys.
            val chatListSize = chatList.size
            args.putInt("file_share_session_size", chatListSize)
            for (i in 0 until chatListSize) {
                args.putSerializable("file_share_session_id_$i", chatList[i])
            }
            // The operator session ids are stored as one string list under a single key.
            args.putStringArrayList("file_share_operator_session_id_list", fileShareOperatorSessionIds)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, TAG)
        }
    }


    /**
     * Routes dismissal through finishFragment(true).
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = ZmBaseApplication.getApp()
        if (context != null) {
            view.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
            val dialog = dialog
            // Moves the view into the AlertDialog and re-fits the dialog after every layout
            // change, but only when it is shown as a dialog.
            if (dialog is AlertDialog && showsDialog) {
                dialog.setView(view)
                view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    adjustDialogSize(dialog)
                }
            }
        }
    }
}
