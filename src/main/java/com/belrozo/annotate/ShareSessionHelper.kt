package com.belrozo.annotate

import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.share.ShareEngine

/**
 * The sending side of a share session of a meeting SDK: my own share's start, pause, resume and stop.
 */
object ShareSessionHelper {

    @JvmStatic
    fun from(sdk: MeetingSdkApi): ShareEngine = sdk.getMeetingContainer().zoomShare.getShareEngine()
}
