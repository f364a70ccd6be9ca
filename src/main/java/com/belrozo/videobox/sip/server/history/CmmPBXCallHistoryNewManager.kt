/*
 * Serves as the app's single entry point to PBX call history: call log views and filters,
 * recordings and transcripts, and number block and spam lookups. Each call fetches the call-log,
 * recording or block service again from the SIP module's PBX module. When no PBX module or service
 * is returned, calls do nothing and return null, false, 0 or 2. Listeners attach to the shared
 * sink singletons, not to the services, and setEventSinks connects those sinks to the services.
 * Filter beans are turned into protos with toProto before each service call, and block, unblock
 * and not-spam requests wrap one number in a one-element proto list.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.ModuleValueHelper
import com.belrozo.videobox.sip.server.CallLogFilterItem
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.MonitorEndpointsInfo
import com.belrozo.videobox.view.sip.ResourceStringProvider
import kotlin.jvm.JvmStatic
import us.zoom.core.helper.ZMLog
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

/**
 * The constructor is private, so the only way to get an object is through the companion's
 * instance, which gives every caller the same manager.
 */
@StabilityInferred(parameters = 1)
class CmmPBXCallHistoryNewManager private constructor() {

    companion object {
        const val TAG = "CmmPbxCallHistoryNewManager"

        /**
         * With SYNCHRONIZED mode, one manager is created even when several threads reach instance
         * at the same moment for the first time.
         */
        private val lazyInstance: Lazy<CmmPBXCallHistoryNewManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmPBXCallHistoryNewManager() }

