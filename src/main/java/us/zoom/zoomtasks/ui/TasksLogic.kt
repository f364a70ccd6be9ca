/*
 * Hosts the Tasks web page inside a fragment. On create, it registers the native tasks app against
 * the web view's id. When navigation is triggered, it builds the web view layout and reads the
 * root URL and flags from the fragment arguments. It then attaches version, device, locale and
 * service headers, sets a language cookie and hands the request to the view model. On destroy, it
 * unregisters the native app and clears cookies for the stored root URL before the base teardown.
 * A nested web client clears the settings red dot after each page load and forwards page starts to
 * the UI.
 */
package us.zoom.zoomtasks.ui

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ServiceLocator
import java.util.TimeZone
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.businesscommon.IBusinessCommonService
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksJniApp
import us.zoom.zoomtasks.module.ZmTasksModule

@StabilityInferred(parameters = 0)
class TasksLogic(fragment: ZmTasksFragment, ui: UniteUi) : FragmentUniteLogic<ZmTasksFragment>(fragment, ui) {
    
    /**
     * Set only after loadUrl finds a non-empty URL; onDestroy uses it to remove cookies, and null
     * means there is nothing to remove.
     */
    private var rootUrl: String? = null
    /**
     * Stays false until onCreateView reads the argument; loadUrl passes it to the UI to decide
     * whether the close button is hidden.
     */
    private var launchedFromMainTab = false

    companion object {
        const val TAG = "ZmTasksLogic"
    }
    
    /**
     * Runs from TasksWebClient.onPageFinished on every finished page; does nothing when the
     * service cannot be found.
     */
    private fun cleanTaskSettingsRedDot() {
        ServiceLocator.getService(IZoomTasksService::class.java)?.cleanTaskSettingsRedDot()
    }

    override fun getNewWebClient(): UniteBaseWebClient {
        return TasksWebClient(this,mUi)
    }

    override fun getModuleType(): Int {
        return 34
    }

    override fun createJsClient(): ZmJsClient {
        val builder = ZmJsClient.Builder()
        return builder.setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).build()
    }

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setTextZoom(100)
        val ua = webView.settings.userAgentString
        val zmTasksApp = getPTTasksApp()
        // The native app's suffix is appended after a space to whatever user agent the base
        // settings produced.
        webView.settings.setUserAgentString("$ua ${zmTasksApp?.getUserAgentSuffix()}")
        webView.builderParams.getChromeState().setEnabled(true)
    }

    /**
     * For a locale tag such as en-US the cookie text becomes _zm_lang=en-US; and flush persists it
     * before navigation starts.
     */
    private fun setLanguageCookie(url: String) {
        val loc = LocaleUtils.getLocaleTag()
        val langCookie = "_zm_lang=$loc;"
        ZmCookieManager.getInstance().setCookie(url, langCookie)
        ZmCookieManager.getInstance().flush()
    }

    /**
     * Falls back to an empty string when the service or its value is null, so the header is still
     * sent.
     */
    private fun getZak(): String {
        return ServiceLocator.getService(IBusinessCommonService::class.java)?.digitalSignageZak ?:""
    }

    /**
     * Returns null unless the service's module is a ZmTasksModule, so callers use safe calls and
     * silently skip registration or the user agent suffix.
     */
    private fun getPTTasksApp(): ZmPTTasksJniApp? {
        val module = ServiceLocator.getService(IZoomTasksService::class.java)?.module
        if (module is ZmTasksModule) {
            return module.jniApp
        }
        return null
    }

    /**
     * Yields an empty string when the fragment has no context, when package info or its version
     * name is null, or when the lookup throws.
     */
    private fun getAppVersion(): String {
        val context = mAttachedFragment.context ?:return ""
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager?.getPackageInfo(context.packageName, 0)
            packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.logIllegalThreadState(e.toString())
            ""
        }
    }

    private fun loadUrl() {
        val argument = mAttachedFragment.arguments
        val rootUrl = argument?.getString("ARG_ROOT_URL") ?:""
        // A missing argument and an empty string both end here, so rootUrl stays null and no
        // cookies are removed later.
        if (StringUtils.isEmptyOrNull(rootUrl)) {
            LogHelper.error(TAG, "try loadurl, but it is empty")
            return
        }
        this.rootUrl = rootUrl
        // 从链接进入时追加 clientType 参数
        val isFromLink = argument?.getBoolean("IS_FROM_LINK")?:false
        // A root URL that already contains clientType anywhere is left unchanged, even when opened
        // from a link.
        val url = if (isFromLink && !rootUrl.contains("clientType")) "$rootUrl?clientType=oomClient" else rootUrl
        (mUi as ZmTasksUI).hideCloseButton(launchedFromMainTab)
        val param = ZmHybridProtos.NavigateParam.newBuilder()
        param.setUrl(url)
        val headers = ZmHybridProtos.HttpsHeaders.newBuilder()
        headers.putHeaders("clientVersion", getAppVersion())
        headers.putHeaders("zak", getZak())
        headers.putHeaders("deviceOs", "android")
        headers.putHeaders("deviceName", if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone")
        headers.putHeaders("timezone", TimeZone.getDefault().id)
        headers.putHeaders("globalLang", LocaleUtils.getLocaleTag())
        // Carries the same locale tag as globalLang, under the same name as the language cookie.
        headers.putHeaders("_zm_lang", LocaleUtils.getLocaleTag())
        param.headers = headers.build()
        param.headers = param.headers
        // The cookie is set on the root URL, not on the URL with the appended parameter.
        setLanguageCookie(rootUrl)
        uniteViewModel.navigate(param.build())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The native app is registered before the base onCreate runs.
        registerJniApp()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        launchedFromMainTab = mAttachedFragment?.arguments?.getBoolean("IS_LAUNCH_FROM_MAIN_TAB") ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun executeBusinessForNavigate() {
        // The layout is created first so that the web view exists when loadUrl navigates.
        createAndInitWebViewLayout()
        loadUrl()
    }

    private fun registerJniApp() {
        val zmTasksApp = getPTTasksApp()
        // Keyed by the web view id; unregisterJniApp uses the same id, so both must see the same
        // wrapper.
        zmTasksApp?.register(safeWebViewWrapper.webViewId)
    }

    private fun unregisterJniApp() {
        val zmTasksApp = getPTTasksApp()
        zmTasksApp?.unregister(safeWebViewWrapper.webViewId)
    }

    override fun onDestroy() {
        unregisterJniApp()
        // Clears only the cookies set for the URL stored by loadUrl.
        rootUrl?.let { ZmCookieManager.getInstance().removeCookies(it) }
        super.onDestroy()
    }
    /**
     * Always returns true, so the caller treats back as handled whether history was popped or the
     * UI dismissed.
     */
    fun goBackOrDismiss(): Boolean {
        val webView = safeWebViewWrapper.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }


    override fun getUniteName(): String {
        return "Tasks"
    }

    class TasksWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui, false) {
        override fun onPageFinished(view: WebView, url: String) {
            val logic = mLogic
            if (logic is TasksLogic) {
                logic.cleanTaskSettingsRedDot()
            }
            super.onPageFinished(view, url)
        }

        /**
         * Returning false lets the web view load every URL itself instead of redirecting it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }


        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            LogHelper.debug(TAG, "onPageStarted() called with: view = [$view], url = [$url], favicon = [$favicon]")
            // Runs after the base handling and logging, so the UI sees the page start last.
            mUi.onPageStart(view, url, favicon)
        }
    }
}
