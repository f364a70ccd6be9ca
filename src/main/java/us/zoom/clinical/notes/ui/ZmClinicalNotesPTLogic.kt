/*
 * Presents a fragment that hosts a web page in a safe web view and relays messages between that
 * page, a fragment-scoped view model, clinical-note push events and a floating mini web view.
 * onCreateView registers the push listener, binds LiveData and registers bridge events, and
 * onDestroyView undoes each of these. executeBusinessForNavigate then builds the web view layout,
 * opens the app through the sink (which adds extra headers) and installs the float callback. Page
 * requests reach the view model first, and every outgoing message goes through postMessageToJs.
 * Open failures and main-frame or connection errors switch on the error UI, whose retry button
 * calls openApp again.
 */
package us.zoom.clinical.notes.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belrozo.videobox.JbhTimeLauncher
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.apps.framework.internal.sink.AppSinkConfig
import us.zoom.apps.framework.internal.sink.OpenAppCallback
import us.zoom.bridge.BridgeHolder
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.utils.RequestBuilder2
import us.zoom.clinical.notes.CNoteCommonDelegate
import us.zoom.clinical.notes.CNoteHybridHelper
import us.zoom.clinical.notes.ZmClinicalNoteServiceImpl
import us.zoom.clinical.notes.floatview.callback.FloatWebViewCallback
import us.zoom.clinical.notes.floatwebview.FloatViewWebViewManger
import us.zoom.clinical.notes.web.JsBridgeNotificationBuilder.NotificationToListBuilder
import us.zoom.clinical.notes.web.JsBridgeNotificationBuilder.NotificationToMiniBuilder
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.core.WebViewVersionProvider
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface
import us.zoom.module.api.clinicalnotes.IZClinicalNoteService
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper.SinkJsResult
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.videomeetings.R
import us.zoom.zapp.common.jni.OpenAppParam
import us.zoom.zapp.protos.ZappProtos

@StabilityInferred(parameters = 0)
class ZmClinicalNotesPTLogic<F>(fragment: F, ui: UniteUi) : AppFragmentPresenter<F>(fragment, ui), ZmClinicalNoteServiceImpl.ZPNSListener where F : Fragment {

    /**
     * Lazy, so the provider is only built on first use, once mAttachedFragment exists; the
     * fragment is the store owner, so repeated calls return the same instance.
     */
    private val viewModel: ClinicalNotesViewModel by lazy {
        ViewModelProvider(mAttachedFragment).get(ClinicalNotesViewModel::class.java)
    }
    /**
     * Outgoing responses from the delegate are routed through postMessageToJs, so they are
     * silently dropped while no unite view model exists.
     */
    private val notesBridge: CNoteCommonDelegate = CNoteCommonDelegate(object : CNoteCommonDelegate.Callback {
        override fun dispatchJs(js: JsResponse) {
            postMessageToJs(js)
        }

        // Outside the main tab the whole UI is dismissed; when launched from the main tab the page
        // stays in place.
        override fun onEntranceChanged() {
            LogHelper.info(TAG, "onEntranceClosed")
            if (!mAttachedFragment.arguments.isLaunchFromMainTab()) {
                mUi.dismiss()
            }
        }
    })

    override fun getUniteName(): String = TAG

    override fun getTag(): String = TAG

    companion object {
        const val TAG = "ZmClinicalNotesPTLogic"

        @JvmStatic
        fun Bundle?.isLaunchFromMainTab(): Boolean {
            this ?: return false
            return getBoolean("is_launch_from_main_tab", false)
        }
    }

    override fun getNewWebClient(): UniteBaseWebClient = ErrorWebClient(this, mUi)

