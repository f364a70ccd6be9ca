/*
 * Bridges WebView chrome events to UnifyWebView. New-window requests go through the native layer,
 * and the session ID it returns is looked up in shared session state to supply an existing WebView
 * for the new window. Progress, title and close events go out to the controller's registered
 * handlers of the matching type, each receiving the wrapping UnifyWebView.
 */
package us.zoom.unifywebview.internal

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.handler.ProgressHandler
import us.zoom.unifywebview.handler.TitleHandler
import us.zoom.unifywebview.handler.UnifyWebViewReadyHandler

class UnifyWebChromeClient(
    private val webView: UnifyWebView,
) : WebChromeClient() {

    companion object {
        private const val TAG = "UnifyWebViewChromeClient"
    }

    /**
     * While this is null, no handler is notified and window requests fall back to default
     * parameters.
     */
    internal var controller: UnifyWebViewController? = null

    /**
     * Handle createWindow called by javascript
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Without a controller, the request carries module type 0 and an empty instance name.
        val sessionDidOpenRequested = webView.getNativeImpl().onWindowOpenRequested(
            ZmHybridProtos.OpenUrlWithNewWindowParam.newBuilder()
                .setModuleType(controller?.getInitConfig()?.appType ?: 0)
                .setInstName(controller?.getInitConfig()?.instName ?: "")
                .build()
        )
        // Returning false tells WebView that no new window was created.
        if (sessionDidOpenRequested == null) {
            LogHelper.error(
                TAG,
                "onCreateWindow failed, requested failed with an invalid target ID, source=${controller?.getSessionKey()}"
            )
            return false
        }
        // An ID that matches no live session also declines the window.
        val sessionController = UnifyWebViewServiceImpl.sharedState
            .findById(sessionDidOpenRequested) ?: return false
        // WebView adopts the session's real WebView as the new window once it is placed in the
        // transport and the message is sent.
        val transport = resultMsg!!.obj as WebView.WebViewTransport
        transport.webView = sessionController.getRealWebView()
        resultMsg.sendToTarget()
        return true
    }

    /**
     * Report the progress of UnifyWebView to user
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // super runs first, then each registered ProgressHandler gets the same progress value.
        controller?.getCallbacksOfType(ProgressHandler::class.java)?.forEach {
            it.onProgressChanged(webView, newProgress)
        }
    }

    /**
     *  report title to the user
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        controller?.getCallbacksOfType(TitleHandler::class.java)?.forEach {
            it.onReceivedTitle(webView, title)
        }
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        LogHelper.info(TAG, "onCloseWindow uuid=${controller?.getSessionKey()}")
        // The close is reported to ready handlers through onWebViewReady, passing the wrapping
        // UnifyWebView rather than the closed window.
        controller?.getCallbacksOfType(UnifyWebViewReadyHandler::class.java)?.forEach {
            it.onWebViewReady(webView)
        }
    }

}
