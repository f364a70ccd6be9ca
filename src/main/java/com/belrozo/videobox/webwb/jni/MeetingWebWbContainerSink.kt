package com.belrozo.videobox.webwb.jni

import androidx.annotation.Keep
import com.belrozo.videobox.webwb.WebWbManager
import us.zoom.core.helper.LogHelper

/**
 * Native callbacks of the web whiteboard container (dashboard / canvas / share state). Each one
 * goes to the whiteboard view model of the meeting screen, when one is attached.
 */
@Keep
object MeetingWebWbContainerSink {

    private const val TAG = "MeetingWebWbContainerSink"

    private var nativeHandle = 0L

    fun initialize() {
        if (nativeHandle == 0L) {
            nativeHandle = nativeInit()
        }
    }

    fun uninit() {
        if (nativeHandle != 0L) {
            nativeUninit(nativeHandle)
            nativeHandle = 0L
        }
    }

    fun getNativeHandle(): Long = nativeHandle

    /**
     * Raises the "open active document" event on the Java side, for a document someone else
     * presents that was active before the sink was registered.
     */
    fun hookOpenActivityDocEvent(docId: String, presenterUserId: Long) {
        OnOpenActiveDoc(docId, presenterUserId)
    }

    /** Type 1 loads the url in the dashboard, type 2 closes it. */
    @Suppress("FunctionName")
    fun OnLoadUrl(type: Int, url: String?) {
        LogHelper.e(TAG, "OnLoadUrl type=$type url=$url")
        WebWbManager.getInstance().viewModel?.postLoadUrl(type, url)
    }

    @Suppress("FunctionName")
    fun OnStateChanged(state: Int, docId: String?) {
        LogHelper.e(TAG, "OnStateChanged state=$state docId=$docId")
        WebWbManager.getInstance().viewModel?.postStateChanged(state, docId)
    }

    /** An opened document becomes the canvas: state 0 with its id. */
    @Suppress("FunctionName")
    fun OnOpenActiveDoc(docId: String?, presenterUserId: Long) {
        LogHelper.e(TAG, "OnOpenActiveDoc docId=$docId presenter=$presenterUserId")
        WebWbManager.getInstance().viewModel?.postStateChanged(0, docId)
    }

    @Suppress("FunctionName")
    fun OnStopShareRequest(stopTopRegion: Boolean) {
        WebWbManager.getInstance().viewModel?.postStopShareRequest(stopTopRegion)
    }

    private external fun nativeInit(): Long

    private external fun nativeUninit(nativeHandle: Long)
}
