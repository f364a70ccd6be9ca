/*
 * Shares seven fields with ActionFullJmfParam but carries lastNetworkErrorCode instead of
 * participantLimits and wlsUrl, as one serializable value.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionNetWorkErrorJmfParam(
    val needReportProblem: Boolean,
    val errorCode: Int,
    val leaveReasonErrorDesc: String,
    val isWebinar: Boolean,
    val webinarRegUrl: String,
    val isGovMeeting: Boolean,
    val localMeetingNumber: String,
    val lastNetworkErrorCode: Int
) : Serializable
