package com.belrozo.videobox.confapp

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.audio.AudioApi
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.component.sdk.meetingsdk.api.video.VideoController

/**
 * The local user's state in the meeting: the own user record, the audio state and the video
 * controller that starts and stops the own video.
 */
object UserStateProvider {

    /** User id 0 stands for the local user, as the video controller calls use it. */
    private const val MY_USER_ID = 0L

    /**
     * The local user in the current conference instance, or null when no instance is current.
     */
    @JvmStatic
    fun getMyUserInfo(): UserInfo? {
        val container = MeetingSdkManager.getMeetingContainer()
        val confInstInfo = container.confInst.getCurrentConfInstInfo() ?: return null
        return container.user.newUserInfoForConf(confInstInfo, MY_USER_ID)
    }

    /**
     * The local user's audio state in the conference (muted on entry, speaker, audio session).
     */
    @JvmStatic
    fun getUserState(sdk: MeetingSdkApi): AudioApi = sdk.getMeetingContainer().audioService.getAudioApi()

    @JvmStatic
    fun getVideoController(sdk: MeetingSdkApi): VideoController =
        sdk.getMeetingContainer().videoService.videoController

}
