/*
 * Holds a content envelope's fragments as message content; channel previews show the first
 * fragment's text or link.
 */
package com.velmeria.engage.framework.core.data.model

import app.core.enums.ContentFragment

data class ContentEnvelopeMetadata(val fragments: List<ContentFragment>) : MessageContent() {
    /**
     * Fixed for every instance.
     */
    override val contentType: Content.ContentType = Content.ContentType.CONTENT_ENVELOPE
}
