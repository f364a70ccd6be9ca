package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.audio.AudioApi

/**
 * State of the current user in the meeting SDK, read from its meeting container.
 */
object UserStateProvider {
    /** The audio side of the user's state (mute on entry and the like). */
    @JvmStatic
    fun getUserState(sdk: MeetingSdkApi): AudioApi = sdk.getMeetingContainer().audioService.getAudioApi()
}
