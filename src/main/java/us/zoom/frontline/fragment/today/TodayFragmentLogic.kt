/*
 * Adds a step to the Today screen's JavaScript sink: a "zmPttConnectChannel" request from the web
 * page first asks for any missing PTT permissions, then the request goes on to FrontLineLogic's
 * normal handling. It also supplies fixed identifiers for the Today app. The permission request
 * uses the Today fragment's REQUEST_PERMISSION_START_CHANNEL code, so the fragment's result
 * handler is what later starts the channel.
 */
package us.zoom.frontline.fragment.today

import org.json.JSONObject
import us.zoom.core.helper.LogHelper
import us.zoom.frontline.fragment.FrontLineLogic
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper

class TodayFragmentLogic(fragment: ZmFrontLineTodayFragment, id: Int) :
    FrontLineLogic(fragment, id) {
    override fun getAppIndex(): Int = 40

    override fun getUniteName(): String = "FLW-Today"

    override fun getTag(): String = "ZmFrontLineTodayLogic"

    override fun interceptSinkJs(request: ZmJsRequest): UniteSafeWebViewWrapper.SinkJsResult {
        val msg = request.message
        val webViewId = request.webViewId
        val appId = request.appId
        val curUrl = request.url

        LogHelper.info(
            "ZmFrontLineTodayLogic",
            "interceptSinkJs,request msg:$msg,webViewId:$webViewId,appId:$appId,curUrl:$curUrl",
        )

        // Any failure, such as a message that is not valid JSON, is only logged; execution then
        // reaches super.interceptSinkJs, so the request is still passed on.
        try {
            request.message?.let { jsonStr ->
                val json = JSONObject(jsonStr)
                // has() guards getString(), which throws when the key is absent; another apiName,
                // or a fragment that is not a ZMFragment, skips the permission step.
                if (json.has("apiName") && StringUtils.safeEquals(
                        json.getString("apiName"),
                        "zmPttConnectChannel",
                    ) && fragment is ZMFragment
                ) {
                    val zmFragment = fragment as ZMFragment
                    val permissions = ZmPermissionUIUtils.getMissingPttPermissions(zmFragment.context)
                    // When nothing is missing, no request is made and the channel is not started
                    // from this path.
                    if (permissions!!.isNotEmpty()) {
                        zmFragment.zm_requestPermissions(
                            permissions,
                            ZmFrontLineTodayFragment.REQUEST_PERMISSION_START_CHANNEL,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.error("ZmFrontLineTodayLogic", "interceptSinkJs, parse json error")
        }

        return super.interceptSinkJs(request)
    }
}
