/*
 * Builds JsResponse replies to calls made by the web page over the JS bridge. buildResponse echoes
 * the caller's jsCallId so the page can match the reply to its call, puts optional pairs into a
 * "result" object, sets returnCode 0 and passes the JSON text to Native2JsScripts.buildNativeCall.
 * The nested singletons add page-specific replies on top of that one method.
 */
package us.zoom.clinical.notes.web

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter

abstract class JsBridgeResponseBuilder {

    private val logTag = "JsBridgeResponseBuilder"

    fun buildResponse(jsCallId: String, extraPairList: List<Pair<String, Any?>>? = null): JsResponse {
        val builder = JsResponse.JsResponseBuilder()
        val json = JSONObject()
        try {
            json.put("jsCallId", jsCallId)
            val jsonResult = JSONObject()
            extraPairList?.forEach {
                jsonResult.put(it.first, it.second)
            }
            json.put("result", jsonResult)
            json.put("returnCode", 0)
            builder.setScript(Native2JsScripts.buildNativeCall(json.toString()))
        } catch (e: JSONException) {
            // If the JSON cannot be built, the returned response carries no script.
            ErrorReporter.logThrowable(e)
        }
        return builder.build()
    }

    data object ResponseToFloatBuilder : JsBridgeResponseBuilder() {
        /**
         * With no pairs, the reply's result is an empty object.
         */
        fun buildPlainResponse(jsCallId: String): JsResponse = buildResponse(jsCallId)
    }

    data object ResponeToListBuilder : JsBridgeResponseBuilder() {
        enum class InCallingSource {
            NormalMeeting,
            Sip,
            F2F,
            ClinicalNote,
            Clip
        }
        /**
         * Sends enum names as strings, so renaming a constant changes what the page receives;
         * [Sip, Clip] gives result {"inCallingSources":["Sip","Clip"]}, and an empty list gives an
         * empty array.
         */
        fun buildSourcesResponse(jsCallId: String, sources: ArrayList<InCallingSource>): JsResponse {
            val array = JSONArray()
            sources.forEach { source ->
                array.put(source.name)
            }
            return buildResponse(jsCallId, listOf("inCallingSources" to array))
        }
    }
}
