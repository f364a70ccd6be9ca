/*
 * A merge-select dialog tied to one fixed callId. Confirming the selection, checking whether the
 * call can be merged, dismissing, setting the titles and refreshing the line all use that same
 * callId. An empty string is passed as the base dialog's second argument.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.conference.ConferenceMergedBean

@StabilityInferred(parameters = 0)
class PbxMergeSelectCallDialog(private val mContext: Context, val callId: String, private val isFromLine: Boolean) :
    PbxMergeSelectDialog(mContext, "", isFromLine) {
    override fun confirmSelection() {
        // Type 0 is the case in which PbxMergeSelectCallersDialog takes the bean's callId directly
        // as the call whose callers it lists.
        selectMergedBean(ConferenceMergedBean(callId, 0))
    }

    override fun isCallMergeable(): Boolean =
        SipCallMonitor.getInstance().isMergeable(CmmSIPCallManager.getInstance().getCallById(callId))

    override fun dismissCall() {
        dismissWithCallId(callId)
    }

    override fun updateTitles() {
        titleView.text = getTitleText(callId)
        subTitleView.text = getSubTitleText(callId)
    }

    override fun onLineChanged(lineCallId: String?) {
        // The lineCallId argument is ignored, and the line is always refreshed with this dialog's
        // own callId.
        updateLine(callId)
    }
}
