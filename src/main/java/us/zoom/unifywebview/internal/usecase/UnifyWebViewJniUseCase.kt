/*
 * Binds one controller to a native session: setup2 opens the session, registers jniCallback as the
 * bridge that native code calls into, sends an init config and reports creation, and destroy
 * undoes those steps in reverse. Native requests arriving through the bridge are forwarded to the
 * controller's use cases. Three inner observers are added as child use cases and pass page
 * messages, foreground and background switches, and time changes to the session's sink. setup2
 * must run before anything reads service, nativeImpl or savedInitConfig, because those are
 * lateinit and throw if read earlier.
 */
package us.zoom.unifywebview.internal.usecase

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.libtools.utils.StringUtils
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.UnifyWebViewModels
import us.zoom.unifywebview.handler.WebMessageHandler
import us.zoom.unifywebview.handler.WebViewErrorHandler
import us.zoom.unifywebview.internal.UnifyWebViewServiceImpl
import us.zoom.unifywebview.internal.observer.ControllerObserver
import us.zoom.unifywebview.internal.observer.TimeChangeObserver
import us.zoom.unifywebview.internal.observer.WebViewEventObserver
import us.zoom.unite.base.PermissionCallback
import us.zoom.unite.base.WebViewBridge
import us.zoom.unite.base.WebViewListener
import us.zoom.unite.jni.Session
import us.zoom.unite.jni.WebViewManager

@StabilityInferred(parameters = 0)
class UnifyWebViewJniUseCase(private val controller: UnifyWebViewController) : UseCaseGroup2() {

    private lateinit var service: Session
    /**
     * Guards getWebViewId2; it turns true only at the end of setup2 and is cleared first thing in
     * destroy.
     */
    private var setUp = false
    /**
     * The session's sink; every event this class reports to native code goes through it.
     */
    lateinit var nativeImpl: WebViewListener
    /**
     * Kept after setup2 because onWebViewDestroyed reads isWindowOpenEnabled from it later.
     */
    lateinit var savedInitConfig: UnifyWebViewModels.InitConfig

