package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.core.helper.LogHelper

/**
 * Thin wrapper over a native voicemail service object. Every public call returns a neutral value
 * (false, 0 or null) when the handle is 0 instead of crossing into native code.
 */
@StabilityInferred(parameters = 1)
class CmmVoicemailService(
    nativeHandle: Long,
) {
    companion object {
        const val TAG = "CmmVoicemailService"
    }

    /**
     * A value of 0 means no native object is attached. Every public method checks for it first.
     */
    val nativeHandle: Long = nativeHandle

    /**
     * Set event sink instance
     * @param sinkUINative
     */
    private external fun setEventSinkImpl(
        nativeHandler: Long,
        sinkUINative: Long,
    )

    /**
     * Remove event sink instance
     * @param sinkUINative
     */
    private external fun removeEventSinkImpl(
        nativeHandler: Long,
        sinkUINative: Long,
    )

    /**
     * get selected SIP voicemail filter type
     * @return  filter type
     */
    private external fun getVoicemailSelectFilterTypeImpl(nativeHandler: Long): Int

    /**
     * check voicemail filter is selected
     * @param filterType
     * @return return the filter is selected or not
     */
    private external fun isVoicemailFilterSelectedImpl(
        nativeHandler: Long,
        filterType: Int,
    ): Boolean

    /**
     * Get the shared relationship of voice mail
     * @return null-failed; others-serialized relationship list
     */
    private external fun getVoicemailSharedRelationshipsImpl(nativeHandler: Long): ByteArray?

    /**
     * whether all lines are checked
     */
    private external fun hasAllLinesFilterCheckedImpl(nativeHandler: Long): Boolean

    /**
     * whether any line filter is enabled
     */
    private external fun hasEnabledLineFiltersImpl(nativeHandler: Long): Boolean

    /**
     * set the selected state of a voicemail filter type
     * @param filterType int
     * @param isSelected boolean
     */
    private external fun setVoicemailSelectFilterTypeImpl(
        nativeHandler: Long,
        filterType: Int,
        isSelected: Boolean,
    ): Boolean

    /**
     * get voice mail item by call id
     * @param callId
     * @return 0-failed; others-native handle of the sip voice mail item
     */
    private external fun getVoiceMailItemByCallIDImpl(
        nativeHandler: Long,
        callId: String?,
    ): Long

    /**
     * get voice mail item by call id
     * @param callId
     * @return null-failed; others-returned voicemail history item
     */
    private external fun getVoiceMailItemBeanByCallIDImpl(
        nativeHandler: Long,
        callId: String?,
    ): ByteArray?

    @Suppress("unused")
    fun isFilterSelected(filterType: Int): Boolean {
        // With no native object, no filter counts as selected.
        if (nativeHandle == 0L) {
            return false
        }
        return isVoicemailFilterSelectedImpl(nativeHandle, filterType)
    }

    /**
     * Get voice mail item by call id
     * @param callId
     * @return null-failed; others-for points of ZCmmSIPVoiceMailItem
     */
    @Suppress("unused")
    fun getVoiceMailItemByCallId(callId: String?): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // Null and "" are both rejected before the native lookup, so the native side only gets a
        // non-empty id.
        if (callId.isNullOrEmpty()) {
            return null
        }
        val item: Long = getVoiceMailItemByCallIDImpl(nativeHandle, callId)
        // The native call returns 0 when no item matches, which maps to null here.
        if (item == 0L) {
            return null
        }
        // The wrapper holds the returned native handle and does not copy the item's data.
        return CmmSIPVoiceMailItem(item)
    }

    /**
     * Set the selected voicemail filter type
     * @param filterType
     */
    @Suppress("unused")
    fun setSelectFilterType(
        filterType: Int,
        isSelected: Boolean,
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return setVoicemailSelectFilterTypeImpl(nativeHandle, filterType, isSelected)
    }

    /**
     * get the shared relationship of voice mail
     * @return null-failed; others-returned value list
     */
    fun getVoicemailSharedRelationships(): MutableList<PhoneProtos.CmmSIPVoiceMailSharedRelationshipProto?>? {
        // A null return covers three cases: no native object, no data returned, or data that
        // failed to parse.
        if (nativeHandle == 0L) {
            return null
        }
        val data = getVoicemailSharedRelationshipsImpl(nativeHandle)
        // An empty array is treated like null and is never handed to the parser.
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            // Parse failures are logged and turned into null, so callers never see the exception.
            PhoneProtos.CmmSIPVoiceMailSharedRelationshipProtoList.parseFrom(data)?.getRelationshipListList()
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[getVoicemailSharedRelationships]")
            null
        }
    }

    /**
     * whether all lines are checked
     * @return false-failed; others-returned value
     */
    @Suppress("unused")
    fun hasAllLinesFilterChecked(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasAllLinesFilterCheckedImpl(nativeHandle)
    }

    /**
     * whether any line filter is enabled
     * @return false-failed; others-returned value
     */
    @Suppress("unused")
    fun hasEnabledLineFilters(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasEnabledLineFiltersImpl(nativeHandle)
    }

    /**
     * get the selected SIP voicemail filter type
     * @return  filter type
     */
    @Suppress("unused")
    fun getSelectFilterType(): Int {
        // 0 is returned when detached, so callers cannot tell this apart from a native result of
        // 0.
        if (nativeHandle == 0L) {
            return 0
        }
        return getVoicemailSelectFilterTypeImpl(nativeHandle)
    }

    /**
     * Get voice mail item bean by call id
     * @param callId
     * @return null-failed; others-for points of PBXVoiceMailItem
     */
    @Suppress("unused")
    fun getVoiceMailItemBean(callId: String?): SipVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // The same null/empty id guard as getVoiceMailItemByCallId.
        if (callId.isNullOrEmpty()) {
            return null
        }
        val data = getVoiceMailItemBeanByCallIDImpl(nativeHandle, callId)
        if (data == null || data.isEmpty()) {
            return null
        }
        // If the bytes cannot be parsed, the error is logged and the method returns null early,
        // skipping the conversion below.
        val proto: PhoneProtos.PBXVoiceMailHistoryProto = try {
            PhoneProtos.PBXVoiceMailHistoryProto.parseFrom(data)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[getVoiceMailItemBeanByCallID]")
            return null
        }
        // Unlike getVoiceMailItemByCallId, this returns a Kotlin object built from the decoded
        // proto, not a native handle.
        return SipVoiceMailItem.fromProto(proto)
    }
}
