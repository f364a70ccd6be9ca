package com.belrozo.videobox.sip.server

import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.utils.pbx.PbxUtils
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.IListener
import us.google.protobuf.InvalidProtocolBufferException
import java.io.IOException

/**
 * Extends CallServiceBase, which supplies mListenerList, mNativeHandler and initialized(). Public
 * methods keep the exact names and parameter shapes of the events they receive, and the matching
 * private *Impl does the real work.
 */
class IDataServiceListenerUI : CallServiceBase() {
    fun OnCallOutInfoUpdate(event_type: Int, pbxCallOutInfoByte: ByteArray?) {
        try {
            OnCallOutInfoUpdateImpl(event_type, pbxCallOutInfoByte)
        } catch (ex: Throwable) {
            // With ?. a missing default handler means the throwable is dropped silently. Either
            // way this method returns normally, so the caller never sees an exception. Listeners
            // after the one that threw get nothing for this event, because the loop in the *Impl
            // has already been abandoned.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnVerificationRequestDone(err_code: Int, req_id: String?) {
        try {
            OnVerificationRequestDoneImpl(err_code, req_id)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUpdateCallOutRequestDone(err_code: Int, req_id: String?, update_id: String?) {
        try {
            OnUpdateCallOutRequestDoneImpl(err_code, req_id, update_id)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * countryCode travels next to the serialized info and is not read from it; both reach the
     * manager and the listeners.
     */
    fun OnISOCountryCodeUpdated(info: ByteArray?, countryCode: Int) {
        try {
            OnISOCountryCodeUpdatedImpl(info, countryCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * lastConf is non-nullable. Kotlin checks such a parameter on entry, before the try, so a null
     * passed from Java code escapes this method instead of reaching the default handler.
     */
    fun OnSLGSettingUpdated(
        lastConf: ByteArray,
        conf: ByteArray?
    ) {
        try {
            OnSLGSettingUpdatedImpl(lastConf, conf)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUpdateOrganization(
        newOrg: ByteArray?,
        oldOrg: ByteArray?
    ) {
        try {
            OnUpdateOrganizationImpl(newOrg, oldOrg)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestDoneForQueryStaticProfile(is_ok: Boolean) {
        try {
            OnRequestDoneForQueryStaticProfileImpl(is_ok)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Same non-null rule for lastConf as the SLG entry: a null from Java code fails before the try
     * block.
     */
    fun OnSLASettingUpdated(
        lastConf: ByteArray,
        conf: ByteArray?
    ) {
        try {
            OnSLASettingUpdatedImpl(lastConf, conf)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Unlike the SLG and SLA entries, both arrays here are nullable and an extra operatorType is
     * passed through to the managers and listeners.
     */
    fun OnCallQueueSettingUpdated(lastConf: ByteArray?, conf: ByteArray?, operatorType: Int) {
        try {
            OnCallQueueSettingUpdatedImpl(lastConf, conf, operatorType)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestDoneForQueryPBXUserInfo(is_ok: Boolean, data: ByteArray?) {
        try {
            OnRequestDoneForQueryPBXUserInfoImpl(is_ok, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnCallParkGroupAdded(groupName: String?) {
        try {
            OnCallParkGroupAddedImpl(groupName)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUserCountryCodeUpdated() {
        try {
            OnUserCountryCodeUpdatedImpl()
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnCallParkGroupDeleted(groupName: String?) {
        try {
            OnCallParkGroupDeletedImpl(groupName)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnCallParkGroupUpdated(groupName: String?) {
        try {
            OnCallParkGroupUpdatedImpl(groupName)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnVoicemailDropListUpdated() {
        try {
            OnVoicemailDropListUpdatedImpl()
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestDoneForNFCLoginHotDesking(requestId: String?, resultCode: Int) {
        try {
            OnRequestDoneForNFCLoginHotDeskingImpl(requestId, resultCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnIntercomCallUsersUpdate(data: ByteArray?) {
        try {
            OnIntercomCallUsersUpdateImpl(data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnTranscriptLanguageChange() {
        try {
            OnTranscriptLanguageChangeImpl()
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestDoneForUpdatePBXFeatureOptions(is_ok: Boolean, data: ByteArray?) {
        try {
            OnRequestDoneForUpdatePBXFeatureOptionsImpl(is_ok, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnDeleteCallOutRequestDone(success: Boolean, req_id: String?, delete_id: String?) {
        try {
            OnDeleteCallOutRequestDoneImpl(success, req_id, delete_id)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUpdateRecvCallQueueSettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvCallQueueSettingResultImpl(success, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUpdateRecvSLASettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvSLASettingResultImpl(success, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUpdateRecvSLGSettingResult(success: Boolean, data: ByteArray?) {
        try {
            OnUpdateRecvSLGSettingResultImpl(success, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUserSettingsUpdated() {
        try {
            OnUserSettingsUpdatedImpl()
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestDoneForCommonAreaLoginCheck(resultCode: Int) {
        try {
            OnRequestDoneForCommonAreaLoginCheckImpl(resultCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnOptOutAllCodeUpdate(opt_out_code: String?) {
        try {
            OnOptOutAllCodeUpdateImpl(opt_out_code)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnQueryOptOutAllCodesResult(success: Boolean, code_list: List<String?>?) {
        try {
            OnQueryOptOutAllCodesResultImpl(success, code_list)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnPBXDeletionRecoveryRetentionPeriodChanged(retentionPeriod: Int) {
        try {
            OnPBXDeletionRecoveryRetentionPeriodChangedImpl(retentionPeriod)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnPBXFeatureOptionsChanged(data: ByteArray?) {
        try {
            OnPBXFeatureOptionsChangedImpl(data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun NotifyRestrictByIPControl(isRestrict: Boolean) {
        try {
            NotifyRestrictByIPControlImpl(isRestrict)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    private external fun nativeInitImpl(): Long
    /**
     * Returns the native initializer's handle unchanged; this class does nothing with it here.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private external fun nativeUninitImpl(nativeHandle: Long)
    override fun nativeUninit() {
        // The native release runs only when initialized() reports true. Zeroing mNativeHandler
        // afterwards means the released handle value is not kept for another call.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * Like the other listener-only *Impl methods, this takes the current listener list and
     * forwards the argument untouched. A null opt_out_code reaches every listener as null.
     */
    private fun OnOptOutAllCodeUpdateImpl(opt_out_code: String?) {
        LogHelper.info(TAG, "OnOptOutAllCodeUpdateImpl begin %s", opt_out_code)
        // The cast in the loop needs every registered listener to implement IDataServiceListener.
        // Any other type raises ClassCastException, which ends the loop and lands in the wrapper's
        // catch.
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onOptOutAllCodeUpdated(opt_out_code)
        }
        LogHelper.info(TAG, "OnOptOutAllCodeUpdateImpl end")
    }

    /**
     * success is forwarded even when false, and code_list goes through as-is, null elements
     * included, so listeners must handle both failed and partial results.
     */
    private fun OnQueryOptOutAllCodesResultImpl(success: Boolean, code_list: List<String?>?) {
        LogHelper.info(TAG, "OnQueryOptOutAllCodesResultImpl begin %b", success)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onOptOutAllCodesQueried(success, code_list)
        }
        LogHelper.info(TAG, "OnQueryOptOutAllCodesResultImpl end")
    }

    /**
     * resultCode is passed on without being checked or mapped; its meaning is left to the
     * listeners.
     */
    private fun OnRequestDoneForCommonAreaLoginCheckImpl(resultCode: Int) {
        LogHelper.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCommonAreaLoginCheckDone(resultCode)
        }
        LogHelper.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl end")
    }

    /**
     * Only listeners hear about the new retention period. No manager is updated, and the value is
     * not range-checked, so zero or negative numbers pass through.
     */
    private fun OnPBXDeletionRecoveryRetentionPeriodChangedImpl(retentionPeriod: Int) {
        LogHelper.info(TAG, "OnPBXDeletionRecoveryRetentionPeriodChangedImpl begin, ")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onRetentionPeriodChanged(retentionPeriod)
        }
        LogHelper.info(TAG, "OnPBXFeatureOptionsChangedImpl end")
    }

    /**
     * Handles an unprompted feature-option change: parse the changed bits, log them, run the
     * specific option hooks, then the general manager handler, then the listeners.
     */
    private fun OnPBXFeatureOptionsChangedImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnPBXFeatureOptionsChangedImpl begin, ")
        val changedBits: PhoneProtos.CmmPBXFeatureOptionChangedBits
        // If parsing throws an IOException, the method logs and returns. Neither the option hooks,
        // the manager nor the listeners run for that payload.
        try {
            changedBits = PhoneProtos.CmmPBXFeatureOptionChangedBits.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnPBXFeatureOptionsChangedImpl parse data failed!")
            return
        }
        if (changedBits == null) {
            return
        }
        // This text is built only for the log line. It holds one "index,action" line per changed
        // bit, each ending in CRLF; for example, bits 46 and 199 give two lines starting "46," and
        // "199,".
        val stringBuilder = StringBuilder()
        for (bit in changedBits.changedBitList) {
            stringBuilder.append(bit.bitIdx).append(",").append(bit.action).append("\r\n")
        }
        LogHelper.info(
            TAG,
            "OnPBXFeatureOptionsChangedImpl, %s",
            stringBuilder.toString()
        )

        // The else-if makes option 46 exclusive. If the bits list 46 and 199, only
        // onFeatureOption46Changed runs and the 199/200 block is skipped.
        if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 46)) {
            CmmSIPCallManager.getInstance().onFeatureOption46Changed()
        } else if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 199) ||
            PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 200)
        ) {
            // Inside this block 199 and 200 are tested separately, so when both changed, both
            // hooks run, 199 first.
            if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 199)) {
                CmmSIPCallManager.getInstance().onFeatureOption199Changed()
            }
            if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 200)) {
                CmmSIPCallManager.getInstance().onFeatureOption200Changed()
            }
        }
        // Runs for every parsed payload, after any specific hook, with the full bit list,
        // including bits already handled above. The listeners get the same list afterwards.
        CmmSIPCallManager.getInstance().handlePBXFeatureOptionsChanged(changedBits.changedBitList)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).OnPBXFeatureOptionsChanged(changedBits.changedBitList)
        }
        LogHelper.info(TAG, "OnPBXFeatureOptionsChangedImpl end")
    }

    private fun NotifyRestrictByIPControlImpl(isRestrict: Boolean) {
        LogHelper.info(TAG, "NotifyRestrictByIPControlImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onRestrictByIPControlNotified(isRestrict)
        }
        LogHelper.info(TAG, "NotifyRestrictByIPControlImpl end")
    }

    /**
     * Parses the call-out payload and gives listeners the event type unchanged along with the
     * parsed proto.
     */
    private fun OnCallOutInfoUpdateImpl(event_type: Int, pbxCallOutInfoByte: ByteArray?) {
        LogHelper.info(TAG, "OnCallOutInfoUpdateImpl begin")
        val callOutInfo: PhoneProtos.PBXCallOutInfoProto
        try {
            // A failed parse logs and returns, so listeners never see a null proto from this path
            // even though the interface allows one.
            callOutInfo = PhoneProtos.PBXCallOutInfoProto.parseFrom(pbxCallOutInfoByte)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnCallOutInfoUpdateImpl, parse content failed!")
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallOutInfoUpdate(event_type, callOutInfo)
        }
        LogHelper.info(TAG, "OnCallOutInfoUpdateImpl end")
    }

    /**
     * Parses the country-code info, updates the call manager, then notifies listeners with the
     * same proto and code.
     */
    private fun OnISOCountryCodeUpdatedImpl(info: ByteArray?, countryCode: Int) {
        LogHelper.info(TAG, "OnISOCountryCodeUpdatedImpl begin")
        val isoCountryCodeInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto
        try {
            isoCountryCodeInfo =
                PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnISOCountryCodeUpdatedImpl, parse content failed!")
            return
        }
        // The call manager is told before any listener. A parse failure above returns early, so in
        // that case neither is updated.
        CmmSIPCallManager.getInstance().handleISOCountryCodeUpdated(isoCountryCodeInfo, countryCode)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onISOCountryCodeUpdated(isoCountryCodeInfo, countryCode)
        }
        LogHelper.info(TAG, "OnISOCountryCodeUpdatedImpl end")
    }

    /**
     * Decodes the previous and current SLG configuration lists and gives both to listeners for
     * comparison.
     */
    private fun OnSLGSettingUpdatedImpl(
        lastConf: ByteArray,
        conf: ByteArray?
    ) {
        LogHelper.info(TAG, "OnSLGSettingUpdatedImpl begin")
        var lastConfProto: PhoneProtos.CmmPBXSLGConfigList? = null
        var confProto: PhoneProtos.CmmPBXSLGConfigList? = null
        // Both parses share one try block. If lastConf fails, conf is never parsed, and a failure
        // on either leaves a null that the check below turns into an early return. An empty array
        // parses to an empty message, so listeners then get an empty list rather than no call.
        try {
            lastConfProto =
                PhoneProtos.CmmPBXSLGConfigList.parseFrom(lastConf)
            confProto = PhoneProtos.CmmPBXSLGConfigList.parseFrom(conf)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnSLGSettingUpdatedImpl parse data failed!")
        }
        if (lastConfProto == null || confProto == null) {
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onSLGConfigUpdated(lastConfProto.slgConfigsList, confProto.slgConfigsList)
        }
        LogHelper.info(TAG, "OnSLGSettingUpdatedImpl end")
    }

    /**
     * Decodes the new and old organization records. Unlike most handlers, it notifies listeners
     * even when decoding fails.
     */
    private fun OnUpdateOrganizationImpl(
        newOrg: ByteArray?,
        oldOrg: ByteArray?
    ) {
        LogHelper.info(TAG, "OnUpdateOrganizationImpl begin")
        var org: PhoneProtos.OrganizationExProto? = null
        var oldOrgEx: PhoneProtos.OrganizationExProto? = null
        try {
            // Null or empty arrays are not parsed and leave their proto null. Because both parses
            // share one try, a failure on newOrg also leaves oldOrgEx null even when oldOrg is
            // valid, while a failure on oldOrg keeps an already parsed org.
            if (newOrg != null && newOrg.isNotEmpty()) {
                org = PhoneProtos.OrganizationExProto.parseFrom(newOrg)
            }
            if (oldOrg != null && oldOrg.isNotEmpty()) {
                oldOrgEx = PhoneProtos.OrganizationExProto.parseFrom(oldOrg)
            }
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnUpdateOrganizationImpl parse data failed!")
        }
        // Reached on every path, so listeners must accept null for either argument. Null can mean
        // absent input or a parse failure; the listener cannot tell which.
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onOrganizationUpdated(org, oldOrgEx)
        }
        LogHelper.info(TAG, "OnUpdateOrganizationImpl end")
    }

    /**
     * Forwards the query outcome flag to listeners; nothing is parsed or stored here.
     */
    private fun OnRequestDoneForQueryStaticProfileImpl(is_ok: Boolean) {
        LogHelper.info(TAG, "OnRequestDoneForQueryStaticProfileImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onStaticProfileQueried(is_ok)
        }
        LogHelper.info(TAG, "OnRequestDoneForQueryStaticProfileImpl end")
    }

    /**
     * Works like the SLG handler: the two lists are parsed in one try, and listeners are called
     * only when both succeed.
     */
    private fun OnSLASettingUpdatedImpl(
        lastConf: ByteArray,
        conf: ByteArray?
    ) {
        LogHelper.info(TAG, "OnSLASettingUpdatedImpl begin")
        var lastConfProto: PhoneProtos.CmmPBXSLAConfigList? = null
        var confProto: PhoneProtos.CmmPBXSLAConfigList? = null
        try {
            lastConfProto =
                PhoneProtos.CmmPBXSLAConfigList.parseFrom(lastConf)
            confProto = PhoneProtos.CmmPBXSLAConfigList.parseFrom(conf)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnSLASettingUpdatedImpl parse data failed!")
        }
        if (lastConfProto == null || confProto == null) {
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onSLAConfigUpdated(lastConfProto.slaConfigsList, confProto.slaConfigsList)
        }
        LogHelper.info(TAG, "OnSLASettingUpdatedImpl end")
    }

    /**
     * Decodes the previous and current call-queue lists, hands them with operatorType to the
     * call-queue manager, then to the listeners.
     */
    private fun OnCallQueueSettingUpdatedImpl(
        lastConf: ByteArray?,
        conf: ByteArray?,
        operatorType: Int
    ) {
        LogHelper.info(TAG, "OnCallQueueSettingUpdatedImpl begin")
        var lastConfProtos: PhoneProtos.CmmPBXCallQueueConfigList? = null
        var confProtos: PhoneProtos.CmmPBXCallQueueConfigList? = null
        try {
            lastConfProtos =
                PhoneProtos.CmmPBXCallQueueConfigList.parseFrom(lastConf)
            confProtos = PhoneProtos.CmmPBXCallQueueConfigList.parseFrom(conf)
            if (lastConf != null && confProtos != null) {
                // Logs the full text form of both parsed lists together with operatorType, so
                // large configurations give long log entries.
                LogHelper.info(
                    TAG, "OnCallQueueSettingUpdatedImpl lastConfProtos:%s,confProtos:%s,type:%d"
                    , lastConfProtos.toString(), confProtos.toString(), operatorType
                )
            }
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnCallQueueSettingUpdatedImpl parse data failed!")
        }
        if (lastConfProtos == null || confProtos == null) {
            return
        }
        // The manager gets the same two lists and operatorType before any listener does. Both
        // calls are skipped together when either list failed to parse.
        CmmSIPNosManager.getInstance().handleCallQueueSettingUpdated(
            lastConfProtos.callQueueConfigsList,
            confProtos.callQueueConfigsList,
            operatorType
        )
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallQueueConfigUpdated(
                lastConfProtos.callQueueConfigsList,
                confProtos.callQueueConfigsList,
                operatorType
            )
        }
        LogHelper.info(TAG, "OnCallQueueSettingUpdatedImpl end")
    }

    private fun OnVoicemailDropListUpdatedImpl() {
        LogHelper.info(TAG, "OnVoicemailDropListUpdatedImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onVoicemailDropListUpdated()
        }
        LogHelper.info(TAG, "OnVoicemailDropListUpdatedImpl end")
    }

    /**
     * Handles the end of a user-info query. It updates several managers in a fixed order, then
     * gives listeners the flag and any parsed web response.
     */
    private fun OnRequestDoneForQueryPBXUserInfoImpl(is_ok: Boolean, data: ByteArray?) {
        LogHelper.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl begin, isok:%b", is_ok)
        val mainboard = ZmMainBoardMgr.getMainboard()
        // The extension number is copied to the mainboard whatever is_ok says. This needs a
        // mainboard that exists and is initialized, plus a non-null cloud PBX user; otherwise the
        // step is skipped.
        if (mainboard != null && mainboard.isInitialized) {
            val pbxUser = BillingDispatcher.getCloudPBX()
            if (pbxUser != null) {
                mainboard.setPBXExtensionNumber(pbxUser.getExtension())
            }
        }
        // Call-park state is refreshed only for a successful query.
        if (is_ok) {
            CallParkManager.getInstance().handlePBXUserInfoQueried()
        }
        // The refresh check does not depend on is_ok. When needed, the pending flag is set before
        // the refresh is scheduled with arguments 1000 and 0.
        if (PbxUtils.isRefreshNeeded()) {
            CmmSIPCallManager.getInstance().setRefreshPending(true)
            CmmSIPCallManager.getInstance().scheduleRefresh(1000, 0)
        }
        var webResponseProto: PhoneProtos.CmmPBXWebResponseProto? = null
        // Null or empty data leaves the response null. A parse error is logged as a warning and
        // also gives null, and the listeners are still notified afterwards.
        if (data != null && data.size != 0) {
            webResponseProto = try {
                PhoneProtos.CmmPBXWebResponseProto.parseFrom(data)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.warn(TAG, "e = $e")
                null
            }
        }
        // The call manager gets only the success flag, not the parsed response, and is told before
        // the listeners.
        CmmSIPCallManager.getInstance().handleQueryPBXUserInfoDone(is_ok)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onPBXUserInfoQueried(is_ok, webResponseProto)
        }
        LogHelper.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl end")
    }

    /**
     * Decodes the intercom user list, gives it to the call-park manager, then to listeners.
     */
    private fun OnIntercomCallUsersUpdateImpl(data: ByteArray?) {
        LogHelper.info(TAG, "OnIntercomCallUsersUpdateImpl begin")
        // The listener list is read before parsing, so these are the listeners notified even if
        // the list changes while the payload is decoded.
        val list = mListenerList.getAll()
        var user_list: List<PhoneProtos.PBXIntercomCallUserProto>? = null
        if (data != null && data.size > 0) {
            try {
                val listProto =
                    PhoneProtos.PBXIntercomCallUserListProto.parseFrom(data)
                // A parsed list with zero users is turned into null rather than an empty list.
                // Listeners therefore see null for no data, a parse failure or no users alike; for
                // example, an empty user list and an unparsable payload look the same.
                if (listProto != null && listProto.intercomCallUsersCount > 0) {
                    user_list = listProto.intercomCallUsersList
                }
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "OnIntercomCallUsersUpdateImpl parse data failed!")
                user_list = null
            }
        }
        // The manager is always updated, even with null, before the listeners get the same value.
        CallParkManager.getInstance().updateIntercomCallUsers(user_list)
        for (listener in list) {
            (listener as IDataServiceListener).onIntercomCallUsersUpdated(user_list)
        }
        LogHelper.info(TAG, "OnIntercomCallUsersUpdateImpl end")
    }

    /**
     * Unlike the add and delete handlers, a group update goes only to listeners; no call-manager
     * method runs.
     */
    private fun OnCallParkGroupUpdatedImpl(groupName: String?) {
        LogHelper.info(TAG, "OnCallParkGroupUpdatedImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallParkGroupUpdated(groupName)
        }
        LogHelper.info(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    /**
     * The call manager records the new group before any listener is told, using the unchecked and
     * possibly null name.
     */
    private fun OnCallParkGroupAddedImpl(groupName: String?) {
        LogHelper.info(TAG, "OnCallParkGroupAddedImpl begin")
        CmmSIPCallManager.getInstance().handleCallParkGroupAdded(groupName)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallParkGroupAdded(groupName)
        }
        LogHelper.info(TAG, "OnCallParkGroupAddedImpl end")
    }

    /**
     * Same order as the add path: the call manager handles the deletion first, then the listeners.
     */
    private fun OnCallParkGroupDeletedImpl(groupName: String?) {
        LogHelper.info(TAG, "OnCallParkGroupDeletedImpl begin")
        CmmSIPCallManager.getInstance().handleCallParkGroupDeleted(groupName)
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallParkGroupDeleted(groupName)
        }
        LogHelper.info(TAG, "OnCallParkGroupDeletedImpl end")
    }

    /**
     * The request id and result code reach listeners unchanged, so they can match the result to
     * their own pending request.
     */
    private fun OnRequestDoneForNFCLoginHotDeskingImpl(requestId: String?, resultCode: Int) {
        LogHelper.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl begin, ")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onNFCLoginHotDeskingDone(requestId, resultCode)
        }
        LogHelper.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl end")
    }

    /**
     * A bare signal with no payload; listeners must re-read the language themselves.
     */
    private fun OnTranscriptLanguageChangeImpl() {
        LogHelper.info(TAG, "OnTranscriptLanguageChangeImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onTranscriptLanguageChanged()
        }
        LogHelper.info(TAG, "OnTranscriptLanguageChangeImpl end")
    }

    /**
     * Handles the reply to a feature-option update request. It parses the changed bits, runs
     * option hooks, then notifies listeners with the request outcome.
     */
    private fun OnRequestDoneForUpdatePBXFeatureOptionsImpl(is_ok: Boolean, data: ByteArray?) {
        LogHelper.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl begin, ")
        val changedBits: PhoneProtos.CmmPBXFeatureOptionChangedBits
        try {
            changedBits = PhoneProtos.CmmPBXFeatureOptionChangedBits.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnRequestDoneForUpdatePBXFeatureOptionsImpl parse data failed!")
            return
        }
        if (changedBits == null) {
            return
        }
        val stringBuilder = StringBuilder()
        for (bit in changedBits.changedBitList) {
            stringBuilder.append(bit.bitIdx).append(",").append(bit.action).append("\r\n")
        }
        LogHelper.info(
            TAG,
            "OnRequestDoneForUpdatePBXFeatureOptionsImpl, %s",
            stringBuilder.toString()
        )
        // Option 45 comes first in the else-if chain. If bits 45 and 46 both changed, only the
        // refresh path runs and onFeatureOption46Changed is skipped. Even for 45 the refresh
        // happens only when PbxUtils.isRefreshNeeded() is true.
        if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 45)) {
            if (PbxUtils.isRefreshNeeded()) {
                CmmSIPCallManager.getInstance().setRefreshPending(true)
                CmmSIPCallManager.getInstance().scheduleRefresh(1000, 0)
            }
        } else if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 46)) {
            CmmSIPCallManager.getInstance().onFeatureOption46Changed()
        } else if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 199) ||
            PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 200)
        ) {
            if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 199)) {
                CmmSIPCallManager.getInstance().onFeatureOption199Changed()
            }
            if (PBXFeatureOptionUtils.isOptionChanged(changedBits.changedBitList, 200)) {
                CmmSIPCallManager.getInstance().onFeatureOption200Changed()
            }
        }
        // Unlike the unprompted change handler, this path never calls
        // handlePBXFeatureOptionsChanged. Listeners get is_ok with the parsed bits, so a false
        // is_ok still dispatches whatever bits decoded.
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).OnRequestDoneForUpdatePBXFeatureOptions(is_ok, changedBits.changedBitList)
        }
        LogHelper.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl end")
    }

    private fun OnDeleteCallOutRequestDoneImpl(
        success: Boolean,
        req_id: String?,
        delete_id: String?
    ) {
        // Only listeners hear about the deletion; success, req_id and delete_id are forwarded
        // unchanged.
        LogHelper.info(TAG, "OnDeleteCallOutRequestDoneImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallOutDeleteDone(success, req_id, delete_id)
        }
        LogHelper.info(TAG, "OnDeleteCallOutRequestDoneImpl end")
    }

    /**
     * Parses the call-queue list returned after a settings update and forwards it with the success
     * flag. A parse failure logs and returns without notifying, and empty data yields an empty
     * list.
     */
    private fun OnUpdateRecvCallQueueSettingResultImpl(success: Boolean, data: ByteArray?) {
        LogHelper.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl begin , %b", success)
        var confProto: PhoneProtos.CmmPBXCallQueueConfigList? = null
        try {
            confProto = PhoneProtos.CmmPBXCallQueueConfigList.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnUpdateRecvCallQueueSettingResultImpl parse data failed!")
        }
        if (confProto == null) {
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onRecvCallQueueSettingResult(success, confProto.callQueueConfigsList)
        }
        LogHelper.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl end")
    }

    /**
     * Same shape as the call-queue result handler, for SLA lists. Listeners are skipped only when
     * parsing throws.
     */
    private fun OnUpdateRecvSLASettingResultImpl(success: Boolean, data: ByteArray?) {
        LogHelper.info(TAG, "OnUpdateRecvSLASettingResultImpl begin , %b", success)
        var confProto: PhoneProtos.CmmPBXSLAConfigList? = null
        try {
            confProto = PhoneProtos.CmmPBXSLAConfigList.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnUpdateRecvSLASettingResultImpl parse data failed!")
        }
        if (confProto == null) {
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onRecvSLASettingResult(success, confProto.slaConfigsList)
        }
        LogHelper.info(TAG, "OnUpdateRecvSLASettingResultImpl end")
    }

    /**
     * Same shape again for SLG lists. The success flag is logged and forwarded but never changes
     * control flow.
     */
    private fun OnUpdateRecvSLGSettingResultImpl(success: Boolean, data: ByteArray?) {
        LogHelper.info(TAG, "OnUpdateRecvSLGSettingResultImpl begin , %b", success)
        var confProto: PhoneProtos.CmmPBXSLGConfigList? = null
        try {
            confProto = PhoneProtos.CmmPBXSLGConfigList.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnUpdateRecvSLGSettingResultImpl parse data failed!")
        }
        if (confProto == null) {
            return
        }
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onRecvSLGSettingResult(success, confProto.slgConfigsList)
        }
        LogHelper.info(TAG, "OnUpdateRecvSLGSettingResultImpl end")
    }

    /**
     * Listener-only forward; err_code is not interpreted, so listeners decide what counts as
     * success.
     */
    private fun OnUpdateCallOutRequestDoneImpl(err_code: Int, req_id: String?, update_id: String?) {
        LogHelper.info(TAG, "OnUpdateCallOutRequestDoneImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onCallOutUpdateDone(err_code, req_id, update_id)
        }
        LogHelper.info(TAG, "OnUpdateCallOutRequestDoneImpl end")
    }

    /**
     * A bare signal; listeners must fetch the new country code themselves.
     */
    private fun OnUserCountryCodeUpdatedImpl() {
        LogHelper.info(TAG, "OnUserCountryCodeUpdatedImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onUserCountryCodeUpdated()
        }
        LogHelper.info(TAG, "OnUserCountryCodeUpdatedImpl end")
    }

    /**
     * A bare signal; no settings data is parsed or passed along.
     */
    private fun OnUserSettingsUpdatedImpl() {
        LogHelper.info(TAG, "OnUserSettingsUpdatedImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onUserSettingsUpdated()
        }
        LogHelper.info(TAG, "OnUserSettingsUpdatedImpl end")
    }

    /**
     * Forwards err_code and req_id unchanged so listeners can match the verification result to
     * their request.
     */
    private fun OnVerificationRequestDoneImpl(err_code: Int, req_id: String?) {
        LogHelper.info(TAG, "OnVerificationRequestDoneImpl begin")
        val list = mListenerList.getAll()
        for (listener in list) {
            (listener as IDataServiceListener).onVerificationDone(err_code, req_id)
        }
        LogHelper.info(TAG, "OnVerificationRequestDoneImpl end")
    }

    /**
     * The contract registered listeners must implement. Each method matches one *Impl dispatch
     * above and receives already parsed lists or protos, not raw bytes.
     */
    interface IDataServiceListener : IListener {
        fun onVerificationDone(error_code: Int, req_id: String?)
        fun onCallOutUpdateDone(error_code: Int, req_id: String?, update_id: String?)
        fun onUserCountryCodeUpdated()
        /**
         * Either argument may be null when its input was missing, empty or failed to parse.
         */
        fun onOrganizationUpdated(newOrg: PhoneProtos.OrganizationExProto?, oldOrg: PhoneProtos.OrganizationExProto?)
        fun onCallOutDeleteDone(success: Boolean, req_id: String?, delete_id: String?)
        fun onRecvSLASettingResult(
            success: Boolean,
            conf: List<PhoneProtos.CmmPBXSLAConfig>?
        )

        fun onRecvSLGSettingResult(
            success: Boolean,
            conf: List<PhoneProtos.CmmPBXSLGConfig>?
        )

        fun onSLGConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLGConfig>?,
            conf: List<PhoneProtos.CmmPBXSLGConfig>?
        )

        fun onOptOutAllCodeUpdated(opt_out_code: String?)
        fun onCallParkGroupDeleted(groupName: String?)
        /**
         * Declared nullable, but the dispatch above passes only a successfully parsed proto.
         */
        fun onCallOutInfoUpdate(event_type: Int, pbxCallOutInfoProto: PhoneProtos.PBXCallOutInfoProto?)
        fun onCallParkGroupUpdated(groupName: String?)
        /**
         * webResponseProto is null when the reply had no data or could not be parsed; is_ok is
         * independent of it.
         */
        fun onPBXUserInfoQueried(
            is_ok: Boolean,
            webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
        )

        /**
         * This class passes a non-null proto here, because a failed parse returns before dispatch.
         */
        fun onISOCountryCodeUpdated(
            proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?,
            countryCode: Int
        )

        fun onSLAConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLAConfig>?,
            conf: List<PhoneProtos.CmmPBXSLAConfig>?
        )

        /**
         * operatorType is the same value given to the call-queue manager for this update.
         */
        fun onCallQueueConfigUpdated(lastConf: List<PhoneProtos.CmmPBXCallQueueConfig>?, conf: List<PhoneProtos.CmmPBXCallQueueConfig>?, operatorType: Int)
        fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?)
        fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        )

        /**
         * A null user_list stands for no data, a parse failure or zero users.
         */
        fun onIntercomCallUsersUpdated(user_list: List<PhoneProtos.PBXIntercomCallUserProto>?)
        fun onCallParkGroupAdded(groupName: String?)
        fun onRecvCallQueueSettingResult(success: Boolean, conf: List<PhoneProtos.CmmPBXCallQueueConfig>?)
        fun onUserSettingsUpdated()
        fun onTranscriptLanguageChanged()
        fun onNFCLoginHotDeskingDone(requestId: String?, resultCode: Int)
        fun onVoicemailDropListUpdated()
        fun onRetentionPeriodChanged(retention_period: Int)
        fun onRestrictByIPControlNotified(is_restrict: Boolean)
        fun onCommonAreaLoginCheckDone(resultCode: Int)
        fun onOptOutAllCodesQueried(success: Boolean, code_list: List<String?>?)
        fun onStaticProfileQueried(is_ok: Boolean)
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it cares about and
     * ignores the rest.
     */
    open class DefaultListener : IDataServiceListener {
        override fun onVerificationDone(error_code: Int, req_id: String?) {}
        override fun onCallOutUpdateDone(error_code: Int, req_id: String?, update_id: String?) {}
        override fun onISOCountryCodeUpdated(
            proto: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?,
            countryCode: Int
        ) {
        }

        override fun onUserCountryCodeUpdated() {}
        override fun onOrganizationUpdated(newOrg: PhoneProtos.OrganizationExProto?, oldOrg: PhoneProtos.OrganizationExProto?) {}
        override fun onCallOutDeleteDone(success: Boolean, req_id: String?, delete_id: String?) {}
        override fun onRecvSLASettingResult(
            success: Boolean,
            conf: List<PhoneProtos.CmmPBXSLAConfig>?
        ) {
        }

        override fun onRecvSLGSettingResult(
            success: Boolean,
            conf: List<PhoneProtos.CmmPBXSLGConfig>?
        ) {
        }

        override fun onSLGConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLGConfig>?,
            conf: List<PhoneProtos.CmmPBXSLGConfig>?
        ) {
        }

        override fun onOptOutAllCodeUpdated(opt_out_code: String?) {}
        override fun onCallParkGroupDeleted(groupName: String?) {}
        override fun onCallOutInfoUpdate(event_type: Int, pbxCallOutInfoProto: PhoneProtos.PBXCallOutInfoProto?) {}
        override fun onCallParkGroupUpdated(groupName: String?) {}
        override fun onPBXUserInfoQueried(
            is_ok: Boolean,
            webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
        ) {
        }

        override fun onSLAConfigUpdated(
            lastConf: List<PhoneProtos.CmmPBXSLAConfig>?,
            conf: List<PhoneProtos.CmmPBXSLAConfig>?
        ) {
        }

        override fun onCallQueueConfigUpdated(lastConf: List<PhoneProtos.CmmPBXCallQueueConfig>?, conf: List<PhoneProtos.CmmPBXCallQueueConfig>?, operatorType: Int) {}
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {}
        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
        }

        override fun onIntercomCallUsersUpdated(user_list: List<PhoneProtos.PBXIntercomCallUserProto>?) {}
        override fun onCallParkGroupAdded(groupName: String?) {}
        override fun onRecvCallQueueSettingResult(
            success: Boolean,
            conf: List<PhoneProtos.CmmPBXCallQueueConfig>?
        ) {
        }

        override fun onUserSettingsUpdated() {}
        override fun onTranscriptLanguageChanged() {}
        override fun onNFCLoginHotDeskingDone(requestId: String?, resultCode: Int) {}
        override fun onVoicemailDropListUpdated() {}
        override fun onRetentionPeriodChanged(retention_period: Int) {}
        override fun onRestrictByIPControlNotified(is_restrict: Boolean) {}
        override fun onCommonAreaLoginCheckDone(resultCode: Int) {}
        override fun onOptOutAllCodesQueried(success: Boolean, code_list: List<String?>?) {}
        override fun onStaticProfileQueried(is_ok: Boolean) {}
    }

    companion object {
        /**
         * Log tag used by every message in this class.
         */
        const val TAG = "IDataServiceListenerUI"

        @JvmStatic
        val instance: IDataServiceListenerUI by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            IDataServiceListenerUICompanionInstanceClosure2
        )
    }
}
