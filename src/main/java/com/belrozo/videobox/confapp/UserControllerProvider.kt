package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor

/**
 * User-side controllers of the meeting SDK, read from its meeting container.
 */
object UserControllerProvider {
    fun getUserInfoAccessor(sdk: MeetingSdkApi): UserInfoAccessor = sdk.getMeetingContainer().user.userInfoAccessor
}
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
