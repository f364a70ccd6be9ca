package us.zoom.zapp.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.hybrid.safeweb.core.WebViewPoolManager
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.zapp.ZappViewModelProviders
import us.zoom.zapp.data.ZappAppInst

/** Holds the web views one instance took from the shared pool, by site id. */
class ZappExtViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun getInstance(inst: ZappAppInst): ZappExtViewModel =
            ZappViewModelProviders.getViewModel(inst, ZappExtViewModel::class.java)
    }

    /** Pool listener that remembers each web view handed out; clear() forgets them all. */
    class WebViewCache : WebViewPoolManager.PoolListener {
        private val webViews = HashMap<String, ZmSafeWebView>()

        override fun onWebViewObtained(siteId: String, webView: ZmSafeWebView) {
            webViews[siteId] = webView
        }

        fun get(siteId: String): ZmSafeWebView? = webViews[siteId]

        fun clear() {
            webViews.clear()
        }
    }

    private val webViewCache = WebViewCache()

    fun getWebViewCache(): WebViewCache = webViewCache

    override fun onCleared() {
        super.onCleared()
        webViewCache.clear()
        WebViewPoolManager.getInstance().unregisterPoolListener(webViewCache)
    }
}
