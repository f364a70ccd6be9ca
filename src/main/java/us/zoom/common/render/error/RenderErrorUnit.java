/*
 * A ZmBaseRenderUnit with both flags false, zero geometry and a RenderErrorRenderer; constructing
 * one logs an error, and its renderer reports another.
 */
package us.zoom.common.render.error;

import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;

/**
 * 渲染错误容器
 */
public class RenderErrorUnit extends ZmBaseRenderUnit {

    public RenderErrorUnit() {
        super(false, false, 0, 0,
                0, 0, new RenderErrorRenderer());
        LogHelper.error("RuntimeException", new IllegalStateException("Should't reach here").toString());
    }
}
