/*
 * Receives fax events through public On... methods and passes them to the registered listeners
 * that implement the nested FaxEventListener interface. Each public method calls a private ...Impl
 * counterpart inside a try/catch, so a Throwable raised during dispatch goes to the default
 * uncaught-exception handler instead of back to the caller. Most Impl methods ask
 * FaxListenerUtils.getFaxListeners for the current listeners, keep only FaxEventListener
 * instances, and call the matching lower-case callback with the event's arguments unchanged. Every
 * Impl method ends with an end log line. nativeInit and nativeUninit manage the native side, and
 * nativeUninit releases the handle held in the inherited mNativeHandler field.
 */
package com.belrozo.videobox.sip.efax

import app.fax.FaxListenerUtils
import com.belrozo.videobox.sip.server.CallServiceBase
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

/**
 * Event sink that runs every callback synchronously on the thread that called the public On...
 * method, so a slow listener delays the return of that call. The class keeps no listener list of
 * its own and asks FaxListenerUtils again for each event.
 */
class IPBXFaxEventSinkUI : CallServiceBase() {

    companion object {
        private const val TAG: String = "IPBXFaxEventSinkUI"

        /**
         * Volatile, so an instance written under the lock is seen by later unlocked reads in the
         * fast path of getInstance.
         */
        @Volatile
        private var instance: IPBXFaxEventSinkUI? = null

        @Synchronized
        fun getInstance(): IPBXFaxEventSinkUI {
            // Fast path. Once the instance exists it is returned after a single volatile read.
            val current = instance
            if (current != null) {
                return current
            }
            // Re-checks under the lock, so two threads that both saw null on the fast path end up
            // with one instance: the first one in creates it and the second one finds it.
            return synchronized(this) {
                val existing = instance
                if (existing != null) {
                    existing
                } else {
                    val newval = IPBXFaxEventSinkUI()
                    instance = newval
                    newval
                }
            }
        }
    }

    /**
     * Builds the full list of typed listeners before any callback runs, then notifies them in the
     * order the listener source returned them.
     */
    private fun OnBlockFaxNumberImpl(result: Boolean, req: String) {
        // Only the returned collection is used here. Its elements may be of any type, which is why
        // each one is type-checked below.
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnBlockFaxNumberImpl begin", emptyArray(), this, "getAll(...)")
        // An element that does not implement FaxEventListener is skipped silently. If none
        // qualify, no callback runs and only the end log is written.
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        // If one listener throws, the remaining listeners are not called and the end log is
        // skipped. The throwable then reaches the catch in OnBlockFaxNumber.
        list.forEach() { listener ->
            listener.onBlockFaxNumber(result, req)
        }
        // Runs only after every collected listener has returned normally.
        LogHelper.e("IPBXFaxEventSinkUI", "OnBlockFaxNumberImpl end")
    }

    /**
     * Same collect-then-notify flow as OnBlockFaxNumberImpl, with a callback that takes no
     * arguments.
     */
    private fun OnClearAllLocalHistoryImpl() {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnClearAllLocalHistoryImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onClearAllLocalHistory()
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnClearAllLocalHistoryImpl end")
    }

    private fun OnCoverTemplatesUpdatedImpl(settings: ByteArray?) {
        // listeners are fetched but not notified of this event
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnCoverTemplatesUpdatedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnCoverTemplatesUpdatedImpl end")
    }

    /**
     * softDeletedFax and reqId are passed on exactly as received. softDeletedFax may be null, and
     * listeners must accept that.
     */
    private fun OnDeleteFaxDoneImpl(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnDeleteFaxDoneImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onDeleteFaxDone(result, softDeletedFax, reqId)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnDeleteFaxDoneImpl end")
    }

