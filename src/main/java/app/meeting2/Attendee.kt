/*
 * Holds one attendee record that Gson reads and writes under the four serialized keys, with a
 * factory that fills every field for building sample instances.
 */
package app.meeting2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attendee {
    @Expose
    @SerializedName("firstName")
    var firstName: String? = null

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null

    @Expose
    @SerializedName("displayName")
    var displayName: String? = null

    @Expose
    @SerializedName("role")
    var role: String? = null                // PRESENTER, PARTICIPANT, ACCOUNT

    enum class AttendeeRole {
        PRESENTER, PARTICIPANT, ACCOUNT
    }

    companion object AttendeeFactory {
        /**
         * Every parameter has a default, so a bare create() call gives a fully filled PRESENTER
         * attendee; role is stored as given, never checked against AttendeeRole.
         */
        fun create(firstName: String = "Alex", lastName: String = "Morgan", displayName: String = "Alex Morgan", role: String = "PRESENTER"): Attendee {
            val attendee = Attendee()
            attendee.firstName = firstName
            attendee.lastName = lastName
            attendee.displayName = displayName
            attendee.role = role
            return attendee
        }
    }
}