    // implementation of interface of web side
    private val jniCallback = object : WebViewBridge {
        override fun clearAllCookies() {
        }

        override fun deleteCookie(name: String, domain: String, path: String) {
        }

        override fun addOrUpdateCookie(
                name: String,
                value: String,
                domain: String,
                path: String,
                httpOnlly: Boolean,
                isStrictSameSite: Boolean
        ) {
        }

        override fun loadLocalPath(info: ZmHybridProtos.LocalPathInfo) {
        }

        override fun setNavigateUrlVerifyResult(
                reqId: String,
                url: String,
                allowState: Boolean
        ) {
        }

        override fun queryPermission(permissions: Array<String>?, callback: PermissionCallback?): Boolean {
            return false
        }

        override fun resetPermission(permissions: Array<String>?, callback: PermissionCallback?): Boolean {
            return false
        }

        // Loads the requested URL with the header map carried in the same message.
        override fun navigate(param: ZmHybridProtos.NavigateParam) {
            controller.getUseCase().loadUrl(param.url, param.headers.headersMap)
        }

        // The domain rule is set before the load is issued, so the new rule is already in place
        // when that load starts.
        override fun navigateWithDomains(param: ZmHybridProtos.NavigateParamWithDomains) {
            controller.getBridgeUseCase().setDomains(param.domainsList, param.isAllowDomains)
            controller.getUseCase().loadUrl(param.url, param.headers.headersMap)
        }

        override fun setEnableInspect(isEnable: Boolean) {
        }

        // Uses setDomains' default flag, so a list received here always acts as an allow list.
        override fun setAllowDomainList(domains: Array<String>) {
            controller.getBridgeUseCase().setDomains(domains.toList())
        }

        override fun setZmdfFolderMap(
                domain: String,
                rootFolder: String,
                constraintFileTypes: String
        ) {
        }

        override fun setBackgroundColor(argb: Int) {
            controller.getUseCase().setBackgroundBkColor(argb)
        }

        override fun getHomeUrl(): String {
            return controller.getUseCase().getHomeUrl()
        }

        override fun executeJavascript(js: String) {
            controller.getUseCase().executeJavaScript(js)
        }

        override fun refresh() {
            controller.getUseCase().reload()
        }

        override fun getUrl(): String {
            return controller.getUseCase().getCurrentUrl()
        }

        override fun getPerformanceMetrics2(): ZmHybridProtos.PerformanceMetrics {
            return controller.getUseCase().getPerformanceMetrics()
        }

        // Always answers with an empty headers message.
        override fun getCommonRequestHeaderMap(): ZmHybridProtos.HttpsHeaders {
            return ZmHybridProtos.HttpsHeaders.newBuilder().build()
        }

        // Needs a Context. A Fragment supplies its context, which is null while it is detached,
        // and an Activity is used directly. Any other owner yields null. With a context, a fresh
        // controller is set up from the module type and instance name in the request, and a new
        // UnifyWebView is bound to it. The session key of that new controller is returned to the
        // native caller.
        override fun openUrlInNewWindow(param: ZmHybridProtos.OpenUrlWithNewWindowParam): String {
            val lifecycleOwner = controller.getLifecycleOwner()
            val context = when (lifecycleOwner) {
                is Fragment -> {
                    lifecycleOwner.context
                }

                is Activity -> {
                    lifecycleOwner
                }

                else -> {
                    null
                }
            }
            // An empty string tells the native caller that no window was opened.
            if (context == null) {
                LogHelper.w(TAG, "openUrlWithNewWindow context of the lifecycleOwner is null")
                return ""
            }
            val newController = UnifyWebViewController()
                    .apply {
                        applyDefaultInitConfig(param.moduleType, param.instName)
                    }
            UnifyWebView(context)
                    .apply {
                        bindController(newController)
                        // The URL is loaded only when the field is present and non-empty;
                        // otherwise the new view is bound but left blank.
                        if (param.hasOpenUrl() && !StringUtils.isEmpty(param.openUrl)) {
                            loadUrl(param.openUrl)
                        }
                    }
                    .also {
                        // Only when a service delegate exists is the view taken out of the shared
                        // pool and the binding reported under the new session key.
                        UnifyWebViewServiceImpl.getDelegate()?.let { impl ->
                            UnifyWebViewServiceImpl.webViewPool.unregister(it)
                            impl.onWebViewBound(lifecycleOwner!!, newController.getSessionKey())
                        }
                    }
            return newController.getSessionKey()
        }

        override fun showErrorPage(param: ZmHybridProtos.ShowErrorPageParam) {
            // Every registered WebViewErrorHandler is told; none of them can stop the others.
            controller.getCallbacksOfType(WebViewErrorHandler::class.java).forEach {
                it.onPageError(param.title, param.errorCode, param.errorInfo)
            }
        }

        override fun stopCapture() {
        }

        override fun startCapture(frameRate: Int, maxWidth: Long, maxHeight: Long) {
        }
    }

    private val webViewObserver = WebViewObserver()
    private val frontBackObserver = FrontBackObserver()
    private val timeChangeObserver = TimeChangeObserverImpl()

    /**
     * Adding the observers as children makes the group's onStart2 and onStop2 reach them, in this
     * order.
     */
    init {
        addUseCase(webViewObserver)
        addUseCase(frontBackObserver)
        addUseCase(timeChangeObserver)
    }

    /**
     * Steps run in a fixed order: the session is created, its sink captured and the config saved;
     * the bridge is registered with init; then the config is combined and onInstCreated(true) is
     * sent. setUp becomes true only after all of that.
     */
    fun setup2(initConfig: UnifyWebViewModels.InitConfig) {
        service = WebViewManager.getInstance().createSession()
        nativeImpl = service.sink
        savedInitConfig = initConfig
        val enableVerifySourceUrl = savedInitConfig.enableVerifySourceURL
        service.proxy.init(jniCallback)
        val jniConfig = savedInitConfig.let {
            ZmHybridProtos.UnifyWebViewInitPara.newBuilder()
                    .setUnifyWebViewAppType(it.appType)
                    .setInstName(it.instName)
                    .setHomeUrl(it.homeUrl)
                    .setEnableVerifySourceURL(enableVerifySourceUrl)
                    .setIsWindowOpenEnabled(it.isWindowOpenEnabled)
                    .build()
        }
        service.proxy.combine(jniConfig)
        nativeImpl.onInstCreated(true)
        setUp = true
    }

