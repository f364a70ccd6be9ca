/*
 * Shows a cancelable alert asking the user to end another meeting. The positive button calls
 * closeOtherMeeting on ZmPersonalMeetingMgr's API. The Cancel button and cancelling the dialog
 * each call leaveMeetingCausedByOtherMeeting. Every API call is skipped when getApi returns null.
 */
package us.zoom.meeting.inperson.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

public class OtherMeetingDialog() : BaseDialogFragment() {
    init {
        setCancelable(true)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = getContext()
        // With no context, an empty dialog is returned instead, so no buttons appear and no API
        // call can come from clicks.
        if (activity != null) {
            return ZMAlertDialog.Builder(activity).setTitleResource(R.string.zm_alert_meeting_alert).setMessageResource(R.string.zm_msg_conffail_single_meeting_restricted_confirm).setPositiveButton(R.string.zm_btn_end_other_meeting) { dialog, which ->
                ZmPersonalMeetingMgr.getApi()?.closeOtherMeeting()
            }.setNegativeButton(R.string.zm_btn_cancel) { dialog, which ->
                ZmPersonalMeetingMgr.getApi()?.leaveMeetingCausedByOtherMeeting()
            }.create()
        } else return createEmptyDialog()
    }

    public override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        ZmPersonalMeetingMgr.getApi()?.leaveMeetingCausedByOtherMeeting()
    }

    public companion object {
        public fun show(fragmentMgr: FragmentManager?) {
            val bundle = Bundle()
            val dialog = OtherMeetingDialog()
            dialog.arguments = bundle
            // A null manager returns before showing; the class name serves as the fragment tag.
            dialog.show(fragmentMgr ?: return, OtherMeetingDialog::class.java.name)
        }
    }
}
