/*
 * Collects fields into a JSON object through chained put calls. It then wraps the serialised JSON
 * as a JsResponse whose script is a native-to-JS call.
 */
package us.zoom.unite.jsapi

import org.json.JSONObject
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts

/**
 * The constructor is private, so instances come only from create().
 */
class JsResponseBuilder private constructor(){

    private val json: JSONObject = JSONObject()

    fun <V> put(key: String, value: V): JsResponseBuilder {
        json.put(key, value)
        return this
    }

    /**
     * Copies jsCallId from the request (an empty string if it is absent) and sets returnCode to 0.
     */
    fun putCallInfo(jObject: JSONObject): JsResponseBuilder {
        json.put("jsCallId", jObject.optString("jsCallId"))
        json.put("returnCode", 0)
        return this
    }

    /**
     * Serialises the JSON at build time, so puts made after build() show up only in later builds.
     */
    fun build(): JsResponse {
        return JsResponse.JsResponseBuilder()
            .setScript(Native2JsScripts.buildNativeCall(json.toString()))
            .build()
    }


    companion object {
        fun create(): JsResponseBuilder {
            return JsResponseBuilder()
        }
    }
}
