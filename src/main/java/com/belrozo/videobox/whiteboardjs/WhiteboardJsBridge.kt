package com.belrozo.videobox.whiteboardjs

import android.webkit.WebView

/**
 * Hands the whiteboard page's calls to [callback] on the web view's thread (script calls arrive
 * off the main thread).
 */
class WhiteboardJsBridge(private val webView: WebView, private val callback: WbJsCallback) {

    fun docSelected(docId: String?, zrId: String?) {
        webView.post { callback.onDocSelected(docId, zrId) }
    }

    fun dashboardLoaded() {
        webView.post { callback.onDashboardLoaded() }
    }

    fun webCanvasLoaded() {
        webView.post { callback.onWebCanvasLoaded() }
    }

    fun openLink(linkType: String?, link: String?) {
        if (link.isNullOrEmpty()) {
            return
        }
        webView.post { callback.onOpenLink(linkType, link) }
    }

    fun sendDocInfo(docId: String?, docName: String?, role: Long) {
        webView.post { callback.onDocInfoSent(docId, docName, role) }
    }

    fun sendMessage(json: String?) {
        webView.post { callback.onWbRecvMessage(json) }
    }

    fun getZRInfo() {
        webView.post { callback.onGetZrInfo() }
    }

    /** Answers at once; the host script itself is injected later by the callback. */
    fun initJs(): Int = callback.initJs()
}
