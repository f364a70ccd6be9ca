/*
 * Wraps a native data object, identified by a long handle, and forwards calls to it through JNI
 * external functions. Most public methods first compare nativeHandle with zero and, when it is
 * zero, return a fixed fallback value without entering native code. Structured data crosses the
 * boundary as protobuf bytes: update methods serialize PhoneProtos messages with toByteArray, and
 * getters parse returned byte arrays, giving null on empty data or parse failure. Listener
 * registration goes through the shared IDataServiceListenerUI instance, whose native handler must
 * be initialized before it is passed down.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.PhoneCountryUtils
import us.zoom.libtools.utils.StringUtils

/**
 * nativeHandle is the only state and is never reassigned; zero means there is no native object,
 * and any other value is passed as the first argument of each handle-taking Impl call.
 */
class IDataService(val nativeHandle: Long) {

    companion object {
        private const val TAG = "IDataService"
        /**
         * Fallback returned by getSIPUserStatus when nativeHandle is zero.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns false with no handle; otherwise returns the native Boolean, which only reports the
     * outcome of issuing the request.
     */
    fun queryOptOutAllCodeList(): Boolean {
        return if (nativeHandle == 0L) false else this.reqQueryOptOutAllCodeListImpl(nativeHandle)
    }
    /**
     * Returns null with no handle, so callers cannot tell that case apart from a native null.
     */
    fun getCallQueueOptOutCode(): String? {
        return if (nativeHandle == 0L) null else this.getCallQueueOptOutCodeImpl(nativeHandle)
    }

    /**
     * The whole list is encoded to protobuf bytes before the call, so the native side receives
     * encoded bytes rather than the Kotlin object.
     */
    fun updateReceiveSLGCallReq(slgConfigList: PhoneProtos.CmmPBXSLGConfigList): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else this.updateReceiveSLGCallReqImpl(nativeHandle, slgConfigList.toByteArray())
    }