        @JvmStatic
        val instance: CmmPBXCallHistoryNewManager
            get() {
                return lazyInstance.value
            }
    }

    /**
     * Nothing is cached here: each read asks the module manager again, so the result follows
     * whatever PBX module exists at that moment and is null when there is none.
     */
    private val blockService: CmmBlockService?
        get() = (ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getPbxModule(false)?.blockService

    private val callLogService: CmmCallLogService?
        get() = (ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getPbxModule(false)?.callLogService

    private val recordingService: CmmRecordingService?
        get() = (ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getPbxModule(false)?.recordingService

    /**
     * Undoes setEventSinks for the same three sink singletons. The recording service uses
     * remove/add while the other two use set/remove, and any service that is absent is skipped.
     */
    fun removeEventSinks() {
        // Copying to a local runs the getter once, so the null check and the call below work on
        // the same service object.
        val callLogService = callLogService
        callLogService?.removeEventSink(CmmCallLogServiceSinkUI.getInstance())
        val recordingService = recordingService
        recordingService?.removeEventSink(CmmRecordingServiceSinkUI.getInstance())
        val blockService = blockService
        blockService?.removeEventSink(CmmBlockServiceSinkUI.instance)
    }

    /**
     * Must run before the listeners added through addCallLogListener, addRecordingListener or
     * addBlockDataListener can hear anything from the services, because those listeners are
     * registered only on the sinks.
     */
    fun setEventSinks() {
        val callLogService = callLogService
        callLogService?.setEventSink(CmmCallLogServiceSinkUI.getInstance())
        val recordingService = recordingService
        recordingService?.addEventSink(CmmRecordingServiceSinkUI.getInstance())
        val blockService = blockService
        blockService?.setEventSink(CmmBlockServiceSinkUI.instance)
    }

    fun createCallLogView(filterBean: CallLogFilter): CmmCallLogView? {
        return callLogService?.createCallLogView(filterBean.toProto())
    }

    /**
     * A null filter returns null without asking the service, just as an absent service does.
     */
    fun getCallLogView(filterBean: CallLogFilter?): CmmCallLogView? {
        return if (filterBean != null) {
            callLogService?.getCallLogView(filterBean.toProto())
        } else null
    }

    /**
     * The nullable Boolean lets callers tell "no service" (null) apart from a save the service
     * reported as failed (false).
     */
    fun saveLatestFilterParam(filterBean: CallLogFilter): Boolean? {
        return callLogService?.saveLatestFilterParam(filterBean.toProto())
    }

    /**
     * Builds selectable filter chips from the enabled filter ids and marks each one against the
     * last saved filter. Example: enabled ids [1, 3, 4], feature 85 off, saved filters containing
     * 1 gives one item, id 1, selected. It returns null only when there is no enabled list; an
     * empty list gives an empty result.
     */
    fun getEnabledFilterItems(): ArrayList<CallLogFilterItem>? {
        val enabledFilterList = getEnabledFilterList() ?: return null
        val currentFilterParam = getCallLogFilter()

        val result = ArrayList<CallLogFilterItem>()

        for (filterType in enabledFilterList) {
            // Id 3 never becomes a chip; hasEnabledFilterType3 reports it on its own.
            if (filterType == 3) {
                continue
            }

            if (filterType == 4 && !BillingDispatcher.isFeatureEnabled(85L)) {
                continue
            }

            val item = CallLogFilterItem()
                .apply {
                    setFilterId(filterType)
                    // For id 4 the selection comes from whether any line numbers are saved, not
                    // from the filters set.
                    setSelected(
                        if (filterType == 4) {
                            !currentFilterParam.lineNumbers
                                .isEmpty()

                        } else {
                            currentFilterParam.filters.contains(filterType)
                        }
                    )
                }

            result.add(item)
        }

        return result
    }

    fun getEnabledFilterList(): IntArray? {
        return callLogService?.getEnabledFilterList()
    }

    /**
     * Returns null when feature 85 is off, there is no cloud PBX, or the caller-id list is null or
     * empty. Otherwise it keeps the usable caller ids and then adds the user's own extension last.
     * The result can still be an empty list if every entry is skipped and the extension is empty.
     */
    fun getCallerIdItems(): ArrayList<MonitorEndpointsInfo>? {
        if (!BillingDispatcher.isFeatureEnabled(85L)) {
            return null
        }
        val cloudPBX = BillingDispatcher.getCloudPBX() ?: return null
        val callerIds = CallParkManager.getInstance().getCallerIdList()
        if (callerIds == null || callerIds.isEmpty()) {
            return null
        }
        val result = ArrayList<MonitorEndpointsInfo>()
        val extension = cloudPBX.getExtension()
        val hideBlockType = CallParkManager.getInstance().isBlockTypeHidden()
        for (proto in callerIds) {
            // Skips null entries, entries with no number, block-type entries while the block type
            // is hidden, and mode-locked entries.
            if (proto == null || proto.getNumber() == null || (hideBlockType && proto.getIsTypeBlock()) || proto.getIsModeLocked()) {
                continue
            }
            val item = MonitorEndpointsInfo()
            val displayNumber = proto.getDisplayNumber()
            // the own extension is added separately below
            if (displayNumber == extension) {
                continue
            }
            item.setName(proto.getName())
            item.setDisplayNumber(displayNumber)
            // Normal entries show the formatted display number, while the own-extension entry
            // below keeps the raw extension as its number.
            item.setNumber(PbxUtils.getFormattedNumber(displayNumber))
            item.setExtensionId(proto.getSourceExtensionId())
            result.add(item)
        }
        if (!extension.isNullOrEmpty()) {
            val item = MonitorEndpointsInfo()
            item.setDisplayNumber(extension)
            item.setName(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_title_extension_35373))
            item.setNumber(extension)
            item.setExtensionId(cloudPBX.getExtensionId())
            result.add(item)
        }
        return result
    }

    /**
     * Both feature 40 and the presence of id 3 in the enabled list are needed; a missing service
     * gives false.
     */
    fun hasEnabledFilterType3(): Boolean {
        return if (BillingDispatcher.isFeatureEnabled(40L)) {
            getEnabledFilterList()?.any { it == 3 } == true
        } else false
    }

    fun getUnreadCount(): Int {
        return callLogService?.getUnreadCount() ?: 0
    }

    /**
     * Comparing with true turns a missing service's null into false, and the other Boolean request
     * methods below do the same.
     */
    fun requestClearCallLog(isTrash: Boolean): Boolean {
        return callLogService?.requestClearCallLog(isTrash) == true
    }

    /**
     * The missed-call notification is cleared even when no call-log service exists.
     */
    fun requestClearUnreadCount() {
        callLogService?.requestClearUnreadCount()
        val context = VideoBoxApplication.getNonNullInstance()
        NotificationMgr.clearMissedCallNotification(context)
    }

    /**
     * Null and empty ids are both dropped here. requestRecordingTranscript, getMediaFileItem and
     * getRecording reject only null, so an empty id reaches the service there.
     */
    fun requestDownloadMediaFile(recordingId: String?) {
        if (recordingId.isNullOrEmpty()) {
            return
        }
        recordingService?.requestDownloadMediaFile(recordingId)
    }

    fun requestDeleteCallLog(idList: List<String>, isTrash: Boolean): Boolean {
        return callLogService?.requestDeleteCallLog(idList, isTrash) == true
    }

    fun getCallLogByID(callLogId: String): CmmCallLog? {
        return callLogService?.getCallLogByID(callLogId)
    }

    fun requestRecordingTranscript(recordingId: String?) {
        if (recordingId == null) {
            return
        }
        recordingService?.requestRecordingTranscript(recordingId)
    }

    fun requestRecoverCallLog(idList: List<String>): Boolean {
        return callLogService?.requestRecoverCallLog(idList) == true
    }

    fun requestRecoverAllCallLog(): Boolean {
        return callLogService?.requestRecoverAllCallLog() == true
    }

    fun destroyCallLogView(filterBean: CallLogFilter?): Boolean {
        // Short-circuiting means a null filter returns false without contacting the service.
        return filterBean != null && callLogService?.destroyCallLogView(filterBean.toProto()) == true
    }

    /**
     * A null result means no block service was there to take the request.
     */
    fun unSubscribe(numbers: List<String>): Unit? {
        return blockService?.unSubscribe(numbers)
    }

    fun getMediaFileItem(fileId: String?): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (fileId == null) {
            return null
        }
        return recordingService?.getMediaFileItem(fileId)
    }

    fun isOldCallLogExist(isTrash: Boolean): Boolean {
        return callLogService?.isOldCallLogExist(isTrash) == true
    }

    /**
     * Recording existence is asked of the call-log service, not the recording service.
     */
    fun isOldRecordingExist(isTrash: Boolean): Boolean {
        return callLogService?.isOldRecordingExist(isTrash) == true
    }

    /**
     * Listener add and remove calls go straight to the sink singletons, so they work even when no
     * PBX module exists.
     */
    fun removeCallLogListener(listener: CmmCallLogServiceSinkUI.CallLogListener) {
        CmmCallLogServiceSinkUI.getInstance().removeListener(listener)
    }

    fun removeRecordingListener(listener: CmmRecordingServiceSinkUI.Listener) {
        CmmRecordingServiceSinkUI.getInstance().removeListener(listener)
    }

    fun applyNewNameForSpecificNumber(
        phoneNumber: String?,
        newName: String?,
        contactId: String?,
        needUpdateTrash: Boolean
    ) {
        // The non-null assertions below rely on this check having already turned away null values.
        if (StringUtils.isEmpty(phoneNumber) || StringUtils.isEmpty(newName) || StringUtils.isEmpty(contactId)) {
            return
        }

        callLogService?.applyNewNameForSpecificNumber(
            phoneNumber!!,
            newName!!,
            contactId!!,
            needUpdateTrash
        )
    }

    fun syncBlockData(): Unit? {
        return blockService?.syncBlockData()
    }

    fun removeBlockDataListener(listener: CmmBlockServiceSinkUI.BlockDataListener) {
        CmmBlockServiceSinkUI.instance.removeListener(listener)
    }

    fun addCallLogListener(listener: CmmCallLogServiceSinkUI.CallLogListener) {
        CmmCallLogServiceSinkUI.getInstance().addListener(listener)
    }

    fun getRecording(recordingId: String?): CmmCallRecording? {
        if (recordingId == null) {
            return null
        }
        return recordingService?.getRecording(recordingId)
    }

    fun subscribe(numbers: List<String>): Unit? {
        return blockService?.subscribe(numbers)
    }

    /**
     * Returns false for a null bean, an empty number, or no network, all before any proto is
     * built. The number is sent as given, while blockPhoneNumber normalizes it first.
     */
    fun unblockPhoneNumber(bean: ResourceStringProvider?): Boolean {
        val phoneNumber = bean?.getPhoneNumber()
        if (bean == null || phoneNumber.isNullOrEmpty()) {
            return false
        }
        ZMLog.e(TAG, "unblockPhoneNumber, number:$phoneNumber")
        // Only unblock and not-spam check the network; blocking does not.
        if (!ActivityUtils2.isNetworkConnected(VideoBoxApplication.getNonNullInstance())) {
            return false
        }

        val params = PhoneProtos.CmmSIPCallUnblockNumberParam.newBuilder()
            .setT(2)
            .setPhoneNumber(phoneNumber)
            .setOwnerName(StringUtils.getSafeString(bean.getName()))
            .build()

        val paramList = ArrayList<PhoneProtos.CmmSIPCallUnblockNumberParam>().apply {
            add(params)
        }

        val paramListProto = PhoneProtos.CmmSIPCallUnblockNumberParamList.newBuilder()
            .addAllParams(paramList)
            .build()

        return callLogService?.unblockPhoneNumber(paramListProto) == true

    }

    /**
     * Supplies an empty comment, so callers without one get the same request shape.
     */
    fun blockPhoneNumber(bean: ResourceStringProvider?, reason: String?): Boolean {
        return blockPhoneNumber(bean, reason, "")
    }

    fun blockPhoneNumber(bean: ResourceStringProvider?, reason: String?, comment: String?): Boolean {
        val phoneNumber = bean?.getPhoneNumber()
        if (bean == null || phoneNumber.isNullOrEmpty()) {
            return false
        }
        // The number goes through PbxUtils.normalizeNumber, and the owner name, reason and comment
        // go through StringUtils.getSafeString, so nullable inputs can be set on the builder.
        val params = PhoneProtos.CmmSIPCallBlockNumberParam.newBuilder()
            .setT(2)
            .setOwnerName(StringUtils.getSafeString(bean.getName()))
            .setPhoneNumber(PbxUtils.normalizeNumber(phoneNumber))
            .setReason(StringUtils.getSafeString(reason))
            .setComment(StringUtils.getSafeString(comment))
            .build()

        ZMLog.e(TAG, "blockPhoneNumber, param: $params")

        val paramList = ArrayList<PhoneProtos.CmmSIPCallBlockNumberParam>().apply {
            add(params)
        }

        val paramListProto = PhoneProtos.CmmSIPCallBlockNumberParamList.newBuilder()
            .addAllParams(paramList)
            .build()

        return callLogService?.blockPhoneNumber(paramListProto) == true

    }

    fun addRecordingListener(listener: CmmRecordingServiceSinkUI.Listener) {
        CmmRecordingServiceSinkUI.getInstance().addListener(listener)
    }

    fun addBlockDataListener(listener: CmmBlockServiceSinkUI.BlockDataListener) {
        CmmBlockServiceSinkUI.instance.addListener(listener)
    }

    fun isCallLogInFilter(callLog: CmmCallLog, paramBean: CallLogFilter): Boolean {
        return callLogService?.isCallLogInFilter(callLog, paramBean.toProto()) == true
    }

    fun requestRecording(recordingId: String?, callLogId: String?) {
        if (recordingId == null || callLogId == null) {
            return
        }
        recordingService?.requestRecording(recordingId, callLogId)
    }

    fun updateTranscriptLanguage(param: PhoneProtos.CmmSIPCallTranscriptLangParam?): Boolean {
        return recordingService?.requestUpdateDefaultTranscript(param) == true
    }

    /**
     * An empty number and a missing block service give the same default, 0 for the type getters
     * and 2 for the level getters, so callers can't tell the two cases apart.
     */
    fun getSpamType(number: String?): Int {
        if (number.isNullOrEmpty()) {
            return 0
        }
        return blockService?.getSpamType(number) ?: 0
    }

    fun getSpamLevel(number: String?): Int {
        if (number.isNullOrEmpty()) {
            return 2
        }
        return blockService?.getSpamLevel(number) ?: 2
    }

    fun getBlockType(number: String?): Int {
        if (number.isNullOrEmpty()) {
            return 0
        }
        return blockService?.getBlockType(number) ?: 0
    }

    /**
     * Uses the unblock parameter proto and the same guards as unblockPhoneNumber, but sends the
     * request to markPhoneNumbersNotSpam.
     */
    fun markPhoneNumbersNotSpam(bean: ResourceStringProvider?): Boolean {
        val phoneNumber = bean?.getPhoneNumber()
        if (bean == null || phoneNumber.isNullOrEmpty()) {
            return false
        }
        ZMLog.e(TAG, "markPhoneNumbersNotSpam, number:$phoneNumber")
        if (!ActivityUtils2.isNetworkConnected(VideoBoxApplication.getNonNullInstance())) {
            return false
        }

        val params = PhoneProtos.CmmSIPCallUnblockNumberParam.newBuilder()
            .setT(2)
            .setPhoneNumber(phoneNumber)
            .setOwnerName(StringUtils.getSafeString(bean.getName()))
            .build()

        val paramList = ArrayList<PhoneProtos.CmmSIPCallUnblockNumberParam>().apply {
            add(params)
        }

        val paramListProto = PhoneProtos.CmmSIPCallUnblockNumberParamList.newBuilder()
            .addAllParams(paramList)
            .build()

        return callLogService?.markPhoneNumbersNotSpam(paramListProto) == true
    }

    fun getBlockLevel(number: String?): Int {
        if (number.isNullOrEmpty()) {
            return 2
        }
        return blockService?.getBlockLevel(number) ?: 2
    }

    /**
     * Starts from the last saved filter, or from CallLogFilter(0) when there is no service or
     * nothing saved. hideZra is then always overwritten from PbxUtils.isEnabled and features 182
     * and 170, so whatever value was stored is replaced. getEnabledFilterItems uses this to work
     * out which chips are selected.
     */
    fun getCallLogFilter(): CallLogFilter {
        val callLogFilter = callLogService?.getLastFilterParam() ?: CallLogFilter(0)
        callLogFilter.hideZra =
            PbxUtils.isEnabled() && BillingDispatcher.isFeatureEnabled(182L) && BillingDispatcher.isFeatureEnabled(170L)
        return callLogFilter
    }

    fun isBlockEnabled(): Boolean {
        return blockService?.isBlockEnabled() == true
    }

    /**
     * An empty or null id returns false without a request, the same result as a missing service.
     */
    fun requestPlayRecordingURL(recordingId: String?): Boolean {
        if (recordingId.isNullOrEmpty()) {
            return false
        }

        return recordingService?.requestPlayRecordingURL(recordingId) == true
    }

}
