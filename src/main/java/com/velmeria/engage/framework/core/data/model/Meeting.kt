/*
 * Models a scheduled meeting: its id, the rep, a zoned start time, the attendee id, a password and
 * an optional title. It is Parcelable and Serializable so it can be passed between components.
 * Display values are derived on every read: start is converted to a LocalDateTime, which is
 * classified as a DayProximity, and both feed the formatter.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.DateFormatter
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZonedDateTime

@Parcelize
data class Meeting(
    val id: String,
    val rep: Rep,
    val start: ZonedDateTime,
    val attendeeId: String,
    val password: String,
    val title: String?,
): Parcelable, Serializable, KGsonSerializable {

    /**
     * Nothing is cached, so each read repeats the conversion and classification and passes a flag
     * favouring a short weekday.
     */
    val displayText: String
        get() {
            return DateFormatter.formatMeetingDateTime(localStart, scheduleInfo, prioritizeShortWeekday = true)
        }

    /**
     * Classifies the converted local time rather than the zoned start.
     */
    val scheduleInfo: DayProximity
        get() {
            return DayProximity.fromDateTime(localStart)
        }

    val localStart: LocalDateTime
        get() {
            return DateFormatter.toLocalDateTime(start)
        }

    companion object {
        /**
         * Builds a meeting from placeholder defaults; start defaults to the current time at each
         * call.
         */
        fun create(
            id: String = "testMeetingId",
            rep: Rep = Person.createRep(
                id = "testParticipantId",
            ),
            start: ZonedDateTime = ZonedDateTime.now(),
            attendeeId: String = "testAttendeeId",
            password: String = "testPassword",
            title: String? = "testTitle",
        ) = Meeting(
            id = id,
            rep = rep,
            start = start,
            attendeeId = attendeeId,
            password = password,
            title = title,
        )

    }

}
