/*
 * Injects the whiteboard host bridge into a WebView and pushes messages to the page's registered
 * callback. The script calls methods on a global named by INTERFACE_NAME, so the Java interface
 * must be registered under the name getInterfaceName returns. The WebView methods used here must
 * be called on the UI thread.
 */
package com.belrozo.videobox.webwb.webview

import android.webkit.WebView
import us.zoom.core.helper.LogHelper

object WebWbHostJs {

    @JvmStatic
    private val INTERFACE_NAME = "WhiteboardHostInterface"

    private const val TAG = "WebWbHostJs"

    @JvmStatic
    fun getInterfaceName(): String {
        return INTERFACE_NAME;
    }

    @JvmStatic
    fun injectHost(webView: WebView, shouldNotify: Boolean) {
        val hostScript: String = HostScripts.buildHostScript(INTERFACE_NAME)

        // The init script runs only from this completion callback, so window.whiteboardHost
        // already exists when onJsInitd is invoked.
        webView.evaluateJavascript(hostScript) { result: String ->
            notifyInjected(shouldNotify, webView, result)
        }
    }

    private fun notifyInjected(shouldNotify: Boolean, webView: WebView, result: String) {
        LogHelper.e(TAG, "inject end ;shouldNotify=%s", shouldNotify)

        // When shouldNotify is false, injection only logs and the page gets no init call.
        if (shouldNotify) {
            webView.evaluateJavascript(HostScripts.getInitScript(), null)
        }
    }

    @JvmStatic
    fun postMessage(webView: WebView, jsMessage: String) {
        val callback : String = HostScripts.wrapCallback(jsMessage)
        // This is fire-and-forget: a null callback means no result or error comes back.
        webView.evaluateJavascript(callback, null)
    }
}
