package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor

/**
 * The per-user attribute reader (host, co-host, names, avatars ...) of a meeting SDK.
 */
object UserControllerProvider {

    @JvmStatic
    fun getUserInfoAccessor(sdk: MeetingSdkApi): UserInfoAccessor =
        sdk.getMeetingContainer().user.userInfoAccessor

    @JvmStatic
    fun getUserController(sdk: MeetingSdkApi): UserInfoAccessor = getUserInfoAccessor(sdk)
}
