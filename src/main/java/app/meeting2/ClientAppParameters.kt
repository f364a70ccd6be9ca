/*
 * Gson model of per-meeting client options: three flags and an optional survey URL, each mapped to
 * its JSON key by @SerializedName. New instances start with every flag false and no URL.
 */
package app.meeting2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
class ClientAppParameters {
    @Expose
    @SerializedName("thumbnailHidden")
    var thumbnailHidden: Boolean = false

    @Expose
    @SerializedName("isExperienceRating")
    var isExperienceRating: Boolean = false

    @Expose
    @SerializedName("eventAllowAttendeeShare")
    var eventAllowAttendeeShare: Boolean = false

    @Expose
    @SerializedName("integratedSurveyUrl")
    var integratedSurveyUrl: String? = null

    /**
     * The factory defaults turn all three flags on, unlike the field defaults: create() gives
     * true, true, true and a null survey URL.
     */
    companion object ClientAppParametersFactory {
        fun create(
            thumbnailHidden: Boolean = true,
            experienceRating: Boolean = true,
            eventAllowAttendeeShare: Boolean = true,
            integratedSurveyUrl: String? = null
        ) : ClientAppParameters {
            return ClientAppParameters().apply {
                this.thumbnailHidden = thumbnailHidden
                isExperienceRating = experienceRating
                this.eventAllowAttendeeShare = eventAllowAttendeeShare
                this.integratedSurveyUrl = integratedSurveyUrl
            }
        }
    }
}
