package app.datetime

import java.text.Normalizer

/**
 * String helpers shared by the JSON parsing and the request bodies.
 */
object StringUtils {
    /** Unicode NFC form of [value], so equal text compares equal whatever its composition. */
    @JvmStatic
    @JvmName("normalizeNonNull")
    fun normalize(value: String): String = Normalizer.normalize(value, Normalizer.Form.NFC)

    @JvmStatic
    fun normalize(value: String?): String? = value?.let { normalize(it) }
}
