/*
 * Offers to replace the configured speaking language with the one the meeting heard. Both language
 * ids travel in the fragment arguments, so a dialog that the system recreates rebuilds the same
 * texts, and both are turned into display names for the message and the switch button label.
 * Switching sets the heard language through the for-all setter or the plain setter, as the helper
 * decides. Cancel has no listener and only closes the dialog.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import us.zoom.captions.LttMultiInstHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * The meeting heard another language than the configured speaking language: offers to switch the
 * speaking language to the one heard, or to keep it.
 */
class SpeakingLanguageIncorrectDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "SpeakingLanguageIncorrectDialog"
        private const val ARG_CONFIGURED_LANG = "configured_lang"
        private const val ARG_POTENTIAL_LANG = "potential_lang"

        @JvmStatic
        fun show(activity: ZMActivity, configuredLang: Int, potentialLang: Int) {
            val fm = activity.supportFragmentManager
            // When the base-class check with this tag refuses, nothing is shown and the ids are
            // dropped.
            if (!shouldShow(fm, TAG, null)) return
            SpeakingLanguageIncorrectDialog().apply {
                // The ids are kept in a Bundle rather than in fields because a recreated fragment
                // gets its arguments back but not its fields.
                arguments = Bundle().apply {
                    putInt(ARG_CONFIGURED_LANG, configuredLang)
                    putInt(ARG_POTENTIAL_LANG, potentialLang)
                }
            }.show(fm, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing bundle and a missing key both give 0, which then goes to getLanguageText like
        // any other id.
        val configuredLang = arguments?.getInt(ARG_CONFIGURED_LANG) ?: 0
        val potentialLang = arguments?.getInt(ARG_POTENTIAL_LANG) ?: 0
        val configuredName = LttMultiInstHelper.getLanguageText(configuredLang)
        val potentialName = LttMultiInstHelper.getLanguageText(potentialLang)
        return ZMAlertDialog.Builder(requireContext())
            .setTitleResource(R.string.zm_dlg_speaking_language_incorrect_title_561470)
            .setMessage(getString(R.string.zm_dlg_speaking_language_incorrect_msg_561470, configuredName, potentialName))
            .setPositiveButton(getString(R.string.zm_dlg_speaking_language_incorrect_switch_btn_561470, potentialName)) { _, _ ->
                if (LttMultiInstHelper.isNeededApplyForAllWhenChangingSpeakingLanguage()) {
                    // The helper is asked when the button is pressed, not when the dialog was
                    // built, so a change made in between picks the current branch.
                    LttMultiInstHelper.setMeetingSpeakingLanguageForAll2(potentialLang)
                } else {
                    LttMultiInstHelper.setMeetingSpeakingLanguage2(potentialLang)
                }
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
    }
}
