/*
 * Each of the three methods resolves to one newConfInstInfo call on the SDK's meeting container,
 * passing the instance type and room id through unchanged; nothing is kept between calls.
 */
package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Builds conference-instance handles (instance type plus room id) from a meeting SDK's
 * conference-instance manager.
 */
object ConfInstProvider {

    @JvmStatic
    fun createConfInstInfo(sdk: MeetingSdkApi, confInstType: Int, roomId: Int): ConfInstInfo =
        sdk.getMeetingContainer().confInst.newConfInstInfo(confInstType, roomId)

    /**
     * This and getInstInfo below delegate to createConfInstInfo with the same arguments.
     */
    @JvmStatic
    fun getConfInstInfo(sdk: MeetingSdkApi, confInstType: Int, roomId: Int): ConfInstInfo =
        createConfInstInfo(sdk, confInstType, roomId)

    @JvmStatic
    fun getInstInfo(sdk: MeetingSdkApi, confInstType: Int, roomId: Int): ConfInstInfo =
        createConfInstInfo(sdk, confInstType, roomId)
}
