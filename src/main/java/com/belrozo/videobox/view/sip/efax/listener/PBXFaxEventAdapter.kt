/*
 * Gives every callback of the fax event listener interface an empty body, so a subclass overrides
 * only the events it cares about and the others do nothing. Results arrive as flags, request ids,
 * ids and byte arrays, none of which this class reads.
 */
package com.belrozo.videobox.view.sip.efax.listener

import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI

open class PBXFaxEventAdapter : IPBXFaxEventSinkUI.FaxEventListener {
    override fun onUpdateFaxReadStatusDone(result: Boolean, reqId: String) {
    }

    override fun onSettingsUpdated(settings: Long) {

    }

    override fun onRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {

    }

    override fun onFaxHistoryDeleted(deletedFaxId: List<String>?) {

    }

    override fun onUnreadCountUpdated() {

    }

    override fun onFaxHistoryUpdated(updatedFax: ByteArray?) {

    }

    override fun onFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {

    }

    override fun onResendFaxDone(result: Boolean, reqId: String) {

    }

    override fun onBlockFaxNumber(result: Boolean, req: String) {

    }

    override fun onDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String) {

    }

    override fun onUnblockFaxNumber(result: Boolean, req: String) {

    }

    override fun onClearAllLocalHistory() {

    }

    override fun onDraftCountUpdated() {

    }

    override fun onFileTransferDownloaded(faxId: String, result: Boolean) {

    }

    override fun onFileTransferUploadTimeout(faxId: String) {

    }

    /**
     * Unlike its neighbours this is not an interface override but an extra open overload beside
     * onSettingsUpdated(Long), so overriding it leaves the Long callback empty, and it runs only
     * if some caller uses this signature.
     */
    open fun onSettingsUpdated(settings: ByteArray?) {

    }

    override fun onFileTransferDownloadTimeout(faxId: String) {

    }

    override fun onCoverTemplatesUpdated(result: ByteArray?) {

    }

    override fun onFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {

    }

    override fun onShareRelationUpdated(relation: Long) {

    }

    override fun onDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {

    }

    override fun onFileTransferUploaded(faxId: String, result: Boolean) {

    }

    override fun onQueryFaxHistoryDone(result: Boolean, req: String) {

    }

    override fun onFaxHistoryAdded(addedFax: ByteArray?) {

    }

    override fun onSendFaxDone(result: ByteArray?) {

    }
}
