package com.belrozo.videobox.whiteboardjs

import android.webkit.WebView
import com.google.gson.Gson
import com.belrozo.videobox.webwb.webview.WebWbHostJs

/**
 * Sends messages to the whiteboard page as JSON through the host script.
 */
object WbJsSender {

    private val gson = Gson()

    @JvmStatic
    fun sendMessage(webView: WebView, message: Any) {
        WebWbHostJs.postMessage(webView, gson.toJson(message))
    }
}
