package app.core.enums

/**
 * The type is a raw string, so values other than the three constants are not rejected.
 */
data class ContentFragment(
    /** Fragment type: TEXT, LINK, THUMBNAIL_LINK */
    val type: String,
    /** Optional content identifier for the enclosing content. */
    val contentIdentifierMetadata: ContentIdentifierMetadata? = null,
    /** Text content */
    val text: String? = null,
    /** Link URL */
    val linkUrl: String? = null,
    /** Image URL */
    val imageUrl: String? = null
) {
    companion object {
        /**
         * These constants are the only type values this class names.
         */
        const val TEXT_TYPE = "TEXT"
        const val LINK_TYPE = "LINK"
        const val THUMBNAIL_LINK_TYPE = "THUMBNAIL_LINK"
    }
}
