/*
 * Holds the system, reference type and id that identify a piece of content, and writes them back
 * into a JSONObject under keys of the same names.
 */
package app.core.enums

import org.json.JSONObject

data class ContentIdentifierMetadata(
    val system: String,
    val referenceType: String,
    val id: String
) {
    /** Serializes this metadata block back to JSON. */
    fun toJson(): JSONObject =
        JSONObject().apply {
            put("system", system)
            put("id", id)
            put("referenceType", referenceType)
        }

    /**
     * Known values for the system field; the constructor does not check the field against them.
     */
    companion object {
        const val SYSTEM_EC = "EC"
        const val SYSTEM_CRM = "CRM"
        const val SYSTEM_VAULT = "VAULT"
    }
}
