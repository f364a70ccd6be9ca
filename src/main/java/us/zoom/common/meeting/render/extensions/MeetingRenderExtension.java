package us.zoom.common.meeting.render.extensions;

import us.zoom.common.meeting.render.MeetingRenderBase;
import us.zoom.common.render.extensions.RenderExtension;

/**
 * A render extension that also receives meeting events.
 */
public interface MeetingRenderExtension extends RenderExtension,
        MeetingRenderBase {
}
