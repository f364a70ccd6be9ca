/*
 * A MessageContent with no fields whose type is always UNKNOWN.
 */
package com.velmeria.engage.framework.core.data.model

class UnknownMessageContent : MessageContent() {
    override val contentType = Content.ContentType.UNKNOWN
}
