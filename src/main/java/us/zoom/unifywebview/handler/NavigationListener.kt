package us.zoom.unifywebview.handler

import us.zoom.unifywebview.UnifyWebView

/**
 * Told when a main-frame navigation starts and when its page has finished loading.
 */
interface NavigationListener : WebViewHandler {
    fun onNavigateStart(unifyWebView: UnifyWebView, url: String) {}
    fun onNavigateFinished(unifyWebView: UnifyWebView, url: String) {}
}
