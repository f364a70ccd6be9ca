/*
 * Gson model of one attendee's meeting data: ids, host and tenant fields, names, meeting and
 * attendee types, tokens and nested client options, each bound to its JSON key. Every field is
 * nullable and starts null. The clientAppParameters getter fills in an all-off options object on
 * first read when none is set. The companion factory sets every field from parameters that each
 * have a default.
 */
package app.meeting2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
class MeetingAttendeeInfo {
    /**
     * Checks only for null, so an empty meetingId still counts as present.
     */
    fun hasMeetingId(): Boolean {
        return this.meetingId != null
    }

    @Expose
    @SerializedName("meetingId")
    var meetingId: String? = null

    @Expose
    @SerializedName("participantId")
    var participantId: Int? = null

    @Expose
    @SerializedName("attendeeId")
    var attendeeId: Int? = null

    @Expose
    @SerializedName("hostSalesforceId")
    var hostSalesforceId: String? = null

    @Expose
    @SerializedName("hostId")
    var hostId: String? = null

    @Expose
    @SerializedName("orgId")
    var orgId: String? = null

    @Expose
    @SerializedName("tenantId")
    var tenantId: String? = null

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
    @SerializedName("accountId")
    var accountId: String? = null

    @Expose
    @SerializedName("meetingType")
    var meetingType: String? = null

    @Expose
    @SerializedName("attendeeType")
    var attendeeType: String? = null

    @Expose
    @SerializedName("meetingRole")
    var meetingRole: String? = null

    @Expose
    @SerializedName("zoomMeetingId")
    var zoomMeetingId: String? = null

    @Expose
    @SerializedName("zoomSdkJwt")
    var zoomSdkJwt: String? = null

    @Expose
    @SerializedName("obfToken")
    var obfToken: String? = null

    @Expose
    @SerializedName("clientAppParameters")
    var clientAppParameters: ClientAppParameters? = null
        get() {
            // On the first read while the field is null, a ClientAppParameters with flags off and
            // no survey URL is stored in the field. Later reads return that same object.
            // eventAllowAttendeeShare is not set here and keeps its class default of false.
            if (field == null) {
                field = ClientAppParameters().apply{
                    isExperienceRating = false
                    thumbnailHidden = false
                    integratedSurveyUrl = null
                }
            }
            return field
        }

    /**
     * Every field is assigned from a parameter, so passing null clears it. A null
     * clientAppParameters still reads back as the all-off object from the getter, while the
     * default argument uses ClientAppParameters.create() with all flags on.
     */
    companion object MeetingAttendeeInfoFactory {
        fun create(
            meetingId: String? = "testMeetingId",
            participantId: Int? = 7654321,
            attendeeId: Int? = 7654321,
            hostSalesforceId: String? = "testSalesforceId",
            hostId: String? = "testHostId",
            orgId: String? = "testOrgId",
            tenantId: String? = "testTenantId",
            firstName: String? = "firstName",
            lastName: String? = "lastName",
            displayName: String? = "",
            accountId: String? = "testAccountId",
            meetingType: String? = "testType",
            attendeeType: String? = "testAttendeeType",
            meetingRole: String? = "testRole",
            zoomMeetingId: String? = "testZoomMeetingId",
            zoomSdkJwt: String? = "testSdkJwt",
            clientAppParameters: ClientAppParameters? = ClientAppParameters.create()):

                MeetingAttendeeInfo {
            return MeetingAttendeeInfo().apply {
                this.meetingId = meetingId
                this.participantId = participantId
                this.attendeeId = attendeeId
                this.hostSalesforceId = hostSalesforceId
                this.hostId = hostId
                this.orgId = orgId
                this.tenantId = tenantId
                this.firstName = firstName
                this.lastName = lastName
                this.displayName = displayName
                this.accountId = accountId
                this.meetingType = meetingType
                this.attendeeType = attendeeType
                this.meetingRole = meetingRole
                this.zoomMeetingId = zoomMeetingId
                this.zoomSdkJwt = zoomSdkJwt
                this.clientAppParameters = clientAppParameters
            }
        }
    }
}
