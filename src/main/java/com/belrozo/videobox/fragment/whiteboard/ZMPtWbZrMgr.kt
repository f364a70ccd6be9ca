package com.belrozo.videobox.fragment.whiteboard

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.whiteboardjs.WbJsSender
import com.belrozo.videobox.whiteboardjs.WhiteboardSendMsgInfo
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.libtools.helper.EventTaskManager
import us.zoom.module.api.zr.IZmZRService

/**
 * The paired meeting room of the whiteboard page outside meetings: tells the page whether a room
 * is paired, and pairs one (by QR code) when the user picks a document to show on a room while
 * none is paired. Room changes reach the screen through [eventTaskManager], so they wait while it
 * is paused.
 */
class ZMPtWbZrMgr(
    private val eventTaskManager: EventTaskManager?,
    private val viewModel: ZMPtWbViewModel,
    private val callback: Callback
) : IZmZRService.ZoomRoomListener {

    interface Callback {
        fun getWebView(): WebView?

        /** Asks for [permission]; false when it could not be asked. */
        fun requestPermission(permission: String, requestCode: Int): Boolean

        fun getAttachedFragment(): Fragment

        fun getFragmentManager(): FragmentManager?

        fun refreshZrState()
    }

    companion object {
        private const val ZR_STATE_TASK = "ZMPtWbZrMgr_zrState"
        private const val ZR_PAIRED_KEY = "zrPaired"
        const val REQUEST_CAMERA_FOR_QR = 1030
    }

    private var initialized = false

    private val zrService: IZmZRService?
        get() = ServiceLocator.getService(IZmZRService::class.java)

    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true
        zrService?.addDetectZoomRoomListener(this)
    }

    fun release() {
        if (!initialized) {
            return
        }
        initialized = false
        zrService?.removeDetectZoomRoomListener(this)
    }

    fun onResume() {
        callback.refreshZrState()
    }

    fun isZrPaired(): Boolean = zrService?.hasPairedZRInfo() == true

    /** Tells the page whether a room is paired. */
    fun sendZrInfo() {
        val webView = callback.getWebView() ?: return
        WbJsSender.sendMessage(webView, WhiteboardSendMsgInfo(ZR_PAIRED_KEY, isZrPaired()))
    }

    /**
     * The user picked [docId] to show on a room: with a room paired the page is told so; without
     * one, pairing by QR code starts, once the camera may be used (else the camera is asked for).
     */
    fun onDocSelected(docId: String?, zrId: String?) {
        viewModel.docId = docId
        if (!zrId.isNullOrEmpty() || isZrPaired()) {
            sendZrInfo()
            return
        }
        val context = callback.getAttachedFragment().context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_FOR_QR)
            return
        }
        startPairByQRCode()
    }

    /** Scans a room's pairing QR code from the attached screen. */
    fun startPairByQRCode(): Boolean {
        val fragment = callback.getAttachedFragment()
        val activity = fragment.activity ?: return false
        return zrService?.scanQRCode(activity, fragment) == true
    }

    private fun onZrStateChanged() {
        val task = object : EventRunnable() {
            override fun run(eventInfo: EventInfo) {
                callback.refreshZrState()
                sendZrInfo()
            }
        }
        if (eventTaskManager != null) {
            eventTaskManager.pushLater(ZR_STATE_TASK, task)
        } else {
            callback.refreshZrState()
            sendZrInfo()
        }
    }

    override fun onDetectZoomRoomStateChange() {
        onZrStateChanged()
    }

    override fun onPairedZRInfoCleared() {
        onZrStateChanged()
    }

    override fun onMyDeviceListUpdate() {
    }

    override fun onZRConfChange() {
        onZrStateChanged()
    }
}
