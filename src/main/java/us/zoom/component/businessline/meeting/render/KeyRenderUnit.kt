package us.zoom.component.businessline.meeting.render

import com.belrozo.videobox.video.VideoApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

/**
 * The key render unit is marked as key, does no post-processing, takes index 0 and renders through
 * a session built on the SDK video API.
 */
class KeyRenderUnit: BaseMeetingRenderUnit(true, false,
    renderUnitIndex = 0,
    session = MeetingSessionRenderDelegate(
        instance = VideoApiHelper.getVideoApi(MeetingSdkManager.instance)))
{

    companion object {
        private const val RENDER_UNIT_NAME = "ZmKeyRenderUnit"
    }

    init {
        id = "key_unit"
    }
}
