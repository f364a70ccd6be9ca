/*
 * Ends a merged call after asking: the dialog's end button calls endConferenceCall, which hangs up
 * each participant leg the call reports and then the merged call itself.
 */
package com.belrozo.videobox.view.sip

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

/**
 * Ending a merged call the user hosts: asks first, then hangs up every participant leg and the
 * merged call itself.
 */
object CallEndHelper {

    fun showEndConferenceCallDialog(activity: Activity?, fragmentManager: FragmentManager?, callId: String?) {
        // No dialog for a finishing or missing activity or an empty call id.
        if (activity == null || activity.isFinishing || callId.isNullOrEmpty()) {
            return
        }
        ZMAlertDialog.Builder(activity)
            .setMessage(R.string.zm_sip_end_merged_call_msg)
            .setPositiveButton(R.string.zm_sip_meet_inmeeting_dialog_end_108086) { _, _ -> endConferenceCall(callId) }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
            .show()
    }

    fun endConferenceCall(callId: String) {
        val callManager = CmmSIPCallManager.getInstance()
        // An unknown call id ends nothing.
        val call = callManager.getCallItemByCallID(callId) ?: return
        val count = call.getConferenceParticipantCount()
        // Indexes 0 to count-1; with a count of 3 and one null id, two legs are hung up.
        val subIds = (0 until count).mapNotNull { call.getConferenceParticipantCallId(it) }
        for (subId in subIds) {
            callManager.hangupCall(subId, 0)
        }
        // The merged call goes last, after its legs, again with credit 0.
        callManager.hangupCall(callId, 0)
    }
}
