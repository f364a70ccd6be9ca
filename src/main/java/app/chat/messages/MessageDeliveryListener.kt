package app.chat.messages

import app.message.ChatMessage

/**
 * Listener for newly delivered messages.
 */
interface MessageDeliveryListener {
    /**
     * Called with a newly delivered chat message.
     */
    fun onMessageDelivered(newlyDeliveredMessage: ChatMessage)
}