    /**
     * Same flow as updateReceiveSLGCallReq, using the SLA list message.
     */
    fun updateReceiveSLACallReq(slaConfigList: PhoneProtos.CmmPBXSLAConfigList): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else this.updateReceiveSLACallReqImpl(nativeHandle, slaConfigList.toByteArray())
    }

    /**
     * Same flow as the SLG and SLA variants, using the call queue list message.
     */
    fun updateReceiveCallQueueCallReq(callQueueConfigList: PhoneProtos.CmmPBXCallQueueConfigList): Boolean {
        return if (nativeHandle == 0L) {
             false
        } else this.updateReceiveCallQueueCallReqImpl(
            nativeHandle,
            callQueueConfigList.toByteArray()
        )
    }

    /**
     * Checks zero twice: this object's handle, then the pointer the native side returns. Only a
     * nonzero pointer is wrapped, and each call constructs a new CloudPBX around it.
     */
    fun getCloudPBX(): CloudPBX? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val cloudPBXImpl = this.getCloudPBXImpl(nativeHandle)
            return if (cloudPBXImpl == 0L) null else CloudPBX(cloudPBXImpl)
        }
    }

    /**
     * Returns null for no handle, a null or empty array, or a parse failure. This getter catches
     * any Exception rather than only InvalidProtocolBufferException, so every parse error is
     * logged instead of propagating.
     */
    fun getCloudPBXInfo(): PhoneProtos.CloudPBX? {
        if (nativeHandle != 0L) {
            val data = this.getCloudPBXInfoImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    return PhoneProtos.CloudPBX.parseFrom(data)
                } catch (e: java.lang.Exception) {
                    LogHelper.e("ISIPCallConfigration", e, "getCloudPBXInfo")
                }
            }
        }
        return null
    }

    /**
     * Unlike getCloudPBX, the returned pointer is not compared with zero, so a nonzero handle
     * always yields a non-null ISIPCallConfigration, even if it wraps 0.
     */
    fun getConfiguration(): ISIPCallConfigration? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val configurationImpl = this.getConfigurationImpl(nativeHandle)
            return ISIPCallConfigration(configurationImpl)
        }
    }

    /**
     * Does nothing when nativeHandle is zero, so the listener is never initialized in that case.
     */
    fun setListener() {
        if (nativeHandle != 0L) {
            val iDataServiceListenerUI =
                IDataServiceListenerUI.instance
            // Because || short-circuits, init() runs only when the listener is not yet
            // initialized, and registration happens only if init() returns a nonzero handle.
            if (iDataServiceListenerUI.initialized() || iDataServiceListenerUI.init() != 0L) {
                setListenerImpl(nativeHandle, iDataServiceListenerUI.mNativeHandler)
            }
        }
    }

    /**
     * Never calls init(); if the listener was never initialized, there is nothing to unregister
     * and the method returns silently.
     */
    fun removeListener() {
        if (nativeHandle != 0L) {
            val iDataServiceListenerUI =
                IDataServiceListenerUI.instance
            if (iDataServiceListenerUI.initialized()) {
                removeListenerImpl(nativeHandle, iDataServiceListenerUI.mNativeHandler)
            }
        }
    }

    fun loadCloudPBX(): Boolean {
        return if (nativeHandle == 0L) false else this.loadCloudPBXImpl(nativeHandle)
    }

    /**
     * The option value is passed to native code unchanged; false is returned both for no handle
     * and for an unset option.
     */
    fun isPBXStaticFeatureOptions(option: Long): Boolean {
        return if (nativeHandle == 0L) false else this.isPBXStaticFeatureOptionsImpl(nativeHandle, option)
    }

    /**
     * Returns DEFAULT_VALUE (0) with no handle, so 0 cannot by itself show that a native status
     * was read.
     */
    fun getSIPUserStatus(): Int {
        return if (nativeHandle == 0L) DEFAULT_VALUE else this.getSIPUserStatusImpl(nativeHandle)
    }

    fun getSiteId(): String? {
        return if (nativeHandle == 0L) null else this.getSiteIdImpl(nativeHandle)
    }

    /**
     * Returns false without a handle; otherwise reports the native result of storing the options.
     */
    fun setPBXAccessOptions(options: Long): Boolean {
        return if (nativeHandle == 0L) false else this.setPBXAccessOptionsImpl(
            nativeHandle,
            options
        )
    }

    /**
     * Unlike most String getters here, this one returns an empty string rather than null when
     * there is no handle.
     */
    fun nfcLoginHotDeskingReq(macAddress: String): String? {
        return if (nativeHandle == 0L) "" else this.nfcLoginHotDeskingReqImpl(nativeHandle, macAddress)
    }

    /**
     * Both strings go to native code as given; with no handle, the check reports false without any
     * request.
     */
    fun commonAreaLoginCheckReq(extensionNum: String, pinCode: String): Boolean {
        return if (nativeHandle == 0L) false else this.commonAreaLoginCheckReqImpl(
            nativeHandle,
            extensionNum,
            pinCode
        )
    }

    /**
     * Returns 4 when nativeHandle is zero; the other Int-returning update methods below use the
     * same fallback value.
     */
    fun updateReceiveCallsFromSLG(enable: Boolean): Int {
        return if (nativeHandle == 0L) 4 else this.updateReceiveCallsFromSLGImpl(
            nativeHandle,
            enable
        )
    }

    fun updateReceiveCallsFromSLA(enable: Boolean): Int {
        return if (nativeHandle == 0L) 4 else this.updateReceiveCallsFromSLAImpl(
            nativeHandle,
            enable
        )
    }

    /**
     * A null opt-out code is run through StringUtils.safeString because the native parameter is
     * declared non-null String.
     */
    fun updateReceiveCallsFromCallQueues(enable: Boolean, optOutAllCode: String?): Int {
        return if (nativeHandle == 0L) 4 else this.updateReceiveCallsFromCallQueuesImpl(
            nativeHandle,
            enable,
            StringUtils.safeString(optOutAllCode)
        )
    }


    /**
     * Same zero-handle fallback of 4 as the receive-calls updates.
     */
    fun updateVoicemailPrioritization(enable: Boolean): Int {
        return if (nativeHandle == 0L) 4 else this.updateVoicemailPrioritizationImpl(
            nativeHandle,
            enable
        )
    }

    /**
     * Same shape as updateVoicemailPrioritization: a zero handle gives 4, otherwise the native Int
     * result.
     */
    fun updateAutoTurnOnLiveTranscript(enable: Boolean): Int {
        return if (nativeHandle == 0L) 4 else this.updateAutoTurnOnLiveTranscriptImpl(
            nativeHandle,
            enable
        )
    }

    /**
     * Returns -1 both for a missing handle and for a null or empty id, so the caller gets the same
     * code for either rejection.
     */
    fun requestDeleteCallOutInfo(reqId: String?): Int {
        if (nativeHandle == 0L) {
            return -1
        } else if (StringUtils.isEmptyOrNull(reqId)) {
            return -1
        } else {
            // The non-null assertion depends on the isEmptyOrNull check above having returned true
            // for null.
            val num = reqId!!
            return this.requestDeleteCallOutInfoImpl(nativeHandle, num)
        }
    }

    /**
     * The parameters map positionally onto the native call: id to sipCallerId, label to display,
     * option to feature, and verifyType to verification_counter.
     */
    fun requestUpdateCallOutInfo(
        id: String?,
        number: String?,
        iso_code: String?,
        label_type: Int,
        label: String?,
        option: Long,
        verification_code: String?,
        verifyType: Int
    ): Int {
        // Every nullable string is passed through safeString. The ninth native argument is derived
        // rather than supplied: PhoneCountryUtils.getCallingCode(iso_code) computes it, so callers
        // provide only the ISO code.
        return if (nativeHandle == 0L) -1 else this.requestUpdateCallOutInfoImpl(
            nativeHandle,
            StringUtils.safeString(id),
            StringUtils.safeString(number),
            StringUtils.safeString(iso_code),
            label_type,
            StringUtils.safeString(label),
            option,
            StringUtils.safeString(verification_code),
            StringUtils.safeString(PhoneCountryUtils.getCallingCode(iso_code)),
            verifyType
        )
    }

    /**
     * Each of three rejections (no handle, empty iso_code, empty verification_number) yields -1,
     * so native code is called only with both strings present.
     */
    fun requestVerificationInfo(iso_code: String?, verification_number: String?, radioButtonType: Int): Int {
        return if (nativeHandle == 0L) {
            -1
        } else if (StringUtils.isEmptyOrNull(iso_code)) {
            -1
        } else if (StringUtils.isEmptyOrNull(verification_number)) {
            -1
        } else {
            this.requestVerificationInfoImpl(nativeHandle, iso_code!!, verification_number!!, radioButtonType)
        }
    }

    /**
     * Returns null for no handle, a null or empty array, or a malformed array. An empty list
     * message encodes to zero bytes, so an empty list also comes back as null rather than an empty
     * list.
     */
    fun getCallOutInfo(): List<PhoneProtos.PBXCallOutInfoProto>? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val callOutInfoImpl = this.getCallOutInfoImpl(nativeHandle)
            if (callOutInfoImpl != null && callOutInfoImpl.size != 0) {
                try {
                    val callOutInfoProtoList: PhoneProtos.PBXCallOutInfoProtoList? =
                        PhoneProtos.PBXCallOutInfoProtoList.parseFrom(callOutInfoImpl)
                    if (callOutInfoProtoList != null) {
                        return callOutInfoProtoList.callOutInfoList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getCallOutInfoList] exception")
                }
            }
            return null
        }
    }

    /**
     * Sends the query message as protobuf bytes and returns 0 without a handle.
     */
    fun getISOCountryCodeBy(proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto): Int {
        return if (nativeHandle == 0L) 0 else this.getISOCountryCodeByImpl(
            nativeHandle,
            proto.toByteArray()
        )
    }

    /**
     * Boolean counterpart of getISOCountryCodeBy that takes the same message; false without a
     * handle.
     */
    fun requestISOCountryCodeBy(proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.requestISOCountryCodeByImpl(nativeHandle, proto.toByteArray())
        }
    }

    /**
     * Follows the same decode path as getCallOutInfo, so a queue list with zero entries also comes
     * back as null.
     */
    fun getCallQueueConfig(): List<PhoneProtos.CmmPBXCallQueueConfig>? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getCallQueueConfigImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    val configList: PhoneProtos.CmmPBXCallQueueConfigList? =
                        PhoneProtos.CmmPBXCallQueueConfigList.parseFrom(data)
                    if (configList != null) {
                        return configList.callQueueConfigsList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getCallQueueConfig] exception")
                }
            }
            return null
        }
    }

    /**
     * Here isEmpty() plays the role of the size check used by the other decoders; null, empty and
     * unparsable data all give null.
     */
    fun getOrganization(): PhoneProtos.OrganizationExProto? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getOrganizationImpl(nativeHandle)
            if (data != null && !data.isEmpty()) {
                try {
                    return PhoneProtos.OrganizationExProto.parseFrom(data)
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getOrganization] parse exception")
                }
            }
            return null
        }
    }

    /**
     * Decodes a single message; unlike the list getters, it returns the parsed object directly.
     */
    fun getCustomDisclaimer(): PhoneProtos.CustomDisclaimerProto? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getCustomDisclaimerImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    return PhoneProtos.CustomDisclaimerProto.parseFrom(data)
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getCustomDisclaimer] exception")
                }
            }
            return null
        }
    }

    /**
     * Same list-decoding pattern as getCallQueueConfig, returning the slgConfigsList field of the
     * parsed list.
     */
    fun getSLGConfig(): List<PhoneProtos.CmmPBXSLGConfig>? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getSLGConfigImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    val configList: PhoneProtos.CmmPBXSLGConfigList? =
                        PhoneProtos.CmmPBXSLGConfigList.parseFrom(data)
                    if (configList != null) {
                        return configList.slgConfigsList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("ISIPCallConfigration", e, "[getSLGConfig] exception")
                }
            }
            return null
        }
    }

    /**
     * Same list-decoding pattern, returning slaConfigsList.
     */
    fun getSLAConfig(): List<PhoneProtos.CmmPBXSLAConfig>? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getSLAConfigImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    val configList: PhoneProtos.CmmPBXSLAConfigList? =
                        PhoneProtos.CmmPBXSLAConfigList.parseFrom(data)
                    if (configList != null) {
                        return configList.slaConfigsList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getSLAConfig] exception")
                }
            }
            return null
        }
    }

    /**
     * The fallback here is -1L, unlike the 0L used by the other Long getters.
     */
    fun getExtensionType(): Long {
        return if (nativeHandle == 0L) -1L else this.getExtensionTypeImpl(nativeHandle)
    }

    /**
     * Returns 0L with no handle.
     */
    fun getDeletionRecoveryRetentionPeriod(): Long {
        return if (nativeHandle == 0L) 0L else this.getDeletionRecoveryRetentionPeriodImpl(
            nativeHandle
        )
    }

    /**
     * Returns false with no handle; the native Boolean otherwise.
     */
    fun isAllowToManageVipContacts(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.isAllowToManageVipContactsImpl(nativeHandle)
        }
    }

    /**
     * Returns false with no handle, so the absence of a native object reads as no restriction.
     */
    fun isRestrictByIPControl(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.isRestrictByIPControlImpl(nativeHandle)
        }
    }

    /**
     * Separate check for SMS, with the same false fallback as isRestrictByIPControl.
     */
    fun isPbxSmsRestrictByIPControl(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.isPbxSmsRestrictByIPControlImpl(nativeHandle)
        }
    }

    fun getPBXCountry(): String? {
        return if (nativeHandle == 0L) null else this.getPBXCountryImpl(nativeHandle)
    }

    fun getDefaultTranscriptLang(): String? {
        return if (nativeHandle == 0L) null else this.getDefaultTranscriptLangImpl(nativeHandle)
    }

    /**
     * A null or empty langCode returns false before native code is reached, since
     * setDefaultTranscriptLangImpl takes a non-null String.
     */
    fun setDefaultTranscriptLang(langCode: String?): Boolean {
        return if (nativeHandle == 0L) false else if (langCode != null && langCode.length != 0) this.setDefaultTranscriptLangImpl(
            nativeHandle,
            langCode
        ) else false
    }

    /**
     * Read counterpart of setPBXAccessOptions; 0L without a handle.
     */
    fun getPBXAccessOptions(): Long {
        return if (nativeHandle == 0L) 0L else this.getPBXAccessOptionsImpl(nativeHandle)
    }

    /**
     * Tests a single option value on the native side; false without a handle.
     */
    fun isPBXFeatureOptions2(option: Long): Boolean {
        return if (nativeHandle == 0L) false else this.isPBXFeatureOptions2Impl(nativeHandle, option)
    }

    /**
     * Falls back to an empty string rather than null when there is no handle.
     */
    fun getPBXFeatureOptions2(): String? {
        return if (nativeHandle == 0L) "" else this.getPBXFeatureOptions2Impl(nativeHandle)
    }

    /**
     * The extension, account and user id getters below all return null without a handle.
     */
    fun getExtensionId(): String? {
        return if (nativeHandle == 0L) null else this.getExtensionIdImpl(nativeHandle)
    }

    fun getPbxAccountId(): String? {
        return if (nativeHandle == 0L) null else this.getPbxAccountIdImpl(nativeHandle)
    }

    fun getPbxUserId(): String? {
        return if (nativeHandle == 0L) null else this.getPbxUserIdImpl(nativeHandle)
    }

    fun isKiwiIndexUrlNotEmpty(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.isKiwiIndexUrlNotEmptyImpl(nativeHandle)
        }
    }

    /**
     * Both flags pass to the native side unchanged; false without a handle.
     */
    fun requestChangeCQOptWhenLogging(optIn: Boolean, logon: Boolean): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.requestChangeCQOptWhenLoggingImpl(nativeHandle, optIn, logon)
        }
    }

    /**
     * Takes no handle, so this works even when nativeHandle is zero; it returns a constant
     * obtained from native code.
     */
    fun getProxyUserLocationEnabledOption(): Long {
        return this.getkSipFeatureOptionProxyUserLocationEnabledImpl()
    }

    /**
     * lazyMode, delayMillis and invokeReason pass in order to native parameters named param, type
     * and position; the same mapping applies to every query method with these three arguments.
     */
    fun queryVoicemailDropList(
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.queryVoicemailDropListImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
        }
    }

    /**
     * Reads the list that the native side holds after queryVoicemailDropList; null, empty and
     * malformed data all give null.
     */
    fun getVoicemailDropList(): List<PhoneProtos.CmmSIPCallVoicemailDropItem>? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getVoicemailDropListImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    val itemList: PhoneProtos.CmmSIPCallVoicemailDropItemList? =
                        PhoneProtos.CmmSIPCallVoicemailDropItemList.parseFrom(data)
                    if (itemList != null) {
                        return itemList.voicemailDropItemsList
                    }
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("ISIPCallConfigration", e, "[getVoicemailDropList] exception")
                }
            }
            return null
        }
    }

    /**
     * The native function returns a Java List directly, so no protobuf decoding happens here.
     */
    fun getTranscriptLangList(): List<String>? {
        return if (nativeHandle == 0L) null else this.getTranscriptLangListImpl(nativeHandle)
    }

    /**
     * Same three-argument query shape as queryVoicemailDropList.
     */
    fun queryOptConfigsInfo(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        return if (nativeHandle == 0L) {
             false
        } else {
            this.queryOptConfigsInfoImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
        }
    }

    /**
     * Decodes a single status message, giving null on missing data or a parse failure.
     */
    fun getIndiaKYCStatus(): PhoneProtos.CmmPBXKYCStatusProto? {
        if (nativeHandle == 0L) {
            return null
        } else {
            val data = this.getIndiaKYCStatusImpl(nativeHandle)
            if (data != null && data.size != 0) {
                try {
                    return PhoneProtos.CmmPBXKYCStatusProto.parseFrom(data)
                } catch (e: InvalidProtocolBufferException) {
                    LogHelper.e("IDataService", e, "[getIndiaKYCStatus] exception")
                }
            }
            return null
        }
    }

    /**
     * Each external function binds through JNI to a symbol in a loaded native library; renaming
     * one or changing its parameter types changes the symbol the JVM looks up.
     */
    private external fun getTranscriptLangListImpl(nativeHandle: Long): List<String>?
    private external fun queryOptConfigsInfoImpl(
        nativeHandle: Long, param: Boolean, type: Int, position: Int
    ): Boolean
    private external fun queryVoicemailDropListImpl(nativeHandle: Long, param: Boolean, type: Int, position: Int): Boolean
    private external fun getVoicemailDropListImpl(nativeHandle: Long): ByteArray?

    private external fun getkSipFeatureOptionProxyUserLocationEnabledImpl(): Long
    /**
     * Takes no handle, like the proxy user location option, and backs getVideomailOption.
     */
    private external fun getkSipFeatureOptionVideomailImpl(): Long

    private external fun isPBXFeatureOptions2Impl(nativeHandle: Long, sipFeatureOption: Long): Boolean
    private external fun isPBXStaticFeatureOptionsImpl(nativeHandle: Long, sipFeatureOption: Long): Boolean
    private external fun reqQueryOptOutAllCodeListImpl(nativeHandle: Long): Boolean
    private external fun getCallQueueOptOutCodeImpl(nativeHandle: Long): String?
    private external fun getVoicemailGreetingMessageSettingUrlImpl(nativeHandle: Long): String?
    private external fun getVoicemailShareMaximumImpl(nativeHandle: Long): Int
    private external fun getVoicemailIntentMaximumImpl(nativeHandle: Long): Int

    private external fun getVoicemailTaskSupportPageLinkImpl(nativeHandle: Long): String?
    private external fun getVoicemailTaskRetryIntervalImpl(nativeHandle: Long): Long

    /**
     * Wrapper below gives null without a handle.
     */
    private external fun getVoicemailEncryptSupportPageLinkImpl(nativeHandle: Long): String?
    fun getVoicemailEncryptSupportPageLink(): String? {
        return if (nativeHandle == 0L) {
            null
        } else {
            this.getVoicemailEncryptSupportPageLinkImpl(nativeHandle)
        }
    }

    fun getVoicemailGreetingMessageSettingUrl(): String? {
        return if (nativeHandle == 0L) null else this.getVoicemailGreetingMessageSettingUrlImpl(nativeHandle)
    }

    /**
     * Returns 0 without a handle, as does getVoicemailIntentMaximum.
     */
    fun getVoicemailShareMaximum(): Int {
        return if (nativeHandle == 0L) 0 else this.getVoicemailShareMaximumImpl(nativeHandle)
    }

    fun getVoicemailIntentMaximum(): Int {
        return if (nativeHandle == 0L) 0 else this.getVoicemailIntentMaximumImpl(nativeHandle)
    }

    fun getVoicemailTaskSupportPageLink(): String? {
        return if (nativeHandle == 0L) null else this.getVoicemailTaskSupportPageLinkImpl(nativeHandle)
    }

    /**
     * Returns 0L without a handle.
     */
    fun getVoicemailTaskRetryInterval(): Long {
        return if (nativeHandle == 0L) 0L else this.getVoicemailTaskRetryIntervalImpl(nativeHandle)
    }

    /**
     * Calls native code without checking nativeHandle, since the external takes no handle.
     */
    fun getVideomailOption(): Long {
        return this.getkSipFeatureOptionVideomailImpl()
    }

    /**
     * False without a handle.
     */
    fun isSharedLineEnabled(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.isSharedLineEnabledImpl(nativeHandle)
        }
    }

    /**
     * False without a handle, so a missing native object reports that no confirmation is needed.
     */
    fun needConfirmCQOptBeforeLogout(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.needConfirmCQOptBeforeLogoutImpl(nativeHandle)
        }
    }

    /**
     * A null id is turned into a string by safeString before the call, because the native
     * parameter is non-null.
     */
    fun isMySelfInCQ(cqExtensionId: String?): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            val extId = StringUtils.safeString(cqExtensionId)
            this.isMySelfInCQImpl(nativeHandle, extId)
        }
    }

    /**
     * Same three-argument query shape; false without a handle.
     */
    fun queryIPAccessControl(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.queryIPAccessControlImpl(
                nativeHandle,
                lazyMode,
                delayMillis,
                invokeReason
            )
        }
    }

    /**
     * Same three-argument query shape.
     */
    fun queryUserProfile(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.queryUserProfileImpl(
                nativeHandle,
                lazyMode,
                delayMillis,
                invokeReason
            )
        }
    }

    /**
     * Same three-argument query shape.
     */
    fun queryUserPbxInfo(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.queryUserPbxInfoImpl(
                nativeHandle,
                lazyMode,
                delayMillis,
                invokeReason
            )
        }
    }

    /**
     * Returns an empty string without a handle, as does getCallOutPolicyPricyLink.
     */
    fun getCallOutPolicyTermsLink(): String? {
        return if (nativeHandle == 0L) {
            ""
        } else {
            this.getCallOutPolicyTermsLinkImpl(nativeHandle)
        }
    }

    fun getCallOutPolicyPricyLink(): String? {
        return if (nativeHandle == 0L) {
            ""
        } else {
            this.getCallOutPolicyPricyLinkImpl(nativeHandle)
        }
    }

    /**
     * Passes isOpen straight through; false without a handle.
     */
    fun requestUpdateHideZRAOption(isOpen: Boolean): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.requestUpdateHideZRAOptionImpl(nativeHandle, isOpen)
        }
    }

    /**
     * addErrorCode reaches the native add parameter unchanged; false without a handle.
     */
    fun addFeedbackErrorCode(errorCode: Long, addErrorCode: Boolean): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.addFeedbackErrorCodeImpl(nativeHandle, errorCode, addErrorCode)
        }
    }

    /**
     * Query counterpart of addFeedbackErrorCode, taking the same errorCode value; false without a
     * handle.
     */
    fun hasFeedbackErrorCode(errorCode: Long): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            this.hasFeedbackErrorCodeImpl(nativeHandle, errorCode)
        }
    }


    /**
     * The second argument is the listener's mNativeHandler, not a Kotlin object.
     */
    private external fun setListenerImpl(nativeHandler: Long, listnerHandler: Long)
    private external fun removeListenerImpl(nativeHandler: Long, listnerHandler: Long)
    private external fun isSharedLineEnabledImpl(nativeHandle: Long): Boolean

    /**
     * These update functions receive list messages already encoded by toByteArray.
     */
    private external fun updateReceiveSLGCallReqImpl(nativeHandle: Long, toByteArray: ByteArray): Boolean
    private external fun updateReceiveSLACallReqImpl(nativeHandle: Long, toByteArray: ByteArray): Boolean

    private external fun updateReceiveCallQueueCallReqImpl(nativeHandle: Long, toByteArray: ByteArray): Boolean

    private external fun getCallOutPolicyTermsLinkImpl(handle: Long): String?

    private external fun getCallOutPolicyPricyLinkImpl(handle: Long): String?

    private external fun getCloudPBXImpl(nativeHandle: Long): Long

    private external fun loadCloudPBXImpl(nativeHandle: Long): Boolean

    private external fun setPBXAccessOptionsImpl(nativeHandle: Long, options: Long): Boolean

    /**
     * Declares a nullable parameter even though the public wrapper only passes a non-null
     * macAddress.
     */
    private external fun nfcLoginHotDeskingReqImpl(nativeHandle: Long, macAddress: String?): String?

    private external fun commonAreaLoginCheckReqImpl(
        nativeHandle: Long,
        extensionNum: String?,
        pinCode: String?
    ): Boolean

    private external fun updateReceiveCallsFromSLGImpl(
        nativeHandle: Long, type: Boolean
    ): Int

    private external fun updateReceiveCallsFromSLAImpl(
        nativeHandle: Long, type: Boolean
    ): Int

    private external fun updateReceiveCallsFromCallQueuesImpl(
        nativeHandle: Long, type: Boolean, code: String
    ): Int

    private external fun updateVoicemailPrioritizationImpl(
        nativeHandle: Long, type: Boolean
    ): Int

    private external fun updateAutoTurnOnLiveTranscriptImpl(
        nativeHandle: Long, type: Boolean
    ): Int

    /**
     * Requires a non-null id, which requestDeleteCallOutInfo guarantees by rejecting empty input
     * first.
     */
    private external fun requestDeleteCallOutInfoImpl(nativeHandle: Long, sipCallerId: String): Int

    /**
     * Argument order must match the native signature; area_code is the value derived from the ISO
     * code.
     */
    private external fun requestUpdateCallOutInfoImpl(
        nativeHandle: Long,
        sipCallerId: String?,
        num: String?,
        iso: String?,
        type: Int,
        display: String?,
        feature: Long,
        verification_code: String?,
        area_code: String?,
        verification_counter: Int
    ): Int

    /**
     * Both strings are non-null here; the wrapper checks for that before calling.
     */
    private external fun requestVerificationInfoImpl(
        nativeHandle: Long, iso: String, num: String, type: Int
    ): Int

    private external fun getCallOutInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getISOCountryCodeByImpl(nativeHandle: Long, data: ByteArray?): Int

    private external fun requestISOCountryCodeByImpl(nativeHandle: Long, data: ByteArray?): Boolean

    private external fun getExtensionTypeImpl(nativeHandle: Long): Long

    private external fun isAllowToManageVipContactsImpl(nativeHandle: Long): Boolean

    private external fun isKiwiIndexUrlNotEmptyImpl(nativeHandle: Long): Boolean

    /**
     * Shared shape of the query functions: handle, then the lazy flag, delay and reason values.
     */
    private external fun queryUserPbxInfoImpl(
        nativeHandle: Long, param: Boolean, type: Int, position: Int
    ): Boolean

    private external fun queryUserProfileImpl(
        nativeHandle: Long, param: Boolean, type: Int, position: Int
    ): Boolean

    private external fun queryIPAccessControlImpl(
        nativeHandle: Long, param: Boolean, type: Int, position: Int
    ): Boolean

    private external fun getCallQueueConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getConfigurationImpl(nativeHandle: Long): Long

    /**
     * The add flag decides the action; the wrapper passes its addErrorCode value in this slot.
     */
    private external fun addFeedbackErrorCodeImpl(
        nativeHandle: Long, errorCode: Long, add: Boolean
    ): Boolean

    private external fun hasFeedbackErrorCodeImpl(nativeHandle: Long, errorCode: Long): Boolean

    private external fun requestUpdateHideZRAOptionImpl(nativeHandle: Long, isOpen: Boolean): Boolean

    private external fun getSIPUserStatusImpl(nativeHandle: Long): Int

    private external fun getSiteIdImpl(nativeHandle: Long): String?

    private external fun isRestrictByIPControlImpl(nativeHandle: Long): Boolean

    private external fun isPbxSmsRestrictByIPControlImpl(nativeHandle: Long): Boolean

    private external fun getOrganizationImpl(nativeHandle: Long): ByteArray?

    private external fun getPBXCountryImpl(nativeHandle: Long): String?

    private external fun getCloudPBXInfoImpl(nativeHandler: Long): ByteArray?

    private external fun getCustomDisclaimerImpl(nativeHandle: Long): ByteArray?

    private external fun getSLAConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getSLGConfigImpl(nativeHandle: Long): ByteArray?

    private external fun getDeletionRecoveryRetentionPeriodImpl(nativeHandle: Long): Long

    private external fun getDefaultTranscriptLangImpl(nativeHandle: Long): String?

    private external fun setDefaultTranscriptLangImpl(nativeHandle: Long, langCode: String): Boolean

    private external fun getPBXAccessOptionsImpl(nativeHandle: Long): Long

    private external fun getPBXFeatureOptions2Impl(nativeHandle: Long): String?

    private external fun getExtensionIdImpl(nativeHandle: Long): String?

    private external fun getPbxAccountIdImpl(nativeHandle: Long): String?

    private external fun getPbxUserIdImpl(nativeHandle: Long): String?

    private external fun requestChangeCQOptWhenLoggingImpl(nativeHandle: Long, optIn: Boolean, logon: Boolean): Boolean
    /**
     * Returns encoded status bytes that getIndiaKYCStatus parses.
     */
    private external fun getIndiaKYCStatusImpl(nativeHandle: Long): ByteArray?

    private external fun isMySelfInCQImpl(nativeHandle: Long, cqExtensionId: String): Boolean

    /**
     * Backs needConfirmCQOptBeforeLogout.
     */
    private external fun needConfirmCQOptBeforeLogoutImpl(nativeHandle: Long): Boolean


}
