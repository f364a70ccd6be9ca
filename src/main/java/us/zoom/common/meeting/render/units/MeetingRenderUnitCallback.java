/*
 * Joins the render unit and meeting callback contracts, adding a check whether a named extension
 * is supported.
 */
package us.zoom.common.meeting.render.units;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.MeetingRenderCallback;
import us.zoom.common.render.units.RenderUnit;

public interface MeetingRenderUnitCallback extends RenderUnit, MeetingRenderCallback {
    boolean isSupported(@NonNull String extensionName);
}
