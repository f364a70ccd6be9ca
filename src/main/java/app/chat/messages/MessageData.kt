/*
 * Pairs a chat message with its current time and a nullable previous time, exposing each through
 * getters so callers can compare both times.
 */
package app.chat.messages

import app.message.ChatMessage
import java.time.LocalDateTime

data class MessageData(
    private val message: ChatMessage,
    private val timeThis: LocalDateTime,
    private val timePrev: LocalDateTime?) {

    fun getMessageContent(): ChatMessage {
        return message
    }

    fun getPreviousTime(): LocalDateTime? {
        return timePrev
    }

    fun getCurrentTime(): LocalDateTime {
        return timeThis
    }
}
