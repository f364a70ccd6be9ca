/*
 * Maps call log protos into CallHistoryItem objects, turning the nested entities, recording,
 * emergency info, belong flags and optional billing hour into their bean forms.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogProtoList
import com.belrozo.videobox.sip.server.CmmSIPCallHistoryEmergencyInfoBean
import com.belrozo.videobox.sip.server.CmmSIPRecordingItemBean
import com.belrozo.videobox.view.sip.billing.bean.toBillingHourBean

/**
 * The arguments are positional, so they must follow CallHistoryItem's constructor order; swapping
 * two values of the same type would still compile but fill the wrong fields.
 */
fun CmmCallLogProto.toCallLogBean() = CallHistoryItem(
    id, callId, callType, connectType, startTime, duration, isInbound, event, result, from.toCallEntity(),
    to.toCallEntity(), operatorInfo.toCallEntity(),
    CmmSIPRecordingItemBean.protoToSIPRecordingItemBean(recording), recordingType, recordingId, voicemailId,
    spam, deleted, deleteTime, attestLevel, resultReason, options, allowPlayRecording, allowDownloadRecording, version,
    CmmSIPCallHistoryEmergencyInfoBean.protoToSIPHistoryEmerengencyInfo(d911Ex), callSummaryId, callSummaryState,
    isTrash, isMissedCall, isEnableFxo, isRestrictedCall, isThreatCall, isE2Ee, isEmergencyCall, isNormalCall,
    isParkCall, isMonitorCall, isSla, isSlg, isDeletePending, isSupportLocation, CallBelongFlags(enumBelongEx),
    isDraftExist, isZraCall, blockType,
    if (hasCmmBillingHour()) {
        // Converted only when the proto reports the field as set; otherwise the item gets null.
        cmmBillingHour.toBillingHourBean()
    } else null, receptionist.toCallEntity()
)

/**
 * Converts each log in list order into a new ArrayList, so an empty proto list gives an empty
 * list.
 */
fun CmmCallLogProtoList.toCallLogBeanList(): List<CallHistoryItem> = ArrayList<CallHistoryItem>().apply {
    callLogsList.forEach {
        add(it.toCallLogBean())
    }
}
