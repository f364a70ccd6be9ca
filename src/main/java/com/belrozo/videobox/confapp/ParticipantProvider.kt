package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiLayoutManager
import us.zoom.component.sdk.meetingsdk.api.user.UserList

/**
 * The participant list and the native UI layout manager (video order, emoji lookups) of a
 * meeting SDK.
 */
object ParticipantProvider {

    @JvmStatic
    fun getParticipantApi(sdk: MeetingSdkApi): UserList = sdk.getMeetingContainer().user.userList

    @JvmStatic
    fun getUiManager(sdk: MeetingSdkApi): UiLayoutManager = sdk.getMeetingContainer().nativeUi.getLayoutManager()
}
