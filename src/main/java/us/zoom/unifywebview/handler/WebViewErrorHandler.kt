/*
 * Handler for resource, HTTP, SSL and page errors of a UnifyWebView. Every method has a default
 * that returns false, so an implementer overrides only the cases it cares about.
 */
package us.zoom.unifywebview.handler

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import us.zoom.unifywebview.UnifyWebView

interface WebViewErrorHandler : WebViewHandler {
    fun onReceivedResourceError(
        view: UnifyWebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ): Boolean {
        return false
    }

    fun onReceivedHttpError(
        view: UnifyWebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ): Boolean {
        return false
    }

    /**
     * The default returns false without touching the SslErrorHandler, so neither proceed nor
     * cancel is called here.
     */
    fun onReceivedSslError(
        view: UnifyWebView,
        handler: SslErrorHandler?,
        error: SslError,
    ): Boolean {
        return false
    }

    fun onPageError(title: String, errorCode: Int, errorInfo: String): Boolean {
        return false
    }
}
