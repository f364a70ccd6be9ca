/*
 * Handler callback that is invoked with a UnifyWebView when it is reported ready.
 */
package us.zoom.unifywebview.handler

import us.zoom.unifywebview.UnifyWebView

interface UnifyWebViewReadyHandler : WebViewHandler {
    fun onWebViewReady(unifyWebView: UnifyWebView)
}
