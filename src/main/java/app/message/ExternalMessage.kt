/*
 * Adapts a Message2 to the ChatMessage interface, copying most fields at construction and building
 * the body from the message's body, content and shared contact. The type is parsed from the
 * message's type string on each read. Companion factories choose the starting delivery state from
 * failure and sender.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.Person

data class ExternalMessage(
    val message: Message2,
    val initialState: MessageState?
) : ChatMessage {
    override val id = message.id
    override val nonce = message.nonce
    override val index = message.index.toLong()
    override val forwardedComment = message.forwardedComment
    override val timestamp = message.created
    override val localTime = message.createdLocal
    override val content: MessageContent? = message.content
    override val metadata: MessageContent? = message.metadata
    /**
     * Starts at the given state, or at NONE when none is supplied.
     */
    override var state: MutableLiveData<MessageState> =
        initialState?.let { MutableLiveData(it) } ?: MutableLiveData(MessageState.NONE)

    override val sender: Person = message.sender
    override val channelId = message.channelId
    override val originalAuthor = message.originalAuthor
    override val sharedContact = message.sharedContact
    override val body = MessageBody2.create(message.body, message.content, message.sharedContact)
    /**
     * valueOf throws IllegalArgumentException when the stored string matches no MessageType
     * constant.
     */
    override val type: MessageType
        get() = MessageType.valueOf(message.type)

    override fun isExternal(): Boolean = message.external

    companion object {
        fun createForUser(
            message: Message2,
            currentUserId: String
        ): ExternalMessage {
            return create(
                message,
                when {
                    message.isFailed ->
                        MessageState.FAILED
                    currentUserId == message.sender.id ->
                        MessageState.DELIVERED
                    else -> null
                }
            )
        }

        fun createDefault(
            message: Message2
        ): ExternalMessage {
            return ExternalMessage(message, null)
        }

        fun create(
            message: Message2 = Message2.create(),
            initialState: MessageState? = null
        ) = ExternalMessage(message, initialState)
    }
}
