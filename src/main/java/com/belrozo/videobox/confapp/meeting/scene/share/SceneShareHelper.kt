package com.belrozo.videobox.confapp.meeting.scene.share

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.share.ShareInputHandler

/**
 * The viewing side of shares in a meeting scene: which share sources are listened to and rendered.
 */
object SceneShareHelper {

    @JvmStatic
    fun from(sdk: MeetingSdkApi): ShareInputHandler = sdk.getMeetingContainer().zoomShare.getShareInputHandler()
}
