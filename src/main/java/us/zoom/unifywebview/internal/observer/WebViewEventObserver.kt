/*
 * Observer callbacks, each a no-op by default, for web view creation, destruction and messages
 * coming from a page.
 */
package us.zoom.unifywebview.internal.observer

import us.zoom.unifywebview.UnifyWebView

interface WebViewEventObserver : WebViewObserver {

    fun onWebViewCreated(unifyWebView: UnifyWebView) {}

    fun onWebViewDestroyed(unifyWebView: UnifyWebView) {}

    fun onPageMessage(message: String, url: String) {}
}
