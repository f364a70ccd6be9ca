/*
 * Identifies the Zoom meeting statuses that mean a meeting failed or is disconnecting.
 */
package app.meeting3

import us.zoom.sdk.MeetingStatus

internal fun MeetingStatus.isFailedOrDisconnecting() =
    this == MeetingStatus.MEETING_STATUS_FAILED ||
        this == MeetingStatus.MEETING_STATUS_DISCONNECTING
