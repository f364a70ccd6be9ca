/*
 * Wraps a WhiteboardJsBridge in an object whose @JavascriptInterface methods the page's script can
 * call. create returns it as Any, so callers register it with the web view and cannot reach its
 * methods from Kotlin.
 */
package com.belrozo.videobox.whiteboardjs

import android.webkit.JavascriptInterface

/**
 * Makes the object the whiteboard page sees as its host interface: each of its script methods
 * goes to the bridge.
 */
object WbJsInterfaceFactory {

    @JvmStatic
    fun create(bridge: WhiteboardJsBridge): Any = WbJsInterface(bridge)

    private class WbJsInterface(private val bridge: WhiteboardJsBridge) {
        @JavascriptInterface
        fun docSelected(docId: String?, zrId: String?) = bridge.docSelected(docId, zrId)

        @JavascriptInterface
        fun dashboardLoaded() = bridge.dashboardLoaded()

        @JavascriptInterface
        fun webCanvasLoaded() = bridge.webCanvasLoaded()

        // The link may arrive null; the bridge drops null or empty links before posting.
        @JavascriptInterface
        fun openLink(linkType: String?, link: String?) = bridge.openLink(linkType, link)

        @JavascriptInterface
        fun sendDocInfo(docId: String?, docName: String?, role: Long) = bridge.sendDocInfo(docId, docName, role)

        @JavascriptInterface
        fun postMessage(json: String?) = bridge.sendMessage(json)

        @JavascriptInterface
        fun getZRInfo() = bridge.getZRInfo()

        // This is the only method here that returns a value to script: the callback's answer is
        // returned at once on the calling thread.
        @JavascriptInterface
        fun initJs(): Int = bridge.initJs()
    }
}
