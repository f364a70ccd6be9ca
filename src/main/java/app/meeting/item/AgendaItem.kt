/*
 * Turns agenda entries into the rows and headers of an agenda list. AgendaRow.Factory.create picks
 * MeetingRow, NotificationRow or SessionRow for each kind of model entry. Every row gives three
 * text lines, an icon, a background color, a host, a start time and a DayProximity. When that
 * proximity is imminent, the rows shift their text: the time text moves to the first line and the
 * title or action and the person move down one line. formatTime is shared by all rows and formats
 * startTime together with timing.
 */
package app.meeting.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.datetime.DateFormatter
import app.datetime.ResourceProvider
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.AgendaItem as AgendaEntry
import com.velmeria.engage.framework.core.data.model.DayProximity
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import java.time.LocalDateTime
import java.time.ZonedDateTime

sealed class AgendaItem {

    /**
     * The title stays private and is read through displayTitle; toString replaces the generated
     * data-class text with a short label.
     */
    data class HeaderRow(private val title: String) : AgendaItem() {

        val displayTitle: String
            get() = title

        override fun toString(): String = "Header(title=$title)"

    }

    sealed class AgendaRow : AgendaItem() {

        abstract val timing: DayProximity

        abstract val primaryLine: String?

        @get:DrawableRes
        abstract val iconRes: Int?

        abstract val host: Person

        abstract val secondaryLine: String?

        abstract val tertiaryLine: String?

        abstract val startTime: ZonedDateTime

        @get:ColorRes
        abstract val backgroundColor: Int

        // Maps a model agenda entry to the row that displays it.
        companion object Factory {

            /**
             * The when has no else branch, so a new entry type won't compile until it is mapped to
             * a row here.
             */
            fun create(content: AgendaEntry): AgendaRow =
                when (content) {

                    is AgendaEntry.MeetingItem ->
                        MeetingRow(content.meeting)

                    is AgendaEntry.NotificationItem ->
                        NotificationRow(content.notification)

                    is AgendaEntry.RemoteCLMSessionItem ->
                        SessionRow(content.remoteCLMSession)

                }

        }

        /**
         * The properties are copied into locals once. SessionRow computes these values in getters,
         * so each read of the property would compute them again.
         */
        fun formatTime(): String {
            val timing = timing
            val startTime = startTime
            val dateTime = DateFormatter.toLocalDateTime(startTime)
            return DateFormatter.formatMeetingDate(dateTime, timing)
        }
    }

        data class MeetingRow(val meeting: Meeting) : AgendaRow() {

            /**
             * startTime, host, timing and backgroundColor are read from meeting once, when the row
             * is built.
             */
            override val startTime: ZonedDateTime = meeting.start

            override val host: Person = meeting.rep

            override val timing: DayProximity = meeting.scheduleInfo

            @get:ColorRes
            override val backgroundColor: Int = R.color.background_primary

            // Imminent meetings lead with the time text instead of the title.
            override val primaryLine: String
                get() = if (isImminentMeeting()) meeting.displayText
                        else meeting.title ?: meeting.rep.displayLabel

            /**
             * The icon checks for TODAY, not isImminent, so the icon and the order of the text
             * lines are chosen by different tests.
             */
            @get:DrawableRes
            override val iconRes: Int =
                if (meeting.scheduleInfo == DayProximity.TODAY) R.drawable.ic_meeting_button_enabled
                else R.drawable.ic_meeting_button_disabled

            /**
             * With no title and no imminent meeting, primaryLine already falls back to the rep
             * label. The second line is then null so the label isn't shown twice, giving rep
             * label, null, displayText.
             */
            override val secondaryLine: String?
                get() = if (isImminentMeeting()) {
                            meeting.title
                        }
                        else if (meeting.title != null) {
                            meeting.rep.displayLabel
                        }
                        else {
                            null
                        }

            override val tertiaryLine: String
                get() = if (isImminentMeeting()) {
                            meeting.rep.displayLabel
                        }
                        else {
                            meeting.displayText
                        }

