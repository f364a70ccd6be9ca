/*
 * Handler callback that receives a UnifyWebView's page loading progress value as it changes.
 */
package us.zoom.unifywebview.handler

import us.zoom.unifywebview.UnifyWebView

interface ProgressHandler : WebViewHandler {
    fun onProgressChanged(webView: UnifyWebView, newProgress: Int)
}