    /**
     * Calls each listener during the type-filtering loop without an intermediate list. A listener
     * earlier in the collection is notified before later elements are even checked.
     */
    private fun OnDownloadItemPreviewImpl(faxPtr: ByteArray?, success: Boolean, localPath: String) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnDownloadItemPreviewImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                // faxPtr may be null and is not checked here. success and localPath are forwarded
                // as given, so listeners decide what to do with a failed download.
                element.onDownloadItemPreview(faxPtr, success, localPath)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnDownloadItemPreviewImpl end")
    }

    private fun OnDraftCountUpdatedImpl() {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnDraftCountUpdatedImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        // listeners are collected but not notified of this event
        list.forEach() { listener ->
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnDraftCountUpdatedImpl end")
    }

    /**
     * Same direct-dispatch pattern. addedFax is nullable and passed through unchanged.
     */
    private fun OnFaxHistoryAddedImpl(addedFax: ByteArray?) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFaxHistoryAddedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onFaxHistoryAdded(addedFax)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFaxHistoryAddedImpl end")
    }

    /**
     * The list of deleted ids may be null and is passed on as the same reference. It is not
     * copied, so every listener sees the same list object.
     */
    private fun OnFaxHistoryDeletedImpl(deletedFaxId: List<String>?) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFaxHistoryDeletedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onFaxHistoryDeleted(deletedFaxId)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFaxHistoryDeletedImpl end")
    }

    /**
     * Direct dispatch of the updated record, which is nullable and not inspected here.
     */
    private fun OnFaxHistoryUpdatedImpl(updatedFax: ByteArray?) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFaxHistoryUpdatedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onFaxHistoryUpdated(updatedFax)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFaxHistoryUpdatedImpl end")
    }

    /**
     * Collect-then-notify, passing only the fax id whose download timed out.
     */
    private fun OnFileTransferDownloadTimeoutImpl(faxId: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFileTransferDownloadTimeoutImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onFileTransferDownloadTimeout(faxId)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFileTransferDownloadTimeoutImpl end")
    }

    /**
     * Forwards the fax id with the download result flag. A false result is delivered through the
     * same callback as a success.
     */
    private fun OnFileTransferDownloadedImpl(faxId: String, result: Boolean) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFileTransferDownloadedImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onFileTransferDownloaded(faxId, result)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFileTransferDownloadedImpl end")
    }

    /**
     * Direct dispatch. ratio, completeSize and bitPerSecond are passed on without any range or
     * sign check, so listeners see whatever values arrived.
     */
    private fun OnFileTransferProgressImpl(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFileTransferProgressImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onFileTransferProgress(faxId, ratio, completeSize, bitPerSecond)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFileTransferProgressImpl end")
    }

    /**
     * Collect-then-notify for an upload timeout, mirroring the download timeout handler.
     */
    private fun OnFileTransferUploadTimeoutImpl(faxId: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFileTransferUploadTimeoutImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onFileTransferUploadTimeout(faxId)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFileTransferUploadTimeoutImpl end")
    }

    /**
     * Forwards the fax id and upload result flag to each typed listener after filtering finishes.
     */
    private fun OnFileTransferUploadedImpl(faxId: String, result: Boolean) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFileTransferUploadedImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onFileTransferUploaded(faxId, result)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFileTransferUploadedImpl end")
    }

    /**
     * Direct dispatch. updatedFax may be null, for example alongside a false result, and listeners
     * receive it as is.
     */
    private fun OnFollowupFaxDoneImpl(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnFollowupFaxDoneImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onFollowupFaxDone(result, updatedFax, reqId)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnFollowupFaxDoneImpl end")
    }

    /**
     * Collect-then-notify carrying only the result flag and the request id, which listeners can
     * use to match this reply to their own query.
     */
    private fun OnQueryFaxHistoryDoneImpl(result: Boolean, reqId: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnQueryFaxHistoryDoneImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onQueryFaxHistoryDone(result, reqId)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnQueryFaxHistoryDoneImpl end")
    }

    /**
     * Direct dispatch with the same argument shape as OnFollowupFaxDoneImpl.
     */
    private fun OnRecoverFaxDoneImpl(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnRecoverFaxDoneImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onRecoverFaxDone(result, updatedFax, reqId)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnRecoverFaxDoneImpl end")
    }

    /**
     * Direct dispatch passing the result flag and the request string under the parameter name req.
     */
    private fun OnResendFaxDoneImpl(result: Boolean, req: String) {
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnResendFaxDoneImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                element.onResendFaxDone(result, req)
            }
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnResendFaxDoneImpl end")
    }

    /**
     * Collect-then-notify with a single nullable payload. Its begin and end log texts spell the
     * name with a lower-case leading o, unlike the method name, which matters when searching logs.
     */
    private fun OnSendFaxDoneImpl(result: ByteArray?) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "onSendFaxDoneImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onSendFaxDone(result)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "onSendFaxDoneImpl end")
    }

    private fun OnSettingsUpdatedImpl(settings: Long) {
        // listeners are fetched but not notified of this event
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnSettingsUpdatedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnSettingsUpdatedImpl end")
    }

    private fun OnShareRelationUpdatedImpl(relation: Long) {
        // listeners are fetched but not notified of this event
        FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnShareRelationUpdatedImpl begin", emptyArray(), this, "getAll(...)").forEach() { element ->
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnShareRelationUpdatedImpl end")
    }

    /**
     * Collect-then-notify, the counterpart of OnBlockFaxNumberImpl, with the same argument shape.
     */
    private fun OnUnblockFaxNumberImpl(result: Boolean, req: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnUnblockFaxNumberImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onUnblockFaxNumber(result, req)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnUnblockFaxNumberImpl end")
    }

    private fun OnUnreadCountUpdatedImpl() {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnUnreadCountUpdatedImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        // listeners are collected but not notified of this event
        list.forEach() { listener ->
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnUnreadCountUpdatedImpl end")
    }

    /**
     * Collect-then-notify forwarding the result flag and request id for a read-status update.
     */
    private fun OnUpdateFaxReadStatusDoneImpl(result: Boolean, reqId: String) {
        val listeners = FaxListenerUtils.getFaxListeners("IPBXFaxEventSinkUI", "OnUpdateFaxReadStatusDoneImpl begin", emptyArray(), this, "getAll(...)")
        val list: MutableList<IPBXFaxEventSinkUI.FaxEventListener> = ArrayList()
        listeners.forEach() { element ->
            if (element is IPBXFaxEventSinkUI.FaxEventListener) {
                list.add(element)
            }
        }
        list.forEach() { listener ->
            listener.onUpdateFaxReadStatusDone(result, reqId)
        }
        LogHelper.e("IPBXFaxEventSinkUI", "OnUpdateFaxReadStatusDoneImpl end")
    }

    /**
     * Public entry point. Any Throwable, including Errors, is caught so it never propagates to the
     * caller, and this method returns normally unless the handler itself throws.
     */
    fun OnBlockFaxNumber(result: Boolean, req: String) {
        try {
            OnBlockFaxNumberImpl(result, req)
        } catch (e: Throwable) {
            // Reports the throwable against the current thread. If no default handler is
            // installed, the safe call skips the report and the throwable is dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnClearAllLocalHistory() {
        try {
            OnClearAllLocalHistoryImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCoverTemplatesUpdated(settings: ByteArray?) {
        try {
            OnCoverTemplatesUpdatedImpl(settings)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Wraps OnDeleteFaxDoneImpl. A listener failure after some listeners were notified leaves the
     * others un-notified, and only the handler learns of it.
     */
    fun OnDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {
        try {
            OnDeleteFaxDoneImpl(result, softDeletedFax, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Wraps the direct-dispatch preview handler with the same catch-and-forward behaviour.
     */
    fun OnDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String) {
        try {
            OnDownloadItemPreviewImpl(faxPtr, success, localPath)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnDraftCountUpdated() {
        try {
            OnDraftCountUpdatedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFaxHistoryAdded(addedFax: ByteArray?) {
        try {
            OnFaxHistoryAddedImpl(addedFax)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFaxHistoryDeleted(deletedFaxId: List<String>?) {
        try {
            OnFaxHistoryDeletedImpl(deletedFaxId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFaxHistoryUpdated(updatedFax: ByteArray?) {
        try {
            OnFaxHistoryUpdatedImpl(updatedFax)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFileTransferDownloadTimeout(faxId: String) {
        try {
            OnFileTransferDownloadTimeoutImpl(faxId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFileTransferDownloaded(faxId: String, result: Boolean) {
        try {
            OnFileTransferDownloadedImpl(faxId, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Progress events go through the same catch, so a throwing listener cannot interrupt the code
     * that reports progress.
     */
    fun OnFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
        try {
            OnFileTransferProgressImpl(faxId, ratio, completeSize, bitPerSecond)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFileTransferUploadTimeout(faxId: String) {
        try {
            OnFileTransferUploadTimeoutImpl(faxId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFileTransferUploaded(faxId: String, result: Boolean) {
        try {
            OnFileTransferUploadedImpl(faxId, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        try {
            OnFollowupFaxDoneImpl(result, updatedFax, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnQueryFaxHistoryDone(result: Boolean, reqId: String) {
        try {
            OnQueryFaxHistoryDoneImpl(result, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        try {
            OnRecoverFaxDoneImpl(result, updatedFax, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnResendFaxDone(result: Boolean, req: String) {
        try {
            OnResendFaxDoneImpl(result, req)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Wraps OnSendFaxDoneImpl. The nullable result is passed straight through.
     */
    fun OnSendFaxDone(result: ByteArray?) {
        try {
            OnSendFaxDoneImpl(result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSettingsUpdated(settings: Long) {
        try {
            OnSettingsUpdatedImpl(settings)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnShareRelationUpdated(relation: Long) {
        try {
            OnShareRelationUpdatedImpl(relation)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Wraps OnUnblockFaxNumberImpl with the same catch-and-forward handling used by every public
     * entry point.
     */
    fun OnUnblockFaxNumber(result: Boolean, req: String) {
        try {
            OnUnblockFaxNumberImpl(result, req)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUnreadCountUpdated() {
        try {
            OnUnreadCountUpdatedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Last of the public wrappers. It follows the same pattern as all the others.
     */
    fun OnUpdateFaxReadStatusDone(result: Boolean, reqId: String) {
        try {
            OnUpdateFaxReadStatusDoneImpl(result, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Returns the handle produced by the native side. Nothing here stores it, so keeping it is
     * left to the caller.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native side only when initialized() reports true, so a call before init is a
     * no-op.
     */
    override fun nativeUninit() {
        if (initialized()) {
            // Passes the current handle to native code before it is cleared, so the release sees
            // the live value.
            nativeUninitImpl(mNativeHandler)
            // Clears the stored handle after release so the released value is not kept on the
            // object.
            mNativeHandler = 0L
        }
    }

    /**
     * Implemented in a native library through JNI. Calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    private external fun nativeInitImpl(): Long

    /**
     * Native release of the given handle. It is called only from nativeUninit.
     */
    private external fun nativeUninitImpl(nativeHandle: Long): Unit

    /**
     * Contract for receivers of fax events. Only objects returned by
     * FaxListenerUtils.getFaxListeners that implement this interface are called. Every method is
     * abstract, so an implementer must provide all of them, and they run synchronously on the
     * dispatching thread.
     */
    interface FaxEventListener : FeatureMarker {
        fun onBlockFaxNumber(result: Boolean, req: String): Unit

        fun onClearAllLocalHistory(): Unit

        fun onCoverTemplatesUpdated(settings: ByteArray?): Unit

        fun onDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String): Unit

        fun onDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String): Unit

        fun onDraftCountUpdated(): Unit

        fun onFaxHistoryAdded(addedFax: ByteArray?): Unit

        fun onFaxHistoryDeleted(deletedFaxId: List<String>?): Unit

        fun onFaxHistoryUpdated(updatedFax: ByteArray?): Unit

        fun onFileTransferDownloadTimeout(faxId: String): Unit

        fun onFileTransferDownloaded(faxId: String, result: Boolean): Unit

        /**
         * Receives the transfer progress values exactly as the sink got them, with no scaling or
         * validation applied.
         */
        fun onFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int): Unit

        fun onFileTransferUploadTimeout(faxId: String): Unit

        fun onFileTransferUploaded(faxId: String, result: Boolean): Unit

        fun onFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String): Unit

        fun onQueryFaxHistoryDone(result: Boolean, reqId: String): Unit

        fun onRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String): Unit

        fun onResendFaxDone(result: Boolean, req: String): Unit

        fun onSendFaxDone(result: ByteArray?): Unit

        fun onSettingsUpdated(settings: Long): Unit

        fun onShareRelationUpdated(relation: Long): Unit

        fun onUnblockFaxNumber(result: Boolean, req: String): Unit

        fun onUnreadCountUpdated(): Unit

        /**
         * Receives the outcome of a read-status update together with the request id it answers.
         */
        fun onUpdateFaxReadStatusDone(result: Boolean, reqId: String): Unit
    }
}
