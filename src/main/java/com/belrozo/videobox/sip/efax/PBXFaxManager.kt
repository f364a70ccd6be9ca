/*
 * Passes fax operations to the PBX fax service and read-only queries to that service's data
 * service. The service comes from the SIP module manager's PBX module and is looked up again on
 * every call, so nothing is cached. Most methods write a log message and then forward their
 * arguments unchanged. When no module or service is found, each method returns a fallback value:
 * false for requests, null for objects and lists, 0 for the draft count, and -1 for the other
 * counts and limits. The only state is the initialized flag, which init and release share.
 */
package com.belrozo.videobox.sip.efax

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.view.sip.efax.FaxCoverItem
import com.belrozo.videobox.view.sip.efax.FaxRecordItem
import com.belrozo.videobox.view.sip.efax.FaxSendRequest
import com.belrozo.videobox.view.sip.efax.FaxSessionItem
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
object PBXFaxManager {

    private const val TAG = "PBXFaxManager"

    private const val DEFAULT_LIMIT = 50

    /**
     * Set by init and cleared by release. It makes a second init, or a release with no init before
     * it, return at once. It becomes true even when no fax service was found, so init will not try
     * again until release has run.
     */
    private var initialized = false

    /**
     * The getter resolves the service again on each access, so it always reflects the current PBX
     * module. It is null whenever the module, its fax service or the data service is missing.
     */
    private val dataService: PBXFaxDataService?
        get() = getPBXFaxService()?.getDataService()

    /**
     * -1 is returned only when there is no fax service; any other value comes from the service.
     */
    fun validateUploadingFiles(originPaths: List<String>): Int {
        LogHelper.e(TAG, "validateUploadingFiles")
        return getPBXFaxService()?.validateUploadingFiles(originPaths) ?: -1
    }

    /**
     * false covers both a missing service and a false result from the service, so callers cannot
     * tell the two apart. The same holds for every Boolean request below.
     */
    fun requestBlockFaxNumber(paramsByte: ByteArray, reqId: String): Boolean {
        LogHelper.e(TAG, "requestBlockFaxNumber")
        return getPBXFaxService()?.requestBlockFaxNumber(paramsByte, reqId) ?: false
    }

    fun requestUnBlockFaxNumber(paramsByte: ByteArray, reqId: String): Boolean {
        LogHelper.e(TAG, "requestUnBlockFaxNumber")
        return getPBXFaxService()?.requestUnBlockFaxNumber(paramsByte, reqId) ?: false
    }

    /**
     * A negative result here means no data service was available, not a real limit. This method
     * logs a different name from its own.
     */
    fun getRecipientsLimit(): Int {
        LogHelper.e(TAG, "getRecipientsLimitImpl")
        return dataService?.getRecipientsLimit() ?: -1
    }

    fun getFileSizeLimit(): Int {
        LogHelper.e(TAG, "getFileSizeLimit")
        return dataService?.getFileSizeLimit() ?: -1
    }

    fun getFileQuantityLimit(): Int {
        LogHelper.e(TAG, "getFileQuantityLimit")
        return dataService?.getFileQuantityLimit() ?: -1
    }

    fun hasMoreOldFaxs(): Boolean {
        LogHelper.e(TAG, "hasMoreOldFaxs")
        return dataService?.hasMoreOldFaxs() ?: false
    }

    /**
     * Returns null when no service exists; otherwise it returns the session item that the service
     * built for the request.
     */
    fun requestSendFax(input: FaxSendRequest): FaxSessionItem? {
        LogHelper.e(TAG, "requestSendFax")
        return getPBXFaxService()?.requestSendFax(input)
    }

    fun requestResendFax(faxIds: List<String>, reqId: String): Boolean {
        LogHelper.e(TAG, "requestResendFax")
        return getPBXFaxService()?.requestResendFax(faxIds, reqId) ?: false
    }

    fun requestRecentFaxHistory(reqId: String): Boolean {
        LogHelper.e(TAG, "requestRecentFaxHistory")
        return getPBXFaxService()?.requestRecentFaxHistory(reqId) ?: false
    }

    fun requestSendFaxFromDraft(faxId: String): Boolean {
        LogHelper.e(TAG, "requestSendFaxFromDraft")
        return getPBXFaxService()?.requestSendFaxFromDraft(faxId) ?: false
    }

    fun requestDownloadItemPreview(faxId: String): Boolean {
        LogHelper.e(TAG, "requestDownloadItemPreview")
        return getPBXFaxService()?.requestDownloadItemPreview(faxId) ?: false
    }

    /**
     * A null result may mean there was no service or a null answer from the service.
     */
    fun downloadFax(faxId: String, reqId: String): String? {
        LogHelper.e(TAG, "downloadFax")
        return getPBXFaxService()?.downloadFax(faxId, reqId)
    }

    fun cancelDownload(reqId: String): Boolean {
        LogHelper.e(TAG, "cancelDownload")
        return getPBXFaxService()?.cancelDownload(reqId) ?: false
    }

    fun requestUpdateFaxReadStatus(faxIds: List<String>, status: Boolean, reqId: String): Boolean {
        LogHelper.e(TAG, "requestUpdateFaxReadStatus")
        return getPBXFaxService()?.requestUpdateFaxReadStatus(faxIds, status, reqId) ?: false
    }

