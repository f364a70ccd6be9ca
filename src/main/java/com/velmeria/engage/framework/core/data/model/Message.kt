/*
 * Holds one message's fields as an immutable value, plus a companion factory that fills every
 * field with fixed sample values. createLocal is not stored: each read converts created through
 * DateFormatter again.
 */
package com.velmeria.engage.framework.core.data.model

import app.datetime.DateFormatter
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * isFailed has a default, but the parameters after it do not, so a positional call must still pass
 * it; only named calls can leave it out.
 */
data class Message2(
    val id: String,
    val channelId: String,
    val index: Int,
    val sender: Person,
    val created: ZonedDateTime,
    val body: String?,
    val content: MessageContent?,
    val sharedContact: Person?,
    val external: Boolean,
    val nonce: String?,
    val isFailed: Boolean = false,
    val metadata: MessageContent?,
    val originalAuthor: Person?,
    val forwardedComment: String?,
    val type: String) {

    // Creation time converted to a local date-time
    val createdLocal: LocalDateTime
    get() = DateFormatter.toLocalDateTime(created)

    companion object {
        // Arguments go to the constructor by position, so adding or reordering a constructor
        // parameter means changing this call to match. Here failed fills isFailed. The default for
        // created is taken from the clock on each call, so two messages built without it get
        // different times.
        fun create(
            id: String = "testMessageId",
            channelId: String = "testChannelId",
            index: Int = 0,
            sender: Person = Person.createRep(id = "messageSender"),
            created: ZonedDateTime = ZonedDateTime.now(),
            body: String? = "This is a test message",
            content: MessageContent? = null,
            sharedContact: Person? = null,
            external: Boolean = false,
            nonce: String? = null,
            failed: Boolean = false,
            metadata: MessageContent? = null,
            originalAuthor: Person? = null,
            forwardedComment: String? = null,
            type: String = "PLAINTEXT"
        ) = Message2(
            id,
            channelId,
            index,
            sender,
            created,
            body,
            content,
            sharedContact,
            external,
            nonce,
            failed,
            metadata,
            originalAuthor,
            forwardedComment,
            type)
    }
}
