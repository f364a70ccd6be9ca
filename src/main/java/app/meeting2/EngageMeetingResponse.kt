/*
 * Models the engage-meeting reply as a status plus a single MeetingAttendeeInfo payload, both
 * nullable for Gson.
 */
package app.meeting2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
{
    "status": "SUCCESS",
    "data": { ... }
}
*/

class EngageMeetingResponse {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("data")
    var data: MeetingAttendeeInfo? = null

    companion object EngageMeetingResponseFactory {
        /**
         * Unlike AttendeesResponse's factory, status accepts null here, so create(null) builds a
         * reply without status; the default payload comes from MeetingAttendeeInfo.create().
         */
        fun create(status: String? = "SUCCESS", engageMeetingData: MeetingAttendeeInfo = MeetingAttendeeInfo.create()): EngageMeetingResponse {
            val engageMeetingResponse = EngageMeetingResponse()
            engageMeetingResponse.status = status
            engageMeetingResponse.data = engageMeetingData
            return engageMeetingResponse
        }
    }
}