    fun reqeustFollowUpFax(faxIds: List<String>, followup: Boolean, reqId: String): Boolean {
        LogHelper.e(TAG, "requestFollowUpFax")
        return getPBXFaxService()?.reqeustFollowUpFax(faxIds, followup, reqId) ?: false
    }

    fun requestDeleteFax(faxIds: List<String>, reqId: String): Boolean {
        LogHelper.e(TAG, "requestDeleteFax")
        return getPBXFaxService()?.requestDeleteFax(faxIds, reqId) ?: false
    }

    fun requestPermanentDeleteFax(faxIds: List<String>, reqId: String): Boolean {
        LogHelper.e(TAG, "requestPermanentDeleteFax")
        return getPBXFaxService()?.requestPermanentDeleteFax(faxIds, reqId) ?: false
    }

    fun requestRecoverFax(faxIds: List<String>, reqId: String): Boolean {
        LogHelper.e(TAG, "requestRecoverFax")
        return getPBXFaxService()?.requestRecoverFax(faxIds, reqId) ?: false
    }

    fun getAllCoverTemplates(): List<FaxCoverItem>? {
        LogHelper.e(TAG, "getAllCoverTemplates")
        return dataService?.getAllCoverTemplates()
    }

    fun getCoverTemplateByID(id: String): FaxCoverItem? {
        LogHelper.e(TAG, "getCoverTemplatesByID")
        return dataService?.getCoverTemplateById(id)
    }

    fun getAllDraft(): List<FaxSessionItem>? {
        LogHelper.e(TAG, "getAllDraft")
        return dataService?.getAllDrafts()
    }

    fun getFaxDraftItemByID(id: String): PBXFaxDraftItem? {
        LogHelper.e(TAG, "getFaxDraftItemByID")
        return dataService?.getFaxDraftItemById(id)
    }

    fun getFaxDraftBeanByID(id: String): FaxSessionItem? {
        LogHelper.e(TAG, "getFaxDraftItemBeanByID")
        return dataService?.getFaxDraftItemBeanById(id)
    }

    /**
     * toMutableList gives the data service a new list, so anything it does to the list does not
     * reach the caller's list.
     */
    fun deleteFaxDraft(ids: List<String>): Boolean {
        LogHelper.e(TAG, "deleteFaxDraft")
        return dataService?.deleteFaxDraft(ids.toMutableList()) ?: false
    }

    fun saveDraft(input: FaxSendRequest): FaxSessionItem? {
        LogHelper.e(TAG, "saveDraft")
        return dataService?.saveDraft(input)
    }

    fun getAllHistory(): List<FaxRecordItem>? {
        LogHelper.e(TAG, "getAllHistory")
        return dataService?.getAllHistory()
    }

    /**
     * The filter values are copied into a new mutable list before they are passed on, as in
     * deleteFaxDraft.
     */
    fun filterHistory(filters: List<Int>): List<FaxRecordItem>? {
        LogHelper.e(TAG, "filterHistory")
        return dataService?.filterHistory(filters.toMutableList())
    }

    fun getFaxHistoryItemByID(id: String): FaxRecordItem? {
        LogHelper.e(TAG, "getFaxHistoryItemByID")
        return dataService?.getFaxHistoryItemById(id)
    }

    fun getDataFolder(): String? {
        LogHelper.e(TAG, "getDataFolder")
        return dataService?.getDataFolder()
    }

    /**
     * Falls back to 0, while getUnreadCount falls back to -1. With no data service, a draft badge
     * therefore reads 0 and an unread check sees -1.
     */
    fun getDraftCount(): Int {
        LogHelper.e(TAG, "getDraftCount")
        return dataService?.getDraftCount() ?: 0
    }

    fun getUnreadCount(): Int {
        LogHelper.e(TAG, "getUnreadCount")
        return dataService?.getUnreadCount() ?: -1
    }

    /**
     * Returns before logging if already initialized. Otherwise it initializes the service only
     * when the service reports it has not been initialized yet.
     */
    fun init() {
        if (initialized) {
            return
        }
        LogHelper.e(TAG, "init")
        getPBXFaxService()?.let { service ->
            if (!service.isInited()) {
                service.initialize()
                // The UI event sink is registered only together with initialize. A service that
                // was already initialized elsewhere gets no sink from this method.
                service.addEventSink(IPBXFaxEventSinkUI.getInstance())
            }
        }
        initialized = true
    }

    /**
     * Releases the service if one is found and always clears the flag, so a later init runs again.
     */
    fun release() {
        if (!initialized) {
            return
        }
        LogHelper.e(TAG, "release")
        getPBXFaxService()?.release()
        initialized = false
    }

    private fun getPBXFaxService(): PBXFaxService? {
        // The cast uses as, not as?, so a module value of another type throws ClassCastException
        // instead of yielding null. Only the fax service can be null here.
        return (ModuleValueHelper.getModuleValue(CmmSIPModuleManager) as CmmSIPModuleManager)
            .getPbxModule(false)?.faxService
    }

}
