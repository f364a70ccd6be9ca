/*
 * Drives a web app page hosted in a fragment: it opens the app chosen by getAppIndex, relays
 * keyboard and foreground changes to the page as JavaScript notifications, and supplies extra
 * request headers. onCreateView runs executeBusinessForNavigate, which sends the open request
 * through internalAppSink and then attaches a window insets listener whose callbacks land in
 * onInsetsChanged. Each notification is a JSON object wrapped by Native2JsScripts.buildNativeCall
 * and run through the unite view model. ExtraHeaderProvider builds headers from the access key and
 * from a one-shot parameter kept in the companion object, which every instance shares.
 */
package us.zoom.frontline.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.core.view.WindowInsetsCompat

import com.google.crypto.tink.subtle.Base64

import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.apps.framework.internal.sink.AppSinkConfig
import us.zoom.bridge.BridgeHolder
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.utils.RequestBuilder2
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.libtools.utils.WindowInsetsHelper.ImeInsets
import us.zoom.libtools.utils.WindowInsetsHelper.NavigationBarInsets
import us.zoom.module.api.IMainService
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper.SinkJsResult
import us.zoom.zapp.common.jni.OpenAppParam
import us.zoom.zapp.protos.ZappProtos

/**
 * Also acts as the insets callback, so the listener it creates reports straight back to
 * onInsetsChanged.
 */
