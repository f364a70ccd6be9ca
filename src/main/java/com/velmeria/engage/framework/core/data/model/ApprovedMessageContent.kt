/*
 * Wraps an approved content item as message content. The companion's fromContent copies all twelve
 * constructor properties from a Content.ApprovedContent, and hasHeaderFooterOrLink checks three of
 * them for text.
 */
package com.velmeria.engage.framework.core.data.model

/**
 * Message content built from an approved content item.
 */
data class ApprovedMessageContent(
    val id: String,
    val contentId: String,
    val message: String,
    val header: String?,
    val footer: String?,
    val footerMap: Map<String, String>,
    val linkImageUrl: String?,
    val linkUrl: String?,
    val linkBody: String?,
    val linkName: String?,
    val name: String?,
    val description: String?,
) : MessageContent() {

    /**
     * Declared in the body rather than the constructor, so it is fixed for every instance and is
     * left out of the data class equals, hashCode and copy.
     */
    override val contentType: Content.ContentType = Content.ContentType.APPROVED_CONTENT

    /**
     * Returns `true` when at least one of [header], [footer], or [linkUrl] is present.
     */
    fun hasHeaderFooterOrLink(): Boolean {
        // isNullOrEmpty treats null and "" alike, so a header of "" with null footer and linkUrl
        // gives false, while a header of " " counts as present.
        return !header.isNullOrEmpty() ||
                !footer.isNullOrEmpty() ||
                !linkUrl.isNullOrEmpty()
    }

    companion object {
        /**
         * Creates an instance from a [Content.ApprovedContent] data-layer entity.
         */
        fun fromContent(content: Content.ApprovedContent): ApprovedMessageContent {
            // Named arguments tie each value to its same-named property, so reordering the
            // constructor parameters cannot swap values.
            return ApprovedMessageContent(
                id = content.id,
                contentId = content.contentId,
                message = content.message,
                header = content.header,
                footer = content.footer,
                footerMap = content.footerMap,
                linkImageUrl = content.linkImageUrl,
                linkUrl = content.linkUrl,
                linkBody = content.linkBody,
                linkName = content.linkName,
                name = content.name,
                description = content.description,
            )
        }
    }
}
