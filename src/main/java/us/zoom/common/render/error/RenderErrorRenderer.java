/*
 * A BaseRenderer whose operations all do nothing: boolean calls return false, calls that return a
 * long give 0, and void calls are empty. Creating one reports an error through ThreadUtils, so
 * each instance leaves a trace even though no rendering ever happens.
 */
package us.zoom.common.render.error;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.ThreadUtils;

import us.zoom.common.render.BaseRenderer;
import us.zoom.common.render.i420.BitmapMask;
import us.zoom.common.render.i420.I420BitmapMaskType;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * 渲染错误引擎
 */
public class RenderErrorRenderer extends BaseRenderer {

    /**
     * Reports on every construction, including the one each RenderErrorUnit makes.
     */
    public RenderErrorRenderer() {
        ThreadUtils.reportError("Should't reach here");
    }

    @Override
    public boolean releaseRender(@NonNull ZmBaseRenderUnit unit) {
        return false;
    }

    /**
     * Returns 0 as the init result and allocates nothing, which is why releaseRender has nothing
     * to free and returns false.
     */
    @Override
    public long initRender(@NonNull ZmBaseRenderUnit unit) {
        return 0;
    }

    @Override
    public void updateRenderInfo(@NonNull ZmBaseRenderUnit unit) {

    }

    @Override
    public void clearRenderRes(@NonNull ZmBaseRenderUnit unit) {

    }

    @Override
    public boolean removeRenderImage(@NonNull ZmBaseRenderUnit unit, int picId, int type) {
        return false;
    }

    @Override
    public void clearRender(@NonNull ZmBaseRenderUnit unit) {

    }

    /**
     * Ignores the pixel data and placement arguments and returns 0 instead of a picture id;
     * removeRenderImage likewise returns false for any id.
     */
    @Override
    public long addPic(@NonNull ZmBaseRenderUnit unit, int filterIdx, int[] data, int w, int h, int alpha, int angle, int startX, int startY, int endX, int endY, int orderID, boolean postProcess) {
        return 0;
    }

    @Override
    public boolean updateRenderImage(@NonNull ZmBaseRenderUnit unit, int pixelWidth, int pixelHeight, @NonNull Rect rect) {
        return false;
    }

    @Override
    public boolean setAspectMode(@NonNull ZmBaseRenderUnit unit, int mode) {
        return false;
    }

    /**
     * Layer-order requests are refused with false, so the unit's stacking never changes through
     * this renderer.
     */
    @Override
    public boolean bringToTop(@NonNull ZmBaseRenderUnit unit) {
        return false;
    }

    @Override
    public boolean insertUnder(@NonNull ZmBaseRenderUnit unit, @NonNull ZmBaseRenderUnit belowUnit) {
        return false;
    }

    /**
     * Mask calls fail with false, and isVideoMaskCached reports no cached mask for any type.
     */
    @Override
    public boolean setVideoMask(@NonNull ZmBaseRenderUnit unit, @NonNull BitmapMask sampleBitmapChecker, int faceType) {
        return false;
    }

    @Override
    public boolean clearVideoMask(@NonNull ZmBaseRenderUnit unit) {
        return false;
    }

    @Override
    public boolean setRemoveRendererBackground(@NonNull ZmBaseRenderUnit unit, boolean isRemoveBackground) {
        return false;
    }

    @Override
    public void associatedSurfaceSizeChanged(@NonNull ZmBaseRenderUnit unit, int surfaceWidth, int surfaceHeight) {

    }

    @Override
    public void setRendererBackgroudColor(@NonNull ZmBaseRenderUnit unit, int color) {

    }

    @Override
    public boolean isVideoMaskCached(@NonNull ZmBaseRenderUnit unit, @NonNull I420BitmapMaskType maskType) {
        return false;
    }
}
