/*
 * Drives a native fax service through `nativeHandle`: its lifecycle (`initialize`, `release`,
 * `isInited`), registration of UI event sinks, and a set of requests that send, delete, recover,
 * mark, block, resend and download faxes. Each public method returns a sentinel (null, false or
 * -1) when the handle is zero and otherwise forwards to a private `external` function. Most
 * requests pass fax ids and a `reqId` straight through and return the native Boolean.
 * `requestSendFax` serializes a `FaxSendRequest` and parses the reply into a draft item.
 * `getDataService` opens a second native handle wrapped in `PBXFaxDataService` for read-side
 * queries.
 */
package com.belrozo.videobox.sip.efax

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.efax.FaxSendRequest
import com.belrozo.videobox.view.sip.efax.FaxSessionItem
import com.belrozo.videobox.view.sip.efax.toFaxDraftItem
import com.belrozo.videobox.view.sip.efax.toPBXFaxInputProto
import us.zoom.core.helper.LogHelper
import us.google.protobuf.InvalidProtocolBufferException

class PBXFaxService(private val nativeHandle: Long) {

    /**
     * With no handle this returns silently, so a caller gets no sign that nothing was initialized.
     */
    fun initialize() {
        if (nativeHandle == 0L) {
            return
        }
        initializeImpl(nativeHandle)
    }

    fun release() {
        if (nativeHandle == 0L) {
            return
        }
        releaseImpl(nativeHandle)
    }

