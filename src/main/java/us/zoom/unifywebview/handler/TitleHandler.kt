/*
 * Handler callback that receives a page title, possibly null, from a UnifyWebView.
 */
package us.zoom.unifywebview.handler

import us.zoom.unifywebview.UnifyWebView

interface TitleHandler : WebViewHandler {
    fun onReceivedTitle(webView: UnifyWebView, title: String?)
}