    /**
     * Clears setUp first, so getWebViewId2 returns "" from this point on. Native code is then
     * notified before the proxy is uncombined and uninitialised, and the session is removed from
     * the manager last. Calling this before setup2 throws on the lateinit fields.
     */
    fun destroy() {
        setUp = false
        nativeImpl.onInstDestroyed()
        service.proxy.uncombine()
        service.proxy.uninit()
        WebViewManager.getInstance().removeSession(service)
    }

    /**
     * Returns the session id only between setup2 and destroy; outside that window it logs a
     * warning and returns "".
     */
    fun getWebViewId2(): String {
        if (!setUp) {
            LogHelper.w(
                    TAG,
                    "instName=${controller.getInstanceName()}, try getWebViewId() without setup() first!! return empty"
            )
            return ""
        }
        return service.sessionId
    }

    private inner class WebViewObserver : UseCaseLifecycle, WebViewEventObserver {

        override fun onStart2() {
            controller.getBindingObservers().removeObserver(this)
        }

        override fun onStop2() {
            controller.getBindingObservers().addObserver(this)
        }

        /**
         * Each WebMessageHandler in turn receives the message, tagged with this session's id and
         * the page URL. The first handler that returns true consumes it: later handlers are
         * skipped and native code never sees the message. If no handler takes it, it is forwarded
         * to the sink.
         */
        override fun onPageMessage(message: String, url: String) {
            controller.getCallbacksOfType(WebMessageHandler::class.java).forEach {
                if (it.onWebMessage(
                                UnifyWebViewModels.BridgeMessage(
                                        message,
                                        service.sessionId,
                                        url
                                )
                        )
                ) {
                    LogHelper.i(
                            TAG,
                            "instName=${controller.getInstanceName()}, onReceiveWebMessage, custom interceptor handle it"
                    )
                    return
                }
            }
            LogHelper.e("ReceiveMsg", "url=$url")
            LogHelper.e("ReceiveMsg", "message=$message")
            nativeImpl.onRecvWebMessage(message, url)
        }

        override fun onWebViewDestroyed(unifyWebView: UnifyWebView) {
            // Applies only when the saved config enables window.open; it turns on multiple-window
            // support and automatic JavaScript window opening. Safe calls are used because the
            // view may return no settings.
            if (savedInitConfig.isWindowOpenEnabled) {
                unifyWebView.getWebViewSettings()?.setSupportMultipleWindows(true)
                unifyWebView.getWebViewSettings()?.javaScriptCanOpenWindowsAutomatically = true
            }
        }
    }

    private inner class FrontBackObserver : UseCaseLifecycle, ControllerObserver {
        override fun onStart2() {
            controller.getControllerObservers().removeObserver(this)
        }

        override fun onStop2() {
            controller.getControllerObservers().addObserver(this)
        }

        /**
         * Controller start and stop map to onSwitchFrontBack(true) and onSwitchFrontBack(false)
         * respectively.
         */
        override fun onStart() {
            nativeImpl.onSwitchFrontBack(true)
        }

        override fun onStop() {
            nativeImpl.onSwitchFrontBack(false)
        }
    }

    private inner class TimeChangeObserverImpl : UseCaseLifecycle, TimeChangeObserver {
        override fun onStart2() {
            UnifyWebViewServiceImpl.removeObserver(this)
        }

        override fun onStop2() {
            UnifyWebViewServiceImpl.addObserver(this)
        }

        /**
         * Time format and time zone changes from the service are passed to native code unchanged,
         * with the offset kept in minutes.
         */
        override fun onTimeFormatChanged(is24Hour: Boolean) {
            nativeImpl.onTimeFormatChanged(is24Hour)
        }

        override fun onTimeZoneChanged(timeZoneId: String, offsetInMin: Long) {
            nativeImpl.onTimeZoneChanged(timeZoneId, offsetInMin)
        }
    }

    companion object {
        const val STABILITY_VERSION = 8
        private const val TAG = "UnifyWebViewJNIUseCase"
    }
}
