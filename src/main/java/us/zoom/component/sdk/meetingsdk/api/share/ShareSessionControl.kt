package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Session-level share queries for one conference instance.
 */
interface ShareSessionControl {
    fun getShareSourceId(info: ConfInstInfo): Long
    fun isShareActive(info: ConfInstInfo): Boolean
    fun isShareLocked(info: ConfInstInfo): Boolean
    /**
     * Checked per user ID, not per share source.
     */
    fun isShareSourceAllowed(info: ConfInstInfo, userId: Long): Boolean
}
