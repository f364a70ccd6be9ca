/*
 * Stores schedule details with the date-time held as a String, converting to and from the
 * ScheduleAdvDetails model in both directions.
 */
package app.data.entity

import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import java.time.ZonedDateTime

@KeepAnnotation
data class ScheduleAdvDetailsEntity(
  var dateTime: String,
  var meetingType: ScheduleAdvDetails.MeetingType,
  var officeName: String?,
  var phoneNumber: String?,
  var phoneExtension: String?,
) {

  /**
   * dateTime must be in the text form written by fromScheduleAdvDetails; any other text makes
   * ZonedDateTime.parse throw DateTimeParseException.
   */
  fun toScheduleAdvDetails(): ScheduleAdvDetails {
    return ScheduleAdvDetails(
      dateTime = ZonedDateTime.parse(dateTime),
      meetingType = meetingType,
      officeName = officeName,
      phoneNumber = phoneNumber,
      phoneExtension = phoneExtension
    )
  }

  companion object {
    /**
     * Writes dateTime with ZonedDateTime.toString(), which keeps the offset and zone id so
     * toScheduleAdvDetails can parse it back.
     */
    fun fromScheduleAdvDetails(ScheduleAdvDetails: ScheduleAdvDetails): ScheduleAdvDetailsEntity {
      return ScheduleAdvDetailsEntity(
        dateTime = ScheduleAdvDetails.dateTime.toString(),
        meetingType = ScheduleAdvDetails.meetingType,
        officeName = ScheduleAdvDetails.officeName,
        phoneNumber = ScheduleAdvDetails.phoneNumber,
        phoneExtension = ScheduleAdvDetails.phoneExtension
      )
    }
  }

}
