package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor

/**
 * User-side controllers of the meeting SDK, read from its meeting container.
 */
object UserControllerProvider {
    fun getUserInfoAccessor(sdk: MeetingSdkApi): UserInfoAccessor = sdk.getMeetingContainer().user.userInfoAccessor
}
