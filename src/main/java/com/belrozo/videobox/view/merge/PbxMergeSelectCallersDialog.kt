/*
 * A bottom sheet that lists the callers of a merged call. The init block decides which callId to
 * use and whether the rows come from that call or from a participant list. onCreate inflates the
 * binding, hooks up the close button and fills the list once. setParticipants therefore has to be
 * called before the dialog is created, or the participant branch has nothing to show.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.conference.ConferenceMergedBean
import com.belrozo.videobox.view.PbxSelectCallerItem
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.videomeetings.databinding.PbxMergeSelectCallersSheetBinding

@StabilityInferred(parameters = 0)
class PbxMergeSelectCallersDialog(mContext: Context, mMergedBean: ConferenceMergedBean?) :
    ZMPrismBottomSheetDialog(mContext), View.OnClickListener {
    private var context: Context
    private var mergedBean: ConferenceMergedBean?
    private lateinit var binding: PbxMergeSelectCallersSheetBinding
    private lateinit var adapter: PbxSelectCallerAdapter
    private var participants: List<PhoneProtos.ConferenceParticipantProto>? = null
    private var useCallList = true
    private var callId: String? = null

    companion object {
        const val TAG = "PbxMergeSelectCallersDialog"
    }

    /**
     * For a bean of type 0, its callId is used as is and the call list is chosen. Any other case,
     * including a null bean, asks CallParkManager for the call info and for whether a call list is
     * available. With a null bean, both of those calls receive null.
     */
    init {
        context = mContext
        mergedBean = mMergedBean
        val mergedCallId: String
        if (mergedBean != null && mergedBean!!.type == 0) {
            mergedCallId = mergedBean!!.callId
            callId = mergedCallId
            useCallList = true
        } else {
            val sipCallInfo = CallParkManager.getInstance()
                .getCallInfo(if (mergedBean != null) mergedBean!!.callId else null)
            callId = if (sipCallInfo != null) sipCallInfo.callId else null
            useCallList = CallParkManager.getInstance()
                .isCallListAvailable(if (mergedBean != null) mergedBean!!.callId else null)
        }
    }

    /**
     * If neither branch sets any items, the adapter keeps a null list and shows no rows.
     */
    private fun setUpList() {
        adapter = PbxSelectCallerAdapter()
        if (useCallList) {
            val items = PbxSelectCallerItem.fromCallId(context, callId)
            adapter.setItems(items)
        } else {
            // Participants are read only here, so a list set after onCreate is never shown.
            if (participants != null && participants!!.isNotEmpty()) {
                val items = PbxSelectCallerItem.fromParticipants(context, participants)
                adapter.setItems(items)
            }
        }
        // The items are set before the adapter is attached, because setItems does not notify the
        // RecyclerView.
        binding.callList.adapter = adapter
    }

    fun setParticipants(participants: List<PhoneProtos.ConferenceParticipantProto>?) {
        this.participants = participants
    }

    fun getParticipants(): List<PhoneProtos.ConferenceParticipantProto>? = participants

    override fun onClick(v: View?) {
        // Only the close button is handled, and clicks from any other view are ignored.
        if (v == binding.closeBtn) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and first assigned here, so onClick and setUpList must not run
        // before onCreate.
        binding = PbxMergeSelectCallersSheetBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener(this)
        setUpList()
    }
}
