package us.zoom.zclips.viewer.data

import android.webkit.WebView
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.template.BridgeMessage
import us.zoom.business.model.ZmBusinessModuleType
import us.zoom.core.interfaces.ModuleLifecycle
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.zclipsviewer.IZClipsViewerService
import java.lang.ref.WeakReference

/**
 * The clips viewer's service: one instance, which also holds the web view of the viewer page on
 * screen so the page's dialogs can reload it.
 */
@ZmRoute(group = "zclipsviewer", name = "IZClipsViewerService", path = "/zclipsviewer/ZClipsViewerService")
class ZClipsViewerServiceImpl private constructor() : IZClipsViewerService {

    private var webViewRef: WeakReference<WebView>? = null

    /** The viewer page's web view; a later page replaces an earlier one. */
    fun attachWebView(webView: WebView) {
        webViewRef = WeakReference(webView)
    }

    /** Forgets the web view, unless another page has replaced it already. */
    fun detachWebView(webView: WebView) {
        if (webViewRef?.get() === webView) {
            webViewRef = null
        }
    }

    /** Loads url into the viewer's web view, or reloads its current page when url is empty. */
    fun reloadWebView(url: String?) {
        val webView = webViewRef?.get() ?: return
        if (url.isNullOrEmpty()) {
            webView.reload()
        } else {
            webView.loadUrl(url)
        }
    }

    /** The viewer runs in its page; it adds no module to a main board. */
    override fun createModule(type: ZmMainboardType): ModuleLifecycle? = null

    override fun getModuleName(): String = ZmBusinessModuleType.zclipsviewer.name

    /** No bridge message is addressed to the viewer. */
    override fun <T> onMessageReceived(message: BridgeMessage<T>) {
    }

    companion object {
        private val sharedInstance: ZClipsViewerServiceImpl by lazy { ZClipsViewerServiceImpl() }

        fun getInstance(): ZClipsViewerServiceImpl = sharedInstance
    }
}
