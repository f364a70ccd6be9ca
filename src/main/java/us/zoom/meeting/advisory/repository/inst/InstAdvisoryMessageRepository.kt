/*
 * Keeps one plain in-memory list of advisory messages, compared by equality, for a single
 * conference instance. Additions go to the end, so `getLatestMessage` returns the most recently
 * appended entry, or null when the list is empty. `addMessage` accepts duplicates, while
 * `updateMessage` replaces a message in place.
 */
package us.zoom.meeting.advisory.repository.inst

import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase

/**
 * A conference instance's own list of advisory messages, newest last.
 */
open class InstAdvisoryMessageRepository : AdvisoryMessageInstRepository {

    private val messages = mutableListOf<AdvisoryMessageBase>()

    override fun clearMessages() {
        messages.clear()
    }

    override fun hasMessages(): Boolean = messages.isNotEmpty()

    override fun addMessage(message: AdvisoryMessageBase) {
        messages.add(message)
    }

    override fun containsMessage(message: AdvisoryMessageBase): Boolean = messages.contains(message)

    override fun getMessageCount(): Int = messages.size

    override fun removeMessage(message: AdvisoryMessageBase) {
        messages.remove(message)
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while messages are added or removed.
     */
    override fun getMessages(): List<AdvisoryMessageBase> = messages.toList()

    override fun updateMessage(message: AdvisoryMessageBase) {
        // `indexOf` finds the first equal entry. An equal message keeps its position, so it does
        // not become the latest; an unknown message is appended as the newest.
        val index = messages.indexOf(message)
        if (index >= 0) {
            messages[index] = message
        } else {
            messages.add(message)
        }
    }

    override fun getLatestMessage(): AdvisoryMessageBase? = messages.lastOrNull()
}
