package us.zoom.component.businessline.meeting.render

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

/**
 * Key unit at index 0 with no post-processing. It renders through a delegate that wraps the
 * primary renderer, and its id is fixed.
 */
class KeyRenderUnit: BaseMeetingRenderUnit(true, false,
    renderUnitIndex = 0,
    session = MeetingSessionRenderDelegate(
        MeetingSdkManager.instance.getMeetingContainer().render.getPrimaryRenderer()))
{

    companion object {
        private const val RENDER_UNIT_NAME = "ZmKeyRenderUnit"
    }

    init {
        id = "key_unit"
    }
}
