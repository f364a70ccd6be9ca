/*
 * Handles JavaScript bridge calls from the Clinical Notes web page. handleJs2 rejects requests
 * that lack a URL, web view id or message, then interceptJs dispatches on functionName.
 * getMeetingStatus is answered with the currently active calling sources. toMinimizeWeb and
 * startMeeting publish values through LiveData for observers and are acknowledged with returnCode
 * 0. Unknown names come back marked as not intercepted, still paired with an acknowledgement.
 */
package us.zoom.clinical.notes.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject
import us.zoom.clinical.notes.CNoteHybridHelper
import us.zoom.clinical.notes.web.JsBridgeResponseBuilder.ResponeToListBuilder
import us.zoom.core.helper.LogHelper
import us.zoom.bridge.BridgeHolder
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.pbx.IPBXService

class ClinicalNotesViewModel : ViewModel() {

    companion object {
        private const val TAG = "ZmClinicalNotesViewModel"

        /**
         * Each source is checked on its own, so several can be active at once, and they are always
         * listed in the order NormalMeeting, F2F, Sip, Clip, ClinicalNote. A service that
         * BridgeHolder cannot supply counts as inactive. With nothing active, the result is an
         * empty list.
         */
        fun getInCallingSources(): ArrayList<ResponeToListBuilder.InCallingSource> {
            val all = ArrayList<ResponeToListBuilder.InCallingSource>()
            if (BridgeHolder.getInstance().getService(IMainService::class.java)?.hasActiveCall() == true) {
                all.add(ResponeToListBuilder.InCallingSource.NormalMeeting)
            }
            if (BridgeHolder.getInstance().getService(IMainService::class.java)?.hasF2fMeetingNow() == true) {
                all.add(ResponeToListBuilder.InCallingSource.F2F)
            }
            if (BridgeHolder.getInstance().getService(IPBXService::class.java)?.hasSipCallsInCache() == true) {
                all.add(ResponeToListBuilder.InCallingSource.Sip)
            }
            if (BridgeHolder.getInstance().getService(IMainService::class.java)?.isZClipsProcessRunning == true) {
                all.add(ResponeToListBuilder.InCallingSource.Clip)
            }

            if (CNoteHybridHelper.isMeetingInProgress()) {
                all.add(ResponeToListBuilder.InCallingSource.ClinicalNote)
            }
            LogHelper.d(TAG, "getInCallingSources: list=${TextUtils.join(",", all)}")
            return all
        }
    }

    /**
     * Only ever set to true, on a startMeeting call; nothing in this class resets it.
     */
    val meetingStarted = MutableLiveData<Boolean>()
    /**
     * Holds params.value from toMinimizeWeb. It is null when params is missing, and an empty
     * string when params has no value key.
     */
    val minimizeValue = MutableLiveData<String>()

    /**
     * Echoes the caller's jsCallId with returnCode 0 as a native-call script, so
     * {"jsCallId":"5",...} yields {"jsCallId":"5","returnCode":0}. If the message is not valid
     * JSON, the error is logged and the response is built without a script.
     */
    private fun buildResponse(jsCallMsg: String): JsResponse {
        val responseBuilder = JsResponse.JsResponseBuilder()
        val jsCallResponseJSON = JSONObject()
        try {
            val jsCallObj = JSONObject(jsCallMsg)
            val jsCallId = StringUtils.safeString(jsCallObj.optString("jsCallId"))
            jsCallResponseJSON.put("jsCallId", jsCallId)
            jsCallResponseJSON.put("returnCode", 0)
            responseBuilder.setScript(
                Native2JsScripts.buildNativeCall(
                    jsCallResponseJSON.toString()
                )
            )
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }
        return responseBuilder.build()
    }

    private fun buildMeetingStatus(jsCallId: String): JsResponse {
        val list = getInCallingSources()
        return ResponeToListBuilder.buildSourcesResponse(jsCallId, list)
    }

    /**
     * Parses the message once and returns early for each known function name. Every other path
     * falls through to a plain acknowledgement built by buildResponse.
     */
    private fun interceptJs(jsCallMsg: String): InterceptSinkJsReturn {
        // A message that fails to parse is still reported as intercepted
        var intercepted = true
        try {
            val jsCallObj = JSONObject(jsCallMsg)
            val functionName = jsCallObj.optString("functionName")
            // optString returns an empty string, not null, when jsCallId is absent, so the status
            // response then carries an empty id.
            val jsCallId = jsCallObj.optString("jsCallId")
            LogHelper.d(TAG, "interceptHandle: functionName=${functionName}")
            when (functionName) {
                "getMeetingStatus" -> {
                    intercepted = true
                    return InterceptSinkJsReturn(
                        intercepted,
                        ResponeToListBuilder.buildSourcesResponse(
                            jsCallId!!,
                            getInCallingSources()
                        )
                    )
                }
                "toMinimizeWeb" -> {
                    intercepted = true
                    // LiveData.value must be set on the main thread, so this call and the one for
                    // startMeeting assume interception runs there.
                    minimizeValue.value = jsCallObj.optJSONObject("params")?.optString("value")
                    return InterceptSinkJsReturn(
                        intercepted,
                        buildResponse(jsCallMsg)
                    )
                }
                "startMeeting" -> {
                    intercepted = true
                    meetingStarted.value = true
                    return InterceptSinkJsReturn(
                        intercepted,
                        buildResponse(jsCallMsg)
                    )
                }
                else -> intercepted = false
            }

        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }
        // Reached for unknown function names, with intercepted false. It is also reached after a
        // parse failure, where intercepted stays true and buildResponse fails the same parse and
        // returns a script-less response.
        return InterceptSinkJsReturn(intercepted, buildResponse(jsCallMsg))
    }


    /**
     * The null checks come before any parsing. A request missing any of URL, web view id or
     * message is reported as not intercepted, with a bare response whose result code is 0.
     */
    fun handleJs2(request: ZmJsRequest): InterceptSinkJsReturn {
        LogHelper.d(TAG, "handleJs() called with: request = $request")
        val handleSource = request.webViewId
        val curUrl = request.url
        val jsCallMsg = request.message
        LogHelper.d(TAG, "sinkJs: curUrl=$curUrl, webviewId=$handleSource, jsCallMsg=$jsCallMsg")
        if (curUrl == null || handleSource == null || jsCallMsg == null) {
            return InterceptSinkJsReturn(
                false,
                JsResponse.JsResponseBuilder().setResultCode(0)
                    .build()
            )
        }
        return interceptJs(jsCallMsg)
    }

    /**
     * Pairs whether this ViewModel consumed the call with the response to send back to the page.
     */
    data class InterceptSinkJsReturn(
        val intercepted: Boolean,
        val response: JsResponse
    )

}