abstract class FrontLineLogic : AppFragmentPresenter<ZmFrontLineBaseFragment>,
    WindowInsetsHelper.WindowInsetsListener.InsetsCallback {

    companion object {
        /**
         * Static, so all instances share it; a stored value is sent once as the FLWParams header
         * by the next getHeaders call, which then clears it.
         */
        private var sharedParam: String? = null

        fun setSharedParam(value: String?) {
            sharedParam = value
        }

        fun getSharedParam(): String? {
            return sharedParam
        }
    }

    /**
     * Created by the first attachWindowListener call and reused by later ones; onDestroyView
     * clears it but does not drop the reference.
     */
    private var insetsListener: WindowInsetsHelper.WindowInsetsListener? = null

    /**
     * Stays false until readSettingsFlag reads the fragment arguments; when true, the tab layout
     * height is not subtracted from the keyboard height.
     */
    private var isFromSettings = false
    private var pendingJsonParam: String? = null

    /**
     * The base receives a FrontLineFragmentLogic titled with the given string resource id and with
     * its view options disabled.
     */
    constructor(fragment: ZmFrontLineBaseFragment, id: Int) : super(
        fragment,
        FrontLineFragmentLogic(
            fragment,
            BaseUniteUi.Builder<ZmFrontLineBaseFragment>(fragment)
                .setTitleOptions(BaseUniteUi.Builder.TitleOptions().setTitleResId(id))
                .setViewOptions(BaseUniteUi.Builder.ViewOptions().setEnabled(false))
        )
    )

    override fun createAppSink(): AppSinkConfig {
        // Gives the base an ExtraHeaderProvider as its app sink, so header requests reach
        // getHeaders below.
        return ExtraHeaderProvider(this)
    }

    override fun onInsetsChanged(insets: WindowInsetsCompat) {
        // The notification is not a reply to any page call, so jsCallId is sent empty.
        val callId: String? = ""
        val builder = JsResponse.JsResponseBuilder()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("jsCallId", callId)
            val resultJson = JSONObject()
            resultJson.put("notification", "ZmFLWUINotify_OnKeyboardChange")
            val positionJson = JSONObject()
            // 获取到Keypad的高度
            var imeHeight = ImeInsets.getImeHeight(insets)

            val service = BridgeHolder.getInstance().getService(IMainService::class.java)
            //如果不是从设置中进入
            if (!isFromSettings && service != null) {
                //去除TabLayout高度
                imeHeight -= service.sinkGetTabLayoutHeightInIMView()
                // 如果为负数，给0值
                if (imeHeight < 0) {
                    imeHeight = 0
                }
            }
            //去除导航栏高度
            val navHeight = NavigationBarInsets.getNavigationBarHeight(insets)
            // Example: an IME height of 900 with a 150 tab layout gives 750, and a 120 navigation
            // bar then leaves 630. A hidden keyboard clamped to 0 stays 0, because 0 is not above
            // 120.
            if (imeHeight > navHeight) {
                imeHeight -= navHeight
            }
            positionJson.put("height", imeHeight)
            positionJson.put("left", insets.getInsets(WindowInsetsCompat.Type.ime()).left)
            positionJson.put("top", insets.getInsets(WindowInsetsCompat.Type.ime()).top)
            positionJson.put("width", insets.getInsets(WindowInsetsCompat.Type.ime()).right)
            // The type follows the final height, so a keyboard fully covered by the tab layout
            // counts as hidden.
            resultJson.put("type", if (imeHeight == 0) "hide" else "show")
            resultJson.put("position", positionJson)
            jsonObject.put("result", resultJson)
            jsonObject.put("returnCode", 0)
            val result = jsonObject.toString()
            builder.setScript(Native2JsScripts.buildNativeCall(result))
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }
        // If building the JSON threw, no script was set, and the empty-or-null check below skips
        // execution.
        val jsNotify = builder.build().script
        if (!StringUtils.isEmptyOrNull(jsNotify)) {
            with(getUniteViewModel()) {
                executeJavascript(jsNotify!!)
            }
        }
    }

    /**
     * Missing arguments leave the current value unchanged.
     */
    private fun readSettingsFlag() {
        val args = mAttachedFragment.arguments
        if (args != null) {
            isFromSettings = args.getBoolean("isFromSettings", false)
        }
    }

    /**
     * Only stores the parameter; nothing here sends it to the page.
     */
    fun setJsonParam(jsonParam: String) {
        this.pendingJsonParam = jsonParam
    }

    /**
     * Records the parameter and sends it to the page at once as a native call.
     */
    fun triggerJsEvent(jsonParam: String) {
        LogHelper.debug(tag, "triggerJSEvent, jsonParam:$jsonParam")
        pendingJsonParam = jsonParam
        getUniteViewModel().executeJavascript(Native2JsScripts.buildNativeCall(jsonParam))
    }

    /**
     * Builds the JS client against this page's web view wrapper and its attached fragment.
     */
    override fun createJsClient(): ZmJsClient {
        return RequestBuilder2.create()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .client
    }

    /**
     * The index passed to getAppInfo, which selects the app this page opens.
     */
    abstract fun getAppIndex(): Int

    /**
     * Runs from onCreateView and again from the fragment's lazyLoadData. It looks up app info by
     * index and sends an OpenAppParam with the app id and two zeros, then attaches the insets
     * listener. A null internalAppSink returns before the attach, so keyboard notifications are
     * not wired on that call.
     */
    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()

        val appInfo: ZappProtos.ZoomLabAppInfo = ZappCommonService.ZappCommonBuilder.create().setServiceId(safeWebViewWrapper.bridgeId).getAppInfo(getAppIndex())
        LogHelper.info(tag, "executeBusinessForNavigate,url:${appInfo.homeUrl},appId:${appInfo.appId}")
        val param = OpenAppParam(appInfo.appId, 0, 0)
        val internalAppSink = internalAppSink
        if (internalAppSink == null) {
            LogHelper.info(tag, "internalAppSink == null")
            return
        }
        ZappCommonService.ZappCommonBuilder.create().setServiceId(safeWebViewWrapper.bridgeId).sendRequest(param, internalAppSink)
        attachWindowListener()
    }

    /**
     * Repeated calls reuse one listener and attach it to the current window's decor view. Nothing
     * is attached while the fragment has no activity or the activity has no window.
     */
    fun attachWindowListener() {
        if (insetsListener == null) {
            insetsListener = WindowInsetsHelper.WindowInsetsListener(this)
        }
        val activity = mAttachedFragment.activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                insetsListener!!.attachToView(window.decorView)
            }
        }
    }

    override fun getNewWebClient(): UniteBaseWebClient? {
        return FrontLineWebClient(this, mUi)
    }

    /**
     * Forwards page start only to the UI. Returning false from shouldOverrideUrlLoading lets the
     * WebView load every URL itself.
     */
    class FrontLineWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) : UniteBaseLogic.UniteWebClient(logic, ui) {
        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            mUi.onPageStart(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }
    }

    class ExtraHeaderProvider(logic: AppFragmentPresenter<*>) : AppFragmentPresenter.AppSinkAdapter(logic) {
        /**
         * All headers except FLWParams depend on the access key being present; FLWParams depends
         * only on the shared parameter.
         */
        override fun getHeaders(): MutableMap<String, String> {
            val map: MutableMap<String, String> = LinkedHashMap();
            val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak()
            if (zak != null) {
                // The key is split on dots. With more than two parts, the second is Base64-decoded
                // into a UTF-8 JSON payload, and invalid JSON only skips the aid headers.
                zak.split(".").let {
                    if (it.size > 2) {
                        val payload = it[1]
                        val payLoadJson = try {
                            JSONObject(String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8))
                        } catch (e: JSONException) {
                            null
                        }
                        payLoadJson?.takeIf { json -> json.has("aid") }?.getString("aid")?.let { aid ->
                            map.put("x-zm-aid", aid)
                            // Example: a hash code of -123456 gives -456 after the remainder, then
                            // 456; the value always falls between 0 and 999.
                            val haid = (abs(aid.hashCode() % 1000)).toString()
                            map.put("x-zm-haid", haid)
                        }
                    }
                }
                // The key and client type are sent even when the payload yields no aid.
                map.put("zak", zak)
                map.put("clientType","oomClient")
            }
            // Reading clears the value, so only the first header request after setSharedParam
            // carries it.
            if (getSharedParam() != null) {
                map["FLWParams"] = getSharedParam()!!
                setSharedParam(null)
            }
            // only header names are logged, the values carry the access key
            LogHelper.debug("FrontLine", "getExtraRequestHeaderMap() called, map:${map.keys}")
            return map
        }
    }

    override fun interceptSinkJs(request: ZmJsRequest): SinkJsResult {
        LogHelper.info(tag, "interceptSinkJs,request msg:${request.message},webViewId:${request.webViewId},appId:${request.appId},curUrl:${request.url}")
        return super.interceptSinkJs(request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Navigation runs before the settings flag is read. Insets notifications arriving before
        // then treat the page as not opened from settings.
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        executeBusinessForNavigate()
        readSettingsFlag()
        return ret
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops insets callbacks once the view is gone; a later attachWindowListener reattaches
        // the same listener.
        insetsListener?.clear()
    }

    override fun onPause() {
        super.onPause()
        // Tells the page it moved to the background.
        notifyForegroundChange(false)
    }

    override fun onResume() {
        super.onResume()
        // Tells the page it came back to the foreground.
        notifyForegroundChange(true)
    }

    /**
     * Builds data.name FrontLineUINotify, with type event and a data object holding eventName and
     * eventData. eventData carries the inner result object as a JSON string rather than as a
     * nested object.
     */
    private fun notifyForegroundChange(isForeground: Boolean) {
        val builder = JsResponse.JsResponseBuilder()
        val jsonObject = JSONObject()
        val msgStateJson = JSONObject()
        val resultJson = JSONObject()
        val resultParentJson = JSONObject()
        val notification = if (isForeground) "ZoomUINotif_OnPageEnterForeground" else "ZoomUINotif_OnPageEnterBackground"
        try {
            msgStateJson.put("name", "FrontLineUINotify")
            msgStateJson.put("type", "event")
            resultParentJson.put("jsCallId", "")
            resultParentJson.put("returnCode", 0)
            val resultChildJson = JSONObject()
            resultChildJson.put("notification", notification)
            resultParentJson.put("result", resultChildJson)
            resultJson.put("eventData", resultParentJson.toString())
            resultJson.put("eventName", notification)
            resultJson.put("sevice", "chat")
            msgStateJson.put("data", resultJson)
            jsonObject.put("data", msgStateJson)
            val eventStr = jsonObject.toString()
            builder.setScript(Native2JsScripts.buildNativeCall(eventStr))
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }
        val jsNotify = builder.build().script
        // Unlike onInsetsChanged, only a null script is skipped here.
        if (jsNotify != null) {
            getUniteViewModel().executeJavascript(jsNotify)
        }
    }
}
