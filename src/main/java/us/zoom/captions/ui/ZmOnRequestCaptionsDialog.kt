/*
 * Lets the host answer a participant's request to start captions. The requester's user id and a
 * translation flag travel in the fragment arguments. The id is turned into a screen name from the
 * default conference instance, and the flag picks one of two message texts. Approving goes to the
 * shared caption state manager, while decline has no listener and only closes the dialog.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.captions.ZmCaptionServiceImpl
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * A participant asks the host to start captions (with translation when asked): approving grants
 * the request, declining leaves it unanswered.
 */
class ZmOnRequestCaptionsDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "ZmOnRequestCaptionsDialog"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_ENABLE_TRANSLATION = "enable_translation"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, userId: Long, enableTranslation: Boolean) {
            // When the base-class check with this tag refuses, the request gets no dialog from
            // this call.
            if (!shouldShow(fragmentManager, TAG, null)) return
            ZmOnRequestCaptionsDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                    putBoolean(ARG_ENABLE_TRANSLATION, enableTranslation)
                }
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments give user id 0 and no translation. An id that matches no user gives an
        // empty name in the message.
        val userId = arguments?.getLong(ARG_USER_ID) ?: 0L
        val enableTranslation = arguments?.getBoolean(ARG_ENABLE_TRANSLATION) ?: false
        // The name is looked up once, when the dialog is built, so a later rename does not change
        // the open message.
        val userName = ConfInstMgr.getInstance().defaultConfInst.getUserById(userId)?.screenName ?: ""
        val message = if (enableTranslation) {
            getString(R.string.zm_dlg_request_captions_translation_msg_561470, userName)
        } else {
            getString(R.string.zm_dlg_request_captions_msg_561470, userName)
        }
        return ZMAlertDialog.Builder(requireContext())
            .setTitleResource(R.string.zm_dlg_request_captions_title_561470)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_approve_561470) { _, _ ->
                ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionStateManager().canApproveStartLtt()
            }
            .setNegativeButton(R.string.zm_btn_decline, null)
            .create()
    }
}
