/*
 * Wraps a native PBX call service, reached through getNativeHandle(), in Kotlin methods that
 * forward to a matching external function. Every public method checks that handle against
 * DEFAULT_VALUE (0) before any native call and, on a match, returns a neutral result (false, 0,
 * null or an empty string) instead. Call data such as SipCallBean fields, redirect details and
 * CDR, IPDR or park information cross as serialized PhoneProtos byte arrays. Controller getters
 * wrap raw native pointers in Kotlin objects, or yield null for 0. setPBXCallServiceListener
 * registers the IPBXCallServiceListenerUI singleton with native, initializing it first if needed.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.SipCallBean
import com.belrozo.videobox.sip.server.conference.ISIPConferenceControllerAPI
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

class IPBXCallService(mNativeHandler: Long) : ICallService(mNativeHandler) {
    private external fun removePBXCallServiceListenerImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun setPBXCallServiceListenerImpl(nativeHandler: Long, sinkUINative: Long)

    /**
     * Returns the native call item pointer for callId. TextUtils.isEmpty catches both null and
     * empty ids, so those ids and a missing native service give 0 without a lookup, and callers
     * cannot tell that 0 from one native returns.
     */
    override fun getCallItemByCallId(callId: String?): Long {
        if (TextUtils.isEmpty(callId)) {
            return 0
        }
        if (getNativeHandle() == DEFAULT_VALUE.toLong()) {
            return 0
        }
        return getCallItemByCallIDImpl(getNativeHandle(), StringUtils.safeString(callId))
    }

    private external fun getCallItemByCallIDImpl(nativeHandler: Long, callId: String?): Long

    private external fun getCallItemByMonitorIDImpl(nativeHandler: Long, monitorId: String?): Long

    private external fun getCallIDForCompliantMeetingAutoCallImpl(nativeHandler: Long): String?

    private external fun getRecordingControllerImpl(nativeHandler: Long): Long

    private external fun getE2EECallControllerImpl(nativeHandler: Long): Long

    private external fun getHandoffCallControllerImpl(nativeHandler: Long): Long

    private external fun getConferenceControllerAPIImpl(nativeHandler: Long): Long

    private external fun getLiveTranscriptionCallControllerImpl(nativeHandler: Long): Long

    /**
     * data carries a serialized CmmCallPeerDataProto; userData is nullable, and callPeer passes
     * null when the bean has no user data.
     */
    private external fun callPeerWithDataImpl(
        nativeHandler: Long,
        data: ByteArray,
        userData: ByteArray?
    ): Boolean

    private external fun inboundCallPushDuplicateCheckImpl(nativeHandle: Long, sid: String?): Boolean

    /**
     * redirectInfo and cdrInfo are declared nullable, but inboundCallPushPickup always sends an
     * array, empty when the source object is absent.
     */
    private external fun inboundCallPushPickupImpl(
        nativeHandle: Long,
        callPeerData: ByteArray,
        redirectInfo: ByteArray?,
        sId: String?,
        serverId: String?,
        siplb: String?,
        traceId: String?,
        toSipUri: String?,
        calledNumber: String,
        toLineId: String,
        thirdType: Int,
        attestLevel: Int,
        callOptions: Long,
        cdrInfo: ByteArray?
    ): Boolean

    private external fun inboundCallPushReleaseImpl(nativeHandle: Long, pushReleaseRequestData: ByteArray): Boolean

    private external fun printPushCallLogImpl(
        nativeHandle: Long,
        type: Int,
        time: String?,
        sid: String?,
        traceId: String?,
        failReason: String?,
        nRecvPushElapse: Long
    ): Boolean

    private external fun lockCallImpl(nativeHandle: Long, callId: String?, bLockCall: Boolean): Boolean

    private external fun switchCallToCarrierImpl(nativeHandle: Long, callId: String?, pstn: String?): Boolean

    private external fun pickupParkedCallImpl(
        nativeHandle: Long,
        lineCallId: String?,
        data: ByteArray
    ): Boolean

    private external fun requestAudioVoicemailImpl(nativeHandle: Long, callId: String?): Boolean

    private external fun requestSyncCallQualityFeedbackImpl(
        nativeHandle: Long,
        callId: String?,
        flag: Int,
        comment: String?
    ): Boolean

    private external fun notifyCDRInfoChangeImpl(nativeHandle: Long, callId: String?, cdrInfo: ByteArray): Boolean

    private external fun notifyIPDRInfoChangeImpl(nativeHandle: Long, ipdrInfo: ByteArray): Boolean

    private external fun dropVoicemailImpl(
        nativeHandle: Long,
        callId: String?,
        fileId: String?
    ): Boolean

    private external fun aiCallSummaryImpl(nativeHandle: Long, callId: String?, operate: Int): Boolean

    /**
     * Places an outgoing call by copying the bean's peer fields into a CmmCallPeerDataProto;
     * returns false without a native service, otherwise whatever native reports.
     */
    fun callPeer(bean: SipCallBean): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        val builder = PhoneProtos.CmmCallPeerDataProto.newBuilder()
        builder.setCountryCode(bean.getCountryCode()).setPeerUri(StringUtils.safeString(bean.getPeerUri()))
            .setNumberType(bean.getNumberType())
            .setPeerName(StringUtils.safeString(bean.getPeerName())).setPushCallActionType(bean.getPushCallActionType())
            .setEmCallType(bean.getEmCallType()).setEmCallActionType(bean.getEmCallActionType())
            .setPeerLocation(StringUtils.safeString(bean.getPeerLocation())).setFlags(bean.getFlags())
        // User data is serialized separately and stays null, not empty, when the bean has none, so
        // native receives it as a second optional argument.
        val userData: ByteArray? = bean.getUserData()?.toByteArray()
        // Nomadic and CDR info are optional sub-messages: they are set only when the bean holds
        // them, and the fields stay unset otherwise.
        if (bean.getNomadicInfo() != null) {
            builder.setNomadicInfo(bean.getNomadicInfo())
        }
        if (bean.getCdrInfo() != null) {
            builder.setCdrInfo(bean.getCdrInfo())
        }
        return callPeerWithDataImpl(getNativeHandle(), builder.build().toByteArray(), userData)
    }

    /**
     * Both the call id and the PSTN number must be non-null and non-empty; either failing returns
     * false before the handle is checked.
     */
    fun switchCallToCarrier(callId: String?, pstn: String?): Boolean {
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        if (StringUtils.isEmptyOrNull(pstn)) {
            return false
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return switchCallToCarrierImpl(getNativeHandle(), StringUtils.safeString(callId), StringUtils.safeString(pstn))
    }

    /**
     * Same contract as getCallItemByCallId but keyed by monitor id: a null or empty id and a
     * missing service both give 0.
     */
    fun getCallItemByMonitorId(monitorId: String?): Long {
        if (StringUtils.isEmptyOrNull(monitorId)) {
            return 0
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return 0
        }
        return getCallItemByMonitorIDImpl(getNativeHandle(), StringUtils.safeString(monitorId))
    }

    /**
     * An empty sid returns false just like a missing service, so callers see the same false for
     * these early exits as for a false answer from native.
     */
    fun inboundCallPushDuplicateCheck(sid: String?): Boolean {
        if (StringUtils.isEmptyOrNull(sid)) {
            return false
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return inboundCallPushDuplicateCheckImpl(getNativeHandle(), StringUtils.safeString(sid))
    }

    /**
     * Answers an inbound push call: peer fields from the bean go into a CmmCallPeerDataProto,
     * optional redirect and CDR data are serialized separately, and the push identifiers are
     * forwarded alongside.
     */
    fun inboundCallPushPickup(
        bean: SipCallBean, redirectInfo: NosSIPCallItem.RedirectInfo?,
        sId: String?, serverId: String?, siplb: String?, traceId: String?,
        toSipUri: String?, calledNumber: String, toLineId: String, thirdType: Int,
        attestLevel: Int, callOptions: Long, cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?
    ): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        val builder = PhoneProtos.CmmCallPeerDataProto.newBuilder()
        builder.setCountryCode(bean.getCountryCode()).setPeerUri(StringUtils.safeString(bean.getPeerUri()))
            .setNumberType(bean.getNumberType())
            .setPeerName(StringUtils.safeString(bean.getPeerName())).setPushCallActionType(bean.getPushCallActionType())
            .setEmCallType(bean.getEmCallType())
            .setPeerLocation(StringUtils.safeString(bean.getPeerLocation()))
        // Missing redirect info becomes an empty array rather than null; otherwise the last and
        // end redirect parties (type, number, name, plus the end extension id) are packed into a
        // CmmSIPCallRedirectInfoProto.
        val redirect: ByteArray
        if (redirectInfo == null) {
            redirect = ByteArray(0)
        } else {
            redirect = PhoneProtos.CmmSIPCallRedirectInfoProto.newBuilder()
                .setLastType(redirectInfo.getLastType())
                .setLastNumber(StringUtils.safeString(redirectInfo.getLastNumber()))
                .setLastName(StringUtils.safeString(redirectInfo.getLastName()))
                .setEndType(redirectInfo.getEndType())
                .setEndNumber(StringUtils.safeString(redirectInfo.getEndNumber()))
                .setEndName(StringUtils.safeString(redirectInfo.getEndName()))
                .setEndExtId(StringUtils.safeString(redirectInfo.getEndExtId())).build().toByteArray()
        }
        // A null CDR proto is likewise sent as a zero-length array.
        val cdrInfo: ByteArray
        if (cdrInfoProto == null) {
            cdrInfo = ByteArray(0)
        } else {
            cdrInfo = cdrInfoProto.toByteArray()
        }
        // calledNumber and toLineId are non-null parameters and go to native as given, while the
        // nullable string identifiers pass through safeString first.
        return inboundCallPushPickupImpl(
            getNativeHandle(),
            builder.build().toByteArray(),
            redirect,
            StringUtils.safeString(sId),
            StringUtils.safeString(serverId),
            StringUtils.safeString(siplb),
            StringUtils.safeString(traceId),
            StringUtils.safeString(toSipUri),
            calledNumber,
            toLineId,
            thirdType,
            attestLevel,
            callOptions,
            cdrInfo
        )
    }

    /**
     * Reports the outcome of an inbound push by building a CmmPushReleaseRequestProto from the
     * action codes and push identifiers, then handing its bytes to native.
     */
    fun inboundCallPushRelease(
        action: Int,
        sid: String,
        peerUri: String?,
        serverId: String?,
        siplb: String?,
        traceId: String?,
        phoneCallAction: Int,
        cdrInfoProto: PhoneProtos.CmmSIPCallCDRInfoProto?
    ): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        // A null cdrInfoProto is replaced by the proto's default instance, so the CDR field is
        // filled even when no CDR data is supplied.
        val request = PhoneProtos.CmmPushReleaseRequestProto.newBuilder()
            .setPushCallActionType(action)
            .setSid(StringUtils.safeString(sid))
            .setPeerUri(StringUtils.safeString(peerUri))
            .setServerId(StringUtils.safeString(serverId))
            .setSiplb(StringUtils.safeString(siplb))
            .setTraceId(StringUtils.safeString(traceId))
            .setPhoneCallAction(phoneCallAction)
            .setCdrInfo(
                cdrInfoProto ?: PhoneProtos.CmmSIPCallCDRInfoProto.getDefaultInstance()
            ).build()
        return request != null && inboundCallPushReleaseImpl(getNativeHandle(), request.toByteArray())
    }

    /**
     * Forwards a push-call log record to native, with the nullable text fields passed through
     * safeString and the elapsed value passed unchanged.
     */
    fun printPushCallLog(
        type: Int, time: String?, sid: String?,
        traceId: String?, failReason: String?, nRecvPushElapse: Long
    ): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return printPushCallLogImpl(
            getNativeHandle(),
            type,
            StringUtils.safeString(time),
            StringUtils.safeString(sid),
            StringUtils.safeString(traceId),
            StringUtils.safeString(failReason),
            nRecvPushElapse
        )
    }

    /**
     * Lock/unlock call
     * @param block true if you want to lock the call, false otherwise.
     * @return false without a native handle, otherwise the native result.
     */
    fun lockCall(callId: String, block: Boolean): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        // callId is non-null and forwarded without an emptiness check, unlike switchCallToCarrier.
        return lockCallImpl(getNativeHandle(), callId, block)
    }

    /**
     * request sync call quality feedback
     */
    fun requestSyncCallQualityFeedback(callId: String, flag: Int, comment: String): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        // callId and comment go to native as given; flag is forwarded without any range check
        // here.
        return requestSyncCallQualityFeedbackImpl(getNativeHandle(), callId, flag, comment)
    }

    /**
     * Sends updated CDR info for a call; a null proto returns false before the service check, and
     * callId passes through safeString.
     */
    fun notifyCDRInfoChange(callId: String?, proto: PhoneProtos.CmmSIPCallCDRInfoProto?): Boolean {
        if (proto == null) {
            return false
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        // Logs only the location-access flag, under the tag "ICallService".
        LogHelper.info(
            "ICallService",
            "notifyCDRInfoChange: isallow:" + proto.getIsAllowAccessLocation()
        )

        return notifyCDRInfoChangeImpl(getNativeHandle(), StringUtils.safeString(callId), proto.toByteArray())
    }

    /**
     * Same pattern without a call id: a null proto or missing service gives false, otherwise the
     * serialized IPDR info goes to native.
     */
    fun notifyIPDRInfoChange(proto: PhoneProtos.CmmSIPCallIPDRInfoProto?): Boolean {
        if (proto == null) {
            return false
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return notifyIPDRInfoChangeImpl(getNativeHandle(), proto.toByteArray())
    }

    /**
     * Set call PBX event listener
     */
    fun setPBXCallServiceListener() {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return
        }
        val ipbxCallServiceListenerUI = IPBXCallServiceListenerUI.instance
        // The listener is a shared singleton; init() runs only when it is not yet initialized, and
        // if init() returns 0 registration is skipped, leaving no listener attached.
        if (ipbxCallServiceListenerUI.initialized() || ipbxCallServiceListenerUI.init() != 0L) {
            setPBXCallServiceListenerImpl(getNativeHandle(), ipbxCallServiceListenerUI.getMNativeHandler())
        }
    }

    /**
     * Remove call PBX event listener
     */
    fun removePBXCallServiceListener() {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return
        }
        val ipbxCallServiceListenerUI = IPBXCallServiceListenerUI.instance
        // Removal never initializes the singleton and sends nothing to native while it is
        // uninitialized.
        if (ipbxCallServiceListenerUI.initialized()) {
            removePBXCallServiceListenerImpl(getNativeHandle(), ipbxCallServiceListenerUI.getMNativeHandler())
        }
    }

    fun getCallIdForCompliantMeetingAutoCall(): String? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            // Without a service this returns an empty string, while the native call may return
            // null, so callers must handle both.
            return ""
        }
        return getCallIDForCompliantMeetingAutoCallImpl(getNativeHandle())
    }

    fun getRecordingController(): ICallRecordingController? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return null
        }

        // Native returns a controller pointer; 0 maps to null, and any other value is wrapped in a
        // new ICallRecordingController on each call. The E2EE, handoff, conference and live
        // transcription getters below follow the same pattern.
        val i = getRecordingControllerImpl(getNativeHandle())
        return if (i == DEFAULT_VALUE.toLong()) {
            null
        } else ICallRecordingController(i)

    }

    fun getE2EECallController(): IE2EECallController? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return null
        }
        val i = getE2EECallControllerImpl(getNativeHandle())
        return if (i == DEFAULT_VALUE.toLong()) {
            null
        } else IE2EECallController(i)
    }

    fun getHandoffCallController(): IHandoffCallController? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return null
        }
        val i = getHandoffCallControllerImpl(getNativeHandle())
        return if (i == DEFAULT_VALUE.toLong()) {
            null
        } else IHandoffCallController(i)
    }

    fun getConferenceControllerAPI(): ISIPConferenceControllerAPI? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return null
        }
        val i = getConferenceControllerAPIImpl(getNativeHandle())
        return if (i == DEFAULT_VALUE.toLong()) {
            null
        } else ISIPConferenceControllerAPI(i)
    }

    fun getLiveTranscriptionCallController(): ILiveTranscriptionCallController? {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return null
        }
        val i = getLiveTranscriptionCallControllerImpl(getNativeHandle())
        return if (i == DEFAULT_VALUE.toLong()) {
            null
        } else ILiveTranscriptionCallController(i)
    }

    fun pickupParkedCall(lineCallId: String, param: PhoneProtos.CmmCallParkParam): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        // The park parameters are serialized and sent with the line call id as given.
        val data = param.toByteArray()
        return pickupParkedCallImpl(getNativeHandle(), lineCallId, data)
    }

    fun requestAudioVoicemail(callId: String): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return requestAudioVoicemailImpl(getNativeHandle(), callId)
    }

    fun dropVoicemail(
        callId: String,
        fileId: String
    ): Boolean {
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return dropVoicemailImpl(getNativeHandle(), callId, fileId)
    }

    fun aiCallSummary(callId: String?, op: Int): Boolean {
        // TextUtils.isEmpty rejects null and empty ids, so any callId reaching native is
        // non-empty; op is passed unchecked.
        if (TextUtils.isEmpty(callId)) {
            return false
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return false
        }
        return aiCallSummaryImpl(getNativeHandle(), callId, op)
    }

    override fun getCallItemByIndex(index: Int): Long {
        // Only negative indexes are rejected here; an index past the last call is left to native.
        if (index < 0) {
            return 0
        }
        if (getNativeHandle() == DEFAULT_VALUE) {
            return 0
        }
        return getCallItemByIndexImpl(getNativeHandle(), index)
    }

    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long

    companion object {
        /**
         * Zero marks an absent native object, both for this service's handle and for pointers
         * returned by the controller getters.
         */
        private const val DEFAULT_VALUE = 0L
    }

}
