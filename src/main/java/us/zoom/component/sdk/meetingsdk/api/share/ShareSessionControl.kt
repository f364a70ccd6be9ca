/*
 * Declares four meeting-wide share requests and queries; only requestToStopPureComputerAudioShare
 * also takes an smShareType, and the user id comes back as a Long.
 */
package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareSessionControl {
    fun requestToStopPureComputerAudioShare(meeting: ConfInstInfo, smShareType: Long): Boolean
    fun requestToStopAllShare(meeting: ConfInstInfo): Boolean
    fun getPureComputerAudioSharingUserId(meeting: ConfInstInfo): Long
    fun isViewingPureComputerAudio(meeting: ConfInstInfo): Boolean
}
