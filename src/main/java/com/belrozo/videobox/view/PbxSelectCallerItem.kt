package com.belrozo.videobox.view

import android.content.Context
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.SipCall
import us.zoom.videomeetings.R

/**
 * One caller row of the merge-select callers sheet: the caller's name as the title and the
 * number (or other detail) under it.
 */
data class PbxSelectCallerItem(
    val label: String?,
    val subLabel: String?
) {
    companion object {
        /** The callers of a call on this device: each call of its conference, or the call's other party. */
        @JvmStatic
        fun fromCallId(context: Context, callId: String?): List<PbxSelectCallerItem> {
            val callManager = CmmSIPCallManager.getInstance()
            val call = callManager.getCallById(callId) ?: return emptyList()
            if (!call.isInConference()) {
                return listOf(fromCall(call))
            }
            val items = ArrayList<PbxSelectCallerItem>()
            for (i in 0 until call.getConferenceParticipantCount()) {
                val participant = callManager.getCallById(call.getConferenceParticipantCallId(i)) ?: continue
                items.add(fromCall(participant))
            }
            return items
        }

        /** The callers of a conference as queried from the server; the user's own row reads "you". */
        @JvmStatic
        fun fromParticipants(context: Context, participants: List<PhoneProtos.ConferenceParticipantProto>?): List<PbxSelectCallerItem> {
            return participants?.map { participant ->
                val number = participant.number
                val label = if (participant.ismyself) {
                    context.getString(R.string.zm_qa_you)
                } else {
                    ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(number, false)?.takeIf { it.isNotEmpty() } ?: number
                }
                PbxSelectCallerItem(label, number)
            } ?: emptyList()
        }

        private fun fromCall(call: SipCall): PbxSelectCallerItem {
            val number = call.getPeerNumber()
            val name = CmmSIPCallManager.getInstance().getDisplayName(call)
            return PbxSelectCallerItem(if (name.isNullOrEmpty()) number else name, number)
        }
    }
}
