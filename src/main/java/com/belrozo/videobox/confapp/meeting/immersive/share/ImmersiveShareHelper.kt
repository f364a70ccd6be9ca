package com.belrozo.videobox.confapp.meeting.immersive.share

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager

/**
 * The share-source side of the immersive scene of a meeting SDK: which shares sit in a small
 * group of the scene and what its small share view shows.
 */
object ImmersiveShareHelper {

    @JvmStatic
    fun from(sdk: MeetingSdkApi): ShareSourceManager = sdk.getMeetingContainer().zoomShare.getShareSourceManager()
}
