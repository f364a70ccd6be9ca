/*
 * Turns a JSON object into a map and converts top-level Double values that hold whole numbers to
 * Int, since Gson reads untyped JSON numbers as Double; nested values are left as they are.
 */
package app.prefs

import com.velmeria.engage.framework.core.utilities.json.KGson
import kotlin.math.abs

object ConfigJsonParser {

    fun normalizeNumbers(configMap: Map<String, Any?>): Map<String, Any?> {
        return configMap.mapValues { (_, value) ->
            when (value) {
                is Double -> roundNumber(value)
                else -> value
            }
        }
    }

    fun parseJson(json: String): Map<String, Any?> {
        return KGson().gsonWithNulls.fromJson(json, Map::class.java)
            .let { normalizeNumbers(it as Map<String, Any?>) }
    }

    /**
     * For example, 3.0 becomes 3, while 2.5, or a value outside Int range, stays a Double.
     */
    private fun roundNumber(toRound: Double): Number {
        val rounded: Int = toRound.toInt()
        if (abs(toRound - rounded) < 1e-10) {
            return rounded // round back to int
        }
        return toRound
    }
}
