/*
 * Wraps one UnifyWebView so callers can load pages, run scripts, reload, set a background color
 * and read the URLs and timing metrics. setWebView stores the view and also publishes it to
 * readyQueue. Load, reload and color commands run only against the stored view and are otherwise
 * dropped with a log line. executeJavaScript instead registers its work with readyQueue. release
 * clears both the stored reference and readyQueue.
 */
package us.zoom.unifywebview.internal.usecase

import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.internal.widget.ObservableValue

class UnifyWebViewUseCase() : UseCaseLifecycle {

    companion object {
        private const val TAG = "UnifyWebViewUseCase"
    }

    private val readyQueue = ObservableValue<UnifyWebView>()
    private var webView: UnifyWebView? = null

    override fun onStart2() {
    }

    override fun onStop2() {
    }

    /**
     * Hands the action to readyQueue rather than needing the view to be set at call time.
     */
    private fun postAction(action: (UnifyWebView)-> Unit) {
        readyQueue.observe(action)
    }

    fun setWebView(unifyWebView: UnifyWebView) {
        webView = unifyWebView
        readyQueue.setValue(unifyWebView)
    }

    /**
     * let returns Unit, so the log branch is taken only when webView is null, and the action is
     * then skipped.
     */
    private fun runAction(action: (UnifyWebView) -> Unit) {
        webView?.let(action) ?:
        LogHelper.info(TAG, "try to run action, but view is not ready!!")
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        runAction {
            it.getRealWebView()?.loadUrl(url,additionalHttpHeaders)
        }
    }

    fun executeJavaScript(js: String) {
        postAction {
            it.getRealWebView()?.evaluateJavascript(js, null)
        }
    }

    fun setBackgroundBkColor(argb: Int) {
        runAction {
            it.getRealWebView()?.setBackgroundColor(argb)
        }
    }

    /**
     * Returns an empty string when no view is set or it has no home URL.
     */
    fun getHomeUrl() : String {
        return webView?.getWebViewInternal()?.homeUrl ?: ""
    }

    /**
     * With no view set, the builder's timing fields are left unset.
     */
    fun getPerformanceMetrics(): ZmHybridProtos.PerformanceMetrics {
        return ZmHybridProtos.PerformanceMetrics.newBuilder().apply {
            webView?.let {
                webViewCreateStartTime = it.createStartTime
                webViewCreateEndTime = it.createEndTime
                loadingAniEnd = it.loadingAniEnd
            }
        }.build()
    }

    fun getCurrentUrl() : String {
        return webView?.getRealWebView()?.url ?: ""
    }

    fun reload() {
        runAction {
            it.getRealWebView()?.reload()
        }
    }

    fun release() {
        webView = null
        readyQueue.clear()
    }
}
