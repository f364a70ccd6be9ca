/*
 * Reads org.json data while avoiding exceptions. The opt*OrNull extensions wrap a strict typed
 * getter in optValue, which turns a missing, JSON-null or failing key into null. mapArray builds
 * lists and skips elements whose mapper throws or returns null. mapJsonToMap skips keys whose
 * value mapper returns null but lets exceptions through. Strings read by optStringOrNull pass
 * through StringUtils.normalize.
 */
package app.json

import app.datetime.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Null input gives null through the safe call; malformed text is caught as JSONException and also
 * gives null.
 */
fun parseJsonOrNull(toParse: String?): JSONObject? {
    return try {
        toParse?.let {
            JSONObject(toParse) }
    } catch (e: JSONException) {
        null
    }
}

fun JSONObject.optIntOrNull(key: String): Int? = optValue(key) { name -> getIntStrict(
    this,
    name
) }

fun JSONObject.optJSONArrayOrNull(key: String): JSONArray? = optValue(key) { name -> getJSONArrayStrict(
    this,
    name
) }

/**
 * An element that is not an object makes getJSONObject throw, which mapArray catches, so that
 * element is left out of the list.
 */
fun JSONArray.getJSONObjects(): List<JSONObject> = mapArray { index ->
    getJSONObject(index)
}

// Maps every index of the array; entries whose mapping fails or yields null are skipped.
fun <T> JSONArray.mapArray(mapper: (Int) -> T?): List<T> =
    (0 until length()).mapNotNull {
        runCatching {
            mapper(it)
        }.getOrNull()
    }

// Null when the key is missing or null, or when the getter fails.
fun <T> JSONObject.optValue(key: String, getter: (String) -> T): T? = if(isNull(key)) null else runCatching { getter(key) }.getOrNull()

/**
 * isNull covers both a missing key and JSONObject.NULL, so getString runs only for a present
 * value; an empty string such as "" gives false.
 */
@Throws(JSONException::class)
fun JSONObject.hasNonEmptyString(key: String): Boolean =
    if(isNull(key)) false
    else if (has(key)) getString(key).isNotEmpty() else false

fun JSONObject.optStringOrNull(key: String): String? = optValue(key) { name -> getStringStrict(this, name) }

fun getStringStrict(json: JSONObject, key: String): String = StringUtils.normalize(json.getString(key))

fun echoString (it: String): String = it

/**
 * The same key is passed as both name and key, so one entry is inspected and read. A present value
 * that is neither object nor Map gives an empty JSONObject, not null.
 */
fun JSONObject.optJSONObjectOrNull(key: String): JSONObject? = optValue(key) { nKey -> getJsonObjectOrEmpty(
    json = this,
    name = key,
    key = nKey
) }

fun JSONObject.optBooleanOrNull(key: String): Boolean? = optValue(key) { name -> getBooleanStrict(this, name) }

/**
 * A null json gives an empty map; otherwise each key maps to mapper applied to its nested object,
 * and a null mapper result drops that key.
 */
fun <T> associateObjects(json: JSONObject?, mapper: (JSONObject) -> T): Map<String, T> =
    json?.let { nonNullJson ->
        nonNullJson.mapObjectValues { key -> getMappedObject(nonNullJson, mapper, key) }
    } ?: mapOf()

fun <V> JSONObject.mapObjectValues(mapper: (String) -> V): Map<String, V> =
    mapJsonToMap(IdentityStringFunction(), mapper)

fun <K, V> JSONObject.mapJsonToMap(keyMapper: (String) -> K, valueMapper: (String) -> V) =
    keys()
        .asSequence()
        .mapNotNull { key -> toPairOrNull(valueMapper, keyMapper, key) }
        .toMap()

fun JSONArray.toStringList(): List<String> = mapArray { index -> getString(index) }

/**
 * valueMapper runs first; keyMapper is called only when the value is non-null.
 */
fun <K, V> toPairOrNull(valueMapper: (String) -> V, keyMapper: (String) -> K, key: String): Pair<K, V>? =
    valueMapper(key)?.let { value -> keyMapper(key) to value }

fun <T> getMappedObject(json: JSONObject, function: (JSONObject) -> T, key: String): T = function(json.getJSONObject(key))

fun getJSONArrayStrict(json: JSONObject, key: String): JSONArray = json.getJSONArray(key)

fun getBooleanStrict(json: JSONObject, key: String): Boolean = json.getBoolean(key)

fun getIntStrict(json: JSONObject, key: String): Int = json.getInt(key)

// A Map value is copied into a new JSONObject (String keys only); any other value gives an empty object.
fun getJsonObjectOrEmpty(json: JSONObject, name: String, key: String): JSONObject {
    // json[name] throws on a missing key, but through optJSONObjectOrNull it is not reached then,
    // because optValue checks isNull first.
    val objectAsAny = json[name]
    return when {
        objectAsAny is JSONObject -> json.getJSONObject(key)
        // Only entries with a String key and a non-null value are copied, since V is Any; other
        // entries are dropped.
        objectAsAny is Map<*, *> -> JSONObject().apply { objectAsAny.mapNotNull { it.castToKeyValuePairOrNull<String,Any>() }
            .forEach { put(it.first,it.second) } }
        else -> JSONObject()
    }
}

/**
 * Reified K and V let the is checks test the entry's key and value at run time; anything that is
 * not a Map.Entry gives null.
 */
private inline fun<reified K : Any, reified V : Any> Any?.castToKeyValuePairOrNull(): Pair<K, V>? {
    return when(val keyValuePair = this) {
        is Map.Entry<*, *> -> if(keyValuePair.key is K && keyValuePair.value is V) keyValuePair.key as K to keyValuePair.value as V else null
        else -> null
    }
}
