/*
 * Supplies fixed border settings to the render-unit extension system: square corners, a 2dp
 * stroke, an opaque color when active and a transparent color otherwise, so inactive units keep
 * the stroke width but draw nothing visible.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.libtools.utils.UiUtils;

public class RenderBorderStyle implements BaseRenderUnitExtension.ParamProvider {
    private static final int borderRoundRadius = 0;
    /**
     * Resolved once, when the class loads, from the density of MeetingManager.INSTANCE.getAppCtx() at that
     * time. For example, at density 3.0 this gives 6px.
     */
    private static final int borderStrokeWidth = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 2.0f);
    private static final int activeBorderColor = Color.parseColor("#FF23D959");
    private static final int normalBorderColor = Color.TRANSPARENT;

    @Override
    public int getBorderRoundRadius() {
        // Returns the literal 0 rather than borderRoundRadius; both are 0, so changing only the
        // field has no effect here.
        return 0;
    }

    @Override
    public int getBorderStrokeWidth() {
        return borderStrokeWidth;
    }

    @ColorInt
    @Override
    public int getBorderActiveColor() {
        return activeBorderColor;
    }

    @ColorInt
    @Override
    public int getBorderNormalColor() {
        return normalBorderColor;
    }
}
