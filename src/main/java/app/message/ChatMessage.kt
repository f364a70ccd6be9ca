package app.message

import androidx.lifecycle.MutableLiveData
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.Person
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * A message as the chat screens show it: a server message ([ExternalMessage]) or one this device
 * is still sending ([LocalMessage]), with its send [state].
 */
interface ChatMessage {
    val id: String
    val nonce: String?
    val channelId: String
    val index: Long
    val timestamp: ZonedDateTime
    val localTime: LocalDateTime
    val sender: Person
    val originalAuthor: Person?
    val sharedContact: Person?
    val content: MessageContent?
    val metadata: MessageContent?
    val body: MessageBody2
    val type: MessageType
    val forwardedComment: String?
    var state: MutableLiveData<MessageState>

    fun isExternal(): Boolean

    companion object {
        /** Wraps a server message with no initial send state. */
        fun from(message: Message2): ChatMessage = ExternalMessage.createDefault(message)
    }
}
