package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl

/**
 * Conference-app controls of the meeting SDK, read from its meeting container.
 */
object ConfAppProvider {
    @JvmStatic
    fun getMeetingControl(sdk: MeetingSdkApi): MeetingControl = sdk.getMeetingContainer().confInst.getConfEventBus()
}
