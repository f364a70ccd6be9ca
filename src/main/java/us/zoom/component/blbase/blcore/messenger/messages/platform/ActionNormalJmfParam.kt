package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

/**
 * All fields are non-null and Serializable, so every value must be set before the parameter can be
 * sent.
 */
data class ActionNormalJmfParam(
    val needReportProblem: Boolean,
    val errorCode: Int,
    val leaveReasonErrorDesc: String,
    val isWebinar: Boolean,
    val webinarRegUrl: String,
    val isGovMeeting: Boolean,
    val localMeetingNumber: String,
    val hostZak: String
) : Serializable
