/*
 * Confirms the meeting speaking language before captions start, as a dialog fragment kept under
 * one fixed tag. The message names the current speaking language from the helper. Saving marks the
 * prompt as answered and starts captions through the shared container's request manager. The other
 * button opens the language list with applyForAll false and does not start captions.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.ZmCaptionServiceImpl
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * Asks to confirm the meeting's speaking language before captions start: saving starts them,
 * the other button opens the speaking-language list.
 */
class CaptionsLanguageDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "CaptionsLanguageDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // When the base-class check with this tag refuses, the call returns and no dialog is
            // created.
            if (!shouldShow(fragmentManager, TAG, null)) return
            CaptionsLanguageDialog().show(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager?): Boolean {
            // The lookup uses the same tag as show, which is how the translation handler closes
            // this prompt when translation stops without holding a reference to it.
            return BaseDialogFragment.dismiss(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws when the fragment is not attached; the same activity is captured
        // by the negative button to open the language list.
        val activity = requireActivity()
        return ZMAlertDialog.Builder(activity)
            .setTitleResource(R.string.zm_dlg_set_spkeaing_language_title_561470)
            .setMessage(
                activity.getString(
                    R.string.zm_dlg_set_spkeaing_language_msg_561470,
                    LttMultiInstHelper.getMeetingSpeakingLanguageName()
                )
            )
            .setPositiveButton(R.string.zm_btn_save) { _, _ ->
                LttMultiInstHelper.setShowSetSpeakingLanguagePrompted(true)
                // startCaptions goes straight to the captions use case to enable captions; no
                // request to the host is sent and the pending flag is not touched.
                ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionRequestManager().startCaptions()
            }
            .setNegativeButton(R.string.zm_captions_first_toggle_on_change_speaking_lang_btn_478812) { _, _ ->
                ZmCaptionSelectLanguageFragment.show(activity, 4, false)
            }
            .create()
    }
}
