/*
 * Holds the details needed to join and track one meeting, as a mutable data class that Gson can
 * serialize. A MeetingInfo starts from constructor defaults or the create2 factory.
 * applyEngageMeetingData then overwrites it in place from an attendee payload, and toMeetingIds
 * projects its identifiers into an AllMeetingIDs bundle. The attendee-share flag is derived by
 * isAttendeeShareAllowed during that apply step, so it stays false until a payload is applied.
 */
package com.velmeria.engage.model

import app.auth.LoggingService
import app.meeting2.AllMeetingIDs
import app.meeting2.MeetingAttendeeInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velmeria.myveeva.shared.data.GsonSerializable

/**
 * Every property is a var so applyEngageMeetingData can mutate the same instance, and the
 * generated equals and hashCode follow whatever values it currently holds.
 */
data class MeetingInfo(
    var displayedMeetingId: String = "",
    var trackingMeetingId: String? = null,
    var password: String = "",
    var participantId: String = "",
    var tenantId: String? = null,
    var accountId: String? = null,
    var hostId: String? = null, // hostSalesforceId
    var meetingType: String? = null,
    var attendeeType: String? = null,
    var zoomSdkJwt: String? = null,
    var obfToken: String? = null,
    var zoomMeetingId: String? = null,
    var isHideTile: Boolean = false,
    var isAudioOn: Boolean = true,
    var isJumpToMeeting: Boolean = true,
    var ownerName: String? = null,
    var appGUID: String? = null,
    var isV2Meeting: Boolean = false,
    var firstName: String = "",
    var lastName: String = "",
    var displayName: String = "",
    var shouldShowExperience: Boolean = false,
    var integratedSurveyUrl: String? = null,
    var isEventAllowAttendeeShare: Boolean = false,
) : GsonSerializable {
    companion object {
        /**
         * Supplies a non-empty placeholder for most fields so callers override only what differs.
         * It maps orgId to tenantId and hostSalesforceId to hostId, mirroring the fallbacks used
         * when a payload is applied.
         */
        internal fun create2(
            displayedMeetingId: String = "displayedMeetingId",
            trackingMeetingId: String? = "trackingMeetingId",
            password: String = "123456789",
            participantId: String = "participantId",
            orgId: String? = "orgId",
            accountId: String? = "accountId",
            hostSalesforceId: String? = "hostSalesforceId",
            meetingType: String? = null,
            attendeeType: String? = null,
            zoomSdkJwt: String? = "zoomSdkJwt",
            obfToken: String? = "obfToken",
            zoomMeetingId: String? = "zoomMeetingId",
            isHideTile: Boolean = false,
            isAudioOn: Boolean = true,
            isJumpToMeeting: Boolean = true,
            ownerName: String? = null,
            appGUID: String? = null,
            isV2Meeting: Boolean = false,
            firstName: String = "Randy",
            lastName: String = "Bobandy",
            displayName: String = "Randy Bobby",
            shouldShowExperience: Boolean = false,
            integratedSurveyUrl: String? = null,
            isEventAllowAttendeeShare: Boolean = false,
        ) = MeetingInfo(
            displayedMeetingId = displayedMeetingId,
            trackingMeetingId = trackingMeetingId,
            password = password,
            participantId = participantId,
            tenantId = orgId,
            accountId = accountId,
            hostId = hostSalesforceId,
            meetingType = meetingType,
            attendeeType = attendeeType,
            zoomSdkJwt = zoomSdkJwt,
            obfToken = obfToken,
            zoomMeetingId = zoomMeetingId,
            isHideTile = isHideTile,
            isAudioOn = isAudioOn,
            isJumpToMeeting = isJumpToMeeting,
            ownerName = ownerName,
            appGUID = appGUID,
            isV2Meeting = isV2Meeting,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            shouldShowExperience = shouldShowExperience,
            integratedSurveyUrl = integratedSurveyUrl,
            isEventAllowAttendeeShare= isEventAllowAttendeeShare,
        )
    }

    /**
     * Renames fields for the ID bundle: displayedMeetingId becomes customerKey and
     * trackingMeetingId becomes crmMeetingId. Nullable IDs pass through as null.
     */
    fun toMeetingIds(): AllMeetingIDs =
        AllMeetingIDs(
            customerKey = displayedMeetingId,
            participantId = participantId,
            crmMeetingId = trackingMeetingId,
            zoomMeetingId = zoomMeetingId,
        )

    fun applyEngageMeetingData(engageMeetingData: MeetingAttendeeInfo) {
        // A fresh Gson with the exclusion strategy is built on every call and is used only to
        // render the payload for the log line below.
        val gson: Gson = GsonBuilder().setExclusionStrategies(NameFieldExclusionStrategy()).create()
        LoggingService.log("setting meeting info from engageMeetingData:\n${gson.toJson(engageMeetingData)}")
        // These plain assignments copy nulls too, so a value absent from the payload clears what
        // the instance held before rather than keeping it.
        obfToken = engageMeetingData.obfToken
        trackingMeetingId = engageMeetingData.meetingId
        val participantSalesforceId = engageMeetingData.participantId
        val attendeeId = engageMeetingData.attendeeId
        // participantId is non-nullable, so it is set only when one source exists. participantId
        // wins over attendeeId, e.g. participantId=7 and attendeeId=9 gives "7". When both are
        // null, the previous value is kept.
        when {
            participantSalesforceId != null -> participantId = participantSalesforceId.toString()
            attendeeId != null -> participantId = attendeeId.toString()
        }
        tenantId = engageMeetingData.tenantId ?: engageMeetingData.orgId
        accountId = engageMeetingData.accountId
        hostId = engageMeetingData.hostId ?: engageMeetingData.hostSalesforceId
        meetingType = engageMeetingData.meetingType
        attendeeType = engageMeetingData.attendeeType
        zoomSdkJwt = engageMeetingData.zoomSdkJwt
        zoomMeetingId = engageMeetingData.zoomMeetingId
        // Comparing with == true turns a missing clientAppParameters or a null flag into false,
        // and the same holds for shouldShowExperience below.
        isHideTile = engageMeetingData.clientAppParameters?.thumbnailHidden == true
        isV2Meeting = engageMeetingData.hasMeetingId()
        shouldShowExperience = engageMeetingData.clientAppParameters?.isExperienceRating == true
        integratedSurveyUrl = engageMeetingData.clientAppParameters?.integratedSurveyUrl
        // Uses the payload's raw values, so the result matches the meetingType just assigned
        // above.
        isEventAllowAttendeeShare = isAttendeeShareAllowed(engageMeetingData.meetingType, engageMeetingData.clientAppParameters?.eventAllowAttendeeShare)
    }

    /**
     * The comparison is exact and case-sensitive. For example, "MEETING" gives true whatever the
     * flag is, and "EVENT" with a null flag gives false. "meeting", "WEBINAR" or null also give
     * false.
     */
    fun isAttendeeShareAllowed(meetingType: String?, isEventAllowAttendeeShare: Boolean?): Boolean {
        if ("MEETING" == meetingType) {
            return true
        } else if ("EVENT" == meetingType) {
            return (isEventAllowAttendeeShare == true)
        }
        return false
    }

    enum class ParticipantRole {
        PARTICIPANT,
        SPEAKER,
        ALT_HOST,
    }

    /**
     * EVENT and MEETING match the literal strings that isAttendeeShareAllowed compares against.
     * WEBINAR has no branch there, so it yields false.
     */
    enum class MeetingKind {
        EVENT,
        MEETING,
        WEBINAR
    }
}
