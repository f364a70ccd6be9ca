package us.zoom.common.meeting.render;

import androidx.annotation.NonNull;

import us.zoom.common.render.BaseRenderer;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * A renderer that belongs to a conference instance and can move a unit's render to another
 * conference instance type.
 */
public abstract class MeetingRenderSession extends BaseRenderer {
    /**
     * Moves the unit's render to the given conference instance type; false leaves it where it was.
     */
    public abstract boolean typeTransform(@NonNull ZmBaseRenderUnit unit, int confInstType);
}
