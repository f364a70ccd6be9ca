/*
 * Converts between a flat list of AgendaItem values and three typed lists: meetings, notifications
 * and remote CLM sessions. fromItems sorts each item into its list by subtype, and toListItems
 * wraps the lists back into AgendaItem values.
 */
package app.sync

import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

data class MeetingListContents(
    val engageMeetings: List<Meeting>,
    val notifications: List<Notification>,
    val remoteCLMSessions: List<RemoteCLMSession>
) {
    companion object {
        fun fromItems(meetings: List<AgendaItem>): MeetingListContents {
            val eMeetings = mutableListOf<Meeting>()
            val notifications = mutableListOf<Notification>()
            val remotes = mutableListOf<RemoteCLMSession>()

            for (item in meetings) {
                // Each item keeps its relative order within its own list.
                when (item) {
                    is AgendaItem.MeetingItem -> eMeetings.add(item.meeting)
                    is AgendaItem.NotificationItem -> notifications.add(item.notification)
                    is AgendaItem.RemoteCLMSessionItem -> remotes.add(item.remoteCLMSession)
                }
            }
            return MeetingListContents(eMeetings, notifications, remotes)
        }
    }

    /**
     * The result is grouped by kind, with meetings first, then notifications, then sessions, so
     * any interleaving is lost: [notification N, meeting M] comes back as [M, N].
     */
    fun toListItems(): List<AgendaItem> {
        return engageMeetings.map { AgendaItem.MeetingItem(it) } +
                notifications.map { AgendaItem.NotificationItem(it) } +
                remoteCLMSessions.map { AgendaItem.RemoteCLMSessionItem(it) }
    }
}
