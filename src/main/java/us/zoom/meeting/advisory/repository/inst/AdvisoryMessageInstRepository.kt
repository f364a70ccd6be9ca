/*
 * The operations each per-instance advisory message store offers: clearing, adding, removing,
 * updating and counting messages, checking membership, listing them, and reading the newest one.
 */
package us.zoom.meeting.advisory.repository.inst

import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase

/**
 * The advisory messages of one conference instance.
 */
interface AdvisoryMessageInstRepository {
    fun clearMessages()
    fun hasMessages(): Boolean
    fun addMessage(message: AdvisoryMessageBase)
    fun containsMessage(message: AdvisoryMessageBase): Boolean
    fun getMessageCount(): Int
    fun removeMessage(message: AdvisoryMessageBase)
    fun getMessages(): List<AdvisoryMessageBase>
    fun updateMessage(message: AdvisoryMessageBase)
    fun getLatestMessage(): AdvisoryMessageBase?
}
