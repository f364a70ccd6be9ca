package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingStatusQuery

/**
 * The conference status (settings and options of a conference instance) and the meeting state
 * controller of a meeting SDK.
 */
object MeetingControllerProvider {

    @JvmStatic
    fun getConfStatusProvider(sdk: MeetingSdkApi): ConfInstStatusProvider =
        sdk.getMeetingContainer().confInst.getConfStatus()

    @JvmStatic
    fun getConfInstStatusProvider(sdk: MeetingSdkApi): ConfInstStatusProvider = getConfStatusProvider(sdk)

    @JvmStatic
    fun getMeetingService(sdk: MeetingSdkApi): ConfInstStatusProvider = getConfStatusProvider(sdk)

    @JvmStatic
    fun getController(sdk: MeetingSdkApi): MeetingStatusQuery =
        sdk.getMeetingContainer().confInst.getConfController()

    @JvmStatic
    fun from(sdk: MeetingSdkApi): MeetingStatusQuery = getController(sdk)
}
