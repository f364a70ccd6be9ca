package us.zoom.common.meeting.render.units;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.MeetingRenderBase;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.views.ZmAbsRenderView;

/**
 * Render unit tied to a conference instance type; call init before anything reads getConfInstType.
 */
public interface ConfRenderUnit extends RenderUnit, MeetingRenderBase {
    /**
     * @param renderView Actual view that this render unit is attached to
     * @param renderArea Render area of the render unit
     * @return If the init of the unit is succeeded.
     */
    boolean init(@NonNull ZmAbsRenderView renderView, @NonNull RenderUnitArea renderArea, int confinstType);

    /**
     * @param renderArea Render area of the render unit
     * @return If the init of the unit is succeeded.
     */
    boolean init(@NonNull ZmAbsRenderView renderView, @NonNull RenderUnitArea renderArea,
                 int confinstType,
                 int baseWidth,
                 int baseHeight,
                 int startSourcePic);

    /**
     * Moves the unit to another confinst type; a false result means the type was not changed.
     */
    boolean typeTransform(int confinstType);

    /**
     * Confinst type of the unit.
     */
    int getConfInstType();

}
