/*
 * Supplies fixed border styling to render unit extensions: an active color parsed from a hex
 * string, a transparent normal color, a stroke width of 2 dp in pixels and a corner radius of 16.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.graphics.Color;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.libtools.utils.UiUtils;

public class BorderParamProvider implements BaseRenderUnitExtension.ParamProvider {

    private static final int ActiveColor = Color.parseColor("#FF23D959");
    private static final int NormalColor = Color.TRANSPARENT;

    /**
     * Computed once when the class loads, so the application context from MeetingManager must be
     * available before this class is first used.
     */
    private static final int StrokeWidth = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 2.0F);
    /**
     * Not converted from dp, unlike the stroke width; the same value goes to the border view and
     * to the host unit's round corner.
     */
    private static final int RoundRadius = 16;

    @Override
    public int getBorderActiveColor() {
        return ActiveColor;
    }

    @Override
    public int getBorderNormalColor() {
        return NormalColor;
    }

    @Override
    public int getBorderStrokeWidth() {
        return StrokeWidth;
    }

    @Override
    public int getBorderRoundRadius() {
        return RoundRadius;
    }
}
