/*
 * Turns schedule details into localized display labels, with every label text read through
 * ResourceProvider. describeLocation picks a branch by meeting type and appends known details
 * after a bullet separator: a phone number with an optional extension, or an office name.
 * timeSlotLabel maps each time slot to one resource string.
 */
package app.display

import app.datetime.LocaleProvider
import app.datetime.ResourceProvider
import app.datetime.formatPhoneNumber
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import com.velmeria.myveeva.shared.R

/**
 * [ScheduleTextFormatter] builds the display texts for a scheduled appointment.
 */
object ScheduleTextFormatter {

    /** Meeting-place text: the meeting type label, followed by the phone number or location when known. */
    fun describeLocation(scheduleAdvDetails: ScheduleAdvDetails): String =
        when (scheduleAdvDetails.meetingType) {
            ScheduleAdvDetails.MeetingType.VIRTUAL -> ResourceProvider.getString(R.string.VIRTUAL)
            ScheduleAdvDetails.MeetingType.PHONE -> {
                val label = ResourceProvider.getString(R.string.PHONE)
                val phoneNumber = scheduleAdvDetails.phoneNumber
                val phoneExtension = scheduleAdvDetails.phoneExtension
                // Without a number only the bare label is shown, even if an extension is set,
                // because the extension check is reached only after a number is known.
                if (phoneNumber == null) {
                    label
                } else if (phoneExtension == null) {
                    // The number is formatted for the current locale's country, so one stored
                    // number can read differently depending on the device's region.
                    val country = LocaleProvider.currentLocale().country
                    "$label \u2022 ${formatPhoneNumber(phoneNumber, country)}"
                } else {
                    val country = LocaleProvider.currentLocale().country
                    // A set extension yields "label • formatted number, extension label
                    // extension".
                    val formattedNumber = formatPhoneNumber(phoneNumber, country)
                    val extensionLabel = ResourceProvider.getString(R.string.EXTENSION)
                    "$label \u2022 $formattedNumber, $extensionLabel $phoneExtension"
                }
            }
            ScheduleAdvDetails.MeetingType.IN_PERSON -> {
                val location = scheduleAdvDetails.officeName
                val label = ResourceProvider.getString(R.string.IN_PERSON)
                // The office name is appended only when present.
                if (location == null) label else "$label \u2022 $location"
            }
        }

    fun timeSlotLabel(timeSlot: ScheduleDetails.Timeslot): String =
        when (timeSlot) {
            ScheduleDetails.Timeslot.MORNING -> ResourceProvider.getString(R.string.MORNING)
            ScheduleDetails.Timeslot.MIDDAY -> ResourceProvider.getString(R.string.MIDDAY)
            ScheduleDetails.Timeslot.AFTERNOON -> ResourceProvider.getString(R.string.AFTERNOON)
            ScheduleDetails.Timeslot.EVENING -> ResourceProvider.getString(R.string.EVENING)
            ScheduleDetails.Timeslot.ANY -> ResourceProvider.getString(R.string.ANY_TIME)
        }
}
