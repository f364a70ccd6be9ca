/*
 * Holds a list of Message2 items plus an optional next cursor, filled by Gson from the "messages"
 * and "next" JSON keys.
 */
package app.core.enums

import com.google.gson.annotations.SerializedName
import com.velmeria.engage.framework.core.data.model.Message2

data class MessagesResponse(
    @SerializedName("messages")
    private val messages: List<Message2>,
    @SerializedName("next")
    private val next: String?
) {
    /**
     * Fields are private, so callers read them only through getMessages and getNext.
     */
    fun getMessages(): List<Message2> = messages

    fun getNext(): String? = next

    companion object {
        /**
         * Creates a MessagesResponse with the provided messages and an optional next cursor.
         */
        fun create(messages: List<Message2>, next: String? = null): MessagesResponse {
            // next defaults to null when no cursor is given.
            return MessagesResponse(messages, next)
        }
    }
}
