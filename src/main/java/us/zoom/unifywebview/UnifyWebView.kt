/*
 * Hosts one internal web view in a frame layout, creating and configuring it during construction
 * and exposing navigation, script and settings calls that do nothing if creation failed.
 * bindController hands a controller to the config bridge and both web clients and registers the
 * view with the facade; release later unregisters and unbinds it. Messages that scripts post are
 * moved to the main thread and sent to the controller's bound observers. Load and reload expect a
 * controller to be bound first, and only warn when none is.
 */
package us.zoom.unifywebview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewFeature
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.unifywebview.handler.UnifyWebViewReadyHandler
import us.zoom.unifywebview.internal.AndroidBridge
import us.zoom.unifywebview.internal.UnifyWebChromeClient
import us.zoom.unifywebview.internal.UnifyWebViewClient
import us.zoom.unifywebview.internal.UnifyWebViewSystemConfigInterfaceImpl
import us.zoom.unifywebview.internal.observer.WebViewEventObserver
import us.zoom.unifywebview.internal.view.DefaultWebViewFactory
import us.zoom.unifywebview.internal.view.UnifyWebViewFactory
import us.zoom.unifywebview.internal.view.UnifyWebViewInternal
import us.zoom.unite.base.WebViewListener

open class UnifyWebView : FrameLayout {

    /**
     * Null when the factory threw during construction; every public call goes through a safe call,
     * so such an instance silently ignores loads and settings, while requireWebView throws.
     */
    private var webView: UnifyWebViewInternal? = null

    var controller: UnifyWebViewController? = null
        private set

    /**
     * 用来产生目标WebView的工厂
     */
    private var factory: UnifyWebViewFactory = DefaultWebViewFactory()

    /**
     * web view 创建开始，结束时间
     */
    internal val createStartTime = System.currentTimeMillis()
    /**
     * Set when initWebView finishes; with createStartTime, taken as fields initialize, it brackets
     * web view creation and configuration.
     */
    internal var createEndTime: Long = System.currentTimeMillis()
        private set

    /**
     * loading image 展示结束的时刻
     */
    internal var loadingAniEnd = 0L

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Created on first use: configureWebView during construction when the web view exists,
     * otherwise bindController.
     */
    private val webChromeClient: UnifyWebChromeClient by lazy { UnifyWebChromeClient(this) }
    private val webViewClient: UnifyWebViewClient by lazy { UnifyWebViewClient(this) }
    /**
     * Assigned in initWebView before configureWebView registers it as a script interface; every
     * constructor runs initWebView, so later writes of its controller find it initialized.
     */
    private lateinit var systemConfigInterfaceImpl: UnifyWebViewSystemConfigInterfaceImpl

