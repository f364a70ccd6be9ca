/*
 * Routes WebView page, error and request events to the owning UnifyWebView's native implementation
 * and to callbacks registered on the controller. Navigation is gated by native onNavigateStart or
 * onIframeNavigateStart, whose allowState must be 1 for a load to proceed. Requests are served
 * first from the local asset loader and then checked by the bridge use case's allow test, which
 * can substitute a blocked response. Resource and HTTP errors go to WebViewErrorHandler callbacks
 * first, and any of them can consume the error before native code sees it. controller and
 * assetLoader are assigned after construction, and most paths skip their work while these are
 * null.
 */
package us.zoom.unifywebview.internal

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import us.zoom.core.helper.LogHelper
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.handler.NavigationListener
import us.zoom.unifywebview.handler.WebViewErrorHandler
import us.zoom.unite.base.WebViewBridge

internal class UnifyWebViewClient(private val webView: UnifyWebView) : WebViewClient() {
    /**
     * Most paths tolerate null here, but the three error callbacks dereference it with !! once
     * their own arguments are non-null, so it must be assigned before such errors arrive.
     */
    var controller: UnifyWebViewController? = null
    /**
     * Consulted before the domain check, so a matching local asset is returned without being
     * filtered.
     */
    var assetLoader: WebViewAssetLoader? = null

