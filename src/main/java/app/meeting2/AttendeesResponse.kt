/*
 * Models the attendee-list reply shown in the sample JSON: a status string and a list of Attendee
 * objects, both nullable because Gson can leave absent keys unset.
 */
package app.meeting2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
{
  "status": "SUCCESS",
  "data": [
    {
      "firstName": "...",
      "lastName": "...",
      "displayName": "...",
      "role": "PRESENTER"
    }
  ]
}
*/

class AttendeesResponse {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("data")
    var data: List<Attendee>? = null

    companion object AttendeesResponseFactory {
        /**
         * With no arguments this builds a SUCCESS reply holding exactly one default attendee from
         * Attendee's own factory.
         */
        fun create(status: String = "SUCCESS", attendees: List<Attendee> = listOf(Attendee.AttendeeFactory.create())): AttendeesResponse {
            val attendeesResponse = AttendeesResponse()
            attendeesResponse.status = status
            attendeesResponse.data = attendees
            return attendeesResponse
        }
    }
}
