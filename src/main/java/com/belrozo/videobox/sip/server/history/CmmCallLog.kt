/*
 * Wraps one native call-history record handle and exposes its fields as Kotlin getters:
 * identifiers, timing, direction, recording, classification flags and emergency details. Every
 * getter checks for a 0 handle first and then returns a fixed default without calling native code.
 * The defaults are null for strings and objects, false for flags, 0L for Long values, and -1 or 0
 * for integer codes depending on the field. Parties and recordings come back as their own native
 * handles, which are wrapped in new CmmCallLogEntity or CmmCallRecording objects, and a 0 child
 * handle maps to null. Emergency data arrives as serialized protobuf bytes that are parsed and
 * converted to a bean.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPCallHistoryEmergencyInfoBean
import us.zoom.core.helper.LogHelper
import us.google.protobuf.InvalidProtocolBufferException

@StabilityInferred(parameters = 1)
class CmmCallLog(val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmCallLog"
    }

    /**
     * Each external function takes the handle as an argument instead of reading the field. Every
     * one is called only after its public wrapper has checked that the handle is nonzero.
     */
    private external fun getIDImpl(nativeHandle: Long): String?

    private external fun getCallIDImpl(nativeHandle: Long): String?

    private external fun getEventImpl(nativeHandle: Long): Int

    private external fun getStartTimeImpl(nativeHandle: Long): Long

    private external fun getDurationImpl(nativeHandle: Long): Long

    private external fun getDeleteTimeImpl(nativeHandle: Long): Long

    private external fun getOptionsImpl(nativeHandle: Long): Long

    private external fun getOperatorInfoImpl(nativeHandle: Long): Long

    private external fun getFromImpl(nativeHandle: Long): Long

    private external fun getToImpl(nativeHandle: Long): Long

    private external fun getIsInboundImpl(nativeHandle: Long): Boolean

    private external fun getRecordingImpl(nativeHandle: Long): Long

    private external fun getRecordingIDImpl(nativeHandle: Long): String?

    private external fun getRecordingTypeImpl(nativeHandle: Long): Int

    private external fun getVoicemailIDImpl(nativeHandle: Long): String?

    private external fun getConnectTypeImpl(nativeHandle: Long): Int

    private external fun getCallTypeImpl(nativeHandle: Long): Int

    private external fun isE2EEncryptedImpl(nativeHandle: Long): Boolean

    private external fun getDeletedImpl(nativeHandle: Long): Boolean

    private external fun isDeletePendingImpl(nativeHandle: Long): Boolean

    private external fun isBlockedAggrImpl(nativeHandle: Long): Boolean

    private external fun isParkedAggrImpl(nativeHandle: Long): Boolean

    private external fun isEnableFXOImpl(nativeHandle: Long): Boolean

    private external fun isSLAImpl(nativeHandle: Long): Boolean

    private external fun isSLGImpl(nativeHandle: Long): Boolean

    private external fun isSupportLocationImpl(nativeHandle: Long): Boolean

    private external fun getResultImpl(nativeHandle: Long): Int

    private external fun getResultReasonImpl(nativeHandle: Long): Int

    private external fun isParkCallImpl(nativeHandle: Long): Boolean

    private external fun isTrashImpl(nativeHandle: Long): Boolean

    private external fun isMonitorCallImpl(nativeHandle: Long): Boolean

    private external fun isRestrictedCallImpl(nativeHandle: Long): Boolean

    private external fun isNormalCallImpl(nativeHandle: Long): Boolean

    private external fun isMissedCallImpl(nativeHandle: Long): Boolean

    private external fun isThreatCallImpl(nativeHandle: Long): Boolean

    private external fun isEmergencyCallImpl(nativeHandle: Long): Boolean

    /**
     * Returns the serialized emergency-info bytes that getEmergencyInfo parses.
     */
    private external fun getD911ExImpl(nativeHandle: Long): ByteArray?

    private external fun getSpamImpl(nativeHandle: Long): Int

    private external fun getAttestLevelImpl(nativeHandle: Long): Int

    private external fun getVersionImpl(nativeHandle: Long): Int

    private external fun getCallSummaryIDImpl(nativeHandle: Long): String?

    private external fun getCallSummaryStateImpl(nativeHandle: Long): Int

    fun getNativeHandler(): Long = nativeHandle

    fun getId(): String? = if (nativeHandle == 0L) null else getIDImpl(nativeHandle)

    fun getCallId(): String? = if (nativeHandle == 0L) null else getCallIDImpl(nativeHandle)

    /**
     * getEvent, getConnectType, getCallType, getResult and getResultReason default to -1.
     * getRecordingType, getSpam, getAttestLevel, getVersion and getCallSummaryState default to 0.
     * Callers that compare against 0 must know which default a field uses.
     */
    fun getEvent(): Int = if (nativeHandle == 0L) -1 else getEventImpl(nativeHandle)

    fun getStartTime(): Long = if (nativeHandle == 0L) 0L else getStartTimeImpl(nativeHandle)

    fun getDuration(): Long = if (nativeHandle == 0L) 0L else getDurationImpl(nativeHandle)

    fun getDeleteTime(): Long = if (nativeHandle == 0L) 0L else getDeleteTimeImpl(nativeHandle)

    fun getOptions(): Long = if (nativeHandle == 0L) 0L else getOptionsImpl(nativeHandle)

    /**
     * There are two checks: the record handle, then the child handle returned by native code, and
     * either being 0 gives null. Each call wraps the handle in a new CmmCallLogEntity, so two
     * calls return distinct wrapper objects even for the same native handle.
     */
    fun getOperatorInfo(): CmmCallLogEntity? {
        if (nativeHandle == 0L) return null
        val handle = getOperatorInfoImpl(nativeHandle)
        return if (handle == 0L) null else CmmCallLogEntity(handle)
    }

    /**
     * Uses the same two-step null handling and fresh wrapper as getOperatorInfo.
     */
    fun getFrom(): CmmCallLogEntity? {
        if (nativeHandle == 0L) return null
        val handle = getFromImpl(nativeHandle)
        return if (handle == 0L) null else CmmCallLogEntity(handle)
    }

    /**
     * Uses the same two-step null handling and fresh wrapper as getOperatorInfo.
     */
    fun getTo(): CmmCallLogEntity? {
        if (nativeHandle == 0L) return null
        val handle = getToImpl(nativeHandle)
        return if (handle == 0L) null else CmmCallLogEntity(handle)
    }

    fun isInbound(): Boolean = if (nativeHandle == 0L) false else getIsInboundImpl(nativeHandle)

    /**
     * Uses the same two-step pattern, wrapping a nonzero handle in a new CmmCallRecording.
     */
    fun getRecording(): CmmCallRecording? {
        if (nativeHandle == 0L) return null
        val handle = getRecordingImpl(nativeHandle)
        return if (handle == 0L) null else CmmCallRecording(handle)
    }

    fun getRecordingId(): String? = if (nativeHandle == 0L) null else getRecordingIDImpl(nativeHandle)

    fun getRecordingType(): Int = if (nativeHandle == 0L) 0 else getRecordingTypeImpl(nativeHandle)

    fun getVoicemailId(): String? = if (nativeHandle == 0L) null else getVoicemailIDImpl(nativeHandle)

    fun getConnectType(): Int = if (nativeHandle == 0L) -1 else getConnectTypeImpl(nativeHandle)

    fun getCallType(): Int = if (nativeHandle == 0L) -1 else getCallTypeImpl(nativeHandle)

    fun isE2EEncrypted(): Boolean = if (nativeHandle == 0L) false else isE2EEncryptedImpl(nativeHandle)

    fun isDeleted(): Boolean = if (nativeHandle == 0L) false else getDeletedImpl(nativeHandle)

    fun isDeletePending(): Boolean = if (nativeHandle == 0L) false else isDeletePendingImpl(nativeHandle)

    fun isBlockedAggr(): Boolean = if (nativeHandle == 0L) false else isBlockedAggrImpl(nativeHandle)

    fun isParkedAggr(): Boolean = if (nativeHandle == 0L) false else isParkedAggrImpl(nativeHandle)

    fun isEnableFXO(): Boolean = if (nativeHandle == 0L) false else isEnableFXOImpl(nativeHandle)

    fun isSLA(): Boolean = if (nativeHandle == 0L) false else isSLAImpl(nativeHandle)

    fun isSLG(): Boolean = if (nativeHandle == 0L) false else isSLGImpl(nativeHandle)

    fun isSupportLocation(): Boolean = if (nativeHandle == 0L) false else isSupportLocationImpl(nativeHandle)

    fun getResult(): Int = if (nativeHandle == 0L) -1 else getResultImpl(nativeHandle)

    fun getResultReason(): Int = if (nativeHandle == 0L) -1 else getResultReasonImpl(nativeHandle)

    fun isParkCall(): Boolean = if (nativeHandle == 0L) false else isParkCallImpl(nativeHandle)

    fun isTrash(): Boolean = if (nativeHandle == 0L) false else isTrashImpl(nativeHandle)

    fun isMonitorCall(): Boolean = if (nativeHandle == 0L) false else isMonitorCallImpl(nativeHandle)

    fun isRestrictedCall(): Boolean = if (nativeHandle == 0L) false else isRestrictedCallImpl(nativeHandle)

    fun isNormalCall(): Boolean = if (nativeHandle == 0L) false else isNormalCallImpl(nativeHandle)

    fun isMissedCall(): Boolean = if (nativeHandle == 0L) false else isMissedCallImpl(nativeHandle)

    fun isThreatCall(): Boolean = if (nativeHandle == 0L) false else isThreatCallImpl(nativeHandle)

    fun isEmergencyCall(): Boolean = if (nativeHandle == 0L) false else isEmergencyCallImpl(nativeHandle)

    /**
     * A 0 handle, null bytes or an empty array each return null before any parsing. Otherwise the
     * bytes are parsed as CmmSIPCallHistoryEmergencyInfoProto and converted to a bean.
     */
    fun getEmergencyInfo(): CmmSIPCallHistoryEmergencyInfoBean? {
        if (nativeHandle == 0L) return null
        val data = getD911ExImpl(nativeHandle) ?: return null
        if (data.isEmpty()) return null
        return try {
            val info = PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto.parseFrom(data)
            CmmSIPCallHistoryEmergencyInfoBean.protoToSIPHistoryEmerengencyInfo(info)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.logException(TAG, e, "[getD911Ex]exception")
            null
        }
    }

    /**
     * With a 0 handle this returns 0, which is also a value native code can return, so a record
     * with spam 0 looks the same as an inert wrapper.
     */
    fun getSpam(): Int = if (nativeHandle == 0L) 0 else getSpamImpl(nativeHandle)

    fun getAttestLevel(): Int = if (nativeHandle == 0L) 0 else getAttestLevelImpl(nativeHandle)

    fun getVersion(): Int = if (nativeHandle == 0L) 0 else getVersionImpl(nativeHandle)

    fun getCallSummaryId(): String? = if (nativeHandle == 0L) null else getCallSummaryIDImpl(nativeHandle)

    fun getCallSummaryState(): Int = if (nativeHandle == 0L) 0 else getCallSummaryStateImpl(nativeHandle)
}