    constructor(context: Context) : super(context) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWebView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initWebView(context)
    }

    /**
     * Kotlin runs property initializers before a secondary constructor body, so factory here is
     * always the default one, and the handler and lazy clients are ready.
     */
    private fun initWebView(context: Context) {
        try {
            webView = factory.createWebView(context)
            webView?.isFocusableInTouchMode = true
        } catch (e: Exception) {
            LogHelper.error(TAG, "genUnifyWebViewInternal fail!! exception: $e")
            webView = null
        }
        webView?.let {
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        systemConfigInterfaceImpl = UnifyWebViewSystemConfigInterfaceImpl(context)
        configureWebView()
        createEndTime = System.currentTimeMillis()
    }

    /**
     * 重新绑定控制器
     */
    fun bindController(controller: UnifyWebViewController) {
        // An earlier controller is unbound first, which calls its onViewUnbind and clears the
        // config bridge's reference, before the new one replaces it.
        this.controller?.let {
            detachController()
        }

        this.controller = controller
        systemConfigInterfaceImpl.controller = controller
        webChromeClient.controller = controller
        webViewClient.controller = controller
        UnifyWebViewFacade.controller.register(this@UnifyWebView)

        // onViewBind comes last, after every collaborator holds the new controller and the facade
        // knows this view.
        attachController()
    }

    /**
     * 将UnifyWebView附加或重新附加到指定位置（viewGroup内）
     */
    fun attachTo(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
        // A view can have only one parent, and addView throws if it already has one, so it is
        // detached first; passing the current parent just re-adds it with the new layout params.
        if (this.getParent() != null && this.getParent() is ViewGroup) {
            (this.getParent() as ViewGroup).removeView(this)
        }
        viewGroup.addView(this, layoutParams)
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    fun loadUrl(url: String) {
        // Loading still proceeds without a controller, but script messages and ready callbacks
        // then reach nobody.
        if(controller==null){
            LogHelper.warn(TAG, "not bind controller!! call bindController() first!!")
        }
        // Reset to zero before each load or reload, so a previous page's loading-image end time is
        // not carried over.
        loadingAniEnd = 0L
        webView?.loadUrl(url)
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = HashMap()) {
        if(controller==null){
            LogHelper.warn(TAG, "not bind controller!! call bindController() first!!")
        }
        loadingAniEnd = 0L
        webView?.loadUrl(url, additionalHttpHeaders.toMutableMap())
    }

    internal fun getNativeImpl(): WebViewListener {
        return controller!!.getSessionUseCase().nativeImpl
    }

    /**
     * 真正的web view实现类，不要直接使用该类去操作webview
     */
    fun getRealWebView(): WebView? {
        return webView
    }

    fun getUrl(): String {
        return webView?.url ?: ""
    }

    internal fun getWebViewInternal(): UnifyWebViewInternal? {
        return webView
    }

    fun getWebViewSettings(): WebSettings? {
        return webView?.settings
    }

    fun release() {
        // Unregistering and unbinding happen before destroy, so the controller hears onViewUnbind
        // while the web view still exists.
        UnifyWebViewFacade.controller.unregister(this)
        this.detachController()
        webView?.destroy()
    }

    fun goBack() {
        webView?.goBack()
    }

    fun reload() {
        loadingAniEnd = 0L
        webView?.reload()
    }

    fun requireWebView(): WebView {
        // Throws NullPointerException if the factory failed during construction.
        return webView!!
    }

    /**
     * 关闭 force dark mode
     */
    fun enableForceDark() {
        webView?.let {
            // On WebView builds without the force-dark feature nothing changes.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    it.getSettings(),
                    WebSettingsCompat.FORCE_DARK_OFF
                )
            }
        }
    }

    fun setAssetLoader(assetLoader: WebViewAssetLoader?) {
        webViewClient.assetLoader = assetLoader
    }

    internal fun setFactory(factory: UnifyWebViewFactory) {
        this.factory = factory
    }

    fun setupWebViewSettings(action: (WebSettings) -> Unit) {
        webView?.let {
            action(it.settings)
        }
    }

    /**
     * 配置 web view setting，包括 js/storage 支持，缓存方案，内原生 zoom 支持等
     */
    private fun configureWebView() {
        webView?.let {
            val settings = it.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = false
            settings.setSupportZoom(false)
            settings.displayZoomControls = false
            settings.builtInZoomControls = false
            // 不使用缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.allowContentAccess = false

            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.pluginState = WebSettings.PluginState.ON

            settings.textZoom = 100
            settings.textSize = WebSettings.TextSize.NORMAL

            //背景透明
            it.setBackgroundColor(Color.TRANSPARENT)

            //专为js和native交互而添加，js通过window.android.xxx来调用native的xxx方法
            setupJsInterface()
             it.webChromeClient = webChromeClient
             it.webViewClient = webViewClient
        }
    }

    private fun setupJsInterface() {
        webView?.let {
            // WebView invokes methods annotated with JavascriptInterface on its own background
            // thread, so postMessage only posts work to the main handler.
            it.addJavascriptInterface(object : AndroidBridge {
                @JavascriptInterface
                override fun postMessage(message: String) {
                    // 切换到主线程分发js侧消息
                    mainHandler.post {
                        dispatchMessage(this@UnifyWebView, message, it)
                    }
                }

                private fun dispatchMessage(
                    unifyWebView: UnifyWebView,
                    message: String,
                    webView: UnifyWebViewInternal,
                ) {
                    // Runs on the main thread, where reading the web view's url is allowed; each
                    // observer bound to the controller at dispatch time gets the message and page
                    // url, and without a controller the message is dropped.
                    unifyWebView.addObserver {
                        it.onPageMessage(message, webView.url ?: "")
                    }
                }
            }, "android")
            LogHelper.info(TAG, "setup UnifyWebView, isTablet: ${ZmDeviceUtils.isTabletNew(it.getContext())}")
            // Registered as android_config, so pages reach the system config implementation
            // alongside the android bridge.
            it.addJavascriptInterface(systemConfigInterfaceImpl, "android_config")
        }
    }

    fun evaluateJavascript(jsMessage: String, valueCallback: ValueCallback<String>? = null) {
        webView?.evaluateJavascript(jsMessage, valueCallback)
    }

    /**
     * 通知已绑定的观察者
     */
    private fun addObserver(run: (observer: WebViewEventObserver) -> Unit) {
        // Applies run to every observer currently bound to the controller; nothing happens without
        // a controller.
        controller?.getBindingObservers()?.forEachObserver(run)
    }

    private fun getControllerUrl(): String {
        return controller?.getInstanceName() ?: ""
    }

    private fun attachController() {
        controller?.onViewBind(this@UnifyWebView)
    }

    private fun detachController() {
        controller?.onViewUnbind(this@UnifyWebView)
        systemConfigInterfaceImpl.controller = null
        controller = null
    }

    fun notifyHandlers() {
        // Each registered UnifyWebViewReadyHandler gets this view synchronously, in the order the
        // controller returns them; without a controller no handler is called.
        controller?.getCallbacksOfType(UnifyWebViewReadyHandler::class.java)?.forEach {
            it.onWebViewReady(this)
        }
    }

    companion object {
        private const val TAG = "UnifyWebView"
    }
}
