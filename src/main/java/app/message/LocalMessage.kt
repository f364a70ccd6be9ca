/*
 * Wraps a framework message as a chat message kept on the device, along with a nonce, optional
 * sample ids, a recipient and a forwarding flag. The factory either builds a temporary outgoing
 * message with generated ids, or wraps a message that already exists. Most ChatMessage properties
 * read straight through to the wrapped message. Send state lives in an observable field that
 * starts at NONE. The display body and local time are computed once at construction, so
 * construction fails if the wrapped message yields no body.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Message2 as Message
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.Person
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Data class for the local copy of a [Message]
 * together with its nonce and send state.
 */
data class LocalMessage(
    val message: Message,
    override val nonce: String,
    val sampleIds: List<String>? = null,
    val recipient: Person? = null,
    val forwardingComment: Boolean? = null) : ChatMessage {

    companion object Factory {
        /**
         * Builds an unsent message whose index is -1 and whose id is prefixed "TEMP: ". One nonce
         * is written into both the inner message and the wrapper, so the two always agree.
         */
        fun createTemporary(channelId: String = "testChannelId",
                            sender: Person = Person.createHcp(),
                            body: String? = null,
                            content: MessageContent? = null,
                            sharedContact: Person? = null,
                            external: Boolean = false,
                            sampleIds: List<String>? = null,
                            metadata: MessageContent? = null,
                            messageType: MessageType,
                            originalAuthor: Person? = null,
                            forwardedComment: String? = null,
                            forwardOptionalMessage: Boolean? = null)
                            : LocalMessage {
            // The nonce and the id use separate random UUIDs, and each call gets its own nonce.
            val nonce = UUID.randomUUID().toString()
            // The type is stored as the enum constant's name, which the type property parses back
            // with valueOf. The recipient and forwardingComment stay null here.
            return LocalMessage(
                Message(
                    index = -1,
                    id = "TEMP: ${UUID.randomUUID()}",
                    channelId = channelId,
                    sender = sender,
                    created = ZonedDateTime.now(),
                    body = body,
                    content = content,
                    sharedContact = sharedContact,
                    external = external,
                    nonce = nonce,
                    metadata = metadata,
                    originalAuthor = originalAuthor,
                    forwardedComment = forwardedComment,
                    type = messageType.toString()
                ),
                nonce,
                sampleIds
            )
        }

        /**
         * Passes everything to createTemporary, defaulting to PLAINTEXT and a placeholder body. A
         * shared contact passed here must be a rep.
         */
        fun createMessage(channelId: String = "testChannelId",
                          sender: Person = Person.createHcp(),
                          body: String? = "This is a test message. You should not see it in the app!",
                          content: MessageContent? = null,
                          sharedContact: Person.Rep? = null,
                          external: Boolean = false,
                          sampleIds: List<String>? = null,
                          metadata: MessageContent? = null,
                          messageType: MessageType = MessageType.PLAINTEXT,
                          originalAuthor: Person? = null,
                          forwardedComment: String? = null
        ): LocalMessage {
            return createTemporary(
                channelId,
                sender,
                body,
                content,
                sharedContact,
                external,
                sampleIds,
                metadata,
                messageType,
                originalAuthor,
                forwardedComment
            )
        }

        /**
         * Wraps an already built message unchanged; the nonce is used as given rather than
         * generated.
         */
        fun fromMessage(
            message: Message = Message.create(),
            nonce: String = "nonce",
            sampleIds: List<String>? = null,
            recipient: Person? = null,
            forwardingComment: Boolean? = null
        ): LocalMessage {
            return LocalMessage(
                message,
                nonce,
                sampleIds,
                recipient,
                forwardingComment
            )
        }
    }

    /**
     * Declared in the class body, so it is left out of data-class equals and hashCode. A copy()
     * gets a fresh LiveData at NONE.
     */
    override var state = MutableLiveData(MessageState.NONE)

    override val sender: Person
        get() = message.sender

    /**
     * Captured once at construction, unlike the getters below, which read the message on every
     * access.
     */
    override val localTime = message.createdLocal

    /**
     * Evaluated during construction. If the content matches no known kind and there is no shared
     * contact and no body, the constructor throws InstantiationException.
     */
    override val body = MessageBody2.create(message.body, message.content, message.sharedContact)

    // START DELEGATION METHODS

    override val id: String
        get() = message.id

    val sender2: Person
        get() = message.sender

    override val channelId: String
        get() = message.channelId

    /**
     * Widens the stored index to Long, so temporary messages report -1.
     */
    override val index: Long
        get() = message.index.toLong()

    override val timestamp: ZonedDateTime
        get() = message.created

    override val originalAuthor: Person?
        get() = message.originalAuthor

    override val sharedContact: Person? get() = message.sharedContact

    override val content: MessageContent?
        get() = message.content

    override val metadata: MessageContent?
        get() = message.metadata

    override fun isExternal(): Boolean {
        return message.external
    }

    /**
     * Parses the stored name on every access. A string that matches no MessageType constant throws
     * IllegalArgumentException.
     */
    override val type: MessageType
        get() = MessageType.valueOf(message.type)

    override val forwardedComment: String?
        get() = message.forwardedComment

    // END DELEGATION METHODS

    fun getApprovedContent(): ApprovedMessageContent = message.content as ApprovedMessageContent
    /**
     * Returns the raw body text, which may be null even when the body property was built from
     * content or a shared contact.
     */
    fun getBodyText() = message.body
}