    /**
     * Falls back to an empty string when no controller is attached, so log lines still format.
     */
    private fun getInstanceName(): String {
        return controller?.getInstanceName() ?: ""
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        LogHelper.info(TAG, "onPageFinished, instName=${getInstanceName()}, url=$url, uuid=${controller?.getSessionKey()}")
        if (view != null && url != null) {
            // A value of 0 means not yet recorded, so only the first finished page sets the
            // timestamp and later finishes keep it.
            if (webView.loadingAniEnd == 0L) {
                webView.loadingAniEnd = System.currentTimeMillis()
            }
            // Native code receives fixed arguments 0 and 200 here, regardless of the real response
            // status.
            webView.getNativeImpl().onNavigateFinished(url, 0, 200)
            controller?.getCallbacksOfType(NavigationListener::class.java)?.forEach {
                it.onNavigateFinished(webView, url)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogHelper.info(TAG, "onPageStarted, instName=${getInstanceName()}, url=$url, uuid=${controller?.getSessionKey()}")
        if (view != null && url != null) {
            // A denial stops loading, but the listeners below are still told the navigation
            // started.
            val result = webView.getNativeImpl().onNavigateStart(url)
            LogHelper.info(TAG, "onPageStarted, instName=${getInstanceName()}, result=${result.allowState}")
            if (result.allowState != 1) {
                LogHelper.e(TAG, "onPageStarted, instName=${getInstanceName()}, result not allow!! stop loading")
                view.stopLoading()
            }
            controller?.getCallbacksOfType(NavigationListener::class.java)?.forEach {
                it.onNavigateStart(webView, url)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        LogHelper.e(
            TAG,
            "onReceivedError, instName=${getInstanceName()}, url=${request?.url}, error=${error?.errorCode}, uuid=${controller?.getSessionKey()}"
        )
        // If any argument is null, the error is only logged.
        if (view != null && request != null && error != null) {
            // The first handler that consumes the error stops further processing.
            controller!!.getCallbacksOfType(WebViewErrorHandler::class.java).forEach { cb ->
                val handled = cb.onReceivedResourceError(webView, request, error)
                // Returning here also skips the native onResourceLoadError report below.
                if (handled) {
                    return
                }
            }
            // Reached only when no handler returned true, including when none are registered.
            webView.getNativeImpl().onResourceLoadError(error.errorCode, request.url.toString())
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        LogHelper.e(
            TAG,
            "onReceivedHttpError, instName=${getInstanceName()}, url=${request?.url}, error=${errorResponse?.statusCode}, uuid=${controller?.getSessionKey()}"
        )
        if (view != null && request != null && errorResponse != null) {
            // Same consume-first order as onReceivedError, with the HTTP status code passed to
            // native code as the error code, for example 404.
            controller!!.getCallbacksOfType(WebViewErrorHandler::class.java).forEach { cb ->
                val handled = cb.onReceivedHttpError(webView, request, errorResponse)
                if (handled) {
                    return
                }
            }
            webView.getNativeImpl().onResourceLoadError(errorResponse.statusCode, request.url.toString())
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        LogHelper.e(
            TAG,
            "onReceivedSslError, instName=${getInstanceName()}, url=${error?.url}, error=${error?.primaryError}, uuid=${controller?.getSessionKey()}"
        )
        if (view != null && handler != null && error != null) {
            // Handler results are not consulted here; every handler runs, and then native code is
            // notified with primaryError as the code.
            controller!!.getCallbacksOfType(WebViewErrorHandler::class.java).forEach {
                it.onReceivedSslError(webView, handler, error)
            }
            LogHelper.e(TAG, "onReceivedSslError, business handle result: false")
            webView.getNativeImpl().onResourceLoadError(error.primaryError, error.url)
            // The base implementation cancels the load through handler, and it runs in both
            // branches.
            super.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        LogHelper.e(
            TAG,
            "onRenderProcessGone, instName=${getInstanceName()}, url=${view?.url}, uuid=${controller?.getSessionKey()}"
        )
        if (view != null && detail != null) {
            // Returning true tells WebView the crash is handled so the app process is not killed;
            // a missing url is sent as an empty string.
            webView.getNativeImpl().onBrowserCrashed(7, view.url ?: "")
            return true
        }
        return super.onRenderProcessGone(view, detail)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The log call is wrapped so a failure while formatting the url cannot abort interception.
        try {
            LogHelper.info(TAG, "shouldInterceptRequest, instName=${getInstanceName()}, path=${request?.url ?: ""}")
        } catch (ignored: Exception) {
            LogHelper.info(TAG, "shouldInterceptRequest, instName=${getInstanceName()}, but format url error!!")
        }
        // A null result lets WebView load the request normally.
        if (request == null) return null

        assetLoader?.shouldInterceptRequest(request.url)?.let {
            LogHelper.e(TAG, "shouldInterceptRequest, instName=${getInstanceName()}, local assetLoader match")
            return it
        }

        // Without a bridge use case, no domain filtering happens and the request falls through to
        // the default.
        controller?.getBridgeUseCase()?.let {
            val passed = it.isAllowed(request.url)
            LogHelper.info(TAG, "shouldInterceptRequest, instName=${getInstanceName()}, navigate check pass: $passed")
            if (!passed) {
                return WebViewBridge.DomainFilter.blockedResponse()
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            LogHelper.info(TAG, "shouldOverrideUrlLoading, instName=${getInstanceName()}, path=${request?.url ?: ""}, uuid=${controller?.getSessionKey()}")
        } catch (ignored: Exception) {
            LogHelper.info(TAG, "shouldOverrideUrlLoading, instName=${getInstanceName()}, but format url error!!")
        }
        if (request == null) return false

        // The first request seen while the internal view has neither a url nor a homeUrl becomes
        // homeUrl, and later requests leave it unchanged.
        if (webView.getWebViewInternal()?.url.isNullOrEmpty() && webView.getWebViewInternal()?.homeUrl.isNullOrEmpty()) {
            webView.getWebViewInternal()?.homeUrl = request.url.toString()
        }

        // Returning true cancels the load, so any allowState other than 1 blocks it; for example,
        // 0 gives true. For a main frame that proceeds, onPageStarted runs onNavigateStart again,
        // so one url may be checked twice.
        if (request.isForMainFrame) {
            val result = webView.getNativeImpl().onNavigateStart(request.url.toString())
            LogHelper.info(TAG, "shouldOverrideUrlLoading, instName=${getInstanceName()}, result=${result.allowState}")
            return result.allowState != 1
        } else {
            val result = webView.getNativeImpl().onIframeNavigateStart(request.url.toString())
            LogHelper.info(TAG, "shouldOverrideUrlLoading, instName=${getInstanceName()}, result=${result.allowState}")
            return result.allowState != 1
        }
    }

    companion object {
        const val TAG = "UnifyWebViewClient"
    }
}
