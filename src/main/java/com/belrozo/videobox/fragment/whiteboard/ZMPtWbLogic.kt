/*
 * Drives a whiteboard web page inside a fragment: it reads the role and link from the fragment
 * arguments into a view model, sets up the web view, and navigates to the link with extra headers
 * and cookies. On navigation it wires the page to native code through a JavaScript interface, a
 * JNI message sender and two whiteboard listeners, and onDestroyView undoes each of these
 * registrations. The nested web client turns main-frame load failures, error-page redirects and
 * renderer loss into calls to showErrorState. That method either closes the fragment or shows the
 * UI's error view. Permission results and finished file downloads are handed on to the UI
 * permission handler and to ZMWbSaver.
 */
package com.belrozo.videobox.fragment.whiteboard

import android.app.UiModeManager
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.whiteboard.jni.OutWBMgrSink
import com.belrozo.videobox.fragment.whiteboard.jni.OutWbJniMgr
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptuitoolkit.ZMPTUIToolKitNative
import com.belrozo.videobox.util.EventTracker
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.webwb.util.WbLocaleHelper
import com.belrozo.videobox.webwb.util.ZMWbSaver
import com.belrozo.videobox.webwb.webview.WebWbHostJs
import com.belrozo.videobox.whiteboardjs.WbJsCallback
import com.belrozo.videobox.whiteboardjs.WbJsInterfaceFactory
import com.belrozo.videobox.whiteboardjs.WbJsSender
import com.belrozo.videobox.whiteboardjs.WhiteboardJsBridge
import com.belrozo.videobox.whiteboardjs.WhiteboardSendMsgInfo
import com.belrozo.videobox.whiteboardjs.WhiteboardTheme

import java.util.ArrayList

import us.zoom.business.common.BusinessAppManager
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.bridge.aic.AicConfigCallback
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.module.api.businesscommon.IBusinessCommonService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.videomeetings.R

/**
 * Acts as the unite logic for WhiteboardFragment and is also its whiteboard listener for both PTUI
 * and OutWBMgrSink, so native events reach postJSMessage and onWBJsDownloadFileFinished here.
 */
