/*
 * Holds a scheduled meeting's zoned date-time, its meeting type and optional office and phone
 * details, and derives display values from them. Each derived getter first turns dateTime into a
 * LocalDateTime through DateFormatter, so getDisplayTime converts twice: once directly and once
 * inside getTimeOfDay.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.DateFormatter
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * Model containing details about a specific scheduling event.
 */
@Parcelize
data class ScheduleAdvDetails(val dateTime: ZonedDateTime,
                         val meetingType: MeetingType,
                         val officeName: String?,
                         val phoneNumber: String?,
                         val phoneExtension: String?) : Parcelable {
    /**
     * Recomputed from dateTime on every call; nothing is cached.
     */
    fun getTimeOfDay(): DayProximity {
        return DayProximity.fromDateTime(getLocalDateTime())
    }

    fun getDisplayTime(): String {
        return DateFormatter.formatMeetingDateTime(getLocalDateTime(), getTimeOfDay())
    }

    fun getLocalDateTime() : LocalDateTime {
        return DateFormatter.toLocalDateTime(dateTime)
    }

    enum class MeetingType {
        VIRTUAL, PHONE, IN_PERSON
    }

    companion object {
        /**
         * With no arguments this builds a virtual meeting at the current moment with no office or
         * phone details; now() is read anew on each call.
         */
        fun create(dateTime: ZonedDateTime = ZonedDateTime.now(),
                   meetingType: MeetingType = MeetingType.VIRTUAL,
                   officeName: String? = null,
                   phoneNumber: String? = null,
                   phoneExtension: String? = null): ScheduleAdvDetails {
            return ScheduleAdvDetails(dateTime, meetingType, officeName, phoneNumber, phoneExtension)
        }
    }
}