    override fun createJsClient(): ZmJsClient =
        RequestBuilder2.create().setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).getClient()

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        // Text zoom is pinned at 100 so the page's text size does not follow the device font
        // scale.
        webView.settings.apply {
            javaScriptEnabled = true
            textZoom = 100
        }
        // This is a static call, so it turns off content debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        // A lambda is passed, so the bridge args are built each time they are requested and read
        // the fragment arguments as they are at that moment.
        webView.setJsInterface(ConfigJsInterface.create { createJsBridgeArgs() })
    }

    private fun createJsBridgeArgs(): Map<String, Any> = HashMap<String, Any>().apply {
        put("isFromFirstPage", mAttachedFragment.arguments.isLaunchFromMainTab())
    }

    override fun interceptSinkJs(request: ZmJsRequest): SinkJsResult {
        // The view model sees each sink request first; only requests it does not intercept fall
        // through to the base handling.
        val result = viewModel.handleJs2(request)
        if (result.intercepted) {
            return SinkJsResult(true, result.response)
        }
        return super.interceptSinkJs(request)
    }

    fun isLaunchFromMainTab(): Boolean = mAttachedFragment.arguments.isLaunchFromMainTab()

    /**
     * Read in onDestroyView to remove the cookies for this URL; while null, no cookies are
     * removed.
     */
    private var cookieUrl: String? = null

    override fun createAppSink(): AppSinkConfig {
        return ExtraRequestHeaders(this)
    }

    fun setInterceptTouchDisallowed(disallowed: Boolean) {
        // Passes the ViewPager class when disallowed and null otherwise; it is a no-op if the safe
        // web view is absent.
        getSafeWebView()?.apply {
            setRequestDisallowInterceptTouchEventOfView(if (disallowed) ViewPager::class.java else null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (JbhTimeLauncher.getServiceWithLog(TAG, "onCreateView", arrayOf<Any>(), IZClinicalNoteService::class.java) as? ZmClinicalNoteServiceImpl)?.registerZPNSListener(this)
        // Turned on only for main-tab launches; onDestroyView turns it off under the same
        // condition.
        if (isLaunchFromMainTab()) {
            setInterceptTouchDisallowed(true)
        }

        if (!isLaunchFromMainTab()) {
            // Only screens opened outside the main tab are locked to portrait.
            mAttachedFragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and a re-created view
        // adds fresh ones instead of stacking duplicates.
        bindLiveData()
        notesBridge.registerPtEvents(arrayListOf(140))
        return view
    }

    private fun bindLiveData() {
        // Each meetingStarted emission shows the float layout again, then tries to send the
        // start-meeting script.
        viewModel.meetingStarted.observe(mAttachedFragment.viewLifecycleOwner) {
            refreshErrorUi()
            reallyTryStartMeeting()
        }
        viewModel.minimizeValue.observe(mAttachedFragment.viewLifecycleOwner) {
            sendToFloatView(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogHelper.info(TAG, "onDestroyView")
        if (isLaunchFromMainTab()) {
            setInterceptTouchDisallowed(false)
        }
        // Clears the user agent and the cookUrl cookies only if the web view still exists.
        safeWebViewWrapper.getWebView()?.also { webView ->
            WebViewVersionProvider.setUserAgent(webView, "", false)
            cookieUrl?.also { url ->
                ZmCookieManager.getInstance().removeCookies(url)
            }
        }

        FloatViewWebViewManger.apply {
            // The float callback is cleared first so float events no longer reach this presenter
            // after its view is gone.
            setCallEvent(null)
            removeSmallFromParent()
            // The float web view is force-released only when no meeting is in progress; otherwise
            // it is only detached and survives for the running meeting.
            if (!CNoteHybridHelper.isMeetingInProgress()) {
                forceRelease()
            }
        }
        notesBridge.unregisterPtEvents()
        (BridgeHolder.getInstance().getService(IZClinicalNoteService::class.java) as? ZmClinicalNoteServiceImpl)?.unregisterZPNSListener()
    }

    override fun executeBusinessForNavigate() {
        // The web view layout is created before openApp, which builds its request from the
        // wrapper's bridge id.
        createAndInitWebViewLayout()
        LogHelper.info(TAG, "executeBusinessForNavigate: ")
        openApp()

        refreshErrorUi()

        FloatViewWebViewManger.setCallEvent(object : FloatWebViewCallback {

            override fun onResult(value: String?) {
                LogHelper.info(TAG, "receive onEndMeeting")
                // An end-meeting result is forwarded to the list page, and the float layout is
                // shown again.
                postMessageToJs(NotificationToListBuilder.buildEndMeeting(value))
                refreshErrorUi()
            }

            override fun onError(value: String?) {
                postMessageToJs(NotificationToListBuilder.buildFromMinimize(value))
            }

            override fun onCancel() {
                (mUi as? ClinicalNotesPTUI)?.hideFloatLayout()
            }

        })
    }

    override fun logOpenAppResult(result: ZappProtos.OpenAppResult) {
        super.logOpenAppResult(result)
        // A failed open shows the error UI with the result's errorCode, and a successful one hides
        // it.
        showOrHideErrorUi(!result.bSuccess, result.errorCode)
        getSafeWebView()?.let {
            // Sets an accessibility label on the web view from a string resource.
            it.contentDescription = ContextCompat.getString(
                it.context,
                R.string.zm_clinical_notes_tab_title_771655
            )
        }
    }

    private fun loadPageUrl(endMeetingResult: String?) {
        val json = NotificationToListBuilder.buildEndMeeting(endMeetingResult)
        postMessageToJs(json)
    }

    fun postMessageToJs(response: JsResponse): Boolean {
        val js = response.script
        LogHelper.debug(TAG, "postMsgToJs() called with: js = $js nullableUniteViewModel=$nullableUniteViewModel")
        // Returns false without sending when the script is null or empty or there is no unite view
        // model; true only means the script was handed to executeJavascript.
        if (js.isNullOrEmpty() || nullableUniteViewModel == null) {
            return false
        }
        nullableUniteViewModel?.executeJavascript(js)
        return true
    }

    private fun reallyTryStartMeeting() {
        LogHelper.info(TAG, "reallyTryCallStartMeeting")
        // The start-meeting script is sent only while the in-calling source collection is empty.
        if (ClinicalNotesViewModel.getInCallingSources().isEmpty()) {
            FloatViewWebViewManger.sendStartMeetingJs()
        }
    }

    fun onPageResume() {
        LogHelper.info(TAG, "onPageResume")
        val json = NotificationToListBuilder.buildShow()
        postMessageToJs(json)
    }

    fun showOrHideErrorUi(show: Boolean, errorCode: Int) {
        // Does nothing when mUi is not a ClinicalNotesPTUI.
        val ui = mUi as? ClinicalNotesPTUI ?: return
        if (show) {
            ui.showErrorUI(errorCode) {
                LogHelper.info(TAG, "onOpenApp click retry")
                // Retry reruns openApp, whose result comes back through logOpenAppResult and shows
                // or hides this UI again.
                openApp()
            }
        } else {
            ui.hideErrorUI()
        }
    }

    private fun refreshErrorUi() {
        (mUi as? ClinicalNotesPTUI)?.apply {
            // Only shows the float layout; it does not change the error UI.
            showFloatLayout()
        }
    }

    private fun sendToFloatView(value: String?) {
        // The builder's script can be null, and in that case nothing is sent to the float view.
        val json = NotificationToMiniBuilder.buildFromList(value).script
        if (json != null) {
            FloatViewWebViewManger.sendJs(json)
        }
    }

    private fun openApp() {
        val appSink: OpenAppCallback? = getInternalAppSink()
        // Without an internal sink no request is sent, and the error UI is left as it is.
        if (appSink != null) {
            val params = ZappCommonService.ZappCommonBuilder.create().setServiceId(safeWebViewWrapper.bridgeId).getAppInfo(49)
            val argsMsg = "openApp,[url:${params.homeUrl}], [appId:${params.appId}]"
            LogHelper.debug(TAG, argsMsg)

            // Cookies are flushed to storage before the open request is sent.
            ZmCookieManager.getInstance().flush()
            val openAppParam: OpenAppParam = OpenAppParam(params.appId, 0, 0, "list", targetUrl = params.homeUrl)
            ZappCommonService.ZappCommonBuilder.create().setServiceId(safeWebViewWrapper.bridgeId).sendRequest(openAppParam, appSink)
        }
    }

    override fun onPushNotifyClinicalNoteEvent(noteName: String, fileStatus: Int) {
        LogHelper.info(TAG, "onPushNotifyClinicalNoteEvent: file_status=${fileStatus}")
        // Forwards each push event's note name and file status to the list page.
        val json = NotificationToListBuilder.buildClinicalNoteEvent(noteName, fileStatus)
        postMessageToJs(json)
    }

    /**
     * Supplies the extra headers that the sink attaches to app requests.
     */
    class ExtraRequestHeaders(appFragmentLogic: AppFragmentPresenter<*>) : AppFragmentPresenter.AppSinkAdapter(appFragmentLogic) {

        override fun getHeaders(): Map<String, String> {
            // LinkedHashMap keeps headers in insertion order: device type first, then zak.
            val map = LinkedHashMap<String, String>()
            map["x-zoom-app-device-type"] = "mobile"
            val zak: String? = BusinessAppManager.getInstance().service.digitalSignageZak
            // The zak header is added only when the service returns a non-null value.
            zak?.let { map.put("zak", it) }
            LogHelper.debug(TAG, "getExtraRequestHeaderMap() called, map:$map")
            return map
        }
    }

    /**
     * Web client that, besides the base handling, turns load errors into the error UI.
     */
    class ErrorWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) : UniteBaseLogic.UniteWebClient(logic, ui) {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            checkShowErrorUi(request, error?.errorCode)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            checkShowErrorUi(request, errorResponse?.statusCode)
        }

        private fun checkShowErrorUi(request: WebResourceRequest?, errorCode: Int?) {
            val url = request?.url
            val isForMainFrame = request?.isForMainFrame
            LogHelper.error(TAG, "checkShowErrorUI url=${url} isForMainFrame=${isForMainFrame} errorCode=${errorCode}")
            // The UI is shown for any main-frame error with a code, and for connect or host-lookup
            // failures in any frame. For example, a subresource returning HTTP 404 shows nothing,
            // but a subresource whose host lookup fails does. In each branch errorCode is
            // non-null.
            if ((request?.isForMainFrame == true && errorCode != null) || (errorCode == WebViewClient.ERROR_CONNECT)
                || (errorCode == WebViewClient.ERROR_HOST_LOOKUP)
            ) {
                (mLogic as? ZmClinicalNotesPTLogic<*>)?.showOrHideErrorUi(true, errorCode!!)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load every navigation itself.
            return false
        }
    }
}
