/*
 * Wraps a native PBX module handle and hands out Kotlin wrappers for its sub-services. Each
 * wrapper comes from asking native code for a sub-handle, and a wrapper is built only when that
 * sub-handle is nonzero. Every public member checks mNativeHandler first: with a zero handle,
 * methods return false or do nothing and getters return null or 0. Protobuf arguments are
 * serialized to byte arrays before they cross into native code. Listener and delegater
 * registration use shared UI singletons, initializing their native side on demand before passing
 * their handles down. Removal only unregisters a listener that is already initialized.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.PBXFaxService
import com.belrozo.videobox.sip.monitor.ISIPMonitorMgrAPI
import com.belrozo.videobox.sip.ptt.IPTTService
import com.belrozo.videobox.sip.server.history.CmmBlockService
import com.belrozo.videobox.sip.server.history.CmmCallLogService
import com.belrozo.videobox.sip.server.history.CmmRecordingService
import com.belrozo.videobox.sip.shortcut.IPhoneAppShortcutAPI

/**
 * The handle comes from the caller and is held by the base class; no member of this class changes
 * it.
 */
@StabilityInferred(parameters = 1)
class IPBXModule(mNativeHandler: Long) : IModuleBase(mNativeHandler) {

    /**
     * Returns false without touching native code when there is no handle; otherwise the proto is
     * serialized and the native success flag is returned as is.
     */
    fun initModuleForPushCall(
        userId: String,
        proto: PhoneProtos.CmmSipCallSDKConfigurationProto
    ): Boolean {
        if (this.mNativeHandler == 0L) {
            return false
        }
        return initModuleForPushCallImpl(
            this.mNativeHandler,
            userId,
            proto.toByteArray()
        )
    }

    /**
     * userId crosses as a String, while the configuration arrives on the native side as the
     * proto's wire-format bytes.
     */
    private external fun initModuleForPushCallImpl(
        nativeHandler: Long,
        userId: String,
        data: ByteArray
    ): Boolean

