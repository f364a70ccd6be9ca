/*
 * Maps session keys to bound web views, so a view can be looked up by the id its controller
 * reports.
 */
package us.zoom.unifywebview

public class WebViewRegistry {

    private val webViews: MutableMap<String, UnifyWebView> = mutableMapOf()

    public fun register(webView: UnifyWebView) {
        // Views without a controller are skipped. A second view with the same session key replaces
        // the first.
        if (webView.controller == null) return
        val controller = webView.controller!!
        webViews[controller.getSessionKey()] = webView
    }

    public fun unregister(webView: UnifyWebView) {
        if (webView.controller == null) return
        val controller = webView.controller!!
        webViews.remove(controller.getSessionKey())
    }

    /**
     * Returns null when no view is registered under that id.
     */
    public fun findById(webViewId: String): UnifyWebView? {
        return webViews[webViewId]
    }
}
