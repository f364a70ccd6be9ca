/*
 * Drives a web view that shows the ZRA pages inside a fragment. onCreate works out where the
 * screen was opened from, either the main tab, a chat link or the default, and sets the layout and
 * system bars to match. executeBusinessForNavigate then builds the web view and calls
 * loadNavigationUrl. That method picks the URL, sets the zak and language cookies, binds the web
 * view id to the main service and navigates. ZRAWebClient turns failed loads into showErrorPage,
 * whose retry refreshes the token and loads the URL again. onDestroyView restores the status bar
 * for every source except the main tab.
 */
package us.zoom.revenueaccelerator.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.utils.RequestBuilder2
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.core.WebViewVersionProvider
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.zra.IZRAService
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.videomeetings.R

/**
 * The UI starts full screen. onCreate switches it to non-full-screen only for the MainTab source.
 */
class ZoomRevenueAcceleratorLogic(fragment: ZoomRevenueAcceleratorFragment) :
    FragmentUniteLogic<ZoomRevenueAcceleratorFragment>(
        fragment, ZoomRevenueAcceleratorUniteUi(
            fragment,
            BaseUniteUi.Builder(fragment).setViewOptions(
                BaseUniteUi.Builder.ViewOptions().setEnabled(false).setFullScreen(true)
            )
        )
    ) {
    /**
     * This stays at Settings when the arguments lack the key, or when there are no arguments and
     * the main service does not report a launch from the tabs.
     */
    private var sourceType = IZRAService.SourceType.Settings.ordinal
    /**
     * This is filled only from the fragment arguments and is read only for the Chat source.
     */
    private var sourceUrl: String? = null

    /**
     * Does nothing if the fragment has no activity or window. Before Android R it sets the legacy
     * immersive flags; from R on it hides the navigation bars through the insets controller, so a
     * swipe shows them only briefly.
     */
    private fun hideNavigationBars() {
        val activity = mAttachedFragment.activity ?: return
        val window = activity.window ?: return
        if (!ZmOsUtils.isAtLeastR()) {
            val decorView = window.decorView
            val flags =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            decorView.systemUiVisibility = flags
            // The system clears HIDE_NAVIGATION when the user interacts with the screen, so this
            // listener sets it again.
            decorView.setOnSystemUiVisibilityChangeListener { visibility -> applySystemUiFlags(decorView, visibility) }
            return
        }
        window.insetsController?.let { controller ->
            controller.hide(WindowInsets.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    // region 绑定And刷新
    private fun bindZoomIqWebview() {
        val mainService = ServiceLocator.getService(IMainService::class.java)
        if(mainService == null){
            mUi.dismiss()
            return
        }
        mainService.setZoomIQWebviewID(safeWebViewWrapper.getWebViewId())
    }

    private fun refreshZoomIqToken() {
        val mainService = ServiceLocator.getService(IMainService::class.java)
        if(mainService == null){
            mUi.dismiss()
            return
        }
        mainService.refreshZoomIQToken()
    }

    /**
     * When true, status-bar rendering is handed back to the main service. When false, a fixed
     * background color is applied, and whether night mode is off is passed as the second argument.
     */
    private fun updateStatusBar(needRecover: Boolean) {
        if (needRecover) {
            ServiceLocator.getService(IMainService::class.java)?.sinkRenderStatusBar(true)
        } else {
            val activity = mAttachedFragment.activity ?: return
            StatusBarUtils.setStatusBarColor(
                activity,
                !UiUtils.isNightModeActive(),
                ContextCompat.getColor(
                    activity,
                    R.color.zm_schedule_meeting_active_more_account_background
                ),
                false
            )
        }
    }

    //endregion

    override fun getUniteName(): String = "ZRA"

    override fun getModuleType(): Int = 17

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //region 处理初始化数据
        val bundle = mAttachedFragment.arguments
        if (bundle != null) {
            sourceType = bundle.getInt(
                "ZRA_SourceType",
                IZRAService.SourceType.Settings.ordinal
            )
            sourceUrl = bundle.getString("ZRA_SourceUrl")
            sourceUrl?.let { tempUrl ->
                if (tempUrl.contains("/iq/") && !tempUrl.contains("/iq/mobile")) {
                    sourceUrl = tempUrl.replaceFirst("/iq/", "/iq/mobile/")
                }
            }
        } else {
            // With no arguments, the source becomes MainTab only if the main service reports a
            // launch from the tabs under the key "ZRA".
            val mainService = ServiceLocator.getService(IMainService::class.java)
            if (mainService != null) {
                val isZRAFromMain =
                    mainService.queryIsLaunchFromTabsByKey("ZRA")
                if (isZRAFromMain) sourceType = IZRAService.SourceType.MainTab.ordinal
            }
        }

        //endregion

        if (sourceType == IZRAService.SourceType.MainTab.ordinal) {
            // 在主界面展示
            (mUi as ZoomRevenueAcceleratorUniteUi).handleUiEvent(
                BaseUniteUi.Builder.ViewOptions().setEnabled(false).setFullScreen(false)
            )
        } else {
            // These bar changes are undone in onDestroyView.
            hideNavigationBars()
            updateStatusBar(false)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getNewWebClient(): UniteBaseWebClient? = ZRAWebClient(this, mUi)

    override fun onDestroyView() {
        super.onDestroyView()
        // Only sources other than MainTab changed the status bar in onCreate, so only they restore
        // it.
        if (sourceType != IZRAService.SourceType.MainTab.ordinal)
            updateStatusBar(true)
    }

    override fun executeBusinessForNavigate() {
        // The layout has to exist first, because loadNavigationUrl returns early when getWebView()
        // is null.
        createAndInitWebViewLayout()
        loadNavigationUrl()
    }

    override fun createJsClient(): ZmJsClient =
        RequestBuilder2.newBuilder().setSafeWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).build()

    /**
     * Also called by reload4, so each retry goes through the same URL selection, cookies and
     * binding again.
     */
    private fun loadNavigationUrl() {
        val webView = safeWebViewWrapper.getWebView() ?: return

        WebViewVersionProvider.setUserAgent(webView, "", false)
        var url: String? = ""
        // A Chat source with a null sourceUrl falls through to the fallback below.
        if (sourceType == IZRAService.SourceType.Chat.ordinal) { // 聊天中的跳转
            url = sourceUrl
        } else {
            val mainService = ServiceLocator.getService(IMainService::class.java)
            if (mainService != null) url = mainService.kiwiIndexUrl
        }

        // 兜底策略：如果上面没有拿到任何Url，那么获取主域名，并且使用我们内部的默认Url
        if (StringUtils.isEmptyOrNull(url)) {
            val zoomiq =
                ZmPTApp.getInstance().getCommonApp().getZoomDomain(true)
            val zoomDomain =
                if (StringUtils.isEmptyOrNull(zoomiq)) ZOOM_URL else zoomiq
            url = String.format("%s/iq/mobile", zoomDomain)
        }

        // 设置zak和语言编码Cookie
        val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak()
        // safeString handles a null zak. Both cookies are set on the final URL before navigate is
        // called.
        val str = "%s".format(StringUtils.safeString(zak))
        // url cannot be null here, because the fallback always assigns a non-empty string.
        ZmCookieManager.getInstance().setCookie(url!!, "zak=$str")
        ZmCookieManager.getInstance().setCookie(url!!, "_zm_lang=" + LocaleUtils.getLocaleTag())
        // 绑定Iq服务
        bindZoomIqWebview()

        // 导航
        navigate(webView, url!!)
    }

    /**
     * 显示错误页
     *
     * @param errorCode 错误码 参考 WebViewClient 或者 JSBridge 约定
     */
    private fun showErrorPage(errorCode: Int) {
        // Only sources other than MainTab show the error image. The main-tab layout relies on the
        // UI error page alone.
        if (sourceType != IZRAService.SourceType.MainTab.ordinal) {
            // 显示错误图片
            (mUi as ZoomRevenueAcceleratorUniteUi).setImageVisible(true)
        }

        // 清除WebView内容
        val safeWebView = safeWebView
        if (safeWebView != null) {
            // The web view is blanked and its cache and history are cleared before the error UI
            // appears.
            safeWebView.loadUrl("about:blank")
            safeWebView.clearCache(true)
            safeWebView.clearHistory()
        }

        // 显示错误UI
        mUi.showErrorPage(
            ZmHybridProtos.ShowErrorPageParam.newBuilder()
                .setTitle(mAttachedFragment.getString(R.string.zm_zra_tab_title_846362))
                .setErrorCode(errorCode).build()
        ) { reload4() }
    }

    /**
     * Used as the retry action of the error page. It refreshes the token first, then reloads the
     * navigation URL.
     */
    private fun reload4() {
        // 刷新Iq服务
        refreshZoomIqToken()

        // 加载导航中的Url
        loadNavigationUrl()
    }

    /**
     * The URL is sent to uniteViewModel with a headers message that has no entries. Navigation
     * does not go to the web view directly.
     */
    fun navigate(safeWebView: ZmSafeWebView, url: String) {
        val builder = ZmHybridProtos.NavigateParam.newBuilder()
        builder.setUrl(url)

        // 设置Header
        val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak()
        val header = ZmHybridProtos.HttpsHeaders.newBuilder().build()
        builder.setHeaders(header)

        uniteViewModel.navigate(builder.build())
    }

    /**
     * Maps failed loads to showErrorPage codes, but only while the owning logic is a
     * ZoomRevenueAcceleratorLogic.
     */
    class ZRAWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui) {
        /**
         * An empty URL is blocked, and about:srcdoc is always allowed. The mobile and client error
         * paths stop loading and show code -12. Every other URL is left for the WebView to load.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val newUrl = request.url.toString()
            if (StringUtils.isEmptyOrNull(newUrl)) return true

            if (newUrl.startsWith("about:srcdoc")) return false

            // 如果是错误页
            if (newUrl.contains("/iq/mobile/error") || newUrl.contains("/iq/client/error")) {
                // 停止加载
                view.stopLoading()
                if (mLogic is ZoomRevenueAcceleratorLogic) {
                    (mLogic as ZoomRevenueAcceleratorLogic).showErrorPage(-12)
                }
                return true
            }
            return false
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Only main-frame HTTP errors show the error page, with code -6. Errors on
            // subresources are ignored.
            if (request != null && request.isForMainFrame) {
                if (mLogic is ZoomRevenueAcceleratorLogic) {
                    (mLogic as ZoomRevenueAcceleratorLogic).showErrorPage(-6)
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (mLogic is ZoomRevenueAcceleratorLogic && request != null && request.isForMainFrame) {
                // A null error is treated as code -6. Code -1 never shows the error page.
                val errorCode = error?.errorCode ?: -6
                if (errorCode != -1) {
                    (mLogic as ZoomRevenueAcceleratorLogic).showErrorPage(errorCode)
                }
            }
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            // Forwards only to the UI, without calling the superclass.
            mUi.onPageStart(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (mLogic is ZoomRevenueAcceleratorLogic) {
                (mLogic as ZoomRevenueAcceleratorLogic).bindZoomIqWebview()
            }
            super.onPageFinished(view, url)
        }

    }

    /**
     * 处理返回事件，判断WebView是否可以返回
     */
    fun handleBackPress(): Boolean {
        val safeWebView = safeWebView
        return if (safeWebView != null && safeWebView.canGoBack()) {
            safeWebView.goBack()
            true
        } else false
    }

    companion object {
        /**
         * 设置system ui visibility.
         */
        private fun applySystemUiFlags(
            decorView: View,
            visibility: Int
        ) {
            // The bits are tested as (visibility and FLAG) == 0. For example, visibility 0 sets
            // the flags again, while a value that still has HIDE_NAVIGATION set leaves them as
            // they are.
            if (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }

        /**
         * Used as the fallback domain only when getZoomDomain returns an empty value.
         */
        private const val ZOOM_URL = "https://vendor.example"
    }
}
