/*
 * Collects key/value pairs in one JSONObject through chained put calls, then turns its serialized
 * text into a native call script wrapped in a JsResponse.
 */
package us.zoom.zapp.onzoom.common

import org.json.JSONObject
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts

class JsonRequestBuilder {

    private val json = JSONObject()

    fun <V> put(key: String, value: V): JsonRequestBuilder {
        // JSONObject.put replaces any earlier value under the same key, so the last put for a key
        // wins.
        json.put(key, value)
        return this
    }

    fun build(): JsResponse {
        return JsResponse.JsResponseBuilder()
            .setScript(Native2JsScripts.buildNativeCall(json.toString()))
            .build()
    }

    object JsBridgeKeys {
        const val CALL_ID_KEY = "jsCallId"
        const val RETURN_CODE_KEY = "returnCode"
    }

    companion object {
        fun create() = JsonRequestBuilder()
    }
}
