/*
 * Holds either one approved content entry or a plain text heading, as a closed set of item types.
 */
package app.chat2

import com.velmeria.engage.framework.core.data.model.Content

sealed class ContentItem {
    data class ApprovedContent(val approvedContent: Content.ApprovedContent): ContentItem()
    data class Heading(val content: String): ContentItem()
}