class ZMPtWbLogic(
    private val ptWbFragment: WhiteboardFragment,
    ui: UniteUi
) :
    FragmentUniteLogic<WhiteboardFragment>(ptWbFragment, ui), PTUI.IWhiteboardListener,
    OutWBMgrSink.IWhiteboardListener {

    companion object {
        internal val logTag = "ZMPtWbLogic"

        /**
         * Kept internal for use by other code in this package; nothing in this class reads it.
         */
        internal val browserType = "browser"
        private const val openLinkEnabledKey = "openLinkEnabled"
        /**
         * Header names sent with every navigation made by loadUrlWithHeaders.
         */
        val zakHeaderKey = "zm_wb_client_zak"
        val clusterNameHeaderKey = "clusterName"
    }

    /**
     * Scoped to the attached fragment through ViewModelProvider, so role and link outlive the view
     * and are kept across configuration changes.
     */
    internal val viewModel: ZMPtWbViewModel by lazy {
        ViewModelProvider(mAttachedFragment).get(ZMPtWbViewModel::class.java)
    }

    /**
     * Built lazily on first use, so its creation happens in executeBusinessForNavigate, when
     * initialize is called.
     */
    internal val wbZrMgr: ZMPtWbZrMgr by lazy {
        ZMPtWbZrMgr(ptWbFragment.eventTaskManager, viewModel, WbZrMgrCallback(this))
    }

    /**
     * Its pending callbacks are cleared in onDestroyView so that no queued work runs against a
     * destroyed view.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered in onCreate and unregistered in onDestroy; it does nothing when the UI is not a
     * ZMPtWbUI.
     */
    private val aicConfigCallback: AicConfigCallback = AicConfigCallback {
        val ptWbUI = mUi as? ZMPtWbUI
        ptWbUI?.onAicConfigChanged()
    }

    init {
        // Runs at construction, before any lifecycle callback of this logic.
        ZMWbSaver.registerSupportLauncher(getFragment())
    }

    override fun getModuleType(): Int {
        return 13
    }

    private fun createJsHostBridge(): WbJsCallback {
        return JsCallback(this)
    }

    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment).build()
    }

    override fun getUniteName(): String {
        return logTag
    }

    fun getWbUi(): ZMPtWbUI {
        // Hard cast: it throws ClassCastException if the logic was built with a different UniteUi.
        return mUi as ZMPtWbUI
    }

    internal fun isWbClientPage(): Boolean {
        val url = getSafeWebView()?.url
        if (url.isNullOrEmpty()) {
            return false
        }
        val wbClientRegex = ".*\\/wb\\/client\\/[a-zA-Z0-9_-]+.*"
        return url.matches(Regex(wbClientRegex))
    }

    private fun disableGestureFinish() {
        (mAttachedFragment.activity as? ZMActivity)?.disableFinishActivityByGesture(true)

    }

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.textZoom = 100
        // Keeps the platform agent string and appends a suffix to it, so the page can recognise
        // the embedded client.
        settings.userAgentString = settings.userAgentString + ";MYAPP/ANDROID,ZOOM,Webview"
        webView
            .builderParams
            .getChromeState()
            .setEnabled(true)
        WebView.setWebContentsDebuggingEnabled(false)
    }


    override fun isOpenInTab(): Boolean {
        val mFromType = viewModel.role
        LogHelper.d(logTag, "isOpenInTab: mFromType:$mFromType")
        // Returns true only when the role copied from ARG_FROM_TYPE in onCreateView equals 2; if
        // the argument is absent the role is 0, so this is false.
        return mFromType == 2
    }

    internal fun sendOpenLinkMessage() {
        val webView = getSafeWebView()

        webView?.let {
            // Sent only when a web view exists; otherwise the message is dropped without any
            // retry.
            WbJsSender.sendMessage(it, WhiteboardSendMsgInfo(openLinkEnabledKey, true))
        }
    }

    internal fun sendDarkModeTheme() {
        val context = getFragment().context
        val webView = getSafeWebView()
        if (context != null && webView != null) {
            // 获取UiModeManager
            val uiModeService = context.getSystemService(Context.UI_MODE_SERVICE)

            // 确认服务不为空且为UiModeManager类型
            if (uiModeService is UiModeManager) {
                // 检查暗黑模式是否启用
                val nightMode = uiModeService.nightMode
                // Only MODE_NIGHT_YES counts as dark, so MODE_NIGHT_AUTO or MODE_NIGHT_NO send
                // "false". The flag goes to the page as a string.
                val isDark = UiModeManager.MODE_NIGHT_YES == nightMode
                WbJsSender.sendMessage(webView, WhiteboardTheme("darkmode", isDark.toString()))
            }
        }
    }

    override fun isWindowOpenEnabled(): Boolean {
        return true
    }

    /**
     * Each registration made here is reversed in onDestroyView. The JavaScript interface is
     * attached before loadUrlWithHeaders, so the page can reach "WhiteboardHostInterface" from its
     * first load.
     */
    override fun executeBusinessForNavigate() {
        createAndInitWebViewLayout()
        disableGestureFinish()
        wbZrMgr.initialize()
        getWbUi().initView(mAttachedFragment as BaseDialogFragment, viewModel.isMainTab)
        getWbUi().updateImTabState(viewModel.isImTab)
        OutWbJniMgr.registerWBJSMessageSender()
        OutWBMgrSink.getInstance().initialize()
        OutWBMgrSink.getInstance().setWhiteboardListener(this)
        PTUI.getInstance().addWhiteboardListener(this)
        setInterceptDisallowed(viewModel.isMainTab)
        val webView = getSafeWebView()
        webView?.addJavascriptInterface(
            WbJsInterfaceFactory.create(
                WhiteboardJsBridge(
                    webView,
                    JsCallback(this)
                )
            ),
            "WhiteboardHostInterface"
        )

        // With no link, or no web view, the setup above stays in place, but no page is loaded.
        if (StringUtils.isEmptyOrNull(viewModel.link) || webView == null) {
            return
        }

        loadUrlWithHeaders()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.getService(IChatAicService::class.java)?.registerAicConfigCallback(aicConfigCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before super.onCreateView so that role and link are in the view model before
        // the base class builds the view. Without arguments, the values the view model already
        // holds are kept.
        val arguments = mAttachedFragment.arguments
        if (arguments != null) {
            val fromType = arguments.getInt(WhiteboardFragment.ARG_FROM_TYPE, 0)
            val link = arguments.getString(WhiteboardFragment.ARG_LINK, null)
            viewModel.role = fromType
            viewModel.link = link
        }

        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceLocator.getService(IChatAicService::class.java)?.apply {
            unregisterAicUIContext()
            unregisterAicConfigCallback(aicConfigCallback)
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message posted to mainHandler.
        mainHandler.removeCallbacksAndMessages(null)
        ZMWbSaver.clearSaver()
        OutWbJniMgr.unregisterWBJSMessageSender()
        OutWBMgrSink.getInstance().uninit()
        OutWBMgrSink.getInstance().setWhiteboardListener(null)
        PTUI.getInstance().removeWhiteboardListener(this)
        // Clears the whiteboard canvas state in native code with empty strings once the view goes
        // away.
        ZMPTUIToolKitNative.getInstance().updateWhiteboardCanvas(false, "", "")
        wbZrMgr.release()
        // Removes the cookies that loadUrlWithHeaders set for the same link.
        viewModel.link?.run {
            ZmCookieManager.getInstance().removeCookies(this)
        }
        super.onDestroyView()
    }

    internal fun openLinkInBrowser(url: String) {
        if (StringUtils.isEmptyOrNull(url)) {
            return
        }

        val context = getFragment().context ?: return

        // The result is only logged; a failed open gives the user no feedback.
        if (!FileShareUtils.openURL(context, url, true)) {
            LogHelper.i(logTag, "openLinkInBrowser openURL fail")
        } else {
            LogHelper.i(logTag, "openLinkInBrowser openURL %s", url)
        }
    }

    override fun postJSMessage(msg: String?) {
        LogHelper.d(logTag, "postJSMessage: msg:$msg")
        val webView = getSafeWebView()
        // Null or empty messages are skipped and never reach the page.
        if (webView != null && !msg.isNullOrEmpty()) {
            WebWbHostJs.postMessage(webView, msg)
        }
    }

    // region business code
    fun reloadUrl() {
        val webView = safeWebViewWrapper.getWebView()
        if (webView != null) {
            // Loading about:blank first clears the current page, so the fresh navigation starts
            // from an empty document.
            logOutMeetingMemlog("reloadUrl url=${viewModel.link}")
            webView.loadUrl("about:blank")
            loadUrlWithHeaders()
        }
    }

    private fun getClusterDBName(): String {
        val clusterConfig = BusinessAppManager.getInstance()
        // safeString turns a null cluster name into a string, so the header value is never null.
        return StringUtils.safeString(clusterConfig.getAppPropData().getClusterDBName(false))
    }

    private fun getZakToken(): String {
        val businessCommonService = ServiceLocator.getService(IBusinessCommonService::class.java)
        // Falls back to an empty token when the service is not registered.
        return businessCommonService?.digitalSignageZak ?: ""
    }

    /**
     * Builds the navigate request with the zak and cluster headers, sets the cookies for the link,
     * then navigates through the unite view model and tells the UI that loading has started. It is
     * called from executeBusinessForNavigate and reloadUrl.
     */
    fun loadUrlWithHeaders() {
        val navigateParam = ZmHybridProtos.NavigateParam.newBuilder()
        navigateParam.url = viewModel.link

        val httpHeader = ZmHybridProtos.HttpsHeaders.newBuilder()
        httpHeader.putHeaders(zakHeaderKey, getZakToken())
        httpHeader.putHeaders(clusterNameHeaderKey, getClusterDBName())
        navigateParam.setHeaders(httpHeader.build())

        // 远程的cookies设置
        val link = viewModel.link
        // Cookies must be stored before navigate is called, so the very first request already
        // carries them. When link is null, no cookies are set, but navigation is still attempted.
        link?.apply {
            val cookieParams: List<String> = buildCookieParams()
            for (p in cookieParams) {
                ZmCookieManager.getInstance().setCookie(this, p)
                ZmCookieManager.getInstance().flush()
            }
            logOutMeetingMemlog("loadUrlWithHeader url=$this")
        }
        super.getUniteViewModel().navigate(navigateParam.build())
        getWbUi().onStartLoading()
    }

    override fun raiseMeetingWindow() {
        LogHelper.i(logTag, "raiseMeetingWindow")
        val activity = ptWbFragment.activity ?: return
        val meetingService = ServiceLocator.getService(IZmMeetingService::class.java)
        // requireNotNull only reports the null case, and the second null check lets Kotlin
        // smart-cast meetingService.
        if (MeetingCommonUtils.requireNotNull(meetingService, "returnToConf") && meetingService != null) {
            meetingService.returnToConf(activity)
        }
    }

    private fun buildCookieParams(): ArrayList<String> {
        val result = ArrayList<String>()
        // For example, on a tablet this yields "pagetype=tablet;" and on other devices
        // "pagetype=mobile;".
        result.add("pagetype=" + (if (ZmDeviceUtils.isTabletNew()) "tablet" else "mobile") + ";")
        result.add("is_zoom_client=1;")
        // The language tag comes from WbLocaleHelper at each load, so a change of locale takes
        // effect on the next load or reload.
        result.add("_zm_lang=${WbLocaleHelper.getWebLanguageTag()};")
        return result
    }

    internal fun logOutMeetingMemlog(log: String) {
        // A failure while logging is reported rather than thrown, so it cannot break the web
        // client callbacks that call this.
        try {
            LogHelper.i(logTag, "OutMeetingWbMemlog $log")
            EventTracker.addLog(1026, "outmeetwb: $log")
        } catch (e:Exception){
            ErrorReporter.report(e)
        }


    }

    private fun setInterceptDisallowed(isMainTab: Boolean) {
        // On the main tab, keep the enclosing ViewPager2 from intercepting the web view's touch events
        val webView = getSafeWebView()
        if (webView != null) {
            if (isMainTab) {
                webView.setRequestDisallowInterceptTouchEventOfView(ViewPager2::class.java)
            } else {
                webView.setRequestDisallowInterceptTouchEventOfView(null)
            }
        }
    }

    // end

    override fun getNewWebClient(): UniteBaseWebClient {
        return WbWebClient(this, mUi)
    }

    class WbWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui, false) {

        /**
         * Null when the logic is not a ZMPtWbLogic; each handler below then skips its logging and
         * error handling.
         */
        private val zmPtWbLogic: ZMPtWbLogic?
            get() = mLogic as? ZMPtWbLogic

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            val webView = mLogic.getSafeWebView()
            if (webView != null) {
                // Injects the host script at the start of every page load, including reloads and
                // redirects.
                WebWbHostJs.injectHost(webView, false)
            }

            LogHelper.d(logTag, "onPageStarted() called with: view = [$view], url = [$url], favicon = [$favicon]")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            zmPtWbLogic?.run {
                logOutMeetingMemlog("onPageFinished url=$url")
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only main-frame failures are handled here, and failed sub-resources are ignored.
            // Timeouts report "30004", while every other error, including a null error, reports
            // "30002".
            request?.let {
                if (it.isForMainFrame) {
                    val failingUrl: String = it.url?.toString() ?: ""
                    if (error != null && error.errorCode == WebViewClient.ERROR_TIMEOUT) {
                        // time out
                        zmPtWbLogic?.run {
                            logOutMeetingMemlog("load timeout url=${failingUrl}")
                            val errorType = "30004"
                            showErrorState(errorType)
                        }
                    } else {
                        error?.run {
                            zmPtWbLogic?.run {
                                logOutMeetingMemlog("processResourceError url=${failingUrl}, errorCode=${errorCode}, errorMsg=${description}")
                            }
                        }
                        zmPtWbLogic?.run {
                            val errorType = "30002"
                            showErrorState(errorType)
                        }
                    }
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            request?.run {
                // Any main-frame HTTP error response shows "30002", whatever the status code. The
                // response is only used for the log line.
                if (this.isForMainFrame) {
                    val failingUrl: String = this.url?.toString() ?: ""
                    errorResponse?.let { response ->
                        zmPtWbLogic?.run {
                            logOutMeetingMemlog("processHttpError url=${failingUrl},errorCode=${response.statusCode}, errorMsg=${response.reasonPhrase}")
                        }
                    }
                    zmPtWbLogic?.run {
                        val errorType = "30002"
                        showErrorState(errorType)
                    }
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Only logs the SSL error; how the handler proceeds or cancels is left to the super
            // call.
            error?.run {
                zmPtWbLogic?.run {
                    logOutMeetingMemlog("processSslError error=${error}")
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            // 1.检查web 返回错误页面
            if (url.contains("/wb/client/error")) {
                // Contains error page
                val errorCode = WbLocaleHelper.getCodeFromUrl(url)
                zmPtWbLogic?.run {
                    logOutMeetingMemlog("loadErrorUrl url=${url} errorCode=${errorCode}")
                    showErrorState(errorCode)
                }
                return true

            }

            // Returning false lets the web view load every other URL itself.
            return false // 不要拦截
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            // Returning true tells the web view that the lost renderer was handled. With "30001",
            // showErrorState destroys the web view and dismisses the fragment.
            return zmPtWbLogic?.run {
                logOutMeetingMemlog("onRenderProcessGone isCrash=${detail.didCrash()}")
                showErrorState("30001")
            } ?: true
        }
    }

    fun getWbPtFragment(): WhiteboardFragment {
        return ptWbFragment
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        LogHelper.i(logTag, "onRequestPermissionsResult requestCode=$requestCode")
        dispatchPermissionResult(requestCode, permissions, grantResults)
    }

    private fun dispatchPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Tries three handlers in order, the UI permission handler, then ZMWbSaver, then the base
        // class. The empty branches mean the result was consumed, so later handlers are skipped.
        val permissionBinding = getWbUi().findPermissionHandler()
        if (permissionBinding != null
            && permissionBinding.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ) {
        } else if (ZMWbSaver.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    internal fun showErrorState(errorCode: String): Boolean {
        // Returns false when the web view is already gone, and true otherwise.
        val webView = safeWebViewWrapper.getWebView() ?: return false

        // "30001" tears everything down: the web view is destroyed, a generic toast is shown and
        // the fragment is dismissed. Any other code keeps the fragment and shows the error view.
        if ("30001" == errorCode) {
            webView.destroy()
            ToastUtils.show(R.string.zm_alert_unknown_error)
            mAttachedFragment.dismiss()
        } else {
            getWbUi().showErrorView(false, errorCode, null)
        }
        return true
    }

    override fun onWBJsDownloadFileFinished(fileBase: String?, data: ByteArray?) {
        LogHelper.d(logTag, "onWBJsDownloadFileFinished: name:$fileBase")
        // A download with no name or no data is dropped without saving anything.
        if (StringUtils.isEmptyOrNull(fileBase) || data == null) {
            return
        }
        val fragment = getFragment()
        // Saves the bytes under the given base name and then starts the export from this fragment.
        ZMWbSaver.save(fragment, data, fileBase, false).exportWhiteboardFile(getFragment())
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after the base resume so that the ZR manager is resumed along with the
        // fragment.
        wbZrMgr.onResume()
    }

}
