/*
 * Hosts a docs web page in a fragment and picks its services, view model, user agent and domain
 * check from the integer "process" argument, 0 or 1, read in onCreate. The lifecycle order
 * matters: onCreate reads the arguments, onCreateView registers the web view's bridge id and binds
 * a presenter, executeBusinessForNavigate builds the layout and navigates, and onDestroyView
 * undoes each of these steps. Page messages arrive through interceptSinkJs and go to the view
 * model's handleFunctionCall. Path-id, save and permission results go back to the page as scripts
 * built by DocsViewModel and run through evaluateScript. The nested web client shows an error page
 * for failed main-frame loads and cancels main-frame navigations that the docs service rejects.
 */
package us.zoom.docs.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.belrozo.videobox.ServiceLocator

import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import us.zoom.business.common.BusinessAppManager
import us.zoom.core.helper.LogHelper
import us.zoom.docs.bridge.tojava.ConfZoomDocsSink
import us.zoom.docs.service.DocsServiceHelper
import us.zoom.docs.ui.conf.ZoomDocsConfDialog
import us.zoom.docs.ui.pt.ZoomDocsPtLogic
import us.zoom.docs.ui.share.ZoomDocsShareLogic
import us.zoom.docs.viewmodel.DocsViewModel
import us.zoom.docs.viewmodel.ZoomDocsConfViewModel
import us.zoom.docs.viewmodel.ZoomDocsPtViewModel
import us.zoom.docs.viewmodel.ZoomDocsSaver
import us.zoom.hybrid.config.ConfigSource
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.core.WebViewVersionProvider
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.unite.logic.ActivityAwareUniteLogic
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic.FrameCapture
import us.zoom.unite.logic.UniteBaseLogic.UniteWebClient
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper.SinkJsResult
import us.zoom.videomeetings.R

/**
 * Also acts as the insets callback for the listener that setStatusBarListening attaches, so
 * viewport changes come in through onInsetsChanged.
 */
