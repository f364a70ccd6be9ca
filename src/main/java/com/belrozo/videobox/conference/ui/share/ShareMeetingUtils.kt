/*
 * Extension helpers that connect share data to meeting SDK objects. toMeetingUser finds who owns a
 * share source: a local source maps straight to the personal user info. For any other source, the
 * owner id is looked up and wrapped in a UserInfo for that conf.
 */
package com.belrozo.videobox.conference.ui.share

import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.share.base.data.ShareSource

fun ShareSource.toMeetingUser(): UserInfo? {
    return if (isLocal()) {
        ParticipantListUtils.getPersonalUserInfo()
    } else {
        val sdkManager = MeetingSdkManager.instance
        // The instance type is converted here and again below; each conversion asks
        // newConfInstInfo for its own ConfInstInfo.
        val userId = sdkManager.getMeetingContainer().zoomShare.getShareSourceManager()
            .getShareSourceOwner(instanceType.toMeetingInfo(), shareSourceId)
        return sdkManager.getMeetingContainer().user.newUserInfoForConf(
            instanceType.toMeetingInfo(),
            userId
        )
    }
}

fun Int.toMeetingInfo(): ConfInstInfo {
    val sdkManager = MeetingSdkManager.instance
    // Builds the ConfInstInfo through the meeting container's confInst component for this instance
    // type value.
    return sdkManager.getMeetingContainer().confInst.newConfInstInfo(this)
}
