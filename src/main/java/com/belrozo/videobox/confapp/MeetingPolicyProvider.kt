package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingStatusQuery
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiFeatureManager

/**
 * The meeting-state queries (host, lock, focus mode ...) that policy decisions read, of a
 * meeting SDK.
 */
object MeetingPolicyProvider {

    @JvmStatic
    fun getMeetingStatusQuery(sdk: MeetingSdkApi): MeetingStatusQuery =
        sdk.getMeetingContainer().confInst.getConfController()

    @JvmStatic
    fun getPolicy(sdk: MeetingSdkApi): MeetingStatusQuery = getMeetingStatusQuery(sdk)

    @JvmStatic
    fun getMeetingPolicy(sdk: MeetingSdkApi): MeetingStatusQuery = getMeetingStatusQuery(sdk)

    @JvmStatic
    fun from(sdk: MeetingSdkApi): MeetingStatusQuery = getMeetingStatusQuery(sdk)

    /**
     * The AI Companion feature control (feature support, state and options) of a meeting SDK.
     */
    @JvmStatic
    fun getConfCtrl(sdk: MeetingSdkApi): UniversalUiFeatureManager =
        sdk.getMeetingContainer().universalUICtrl.aicUniversalUiFeatureManager
}
