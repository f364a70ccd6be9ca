/*
 * AgendaItem puts a meeting, a notification or a remote CLM session behind one shared title, start
 * time and person, so agenda code can handle all three alike. Factory.create picks the wrapper,
 * and each subclass reads its values from the wrapped record on every access rather than storing
 * copies.
 */
package com.velmeria.engage.framework.core.data.model

import java.time.ZonedDateTime

/**
 * An agenda entry: a meeting, a scheduled notification or a remote CLM session.
 */
sealed class AgendaItem {
    /**
     * In every subclass the title is the wrapped record's id.
     */
    abstract val title: String
    abstract val startTime: ZonedDateTime
    abstract val person: Person

    companion object Factory {
        fun create(
            meeting: com.velmeria.engage.framework.core.data.model.Meeting? = null,
            notification: com.velmeria.engage.framework.core.data.model.Notification? = null,
            remoteCLMSession: com.velmeria.engage.framework.core.data.model.RemoteCLMSession? = null
        ): AgendaItem? {
            // Arguments are checked in order meeting, notification, remoteCLMSession, and the
            // first non-null one wins: passing both a meeting and a notification yields a
            // MeetingItem, and passing none yields null.
            return when {
                meeting != null -> MeetingItem(meeting)
                notification != null -> NotificationItem(notification)
                remoteCLMSession != null -> RemoteCLMSessionItem(remoteCLMSession)
                else -> null
            }
        }
    }

    data class MeetingItem(val meeting: com.velmeria.engage.framework.core.data.model.Meeting) : AgendaItem() {
        override val title: String
            get() = meeting.id
        override val startTime: ZonedDateTime
            get() = meeting.start
        /**
         * Meeting and remote session items narrow person to Person.Rep, while notification items
         * may return any Person.
         */
        override val person: Person.Rep
            get() = meeting.rep
    }

    data class NotificationItem(val notification: com.velmeria.engage.framework.core.data.model.Notification) : AgendaItem() {
        override val title: String
            get() = notification.id
        /**
         * The !! makes this getter throw NullPointerException when the notification has no
         * scheduleAdvDetails, so only notifications that have them should be wrapped.
         */
        override val startTime: ZonedDateTime
            get() = notification.scheduleAdvDetails!!.dateTime
        override val person: Person
            get() = notification.person
    }

    data class RemoteCLMSessionItem(val remoteCLMSession: com.velmeria.engage.framework.core.data.model.RemoteCLMSession) : AgendaItem() {
        override val title: String
            get() = remoteCLMSession.id
        override val startTime: ZonedDateTime
            get() = remoteCLMSession.start
        override val person: Person.Rep
            get() = remoteCLMSession.presenter
    }
}
