/*
 * Builds JsResponse objects whose script pushes a notification from native code to the web page
 * over the JS bridge, rather than answering a call from the page. buildNotification puts the
 * notification name and any extra key/value pairs into a "result" object, wraps it with an empty
 * jsCallId and returnCode 0, and hands the JSON text to Native2JsScripts.buildNativeCall. Each
 * nested singleton only fixes the notification names and value keys for one target, and all of
 * them share that one method.
 */
package us.zoom.clinical.notes.web

import org.json.JSONException
import org.json.JSONObject
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter

abstract class JsBridgeNotificationBuilder {

    private val logTag = "JsBridgeNotificationBuilder"

    fun buildNotification(notificatoin: String, extraPairList: List<Pair<String, Any?>>? = null): JsResponse {
        LogHelper.e(logTag, "getResponse notificatoin:$notificatoin")
        val builder = JsResponse.JsResponseBuilder()
        val json = JSONObject()
        try {
            // The jsCallId is empty because the payload answers no call from the page.
            json.put("jsCallId", "")
            val jsonResult = JSONObject()
            jsonResult.put("notification", notificatoin)
            // Extra pairs are put after "notification", so a pair keyed "notification" would
            // replace the name; under org.json a null value removes the key, so
            // buildFromList(null) sends a result without "value".
            extraPairList?.forEach {
                jsonResult.put(it.first, it.second)
            }
            json.put("result", jsonResult)
            json.put("returnCode", 0)
            builder.setScript(Native2JsScripts.buildNativeCall(json.toString()))
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }
        return builder.build()
    }

    data object NotificationToMiniBuilder : JsBridgeNotificationBuilder() {
        fun buildForceEndMeeting(): JsResponse = buildNotification("onForceEndMeeting")
        fun buildFromList(value: String?): JsResponse = buildNotification("fromListWeb", listOf("value" to value))
        fun buildStartMeeting(): JsResponse = buildNotification("onStartMeeting")
    }

    data object NotificationToListBuilder : JsBridgeNotificationBuilder() {
        fun buildShow(): JsResponse = buildNotification("onShow")
        fun buildEndMeeting(value: String?) =  buildNotification("onEndMeeting", listOf("value" to value))
        /**
         * Example: buildClinicalNoteEvent("a", 2) gives result
         * {"notification":"onPushNotifyClinicalNoteEvent","clinicalNoteName":"a","clinicalNoteFileStatus":2}.
         */
        fun buildClinicalNoteEvent(name: String, status: Int): JsResponse = buildNotification("onPushNotifyClinicalNoteEvent", listOf("clinicalNoteName" to name, "clinicalNoteFileStatus" to status))
        fun buildFromMinimize(value: String?): JsResponse = buildNotification("fromMinimizeWeb", listOf("value" to value))
    }

    data object NotificationCommonBuilder : JsBridgeNotificationBuilder() {
        fun buildEntranceChanged(enable: Boolean): JsResponse = buildNotification("onEntranceChanged", listOf("value" to enable))
    }
}