    /**
     * Both listener natives take the listener's own native handle, not a Kotlin object, so the
     * listener needs a live handle before either is called.
     */
    private external fun removePBXModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)
    private external fun setPBXModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)
    private external fun updateCurrentUsingNetworkInfoImpl(nativeHandle: Long, toByteArray: ByteArray)
    private external fun updateNetworkInfoImpl(nativeHandle: Long, toByteArray: ByteArray)
    private external fun uploadRealtimeLogImpl(nativeHandle: Long, data: ByteArray)

    /**
     * Reports the network currently in use; with a zero handle the update is dropped, and callers
     * get no signal that it was ignored.
     */
    fun updateCurrentUsingNetworkInfo(networkInfo: PhoneProtos.NetworkInfo) {
        if (this.mNativeHandler == 0L) {
            return
        }
        updateCurrentUsingNetworkInfoImpl(this.mNativeHandler, networkInfo.toByteArray())
    }

    /**
     * The whole set of networks travels as one NetworkInfoList message, not as one call per entry.
     */
    fun updateNetworkInfo(networkInfoList: PhoneProtos.NetworkInfoList) {
        if (this.mNativeHandler == 0L) {
            return
        }
        updateNetworkInfoImpl(this.mNativeHandler, networkInfoList.toByteArray())
    }

    /**
     * Nothing is queued or retried when the handle is 0; the log record is simply not sent.
     */
    fun uploadRealtimeLog(proto: PhoneProtos.CmmSIPRealtimeLogProto) {
        if (this.mNativeHandler == 0L) {
            return
        }
        uploadRealtimeLogImpl(this.mNativeHandler, proto.toByteArray())
    }

    /**
     * Each of these natives returns a raw sub-handle, with 0 meaning the sub-service is
     * unavailable; the Kotlin properties turn that 0 into null.
     */
    private external fun getAICompanionMgrImpl(nativeHandle: Long): Long

    private external fun getCallForwardingAPIImpl(nativeHandler: Long): Long
    private external fun getDataServiceImpl(nativeHandler: Long): Long
    private external fun getEmergencyServiceImpl(nativeHandler: Long): Long
    private external fun getIPBXKeysPositionsServiceImpl(nativeHandle: Long): Long
    private external fun getIPTTServiceImpl(nativeHandle: Long): Long
    private external fun getMediaClientImpl(nativeHandler: Long): Long
    private external fun getMeetingIntegrationServiceAPIImpl(nativeHandler: Long): Long
    private external fun getMessageAPIImpl(nativeHandle: Long): Long
    private external fun getMsgSearchAPIImpl(nativeHandler: Long): Long
    private external fun getPBXBillingAPIImpl(nativeHandle: Long): Long
    private external fun getPBXCallServiceImpl(nativeHandler: Long): Long
    private external fun getPBXChatVMIntegrationNativeHandleImpl(nativeHandle: Long): Long

    private external fun getPBXFaxServiceAPIImpl(nativeHandle: Long): Long
    private external fun getPBXParkServiceImpl(nativeHandler: Long): Long
    private external fun getRepositoryControllerImpl(nativeHandler: Long): Long
    private external fun getSIPBlockServiceImpl(nativeHandler: Long): Long
    private external fun getSIPCallControlAPIImpl(nativeHandle: Long): Long
    private external fun getSIPCallLogServiceImpl(nativeHandler: Long): Long
    private external fun getSIPLineMgrAPIImpl(nativeHandle: Long): Long
    private external fun getSIPMonitorMgrAPIImpl(nativeHandle: Long): Long
    private external fun getSIPRecordingServiceImpl(nativeHandler: Long): Long
    private external fun getSIPRingOutMgrAPIImpl(nativeHandler: Long): Long
    private external fun getSIPUrlActionAPIImpl(nativeHandle: Long): Long
    private external fun getVideomailAPIImpl(nativeHandler: Long): Long
    private external fun getVoicemailServiceImpl(nativeHandle: Long): Long
    private external fun getZappShortCutAPIImpl(nativeHandle: Long): Long
    /**
     * Unlike the sub-handle getters, this returns a success flag.
     */
    private external fun loadSIPServiceImpl(nativeHandler: Long): Boolean

    /**
     * Receives the delegater's native handle, which setCallInfoDelegater creates on demand before
     * calling this.
     */
    private external fun setCallInfoDelegaterImpl(nativeHandler: Long, listenerHandler: Long)

    /**
     * A null result has two causes that callers cannot tell apart: the module has no handle, or
     * native code returns no call-log service.
     */
    val callLogService: CmmCallLogService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val callLogServiceImpl = getSIPCallLogServiceImpl(this.mNativeHandler)
            // A new wrapper is built on every read, so two reads give distinct objects even when
            // native code returns the same sub-handle.
            return if (callLogServiceImpl == 0L) null else CmmCallLogService(callLogServiceImpl)
        }

    val lineMgrAPI: ISIPLineMgrAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPLineMgrAPIImpl = getSIPLineMgrAPIImpl(this.mNativeHandler)
            return if (sIPLineMgrAPIImpl == 0L) null else ISIPLineMgrAPI(sIPLineMgrAPIImpl)
        }

    /**
     * Comes from the sip.monitor package, but is fetched with the same guard-then-wrap pattern as
     * its sibling services.
     */
    val monitorMgrAPI: ISIPMonitorMgrAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPMonitorMgrAPIImpl = getSIPMonitorMgrAPIImpl(this.mNativeHandler)
            return if (sIPMonitorMgrAPIImpl == 0L) null else ISIPMonitorMgrAPI(
                sIPMonitorMgrAPIImpl
            )
        }

    /**
     * Returns null instead of throwing when recording is unavailable, so callers must null-check
     * on each read.
     */
    val recordingService: CmmRecordingService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPRecordingServiceImpl = getSIPRecordingServiceImpl(this.mNativeHandler)
            return if (sIPRecordingServiceImpl == 0L) null else CmmRecordingService(
                sIPRecordingServiceImpl
            )
        }

    /**
     * Null when either the module handle or the native ring-out sub-handle is 0.
     */
    val ringOutMgrAPI: ISIPRingOutMgrAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPRingOutMgrAPIImpl = getSIPRingOutMgrAPIImpl(this.mNativeHandler)
            return if (sIPRingOutMgrAPIImpl == 0L) null else ISIPRingOutMgrAPI(sIPRingOutMgrAPIImpl)
        }

    val urlActionAPI: ISIPUrlActionAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPUrlActionAPIImpl = getSIPUrlActionAPIImpl(this.mNativeHandler)
            return if (sIPUrlActionAPIImpl == 0L) null else ISIPUrlActionAPI(sIPUrlActionAPIImpl)
        }

    /**
     * Video mail and voicemail come from separate native getters and are wrapped in different
     * types.
     */
    val videomailAPI: IPBXVideomailAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val videomailAPIImpl = getVideomailAPIImpl(this.mNativeHandler)
            return if (videomailAPIImpl == 0L) null else IPBXVideomailAPI(videomailAPIImpl)
        }

    val voicemailService: CmmVoicemailService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val voicemailServiceImpl = getVoicemailServiceImpl(this.mNativeHandler)
            return if (voicemailServiceImpl == 0L) null else CmmVoicemailService(
                voicemailServiceImpl
            )
        }

    /**
     * The native getter has a different name from this property, but its handle is wrapped as
     * IPhoneAppShortcutAPI.
     */
    val shortcutAPI: IPhoneAppShortcutAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val zappShortCutAPIImpl = getZappShortCutAPIImpl(this.mNativeHandler)
            return if (zappShortCutAPIImpl == 0L) null else IPhoneAppShortcutAPI(
                zappShortCutAPIImpl
            )
        }

    /**
     * Registers the shared call-info delegater with native code; the singleton is reused, so
     * repeated calls pass the same handle again.
     */
    fun setCallInfoDelegater() {
        if (this.mNativeHandler != 0L) {
            val iPbxCallInfoDelegaterListenerUI = IPbxCallInfoDelegaterListenerUI.instance
            // Short-circuit order matters: init() runs only when the delegater is not yet
            // initialized, and if it returns 0, registration is skipped with no error.
            if (iPbxCallInfoDelegaterListenerUI.initialized() || iPbxCallInfoDelegaterListenerUI.init() != 0L) {
                setCallInfoDelegaterImpl(
                    this.mNativeHandler,
                    iPbxCallInfoDelegaterListenerUI.mNativeHandler
                )
            }
        }
    }

    /**
     * Same pattern for the module listener: the shared IPBXModuleListenerUI singleton gets a
     * native side on demand before its handle is registered.
     */
    fun setPBXModuleListener() {
        if (this.mNativeHandler != 0L) {
            val instance = IPBXModuleListenerUI.instance
            if (instance.initialized() || instance.init() != 0L) {
                setPBXModuleListenerImpl(
                    this.mNativeHandler,
                    instance.mNativeHandler
                )
            }
        }
    }

    /**
     * Returns false both with no module handle and when native loading fails, so false alone does
     * not say which case happened.
     */
    fun loadSIPService(): Boolean {
        return if (this.mNativeHandler == 0L) {
            false
        } else loadSIPServiceImpl(this.mNativeHandler)
    }

    fun removePBXModuleListener() {
        if (this.mNativeHandler != 0L) {
            val instance = IPBXModuleListenerUI.instance
            // Unlike registration, this never calls init(), so removing a listener with no native
            // side does nothing instead of creating one.
            if (instance.initialized()) {
                removePBXModuleListenerImpl(
                    this.mNativeHandler,
                    instance.mNativeHandler
                )
            }
        }
    }

    /**
     * Returns a new CmmPBXCallForwardingAPI wrapper or null; nothing is cached on this module.
     */
    val callForwardingAPI: CmmPBXCallForwardingAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val callForwardingAPIImpl = getCallForwardingAPIImpl(this.mNativeHandler)
            return if (callForwardingAPIImpl == 0L) null else CmmPBXCallForwardingAPI(
                callForwardingAPIImpl
            )
        }

    /**
     * Null when the module handle or the native AI companion sub-handle is 0.
     */
    val aICompanionMgr: ISIPAICompanionMgr?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val aICompanionMgrImpl = getAICompanionMgrImpl(this.mNativeHandler)
            return if (aICompanionMgrImpl == 0L) null else ISIPAICompanionMgr(aICompanionMgrImpl)
        }

    val dataService: IDataService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val dataServiceImpl = getDataServiceImpl(this.mNativeHandler)
            return if (dataServiceImpl == 0L) null else IDataService(dataServiceImpl)
        }

    /**
     * A zero module handle and a missing emergency service both give null.
     */
    val emergencyService: IEmergencyService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val emergencyServiceImpl = getEmergencyServiceImpl(this.mNativeHandler)
            return if (emergencyServiceImpl == 0L) null else IEmergencyService(emergencyServiceImpl)
        }

    val ipttService: IPTTService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val pttServiceImpl = getIPTTServiceImpl(this.mNativeHandler)
            return if (pttServiceImpl == 0L) null else IPTTService(pttServiceImpl)
        }

    /**
     * The media client wrapper is rebuilt on every access from whatever handle native code returns
     * at that moment.
     */
    val mediaClient: IPBXMediaClient?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val mediaClientImpl = getMediaClientImpl(this.mNativeHandler)
            return if (mediaClientImpl == 0L) null else IPBXMediaClient(mediaClientImpl)
        }

    /**
     * The native getter carries an API suffix, but its handle is wrapped as
     * IMeetingIntegrationService.
     */
    val meetingIntegrationService: IMeetingIntegrationService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val meetingIntegrationServiceAPIImpl =
                getMeetingIntegrationServiceAPIImpl(this.mNativeHandler)
            return if (meetingIntegrationServiceAPIImpl == 0L) null else IMeetingIntegrationService(
                meetingIntegrationServiceAPIImpl
            )
        }

    val messageAPI: IPBXMessageAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val messageAPIImpl = getMessageAPIImpl(this.mNativeHandler)
            return if (messageAPIImpl == 0L) null else IPBXMessageAPI(messageAPIImpl)
        }

    /**
     * Message search and messaging come from separate native sub-handles.
     */
    val msgSearchAPI: IPBXMessageSearchAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val msgSearchAPIImpl = getMsgSearchAPIImpl(this.mNativeHandler)
            return if (msgSearchAPIImpl == 0L) null else IPBXMessageSearchAPI(msgSearchAPIImpl)
        }

    val billingAPI: IPBXBillingAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val pBXBillingAPIImpl = getPBXBillingAPIImpl(this.mNativeHandler)
            return if (pBXBillingAPIImpl == 0L) null else IPBXBillingAPI(pBXBillingAPIImpl)
        }

    /**
     * Callers that use the call service several times can keep one reference, since each read
     * calls native code and allocates a wrapper.
     */
    val callService: IPBXCallService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val pBXCallServiceImpl = getPBXCallServiceImpl(this.mNativeHandler)
            return if (pBXCallServiceImpl == 0L) null else IPBXCallService(pBXCallServiceImpl)
        }

    /**
     * Unlike every other getter, this exposes the raw sub-handle with no wrapper; 0 means either
     * no module handle or no integration, and the caller must wrap or check it.
     */
    val chatVMIntegrationNativeHandle: Long
        get() {
            if (this.mNativeHandler == 0L) {
                return 0
            }
            return getPBXChatVMIntegrationNativeHandleImpl(this.mNativeHandler)
        }

    val faxService: PBXFaxService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val pBXFaxServiceAPIImpl = getPBXFaxServiceAPIImpl(this.mNativeHandler)
            return if (pBXFaxServiceAPIImpl == 0L) null else PBXFaxService(pBXFaxServiceAPIImpl)
        }

    /**
     * The wrapper built here is IPBXKeysPositionsService, separate from the
     * IPBXKeysPositionsServiceUI listener singleton.
     */
    val keysPositionsService: IPBXKeysPositionsService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val iPBXKeysPositionsServiceImpl =
                getIPBXKeysPositionsServiceImpl(this.mNativeHandler)
            return if (iPBXKeysPositionsServiceImpl == 0L) null else IPBXKeysPositionsService(
                iPBXKeysPositionsServiceImpl
            )
        }

    val parkService: IPBXParkService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val pBXParkServiceImpl = getPBXParkServiceImpl(this.mNativeHandler)
            return if (pBXParkServiceImpl == 0L) null else IPBXParkService(pBXParkServiceImpl)
        }

    /**
     * Null when the module handle or the native repository controller sub-handle is 0.
     */
    val repositoryController: ISIPCallRepositoryController?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val repositoryControllerImpl = getRepositoryControllerImpl(this.mNativeHandler)
            return if (repositoryControllerImpl == 0L) null else ISIPCallRepositoryController(
                repositoryControllerImpl
            )
        }

    /**
     * The block service wrapper comes from the history package, like the call-log and recording
     * services.
     */
    val blockService: CmmBlockService?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPBlockServiceImpl = getSIPBlockServiceImpl(this.mNativeHandler)
            return if (sIPBlockServiceImpl == 0L) null else CmmBlockService(sIPBlockServiceImpl)
        }

    /**
     * Last of the sub-service getters, following the same rule: check the module handle, then wrap
     * only a nonzero sub-handle.
     */
    val callControlAPI: ISIPCallControlAPI?
        get() {
            if (this.mNativeHandler == 0L) {
                return null
            }
            val sIPCallControlAPIImpl = getSIPCallControlAPIImpl(this.mNativeHandler)
            return if (sIPCallControlAPIImpl == 0L) null else ISIPCallControlAPI(
                sIPCallControlAPIImpl
            )
        }
}
