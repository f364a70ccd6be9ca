/*
 * Abstract renderer that a concrete backend extends to set up, update, reorder, mask and tear down
 * rendering for a ZmBaseRenderUnit. Subclasses supply the per-unit primitives. The base class
 * builds image and alpha-filter overlays on top of addPic and removeRenderImage, and each concrete
 * helper uses layer DEFAULT_IMAGE_ZORDER. Adding an overlay first removes any image with the same
 * id on that layer, so a repeated add replaces the image rather than stacking it.
 */
package us.zoom.common.render;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnotateLogger;

import us.zoom.common.render.i420.BitmapMask;
import us.zoom.common.render.i420.I420BitmapMaskType;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.utils.RenderingUtils;

public abstract class BaseRenderer {

    /**
     * Layer used by the concrete overlay helpers below; the abstract methods take an explicit
     * layer instead.
     */
    protected static final int DEFAULT_IMAGE_ZORDER = 2;


    public abstract long initRender(@NonNull ZmBaseRenderUnit unit);



    public abstract void updateRenderInfo(@NonNull ZmBaseRenderUnit unit);


    public abstract void clearRender(@NonNull ZmBaseRenderUnit unit);


    public abstract boolean releaseRender(@NonNull ZmBaseRenderUnit unit);

    public abstract boolean bringToTop(@NonNull ZmBaseRenderUnit unit);

    public abstract boolean insertUnder(@NonNull ZmBaseRenderUnit unit, @NonNull ZmBaseRenderUnit targetUnit);


    public abstract void associatedSurfaceSizeChanged(@NonNull ZmBaseRenderUnit unit, int width, int height);


    public abstract void clearRenderRes(@NonNull ZmBaseRenderUnit unit);

    public abstract boolean setAspectMode(@NonNull ZmBaseRenderUnit unit, int aspectMode);

    public abstract boolean setRemoveRendererBackground(@NonNull ZmBaseRenderUnit unit, boolean isBlack);

    public abstract void setRendererBackgroudColor(@NonNull ZmBaseRenderUnit unit, int bkColor);


    // Filter related APIs
    public abstract boolean isVideoMaskCached(@NonNull ZmBaseRenderUnit unit, @NonNull I420BitmapMaskType type);

    public abstract boolean setVideoMask(@NonNull ZmBaseRenderUnit unit, @NonNull BitmapMask bitmapMask, int rdType);

    public abstract boolean clearVideoMask(@NonNull ZmBaseRenderUnit unit);

    public abstract boolean updateRenderImage(@NonNull ZmBaseRenderUnit unit, int imageID, int layerLevel, @NonNull Rect dstRect);

    public abstract boolean removeRenderImage(@NonNull ZmBaseRenderUnit unit, int imageID, int layerLevel);

    /**
     * Only units that report needPostProcess accept filters; other units log and get 0. The pixels
     * are copied out of the bitmap and any image with filterId is removed. addPic is then called
     * at full alpha 255, angle 0 and postProcess true. The bitmap is recycled after addPic
     * whatever it returns, so callers must not reuse it. The early returns leave it unrecycled.
     */
    public long addAlphaFilter(@NonNull ZmBaseRenderUnit unit, @NonNull Bitmap bitmap, @NonNull Rect dstRect, int filterId) {
        if (!unit.needPostProcess()) {
            AnnotateLogger.log("cannot add filter on this render!");
            return 0L;
        }
        int[] pixels = RenderingUtils.getPixels(bitmap);
        // An empty pixel array returns 0 before anything is removed, so an existing image with
        // this id stays.
        if (pixels.length <= 0) {
            return 0L;
        }
        removeRenderImage(unit, filterId, DEFAULT_IMAGE_ZORDER);
        long result = addPic(unit, filterId, pixels, bitmap.getWidth(), bitmap.getHeight(),
                255,
                0,
                dstRect.left,
                dstRect.top,
                dstRect.right,
                dstRect.bottom,
                DEFAULT_IMAGE_ZORDER,
                true);
        bitmap.recycle();
        return result;
    }

    /**
     * Backend primitive that places w by h pixels into the rectangle from (startX, startY) to
     * (endX, endY) on layer orderID under index filterIdx.
     */
    public abstract long addPic(@NonNull ZmBaseRenderUnit unit, int filterIdx, int[] data, int w, int h, int alpha, int angle, int startX, int startY, int endX, int endY, int orderID, boolean postProcess);

    public boolean removeAlphaFilter(@NonNull ZmBaseRenderUnit unit, int filterId) {
        return removeRenderImage(unit, filterId, DEFAULT_IMAGE_ZORDER);
    }

    /**
     * Same flow as addAlphaFilter, but without the needPostProcess gate and with postProcess
     * false. The bitmap is likewise recycled after the add, and it is not recycled on the
     * empty-pixels return.
     */
    public long addRenderImage(@NonNull ZmBaseRenderUnit unit, @NonNull Bitmap bitmap, @NonNull Rect dstRect, int filterId) {
        int[] pixels = RenderingUtils.getPixels(bitmap);
        if (pixels.length <= 0) {
            return 0L;
        }
        removeRenderImage(unit, filterId, DEFAULT_IMAGE_ZORDER);
        long result = addPic(unit, filterId, pixels, bitmap.getWidth(), bitmap.getHeight(),
                255,
                0,
                dstRect.left,
                dstRect.top,
                dstRect.right,
                dstRect.bottom,
                DEFAULT_IMAGE_ZORDER,
                false);
        bitmap.recycle();
        return result;
    }

    /**
     * Convenience overloads that fix the layer to DEFAULT_IMAGE_ZORDER, so they only reach images
     * added through the helpers above.
     */
    public boolean removeRenderImage(@NonNull ZmBaseRenderUnit unit, int filterId) {
        return removeRenderImage(unit, filterId, DEFAULT_IMAGE_ZORDER);
    }

    public boolean updateRenderImage(@NonNull ZmBaseRenderUnit unit, int filterId, @NonNull Rect dstRect) {
        return updateRenderImage(unit, filterId, DEFAULT_IMAGE_ZORDER, dstRect);
    }
}
