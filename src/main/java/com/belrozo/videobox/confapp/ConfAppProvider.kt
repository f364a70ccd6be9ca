package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl

/**
 * The meeting-control side of the conference app (commands the local client sends to the
 * conference) of a meeting SDK.
 */
object ConfAppProvider {

    @JvmStatic
    fun getMeetingControl(sdk: MeetingSdkApi): MeetingControl =
        sdk.getMeetingContainer().confInst.getConfEventBus()

    @JvmStatic
    fun from(sdk: MeetingSdkApi): MeetingControl = getMeetingControl(sdk)
}
