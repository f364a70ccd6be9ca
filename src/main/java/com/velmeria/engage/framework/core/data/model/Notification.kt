/*
 * Models one notification (connection or scheduling) that can be parceled, serialized and shown as
 * a Card. displayTitle and actionLabel derive display text from type alone. decline, accept and
 * withUpdatedPerson each return a data-class copy with a new type, leaving the receiver unchanged.
 * create builds instances with every argument defaulted.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.Card
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import kotlinx.parcelize.Parcelize
import com.velmeria.myveeva.shared.R
import java.io.Serializable
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class Notification(
    val id: String,
    val type: NotificationType,
    val person: Person,
    val inviteMessage: String?,
    @property:KeepAnnotation
    override val timestamp: ZonedDateTime,
    val new: Boolean,
    val scheduleDetails: ScheduleDetails?,
    val scheduleAdvDetails: ScheduleAdvDetails?,
    val unreadMessages: Boolean?
) : Parcelable, Serializable, Card {

    override fun getDefaultKey(): String {
        return super.getDefaultKey()
    }

    /**
     * Advocacy and plain schedule types share a title, and the CRM types and UNKNOWN fall through
     * to "Unknown".
     */
    val displayTitle: String
        get() = when (type) {
            NotificationType.SCHADVREQUEST,
            NotificationType.SCHREQUEST -> "Schedule Meeting Request"
            NotificationType.SCHADVACCEPTED,
            NotificationType.SCHACCEPTED -> "Schedule Meeting Accepted"
            NotificationType.SCHADVDECLINED,
            NotificationType.SCHDECLINED -> "Schedule Meeting Declined"
            NotificationType.CXREQUEST -> "Connection Request"
            NotificationType.CXCREATED -> "Connection Created"
            else -> "Unknown"
        }

    /**
     * Only four types get their own string; every other type, connection and plain schedule types
     * included, gets the view-request string.
     */
    val actionLabel: String
        get() = when (type) {
            NotificationType.SCHADVREQUEST -> ResourceProvider.getString(R.string.BRD_SCHEDULE_UPDATE_FOR_ADVOCACY)
            NotificationType.SCHADVACCEPTED -> ResourceProvider.getString(R.string.BRD_VIEW_DETAILS)
            NotificationType.SCHCRMACCEPTED -> ResourceProvider.getString(R.string.BRD_ADD_TO_CRM)
            NotificationType.SCHADVDECLINED -> ResourceProvider.getString(R.string.BRD_FIND_TIME)
            else -> ResourceProvider.getString(R.string.BRD_VIEW_REQUEST)
        }

    /**
     * Example: SCHREQUEST becomes SCHDECLINED, while CXREQUEST falls to the else branch and
     * becomes SCHADVDECLINED. The person is replaced only when updatedPerson is non-null.
     */
    fun decline(
        updatedPerson: Person? = null
    ) =
        when (type) {
            NotificationType.SCHREQUEST ->
                if (updatedPerson != null) {
                    copy(type = NotificationType.SCHDECLINED, person = updatedPerson)
                } else {
                    copy(type = NotificationType.SCHDECLINED)
                }

            NotificationType.SCHCRMREQUEST ->
                if (updatedPerson != null) {
                    copy(type = NotificationType.SCHCRMDECLINED, person = updatedPerson)
                } else {
                    copy(type = NotificationType.SCHCRMDECLINED)
                }

            else ->
                if (updatedPerson != null) {
                    copy(type = NotificationType.SCHADVDECLINED, person = updatedPerson)
                } else {
                    copy(type = NotificationType.SCHADVDECLINED)
                }
        }

    /**
     * Mirrors decline: any type other than SCHREQUEST or SCHCRMREQUEST, already accepted or
     * connection types included, becomes SCHADVACCEPTED, and the person is kept.
     */
    fun accept() =
        when (type) {
            NotificationType.SCHREQUEST -> copy(type = NotificationType.SCHACCEPTED)
            NotificationType.SCHCRMREQUEST -> copy(type = NotificationType.SCHCRMACCEPTED)
            else -> copy(type = NotificationType.SCHADVACCEPTED)
        }

    /**
     * Sets the type to CXCREATED whatever the current type is, and swaps in the given person.
     */
    fun withUpdatedPerson(
        updatedPerson: Person
    ) =
        copy(type = NotificationType.CXCREATED, person = updatedPerson)

    companion object {
        // The timestamp and the schedule date default to now, so two otherwise identical calls
        // made at different moments are not equal. The default id is fixed, so instances built
        // without an id share it.
        fun create(
            id: String = "testNotificationId",
            type: NotificationType = NotificationType.CXREQUEST,
            person: Person = Person.createHcp(),
            inviteMessage: String? = null,
            timestamp: ZonedDateTime = ZonedDateTime.now(),
            new: Boolean = true,
            scheduleDetails: ScheduleDetails? = ScheduleDetails.create(ScheduleDetails.Timeslot.ANY, LocalDate.now()),
            scheduleAdvDetails: ScheduleAdvDetails? = ScheduleAdvDetails.create(),
            unreadMessages: Boolean? = null
        ) =
            Notification(
                id,
                type,
                person,
                inviteMessage,
                timestamp,
                new,
                scheduleDetails,
                scheduleAdvDetails,
                unreadMessages
            )
    }

    enum class NotificationType {
        CXREQUEST,
        CXCREATED,
        SCHREQUEST,
        SCHACCEPTED,
        SCHDECLINED,
        SCHADVREQUEST,
        SCHADVACCEPTED,
        SCHADVDECLINED,
        SCHCRMREQUEST,
        SCHCRMACCEPTED,
        SCHCRMDECLINED,
        UNKNOWN
    }
}