            /**
             * All three text getters call this on each read, so the order of the lines follows the
             * current scheduleInfo.
             */
            fun isImminentMeeting(): Boolean {
                return meeting.scheduleInfo.isImminent
            }

            override fun toString(): String = "Meeting(meeting=$meeting)"

        }

        data class NotificationRow(val notification: Notification)
            : AgendaRow() {

            /**
             * The !! throws if the notification has no scheduleAdvDetails. For such notifications,
             * building the row, and so Factory.create, fails.
             */
            private val details: ScheduleAdvDetails =
                notification.scheduleAdvDetails!!

            override val startTime: ZonedDateTime = details.dateTime

            override val host: Person = notification.person

            /**
             * timing is stored at construction, while isImminentNotification calls getTimeOfDay
             * again each time it runs.
             */
            override val timing: DayProximity = details.getTimeOfDay()

            /**
             * Only SCHCRMREQUEST gets the highlight color. Every other type uses the default
             * background.
             */
            @get:ColorRes
            override val backgroundColor: Int =
                if (notification.type == Notification.NotificationType.SCHCRMREQUEST) R.color.highlight_yellow
                else R.color.background_primary

            override val primaryLine: String
                get() = if (isImminentNotification()) details.getDisplayTime()
                        else notification.actionLabel

            override val secondaryLine: String
                get() = if (isImminentNotification()) notification.actionLabel
                        else notification.person.displayLabel

            override val tertiaryLine: String
                get() = if (isImminentNotification()) notification.person.displayLabel
                        else details.getDisplayTime()

            /**
             * Types not listed here give a null icon, which is allowed because the abstract
             * property is Int?.
             */
            @get:DrawableRes
            override val iconRes: Int? = when (notification.type) {
                Notification.NotificationType.SCHADVREQUEST -> R.drawable.schedule_meeting_pending
                Notification.NotificationType.SCHADVACCEPTED, Notification.NotificationType.SCHCRMACCEPTED -> R.drawable.schedule_meeting_accepted
                else -> null
            }

            private fun isImminentNotification(): Boolean {
                return details.getTimeOfDay().isImminent
            }

            override fun toString(): String = "Notification(notification=$notification)"

        }

        /**
         * Unlike the other rows, every property here is a getter. Each read computes its value
         * again from session.
         */
        data class SessionRow(val session: RemoteCLMSession) : AgendaRow() {

            val localStartTime: LocalDateTime
                get() = DateFormatter.toLocalDateTime(session.start)

            override val startTime: ZonedDateTime
                get() = session.start

            override val host: Person
                get() = session.presenter

            @get:ColorRes
            override val backgroundColor: Int
                get() = R.color.background_primary

            override val primaryLine: String
                get() = if (isImminentSession()) formatSchedule()
                        else ResourceProvider.getString(R.string.presentation)

            @get:DrawableRes
            override val iconRes: Int
                get() = if (session.isExpired()) R.drawable.meeting_list_presentation_expired_44dp
                        else R.drawable.presentation_icon_44dp

            override val secondaryLine: String
                get() = if (isImminentSession()) ResourceProvider.getString(R.string.presentation)
                        else session.presenter.displayLabel

            override val tertiaryLine: String
                get() = if (isImminentSession()) session.presenter.displayLabel
                        else formatSchedule()

            /**
             * The proximity comes from the local start time and is worked out again on every read,
             * so isImminentSession and formatSchedule each compute it afresh.
             */
            override val timing: DayProximity
                get() = DayProximity.fromDateTime(localStartTime)

            /**
             * This uses formatMeetingDateTime, while the shared formatTime uses formatMeetingDate.
             */
            fun formatSchedule(): String =
                DateFormatter.formatMeetingDateTime(localStartTime, timing)

            /**
             * This delegates to the same session check that iconRes uses to pick the expired icon.
             */
            fun isExpired() = session.isExpired()

            private fun isImminentSession(): Boolean {
                return timing.isImminent
            }

            override fun toString(): String = "RemoteCLMSession(session=$session)"

        }


}
