/*
 * Runs a channel app inside a fragment's web view, using a non-full-screen unite UI. Creating the
 * view builds the web view and then asks the Zapp common service to open the app described by the
 * fragment arguments. Open results return through a sink whose requests may carry a zak header,
 * and failed opens that come with a marketplace message show a toast. JS bridge requests are
 * logged before the base presenter handles them, and the web client lets the web view load every
 * link itself.
 */
package us.zoom.zmsg.webapp.channelapp

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.apps.framework.internal.sink.AppSinkConfig
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.utils.RequestBuilder2
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper.SinkJsResult
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.zapp.common.jni.OpenAppParam
import us.zoom.zapp.protos.ZappProtos

class ChannelAppLogic(fragment: ZmChannelAppFragment) :
    AppFragmentPresenter<ZmChannelAppFragment>(
        fragment,
        ChannelAppUniteUi(
            fragment,
            BaseUniteUi.Builder(fragment)
                .setViewOptions(
                    BaseUniteUi.Builder.ViewOptions()
                        .setEnabled(true)
                        .setFullScreen(false)
                )
        )
    ) {
    companion object {
        private const val TAG = "ZmChannelAppLogic"
    }

    override fun getUniteName(): String {
        return "ChannelApp"
    }

    override fun getTag(): String {
        return TAG
    }

    override fun createAppSink(): AppSinkConfig {
        return ChannelAppSink(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is built before navigation runs, so each view creation also creates the
        // web view and sends a new open request.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        executeBusinessForNavigate()
        return root
    }

    override fun logOpenAppResult(result: ZappProtos.OpenAppResult) {
        super.logOpenAppResult(result)
        val errorCode = result.errorCode
        val marketplaceErrorMsg = result.marketplaceErrorMsg
        // A toast appears only for a nonzero code with a non-empty message; for example, code 0,
        // or code 3 with an empty message, shows nothing.
        if (errorCode != 0 && !TextUtils.isEmpty(marketplaceErrorMsg)) {
            ToastUtils.show(marketplaceErrorMsg)
        }
    }

    /**
     * The JS client is bound to this presenter's web view wrapper and its attached fragment.
     */
    override fun createJsClient(): ZmJsClient {
        return RequestBuilder2.newBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .client
    }

    override fun getNewWebClient(): UniteBaseWebClient? {
        return ChannelAppWebClient(this, mUi)
    }

    override fun executeBusinessForNavigate() {
        // 1. 创建WebView
        createAndInitWebViewLayout()
        // 2. 打开小程序
        val appId = mAttachedFragment.arguments?.getString("key_app_id") ?: ""
        // Missing arguments become empty strings.
        val routingUrl = mAttachedFragment.arguments?.getString("key_routing_url") ?: ""
        val sessionId = mAttachedFragment.arguments?.getString("key_session_id") ?: ""
        val actionId = mAttachedFragment.arguments?.getString("key_action_id") ?: ""
        val openSrc = mAttachedFragment.arguments?.getString("key_open_src") ?: ""
        // A missing key_is_group, or missing arguments altogether, counts as a group, so
        // runningEnv becomes 12; only an explicit false gives 11.
        val isGroup = mAttachedFragment.arguments?.getBoolean("key_is_group", true) ?: true
        val appParam = OpenAppParam(
            appId = appId,
            openPurpose = 0,
            routingUrl = routingUrl,
            runningEnv = if (isGroup) 12 else 11,
            extraParaMap = mapOf(
                2 to sessionId,
                5 to actionId,
                1 to openSrc
            ),
            launchType = 17
        )
        // With no sink, nothing can receive the open result, so the request is skipped after
        // logging, and the web view created above stays in place.
        val sink = this.internalAppSink;
        if (sink == null) {
            LogHelper.e(TAG, "internalAppSink == null");
            return;
        }
        // The bridge id of this presenter's web view wrapper serves as the service id for the open
        // request.
        ZappCommonService.ZappCommonBuilder
            .create()
            .setServiceId(safeWebViewWrapper.bridgeId)
            .sendRequest(appParam, sink)
    }

    /**
     * Logs each JS request's message, web view id, app id and URL, then returns the base
     * presenter's result unchanged.
     */
    override fun interceptSinkJs(request: ZmJsRequest): SinkJsResult {
        val msg = request.message
        val webViewId = request.webViewId
        val appId = request.appId
        val curUrl = request.url
        LogHelper.e(
            TAG,
            "interceptSinkJs,request msg:$msg,webViewId:$webViewId,appId:$appId,curUrl:$curUrl"
        )

        return super.interceptSinkJs(request)
    }

    class ChannelAppSink(logic: AppFragmentPresenter<*>) : AppFragmentPresenter.AppSinkAdapter(logic) {
        override fun getHeaders(): Map<String, String> {
            // Headers start empty; a zak entry is added only when the business service supplies a
            // digital signage token, so otherwise the map goes out empty.
            val headers = mutableMapOf<String, String>()
            val adapter = BusinessAppManager.getInstance().service
            //添加 app sink zak
            val zak = adapter.digitalSignageZak
            if (zak != null) {
                headers["zak"] = zak
            }
            return headers
        }
    }

    class ChannelAppWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui) {

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            // The page-start event goes straight to the UI.
            mUi.onPageStart(view, url, favicon)
        }

        /**
         * Returning false lets the WebView load every requested URL itself rather than
         * intercepting it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            //直接打开链接
          return false
        }
    }
}