    /**
     * False covers both a missing handle and a native object that reports itself uninitialized.
     */
    fun isInited() : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isInitedImpl(nativeHandle)
    }

    fun addEventSink(sink : IPBXFaxEventSinkUI?) {
        if (nativeHandle == 0L || sink == null) {
            return
        }
        // A sink that has not been initialized gets its native object created here through
        // `init()`. If that still yields 0 there is no native handler to register, so the call
        // stops.
        if (!sink.initialized() && sink.init() == 0L) {
            return
        }
        // The native side receives the sink's own native handler, not the Kotlin object, so the
        // same handler must be passed again to remove it.
        addEventSinkImpl(nativeHandle, sink.getMNativeHandler())
    }

    fun removeEventSink(sink : IPBXFaxEventSinkUI?) {
        if (nativeHandle == 0L || sink == null) {
            return
        }
        // This uses the same lazy `init()` as `addEventSink`, so removing a sink that was never
        // initialized creates its native object before the removal call.
        if (!sink.initialized() && sink.init() == 0L) {
            return
        }
        removeEventSinkImpl(nativeHandle, sink.getMNativeHandler())
    }

    fun requestSendFax(input: FaxSendRequest) : FaxSessionItem? {
        if (nativeHandle == 0L) {
            return null
        }

        // The request is converted and serialized just as in `PBXFaxDataService.saveDraft`. The
        // native reply is a `CmmFaxDraftItemProto` describing the fax being sent.
        val faxInPutProtoInfo = input.toPBXFaxInputProto()

        val reqContent = faxInPutProtoInfo.toByteArray()
        val requestResult = requestSendFaxImpl(nativeHandle, reqContent)
        // Null or empty reply bytes, or bytes that fail to parse, all give null. Only a parse
        // failure is logged.
        if (requestResult != null && requestResult.isNotEmpty()) {
            try {
                val sendResult = PhoneProtos.CmmFaxDraftItemProto.parseFrom(requestResult)
                return sendResult.toFaxDraftItem()
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxService", e, "[requestSendFax] exception")
            }
        }

        return null
    }

    fun requestSendFaxFromDraft(faxId : String) : Boolean{
        if (nativeHandle == 0L) {
            return false
        }
        return requestSendFaxFromDraftImpl(nativeHandle, faxId)
    }

    fun requestDeleteFax(faxIds: List<String>, reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The ids and `reqId` are forwarded unchanged; the Boolean is the native result of issuing
        // the request.
        return requestDeleteFaxImpl(nativeHandle, faxIds, reqId)
    }

    fun requestPermanentDeleteFax(faxIds: List<String>, reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestPermanentDeleteFaxImpl(nativeHandle, faxIds, reqId)
    }

    fun requestRecoverFax(faxIds: List<String>, reqId : String) : Boolean{
        if (nativeHandle == 0L) {
            return false
        }
        return requestRecoverFaxImpl(nativeHandle, faxIds, reqId)
    }

    fun requestUpdateFaxReadStatus(faxIds: List<String>, status : Boolean, reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestUpdateFaxReadStatusImpl(nativeHandle, faxIds, status, reqId)
    }

    fun reqeustFollowUpFax(faxIds: List<String>, followup : Boolean, reqId : String) : Boolean{
        if (nativeHandle == 0L) {
            return false
        }
        // `followup` is passed unchanged next to the ids and `reqId`, in the same way `status` is
        // for the read-status request.
        return reqeustFollowUpFaxImpl(nativeHandle, faxIds, followup, reqId)
    }

    fun requestBlockFaxNumber(paramsByte : ByteArray, reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The parameters arrive already serialized, and the caller is responsible for their
        // format. This method only forwards the bytes.
        return requestBlockFaxNumberImpl(nativeHandle, paramsByte, reqId)
    }

    fun requestUnBlockFaxNumber(paramsByte : ByteArray, reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestUnBlockFaxNumberImpl(nativeHandle, paramsByte, reqId)
    }

    fun validateUploadingFiles(originPaths: List<String>) : Int {
        // -1 means no handle. Any other value is the native validation result for the given paths.
        if (nativeHandle == 0L) {
            return -1
        }
        return validateUploadingFilesImpl(nativeHandle, originPaths)
    }

    fun requestResendFax(faxIds : List<String>, reqId: String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestResendFaxImpl(nativeHandle, faxIds, reqId)
    }

    fun requestRecentFaxHistory(reqId: String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestRecentFaxHistoryImpl(nativeHandle, reqId)
    }

    fun requestDownloadItemPreview(faxId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestDownloadItemPreviewImpl(nativeHandle, faxId)
    }

    /**
     * This returns the native string result, or null when there is no handle or when the native
     * call itself returns null.
     */
    fun downloadFax(faxId: String, reqId: String) : String? {
        if (nativeHandle == 0L) {
            return null
        }
        return downloadFaxImpl(nativeHandle, faxId, reqId)
    }

    fun cancelDownload(reqId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return cancelDownloadImpl(nativeHandle, reqId)
    }

    fun getDataService() : PBXFaxDataService? {
        if (nativeHandle == 0L) {
            return null
        }
        // Each call asks native code for a handle and builds a new `PBXFaxDataService` around it.
        // A zero result gives null, so the data service never holds a zero handle from this path.
        val dataServiceHandle = getDataServiceImpl(nativeHandle)
        if (dataServiceHandle == 0L) {
            return null
        }
        return PBXFaxDataService(dataServiceHandle)
    }

    /**
     * The externals mirror the public methods one for one, and each takes the service handle as
     * its first argument.
     */
    private external fun initializeImpl(nativeHandle: Long)

    private external fun releaseImpl(nativeHandle: Long)

    private external fun isInitedImpl(nativeHandle: Long) : Boolean

    private external fun addEventSinkImpl(nativeHandle: Long, sinkUiNative: Long)

    private external fun removeEventSinkImpl(nativeHandle: Long, sinkUiNative: Long)

    private external fun requestSendFaxImpl(nativeHandle: Long, faxInput : ByteArray?) : ByteArray?

    private external fun requestSendFaxFromDraftImpl(nativeHandle: Long, faxId: String) : Boolean

    private external fun requestDeleteFaxImpl(nativeHandle: Long, faxIds: List<String>, reqId : String) : Boolean

    private external fun requestPermanentDeleteFaxImpl(nativeHandle: Long, faxIds: List<String>, reqId : String) : Boolean

    private external fun requestRecoverFaxImpl(nativeHandle: Long, faxIds: List<String>, reqId : String) : Boolean

    private external fun requestUpdateFaxReadStatusImpl(nativeHandle: Long, faxIds: List<String>, status : Boolean, reqId : String) : Boolean

    private external fun reqeustFollowUpFaxImpl(nativeHandle: Long, faxIds: List<String>, followup : Boolean, reqId : String) : Boolean

    private external fun requestBlockFaxNumberImpl(nativeHandle: Long, numbersByteArray : ByteArray, reqId : String) : Boolean

    private external fun requestUnBlockFaxNumberImpl(nativeHandle: Long, numbersByteArray: ByteArray, reqId : String) : Boolean

    private external fun validateUploadingFilesImpl(nativeHandle: Long, originPaths: List<String>) : Int

    private external fun requestResendFaxImpl(nativeHandle: Long, faxIds : List<String>, reqId: String) : Boolean

    private external fun requestRecentFaxHistoryImpl(nativeHandle: Long, reqId: String) : Boolean

    private external fun requestDownloadItemPreviewImpl(nativeHandle: Long, faxId: String) : Boolean

    private external fun downloadFaxImpl(nativeHandle: Long, faxId: String, reqId: String) : String?

    private external fun cancelDownloadImpl(nativeHandle: Long, reqId : String) : Boolean

    private external fun getDataServiceImpl(nativeHandle: Long) : Long
}
