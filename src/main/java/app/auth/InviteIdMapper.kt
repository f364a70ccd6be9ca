/*
 * Reads the "result" string of an invite response; getString throws JSONException when that key is
 * absent.
 */
package app.auth

import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

class InviteIdMapper : Function<JSONObject, String> {

    companion object {
        val instance: InviteIdMapper = InviteIdMapper()
    }

    override fun apply(t: JSONObject): String = t.getString("result")
}
