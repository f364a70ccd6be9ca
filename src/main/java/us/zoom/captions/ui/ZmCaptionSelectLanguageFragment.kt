/*
 * Lists the languages that the helper returns, each shown by its display name. Tapping a row sets
 * that language as the meeting speaking language, then closes the dialog. The applyForAll flag
 * passed to show picks the for-all setter or the plain one, and selectType only reaches the log.
 * Both values live in the fragment arguments, so a recreated dialog keeps them.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import us.zoom.captions.LttMultiInstHelper
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * Lists the meeting's available speaking languages; picking one sets it as the meeting speaking
 * language (for everyone when applyForAll is set).
 */
class ZmCaptionSelectLanguageFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "ZmCaptionSelectLanguageFragment"
        private const val ARG_SELECT_TYPE = "select_type"
        private const val ARG_APPLY_FOR_ALL = "apply_for_all"

        /** selectType is kept in the arguments for the caller's log; the list is the speaking languages. */
        @JvmStatic
        fun show(activity: FragmentActivity, selectType: Int, applyForAll: Boolean) {
            val fm = activity.supportFragmentManager
            // Committing a dialog after the manager has saved its state throws
            // IllegalStateException, so the call returns then. It also returns when a fragment
            // with this tag exists, so a second call never stacks another list.
            if (fm.isStateSaved || fm.findFragmentByTag(TAG) != null) return
            ZmCaptionSelectLanguageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SELECT_TYPE, selectType)
                    putBoolean(ARG_APPLY_FOR_ALL, applyForAll)
                }
            }.show(fm, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val applyForAll = arguments?.getBoolean(ARG_APPLY_FOR_ALL) ?: false
        LogHelper.i(TAG, "onCreateDialog, selectType=${arguments?.getInt(ARG_SELECT_TYPE)}, applyForAll=$applyForAll")
        // A null list becomes an empty array, which gives a titled dialog with no rows.
        val languages = LttMultiInstHelper.getAvailableMeetingSpeakingLanguages() ?: IntArray(0)
        // The names keep the order of languages, so the tapped row index maps back to the id at
        // the same index: tapping the third row sets languages[2].
        val names = languages.map { LttMultiInstHelper.getLanguageText(it) }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
        return ZMAlertDialog.Builder(requireContext())
            .setTitleResource(R.string.zm_dlg_set_spkeaing_language_title_561470)
            .setAdapter(adapter) { dialog, which ->
                val lang = languages[which]
                if (applyForAll) {
                    LttMultiInstHelper.setMeetingSpeakingLanguageForAll2(lang)
                } else {
                    LttMultiInstHelper.setMeetingSpeakingLanguage2(lang)
                }
                // The dialog is closed after the setter returns, whichever setter ran.
                dialog.dismiss()
            }
            .create()
    }
}
