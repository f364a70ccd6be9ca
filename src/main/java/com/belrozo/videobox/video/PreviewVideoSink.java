/*
 * Binds each render operation of MeetingRenderSession to a native method, so this class holds no
 * fields and no state of its own: every call hands the ZmBaseRenderUnit to the engine, which works
 * out what to draw, stack or release for it. Results come straight from the engine, including the
 * long from initRender and addPic and each boolean outcome.
 */
package com.belrozo.videobox.video;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.MeetingRenderSession;
import us.zoom.common.render.i420.BitmapMask;
import us.zoom.common.render.i420.I420BitmapMaskType;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * Render session of the local camera preview units (preview, lip-sync preview, camera share);
 * every render operation runs in the native engine on the unit's render handle, and the render can
 * move to another conference instance type.
 */
public class PreviewVideoSink extends MeetingRenderSession {

    /**
     * Nothing is cached here; the long the engine returns goes back to the base session unchanged.
     */
    @Override
    public native long initRender(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native void updateRenderInfo(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native void clearRender(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native boolean releaseRender(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native boolean bringToTop(@NonNull ZmBaseRenderUnit unit);

    /**
     * Both units go to the engine, which orders unit relative to targetUnit in its own stacking.
     */
    @Override
    public native boolean insertUnder(@NonNull ZmBaseRenderUnit unit, @NonNull ZmBaseRenderUnit targetUnit);

    @Override
    public native void associatedSurfaceSizeChanged(@NonNull ZmBaseRenderUnit unit, int width, int height);

    @Override
    public native void clearRenderRes(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native boolean setAspectMode(@NonNull ZmBaseRenderUnit unit, int aspectMode);

    @Override
    public native boolean setRemoveRendererBackground(@NonNull ZmBaseRenderUnit unit, boolean isBlack);

    @Override
    public native void setRendererBackgroudColor(@NonNull ZmBaseRenderUnit unit, int bkColor);

    @Override
    public native boolean isVideoMaskCached(@NonNull ZmBaseRenderUnit unit, @NonNull I420BitmapMaskType type);

    @Override
    public native boolean setVideoMask(@NonNull ZmBaseRenderUnit unit, @NonNull BitmapMask bitmapMask, int rdType);

    @Override
    public native boolean clearVideoMask(@NonNull ZmBaseRenderUnit unit);

    @Override
    public native boolean updateRenderImage(@NonNull ZmBaseRenderUnit unit, int imageID, int layerLevel, @NonNull Rect dstRect);

    @Override
    public native boolean removeRenderImage(@NonNull ZmBaseRenderUnit unit, int imageID, int layerLevel);

    /**
     * The picture travels as an int array with its w and h; the remaining values (alpha, angle,
     * start and end coordinates, order id, postProcess) are passed through untouched.
     */
    @Override
    public native long addPic(@NonNull ZmBaseRenderUnit unit, int filterIdx, int[] data, int w, int h, int alpha, int angle, int startX, int startY, int endX, int endY, int orderID, boolean postProcess);

    @Override
    public native boolean typeTransform(@NonNull ZmBaseRenderUnit unit, int confInstType);
}
