/*
 * Owns a single UnifyWebView with its controller, a hybrid SDK instance and a JS bridge, and
 * decides when a start-meeting script may run in the page. initUnifyWebView must be called before
 * the attacher or the send methods can act: it creates the view once, resets readiness and
 * registers navigation, error and message callbacks, and release undoes this and drops the view.
 * Readiness has two halves in WebViewState: page-finished comes from the navigation listener and
 * web-ready from the message handler's onCancel. A pending flag lets the half that arrives last
 * send the script. Main-frame load errors, and connect or host-lookup errors on any resource, call
 * the manager's forceRelease.
 */
package us.zoom.clinical.notes.floatwebview

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.business.common.BusinessAppManager
import us.zoom.clinical.notes.CNoteCommonDelegate
import us.zoom.clinical.notes.floatview.callback.FloatWebViewCallback
import us.zoom.clinical.notes.floatview.callback.FloatWebViewSimpleCallback
import us.zoom.clinical.notes.web.JsBridgeNotificationBuilder
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.jni.ZHybridSDK
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.UnifyWebViewModels
import us.zoom.unifywebview.handler.NavigationListener
import us.zoom.unifywebview.handler.WebViewErrorHandler
import us.zoom.videomeetings.R

class FloatWebViewSaver(
    val context: Context
) {

    companion object {
        private const val TAG = "FloatWebViewSaver"
    }

    /**
     * This one handler serves setCallback and the response callback, and initUnifyWebView also
     * registers it as a controller callback.
     */
    private val mLogic: FloatWebViewMessageHandler by lazy { FloatWebViewMessageHandler() }

    fun setCallback(event: FloatWebViewCallback?) {
        mLogic.setMessageCallback(event)
    }

    private val unifyWebViewController: UnifyWebViewController by lazy { UnifyWebViewController() }
    /**
     * Id given to the created view; the attacher looks for a parent's child with this id so it
     * does not add the view twice.
     */
    val webViewStubId: Int = R.id.unifyWebViewStub
    val webViewState = WebViewState()
    private val hybridSDK: ZHybridSDK by lazy { ZHybridSDK() }
    private val jsBridge: CNoteCommonDelegate
    /**
     * Set only at the end of initUnifyWebView and cleared by release, so release before init
     * returns early.
     */
    private var isInitialized = false
    private val appContext: Context
        get() = context.applicationContext

    fun setViewTag(tag: String) {
        webView?.tag = tag
    }

    var webView: UnifyWebView? = null
        private set

    /**
     * Set when the start script is requested before readiness; cleared once the script is sent,
     * and by init and release.
     */
    var waitToSendStartMeetingJs = false

    /**
     * Readiness needs both flags; reset clears both, so after a re-init the page must report both
     * finished and ready again.
     */
    class WebViewState {
        var isWebReady = false
            set(value) {
                field = value
                LogHelper.info(TAG, "setWebReady=$value")
            }
        private var isPageFinished = false

        private fun setPageFinished(value: Boolean) {
            isPageFinished = value
        }

        /**
         * Any finished navigation sets the page-finished half, whatever its url; only reset clears
         * it.
         */
        fun onPageFinished(url: String) {
            setPageFinished(true)
            LogHelper.info(TAG, "setPageFinish=${isPageFinished}, url=$url")
        }

        fun isReady(): Boolean {
            return isWebReady && isPageFinished
        }

        fun markWebReady() {
            isWebReady = true
        }

        fun reset() {
            isWebReady = false
            isPageFinished = false
        }
    }

    init {
        // Scripts coming out of the bridge go through FloatViewWebViewManger.sendJs rather than
        // straight to this view; responses with a null script are dropped.
        jsBridge = CNoteCommonDelegate(object : CNoteCommonDelegate.Callback {
            override fun dispatchJs(js: JsResponse) {
                js.script?.let {
                    FloatViewWebViewManger.sendJs(
                        it
                    )
                }
            }
        })
    }

    /**
     * Reports a RuntimeException to ErrorReporter and returns false without throwing when the view
     * was never created or has been released.
     */
    fun checkWebViewInitialized(): Boolean {
        if (null == webView) {
            ErrorReporter.logThrowable(RuntimeException("you should call initUnifyWebView at first"))
            return false
        }
        return true
    }

    fun reallySendJs(js: String) {
        LogHelper.info(TAG, "reallySendJs js=$js")
        webView?.evaluateJavascript(js)
    }

    internal fun bindController() {
        webView?.bindController(unifyWebViewController)
    }

    private fun forceReleaseWhenError() {
        LogHelper.warn(
            TAG,
            "forceRealeaseWhenError"
        )
        FloatViewWebViewManger.forceRelease()
    }

    /**
     * initHybridSDK passes this controller session key to the SDK as the pre-meeting id.
     */
    private fun getPreMeetingWebViewId(): String {
        return unifyWebViewController.getSessionKey()
    }

    /**
     * Refreshes the SDK's request headers first, so the current zak is in place when the start
     * notification runs; a null script sends nothing.
     */
    private fun reallySendStartMeetingJs() {
        updateHeadersOfHybrid()
        val js =
            JsBridgeNotificationBuilder.NotificationToMiniBuilder.buildStartMeeting().script
        if (null != js) {
            LogHelper.info(
                TAG,
                "reallySendStartMeetingJs webViewState=$webViewState js=$js"
            )
            reallySendJs(js)
        }
    }

    private fun updateHeadersOfHybrid() {
        LogHelper.info(TAG, "updateHeadersOfHybrid")
        hybridSDK.updateSplitModeInMeetingWebViewRequestHeaderMap(buildRequestHeaders())
    }

    internal fun getWebViewTag(): Any? {
        return webView?.tag
    }

    /**
     * A missing zak becomes an empty value, so the map always has the same three keys;
     * loadMinimizedUrl builds the same keys but with a different actionId.
     */
    private fun buildRequestHeaders(): Map<String, String> {
        val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak() ?: ""
        return mutableMapOf<String, String>().apply {
            set("actionId", "meeting")
            set("zak", zak)
            set("x-zoom-app-device-type", "mobile")
        }
    }

    /**
     * Builds split-mode init params from the home url, the request headers, the controller session
     * key and two localized strings, then hands the built message to hybridSDK.init.
     */
    fun initHybridSDK() {
        LogHelper.info(TAG, "initHybridSDK")
        val homeUrl = ZappCommonService.DefaultServiceHolder.getInstance()
            .getAppInfo(49)
            .homeUrl
        ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams.newBuilder().apply {
            val builder2 =
                ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.newBuilder().apply {
                    setHomeurl(homeUrl)
                    putAllRequestheadermap(buildRequestHeaders())
                }
            setInmeetingwebviewconfig(builder2)
            setPremeetingwebviewid(getPreMeetingWebViewId())
            businesstype = 3
            inmeetingtitle = ContextCompat.getString(
                appContext,
                R.string.zm_clinical_notes_tab_title_771655
            )
            notificationcontent =
                ContextCompat.getString(
                    appContext,
                    R.string.zm_clinical_notes_notification_title_771655
                )
        }.let {
            hybridSDK.init(it.build())
        }
    }


    fun initUnifyWebView() {
        LogHelper.info(TAG, "initUnifyWebView")
        // Readiness and the pending flag are reset on every call, even when the view already
        // exists, so a re-init waits for fresh page-finished and ready signals.
        webViewState.reset()
        waitToSendStartMeetingJs = false
        // The view is created only when none exists, using the application context, and gets the
        // stub id the attacher searches for.
        if (null == webView) {
            webView = UnifyWebView(appContext, null).apply {
                this.id = webViewStubId
            }
        }
        webView?.apply {
            enableForceDark()
            requestDisallowInterceptTouchEvent(false)
        }

        unifyWebViewController.applyInitConfig(
            UnifyWebViewModels.InitConfig(44, TAG)
        )
        unifyWebViewController.addCallback(object : NavigationListener {
            override fun onNavigateFinished(webView: UnifyWebView, url: String) {
                webViewState.onPageFinished(
                    url
                )
                // Page-finished is one half of readiness: if a send is pending and web-ready has
                // already arrived, the script goes out now and the flag clears.
                if (waitToSendStartMeetingJs && webViewState.isReady()) {
                    reallySendStartMeetingJs()
                    waitToSendStartMeetingJs = false
                }
            }
        })
        unifyWebViewController.addCallback(object :
            WebViewErrorHandler {
            override fun onReceivedHttpError(
                view: UnifyWebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ): Boolean {
                LogHelper.warn(
                    TAG,
                    "onReceivedHttpError url=${request?.url} isForMainFrame=${request?.isForMainFrame} errorCode=$errorResponse"
                )
                // Only an HTTP error on the main frame with a response forces release and is
                // reported as handled; HTTP errors on sub-resources return false.
                if (request?.isForMainFrame == true && errorResponse != null) {
                    forceReleaseWhenError()
                    return true
                }
                return false
            }

            override fun onReceivedResourceError(
                view: UnifyWebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ): Boolean {
                LogHelper.warn(
                    TAG,
                    "onReceivedError url=${request?.url} isForMainFrame=${request?.isForMainFrame} errorCode=$error"
                )
                // Unlike HTTP errors, a connect or host-lookup failure forces release even for a
                // sub-resource, for example an image whose host cannot be resolved.
                if ((request?.isForMainFrame == true && error != null)
                    || error?.errorCode == WebViewClient.ERROR_CONNECT
                    || error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP
                ) {
                    forceReleaseWhenError()
                    return true
                }
                return false
            }
        })
        mLogic.setResponseCallback(object : FloatWebViewSimpleCallback {
            override fun onResult(result: String?) {
                // Results from the message handler are evaluated directly in the page; null
                // results are ignored.
                result?.let { reallySendJs(it) }
            }

            // onCancel acts as the web-ready signal. It sends a pending start script without
            // checking page-finished, whereas the navigation path checks isReady.
            override fun onCancel() {
                LogHelper.warn(
                    TAG,
                    "onWebReady waitToSendStartMeetingJs=$waitToSendStartMeetingJs"
                )
                webViewState.markWebReady()
                if (waitToSendStartMeetingJs) {
                    reallySendStartMeetingJs()
                    waitToSendStartMeetingJs = false
                }
            }
        })
        unifyWebViewController.addCallback(mLogic)
        jsBridge.registerPtEvents(
            arrayListOf(
                140,
                1
            )
        )
        isInitialized = true
    }

    fun loadMinimizedUrl() {
        val homeUrl = ZappCommonService.DefaultServiceHolder.getInstance()
            .getAppInfo(49)
            .homeUrl
        // The home url is looked up before the null check; with no view nothing is loaded.
        webView?.let {
            val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak() ?: ""
            val header = mutableMapOf<String, String>().also {
                it["actionId"] = "minimize"
                it["zak"] = zak
                it["x-zoom-app-device-type"] = "mobile"
            }
            LogHelper.info(TAG, "loadUrl=$homeUrl")
            it.loadUrl(homeUrl, header)
        }
    }

    fun release() {
        LogHelper.info(TAG, "release")
        if (!isInitialized) {
            return
        }
        // Teardown order: the response callback is detached first so late handler results no
        // longer reach the view, then the SDK is uninitialized and the view is released and
        // dropped. After this, checkWebViewInitialized fails until the next init.
        mLogic.setResponseCallback(null)
        hybridSDK.unInit()
        webView?.release()
        webView = null
        unifyWebViewController.release()
        jsBridge.unregisterPtEvents()
        webViewState.reset()

        waitToSendStartMeetingJs = false

        isInitialized = false
    }

    /**
     * Sends the start-meeting script at once only when both the page has finished and the web side
     * has signalled ready; otherwise it sets a flag so the onCancel callback or page finish sends it
     * once readiness arrives.
     */
    fun trySendStartMeetingJs() {
        LogHelper.info(TAG, "trySendStartMeetingJs webViewState=$webViewState")
        // Example: the page has finished but onCancel has not arrived, so isReady is false and the
        // flag is set; onCancel later sends the script and clears the flag.
        if (webViewState.isReady()) {
            reallySendStartMeetingJs()
        } else {
            waitToSendStartMeetingJs = true
        }
    }

    internal fun isInitialized(): Boolean {
        return isInitialized
    }

}