open class ZoomDocsUniteLogic(fragment: Fragment, ui: UniteUi) : FragmentUniteLogic<Fragment>(fragment, ui),
    WindowInsetsHelper.WindowInsetsListener.InsetsCallback {

    companion object {
        private const val TAG = "ZoomDocsUniteLogic"
        private const val STORAGE_PERMISSION_REQUEST_CODE = 4114
        private const val ZOOM_FOLDER_NAME = "Zoom"
        /**
         * Serves two purposes: it is the mode forced in share mode, and, as the value of
         * savedSoftInputMode, it means there is nothing to restore.
         */
        private const val SOFT_INPUT_ADJUST_RESIZE = 16 //WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    /**
     * Uses a ZoomDocsUniteUI built on the same fragment as the UI.
     */
    constructor(fragment: Fragment) : this(fragment, ZoomDocsUniteUI(fragment))

    // 0: PT process, 1: meeting (conf) process
    private var process: Int = 0

    /**
     * Defaults to 2 unless the "webview_instance_tag" argument is set; in process 1 it keys the
     * sink bind/unbind and the web view registration.
     */
    var webViewInstanceTag: Int = 2
    /**
     * Comes from the "url" argument or from setCurrentUrl; onDestroyView uses it to remove this
     * page's cookies.
     */
    private var currentUrl: String? = null
    private var statusBarHelper: WindowInsetsHelper.WindowInsetsListener? = null

    /**
     * Null until initPresenter runs in onCreateView, and it stays null for a process other than 0
     * or 1; while it is null, onInsetsChanged does nothing.
     */
    var presenter: AbsDocsUIProxy? = null

    private var savedSoftInputMode: Int = SOFT_INPUT_ADJUST_RESIZE
    /**
     * Read in onCreate and copied into each new ZoomDocsWebClient, so it must be set before the
     * web client is created.
     */
    private var isDomainCheckDisabled: Boolean = false

    init {
        // Runs when the object is constructed, which is earlier than the fragment's onCreate.
        ZoomDocsSaver.supportLauncher(fragment)
    }

    private fun initPresenter() {
        // Depends on process, so it must run after onCreate: 0 pairs ZoomDocsViewModelPresenter
        // with the PT view model, and 1 pairs ConfDocsUIProxy with the conf view model.
        var viewModel: Class<out DocsViewModel>? = null
        if (process == 0) {
            presenter = ZoomDocsViewModelPresenter(this)
            viewModel = ZoomDocsPtViewModel::class.java
        } else if (process == 1) {
            presenter = ConfDocsUIProxy(this)
            viewModel = ZoomDocsConfViewModel::class.java
        }
        presenter?.let {
            viewModel?.let { viewModel -> it.bindViewModel(viewModel) }
        }
    }

    private fun adjustSoftInputMode()  {
        // Only share mode changes the window. The existing mode is saved only when it differs, so
        // a window in mode 32 saves 32 and is switched to 16, and one already at 16 is left alone.
        if (isShareMode()) {
            mAttachedFragment.activity?.window?.let {
                val softInputMode = it.attributes.softInputMode
                LogHelper.e(TAG, "current softInputMode is ${softInputMode}")
                if (softInputMode != SOFT_INPUT_ADJUST_RESIZE) {
                    savedSoftInputMode = softInputMode
                    it.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
    }

    private fun restoreSoftInputMode() {
        if (isShareMode()) {
            mAttachedFragment.activity?.window?.let {
                // If the saved value is still 16, either nothing was changed or the original mode
                // was resize, so the window is not touched.
                if (savedSoftInputMode != SOFT_INPUT_ADJUST_RESIZE) {
                    it.setSoftInputMode(savedSoftInputMode)
                    LogHelper.e(TAG, "restore softInputMode is ${savedSoftInputMode}")
                }
            }
        }
    }

    fun setStatusBarListening(isListen: Boolean) {
        (mUi as? ZoomDocsUniteUI)?.applyStatusBar(isListen)
        if (!isListen) {
            statusBarHelper = WindowInsetsHelper.WindowInsetsListener(this).apply {
                mAttachedFragment.activity?.let {
                    attachToView(it.window.decorView)
                }
            }
        } else {
            statusBarHelper?.clear()
        }
    }

    fun evaluateScript(script: String) {
        // The only path back to the page for replies from getPathId, saveToFiles and
        // handlePermissionResult.
        uniteViewModel.executeJavascript(script)
    }

    fun setCurrentUrl(url: String) {
        currentUrl = url
    }

    fun dismissPage() {
        mUi.dismiss()
    }

    fun handleBackPressed(): Boolean {
        // Always returns true, so the back press is consumed whether the web view goes back in its
        // history or the page is dismissed.
        val webView = safeWebViewWrapper.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }

    private fun getDocsViewModel(): DocsViewModel {
        // The fragment is the ViewModelStoreOwner, so this returns the same instance that
        // interceptJsWithViewModel gets for the same process; any process other than 1 maps to the
        // PT view model.
        if (process == 1) {
            return ViewModelProvider(mAttachedFragment)[ZoomDocsConfViewModel::class.java]
        }
        return ViewModelProvider(mAttachedFragment)[ZoomDocsPtViewModel::class.java]
    }

    fun loadDocsPage(context: Context, webView: ZmSafeWebView, url: String) {
        // Builds a NavigateParam from the URL and fixed headers, and sets a language cookie,
        // before asking uniteViewModel to navigate.
        val navigateParam = ZmHybridProtos.NavigateParam.newBuilder()
        navigateParam.url = url

        val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak()
        val headers = ZmHybridProtos.HttpsHeaders.newBuilder().apply {
            ThreadUtils.checkMainThread(TAG)
            putHeaders("clientVersion", "6.4.10 (30380)")
            // A null value is sent as an empty header rather than being left out.
            putHeaders("zak", zak ?: "")
            putHeaders("deviceOs", "android")
            // The timezone and the two language headers follow; both language headers carry the
            // same locale tag.
            putHeaders("deviceType", if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone")
            val tz = TimeZone.getDefault()
            putHeaders("timezone", tz.id)
            putHeaders("globalLang", LocaleUtils.getLocaleTag())
            putHeaders("_zm_lang", LocaleUtils.getLocaleTag())
        }.build()

        navigateParam.headers = headers

        // The cookie holds the same locale tag as the headers, and flush runs before navigate so
        // that the cookie is stored before the page loads.
        ZmCookieManager.getInstance().setCookie(url, "_zm_lang=${LocaleUtils.getLocaleTag()}")
        ZmCookieManager.getInstance().flush()

        uniteViewModel.navigate(navigateParam.build())
    }

    override fun createCapture(): FrameCapture? {
        (mUi as ZoomDocsUniteUI).shotLayout?.let {
            return FrameCapture(this, it)
        }
        return super.createCapture()
    }

    override fun createJsClient(): ZmJsClient {
        // Ties the JS client to the fragment's lifecycle.
        return ZmJsClient.ZmJsClientBuilder().setLifecycleOwner(mAttachedFragment).build()
    }

    override fun executeBusinessForNavigate() {
        LogHelper.e(TAG, "executeBusinessForNavigate")
        // The layout must exist first; otherwise parseBundleAndLoadUrl finds no web view and
        // returns without loading.
        createAndInitWebViewLayout()
        parseBundleAndLoadUrl()
        // setup for phone
        if (isPhoneLayout()) {
            setViewPagerTouchIntercept(true)
        }
    }

    fun parseBundleAndLoadUrl() {
        // Needs the web view, the context and the arguments, and returns silently if any of them
        // is missing.
        val webView = safeWebViewWrapper.webView ?: return
        val arguments = mAttachedFragment.arguments
        val context = mAttachedFragment.context
        if (context == null || arguments == null) return
        LogHelper.e(TAG, "parseBundleAndLoadUrl KEY_ARGS_FROM:%s", arguments.getInt("from", 0))
        // WebView UA
        (arguments.getInt("from", 0)).let { from ->
            WebViewVersionProvider.setUserAgent(webView, "", false)
            when(process) {
                0 -> {
                    // For example, process 0 with "from" set to 1 gets the chat-tab suffix, and
                    // process 0 with any other "from", including a missing one read as 0, gets the
                    // client suffix.
                    if (from == 1) {
                        WebViewVersionProvider.setUserAgent(webView, " ZoomDocsChatTab/1.0.0", true)
                    } else {
                        WebViewVersionProvider.setUserAgent(webView, " ZoomDocsClient/1.0.0", true)
                    }
                }
                1 -> {
                    val comm = DocsServiceHelper.getConfDocs()
                    // In process 1 the bridge id is marked active with the conf docs service,
                    // except when the host fragment is a ZoomDocsConfDialog.
                    if (comm != null && mAttachedFragment !is ZoomDocsConfDialog) {
                        comm.setViewActive(safeWebViewWrapper.bridgeId)
                    }
                    WebViewVersionProvider.setUserAgent(webView, " ZoomDocsInMeeting/1.0.0", true)
                }
            }
        }

        // A non-empty "url" argument replaces currentUrl. Otherwise a URL set earlier through
        // setCurrentUrl is used, and with neither one, nothing loads.
        val url = arguments.getString("url")
        if (!StringUtils.isEmptyOrNull(url)) {
            currentUrl = url
        }
        if (!StringUtils.isEmptyOrNull(currentUrl)) {
            loadDocsPage(context, webView, currentUrl!!)
        }
    }

    override fun getNewWebClient(): UniteBaseWebClient {
        // The client captures process and the domain flag at the moment it is created; later
        // changes to either are not seen.
        return ZoomDocsWebClient(this, mUi, process, isDomainCheckDisabled)
    }

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        if (mUi is ZoomDocsUniteUI) {
            // The map is rebuilt on each get, so isFromFirstPage always reflects the fragment's
            // current arguments.
            webView.setJsInterface(ConfigJsInterface.create(object : ConfigSource {
                override fun get(): Map<String, Any> {
                    val map = HashMap<String, Any>()
                    val arguments = mAttachedFragment.arguments
                    map["isFromFirstPage"] = ZoomDocsPtLogic.isFromDocsLaunch(arguments)
                    return map
                }
            }))
        }
        if (process == 1) {
            // Process 1 lets media play without a user gesture.
            webView.settings.mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * Its error handlers act only on main-frame requests and leave subresource failures to the
     * base client.
     */
    class ZoomDocsWebClient(
        logic: DefaultUniteLogic<*>,
        ui: UniteUi,
        private val process: Int,
        private var skipDomainCheck: Boolean
    ) : UniteWebClient(logic, ui, false) {

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Needs a main-frame request, an error and a view before it shows the error page with
            // the network error code.
            if (request?.isForMainFrame == true && error != null && view != null) {
                LogHelper.e(TAG, "onReceivedError : errorCode = ${error.errorCode}, url = ${view.url}")
                showErrorPage(error.errorCode)
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Passes the HTTP status as the code, so a main-frame 404 shows the error page with
            // code 404; the title and text strings are the same for every code.
            if (request?.isForMainFrame == true && errorResponse != null && view != null) {
                LogHelper.e(TAG, "onReceivedHttpError : errorCode = ${errorResponse.statusCode}, url = ${view.url}")
                showErrorPage(errorResponse.statusCode)
            }
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            // Reports the crashed page URL to the main service when both are present, and lets the
            // base client decide the return value.
            view.url?.let {
                val service = ServiceLocator.getService(IMainService::class.java)
                service?.trackingDocsCrashInteract(it)
            }
            return super.onRenderProcessGone(view, detail)
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            LogHelper.e(TAG, "onPageStart : $url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            LogHelper.e(TAG, "onPageFinished : $url")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returns true, which cancels the load, only when the check is on, the request is for
            // the main frame and a service answers false. For example, process 0 with a rejected
            // domain returns true. With no service or an unknown process it returns false, and
            // subframe navigations are never checked.
            if (!skipDomainCheck && request.isForMainFrame) {
                val result = when (process) {
                    1 -> {
                        DocsServiceHelper.getConfDocsCommon()?.isZoomDocsAllowedDomain(request.url.toString()) ?: return false
                    }
                    0 -> {
                        DocsServiceHelper.getPtDocsCommon()?.isZoomDocsAllowedDomain(request.url.toString()) ?: return false
                    }
                    else -> return false
                }
                return !result
            }
            return false
        }

        private fun showErrorPage(errorCode: Int) {
            // Does nothing unless the owning logic is a ZoomDocsUniteLogic, whose fragment
            // provides the localized strings and whose view model shows the page.
            val logic = mLogic
            if (logic is ZoomDocsUniteLogic) {
                val builder = ZmHybridProtos.ShowErrorPageParam.newBuilder()
                builder.title = logic.getFragment().getString(R.string.zm_docs_no_internet_connection_868305)
                builder.errorInfo = logic.getFragment().getString(R.string.zm_docs_no_internet_connection_info_868305)
                builder.errorCode = errorCode
                logic.uniteViewModel.showErrorPage(builder.build())
            }
        }
    }

    override fun getUniteName(): String {
        return "Docs"
    }

    override fun interceptSinkJs(request: ZmJsRequest): SinkJsResult {
        // Messages are routed by process to the matching view model type; empty messages go
        // straight to the base handler.
        if (StringUtils.isEmptyOrNull(request.message)) return super.interceptSinkJs(request)
        return if (process == 1) {
            interceptJsWithViewModel(request, safeWebViewWrapper.bridgeId, ZoomDocsConfViewModel::class.java)
        } else {
            interceptJsWithViewModel(request, safeWebViewWrapper.bridgeId, ZoomDocsPtViewModel::class.java)
        }
    }

    private fun interceptJsWithViewModel(
        request: ZmJsRequest, viewId: String?, viewModelClazz: Class<out DocsViewModel>
    ): SinkJsResult {
        // A null bridge id or an empty function name falls back to the base handler. Otherwise the
        // fragment-scoped view model handles the call, and only an intercepted result returns its
        // response; any other result falls through to the base handler.
        if (viewId == null) {
            return super.interceptSinkJs(request)
        }
        val functionName = request.message
        if (StringUtils.isEmptyOrNull(functionName)) {
            return super.interceptSinkJs(request)
        }
        val viewModel = ViewModelProvider(mAttachedFragment)[viewModelClazz]

        val result = viewModel.handleFunctionCall(functionName!!, viewId)

        if (result != null && result.isIntercepted) {
            return SinkJsResult(true, result.response)
        }
        return super.interceptSinkJs(request)
    }

    private fun isPhoneLayout(): Boolean {
        // The customized-UI preference forces the non-phone layout; without it, any non-tablet
        // device counts as a phone.
        if (PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false)) {
            return false
        } else {
            return !ZmDeviceUtils.isTabletNew()
        }
    }

    // While enabled, a parent ViewPager may not intercept the web view's touch events
    private fun setViewPagerTouchIntercept(isIntercept: Boolean) {
        // False passes null instead of the ViewPager class, which is how onDestroyView undoes the
        // call made in executeBusinessForNavigate.
        var clazz: Class<out ViewGroup>? = null
        if (isIntercept) {
            clazz = ViewPager::class.java
        }
        safeWebViewWrapper.webView?.setRequestDisallowInterceptTouchEventOfView(clazz)
    }

    open fun isShareMode(): Boolean {
        // True only for ZoomDocsShareLogic instances unless a subclass overrides it; it controls
        // whether the soft input mode is changed and restored.
        return this is ZoomDocsShareLogic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arg = mAttachedFragment.arguments
        // Written into the arguments before super.onCreate so that the base logic sees the verify
        // flag; with null arguments nothing is written.
        isDomainCheckDisabled = ServiceLocator.getService(IMainService::class.java)?.isDisableDomianCheck() == true
        arg?.putBoolean("enable_verify_source_url", !isDomainCheckDisabled)
        super.onCreate(savedInstanceState)
        if (arg?.getBoolean("only_fragment", false) == true) {
            val fragment = mAttachedFragment
            // With "only_fragment" set, a DialogFragment is embedded in its container instead of
            // being shown as a dialog.
            if (fragment is DialogFragment)
                fragment.showsDialog = false
        }
        // getInt returns 0 for a missing key, and the elvis operator covers null arguments, so
        // process defaults to 0 either way.
        process = arg?.getInt("process") ?: 0
        webViewInstanceTag = arg?.getInt("webview_instance_tag", 2) ?: 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration needs the bridge id of the web view created by super, and the presenter
        // needs the process read in onCreate.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        registerWebView()
        initPresenter()
        adjustSoftInputMode()

        return view
    }

    override fun onDestroyView() {
        // Undoes the setup steps: the soft input mode, touch interception, saver state, user
        // agent, cookies and keyboard, then the presenter binding, the insets listener and finally
        // the service registration.
        super.onDestroyView()
        restoreSoftInputMode()
        if (isPhoneLayout()) {
            setViewPagerTouchIntercept(false)
        }
        ZoomDocsSaver.clear()
        safeWebViewWrapper.webView?.apply {
            WebViewVersionProvider.setUserAgent(this, "", false)
            if (!StringUtils.isEmptyOrNull(currentUrl)) {
                ZmCookieManager.getInstance().removeCookies(currentUrl!!)
            }
            KeyboardUtils.closeSoftKeyboard(context, this, 0)
        }
        presenter?.unbindViewModel(
            if (process == 0) {
                ZoomDocsPtViewModel::class.java
            } else {
                ZoomDocsConfViewModel::class.java
            }
        )
        statusBarHelper?.clear()
        unregisterWebView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base handler still runs unless the saver or handlePermissionResult reports that it
        // consumed the result; for example, a denied storage request is passed on as well.
        var needAppHandle = true
        // 4113 is handled by ZoomDocsSaver
        if (requestCode == 4113) {
            needAppHandle = !ZoomDocsSaver.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            needAppHandle = !handlePermissionResult(permissions, grantResults)
        }
        if (needAppHandle) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun handlePermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Works only when the view model holds a pending path-id request; without one it returns
        // false. When all permissions are granted, getPathId runs again and the method returns
        // true. Otherwise the page gets an empty path id for its call id and the method returns
        // false.
        return getDocsViewModel().getPathIdLiveData().value?.let { pathId ->
            if (permissions.all { PermissionUtils.isPermissionGranted(getFragment().context, it) }) {
                getPathId(pathId.fileName, pathId.jsCallId)
                true
            } else {
                DocsViewModel.buildPathIdResponse("", pathId.jsCallId).script?.let { script ->
                    evaluateScript(script)
                }
                false
            }
        } ?: return false
    }

    fun getPathId(fileName: String?, callId: String?) {
        // Both arguments must be non-empty; otherwise the page gets no reply at all.
        if (StringUtils.isEmptyOrNull(fileName) || StringUtils.isEmptyOrNull(callId)) {
            return
        }
        // When permission is missing this may start a request with
        // STORAGE_PERMISSION_REQUEST_CODE. The method then returns without a reply, and the answer
        // comes later through handlePermissionResult.
        val hasWritePermissions = ZmPermissionUIUtils.checkStoragePermission(getFragment(),
            STORAGE_PERMISSION_REQUEST_CODE, ZmPermissionUIUtils.StorageType.READ_AND_WRITE)
        LogHelper.e(TAG, "getPathId hasWritePermissions $hasWritePermissions")
        if (!hasWritePermissions) {
            return
        }
        val context = getFragment().context ?: return
        val externalFilesDir = context.getExternalFilesDir(null) ?: return
        val directoryName = "Docs"
        // Builds "<externalFilesDir>/Docs"; the directory is created when it does not exist, and
        // if that fails, no file is chosen.
        val targetDirectory = File(String.format(Locale.getDefault(), "%1s/%2s", externalFilesDir.absolutePath, directoryName))
        val isDirectoryReady = targetDirectory.exists() || targetDirectory.mkdirs()
        val targetFile = if (isDirectoryReady && !StringUtils.isEmptyOrNull(fileName)) {
            // A name such as "../x", which resolves outside Docs, is rejected and becomes null,
            // and the page then receives an empty path id.
            File(targetDirectory, fileName).takeIf { isInsideDirectory(targetDirectory, it) }
        } else {
            null
        }
        val pathId = targetFile?.let {
            LogHelper.e(TAG, "registerFilePathId filePath:" + it.absolutePath)
            if (process == 1) {
                // The path id comes from the docs service that matches the process; a missing
                // service or an unknown process gives "".
                return@let DocsServiceHelper.getConfDocs()?.registerFilePathId(safeWebViewWrapper.bridgeId, it.absolutePath) ?: ""
            } else if (process == 0) {
                return@let DocsServiceHelper.getPtDocs()?.registerFilePathId(safeWebViewWrapper.bridgeId, it.absolutePath) ?: ""
            }
            return@let ""
        } ?: ""
        LogHelper.e(TAG, "registerFilePathId pathId:$pathId")
        DocsViewModel.buildPathIdResponse(pathId, callId!!)
            .script?.let { script ->
                evaluateScript(script)
            }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        // Appending the separator keeps a sibling such as "DocsOther" from matching the "Docs"
        // prefix; an I/O error while resolving canonical paths counts as outside.
        return runCatching {
            file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
        }.getOrDefault(false)
    }

    fun saveToFiles(fileName: String?, callId: String?) {
        if (StringUtils.isEmptyOrNull(callId) || StringUtils.isEmptyOrNull(fileName)) {
            return
        }
        // fileName is treated as a path id here and resolved through the registered mapping; a
        // missing service or an unknown process gives an empty path.
        val filePath = if (process == 0) {
            DocsServiceHelper.getPtDocs()?.let {
                StringUtils.safeString(it.getRegisteredFilePath(safeWebViewWrapper.bridgeId, fileName!!))
            } ?: ""
        } else if (process == 1) {
            DocsServiceHelper.getConfDocs()?.let {
                StringUtils.safeString(it.getRegisteredFilePath(safeWebViewWrapper.bridgeId, fileName!!))
            } ?: ""
        } else ""
        LogHelper.e(TAG, "saveToFiles getRegisteredFilePath webViewId:${safeWebViewWrapper.bridgeId},pathId:$fileName, filePath:$filePath")
        val localFile = File(filePath)
        var isOpenFile = false
        var isDownloadCompleted = false
        getFragment().context?.let { context ->
            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (downloadsDirectory != null && downloadsDirectory.exists() && localFile.exists()) {
                // Targets "<Documents>/<ZOOM_FOLDER_NAME>/<source name>"; a target that already
                // exists counts as done without copying, and otherwise the result depends on the
                // copy.
                val zoomDirectory = File(String.format(Locale.getDefault(), "%1s/%2s/%3s", downloadsDirectory.absolutePath, ZOOM_FOLDER_NAME, localFile.name))
                isDownloadCompleted = if (FileUtils.isFileExist(zoomDirectory.absolutePath)) {
                    true
                } else if (FileUtils.prepareDirectory(zoomDirectory.absolutePath, false)) {
                    FileUtils.copyFile(localFile.absolutePath, zoomDirectory.absolutePath, false)
                } else false
                if (isDownloadCompleted) {
                    LogHelper.e(TAG, "copy exists. path: " + zoomDirectory.absolutePath)
                    // Points the document picker at the public folder through the external storage
                    // documents provider, with the id "primary:<Documents
                    // name>/<ZOOM_FOLDER_NAME>".
                    val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary"
                        + Uri.encode(String.format(":%1s/%2s", downloadsDirectory.name, ZOOM_FOLDER_NAME)))
                    LogHelper.e(TAG, "download completed. open File local:$uri")
                    val uriIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    uriIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                    uriIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    uriIntent.type = "*/*"

                    // The picker is started only if some activity resolves the intent, and only
                    // then is isOpenFile set.
                    if (!CollectionUtils.isEmpty(FileShareUtils.queryIntentActivities(context, uriIntent))) {
                        ActivityUtils.safeStartActivityFromFragment(getFragment(), uriIntent)
                        isOpenFile = true
                    }
                }
            }
        }
        // The reply reports whether the source file exists, not whether the copy succeeded,
        // together with whether the picker was opened.
        DocsViewModel.buildStatusResponse(callId!!, localFile.exists(), isOpenFile).script?.let { script ->
            evaluateScript(script)
        }
    }

    private fun unregisterWebView() {
        // Mirrors registerWebView with the same tag and bridge id, so it must run while the web
        // view wrapper still holds that id.
        if (process == 1) {
            ConfZoomDocsSink.Instance.get().unbind(webViewInstanceTag)
            DocsServiceHelper.getConfDocs()?.unregisterWebView(safeWebViewWrapper.bridgeId)
        } else if (process == 0) {
            DocsServiceHelper.getPtDocsCommon()?.unregister(safeWebViewWrapper.bridgeId)
        }
    }

    private fun registerWebView() {
        // Process 1 binds the conf sink to the instance tag through the fragment's
        // ViewModelProvider and registers the bridge id with that tag; process 0 registers only
        // the bridge id.
        if (process == 1) {
            ConfZoomDocsSink.Instance.get().bind(webViewInstanceTag, ViewModelProvider(mAttachedFragment))
            DocsServiceHelper.getConfDocs()?.registerWebView(safeWebViewWrapper.bridgeId, webViewInstanceTag)
        } else if (process == 0) {
            DocsServiceHelper.getPtDocsCommon()?.register(safeWebViewWrapper.bridgeId)
        }
    }

    override fun onInsetsChanged(inset: WindowInsetsCompat) {
        // Ignored until the presenter exists and the fragment is added.
        getFragment().activity?.let { activity ->
            if (presenter == null) {
                return
            }
            if (!mAttachedFragment.isAdded) {
                return
            }
            // The top value is 0 when updateNavigationBars returns true, and otherwise the largest
            // bottom inset; a launch from docs forces it to 0. The viewport reply is sent with an
            // empty call id.
            val systemStatusInset = if (WindowInsetsHelper.ImeInsets.updateNavigationBars(activity.window, mAttachedFragment.resources.getColor(R.color.zm_v1_docs_status_color))) {
                0
            } else {
                WindowInsetsHelper.getMaxBottomInset(inset)
            }
            val isFromDocsLaunch = ZoomDocsPtLogic.isFromDocsLaunch(mAttachedFragment.arguments)
            presenter?.handleJsResponse(
                DocsViewModel.buildViewportResponse(
                    "",
                    if (isFromDocsLaunch) 0 else systemStatusInset,
                    WindowInsetsHelper.NavigationBarInsets.getNavigationBarHeight(inset),
                    WindowInsetsHelper.ImeInsets.getImeHeight(inset)
                )
            )
        }
    }
}
