/*
 * Reads a string from a JSONObject by key, throwing JSONException when the key is missing.
 */
package app.chat3

import org.json.JSONException
import org.json.JSONObject

object JsonFields {

    @JvmStatic
    @Throws(JSONException::class)
    fun getJsonString(value: String, valueName: String, json: JSONObject, key: String, keyName: String): String {
        return json.getString(key)
    }
}
