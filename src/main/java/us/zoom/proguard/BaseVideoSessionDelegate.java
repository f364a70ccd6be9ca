/*
 * Forwards renderer operations to abstract engine calls: createRendererInfo takes the conference
 * instance type directly and returns a native renderer handle, while every other public method
 * takes a RenderTarget and passes its getConfInstType() and getRenderInfo() values, in that order,
 * as the first two arguments of the matching Impl method, followed by its own arguments unchanged.
 * Return values come straight back from the Impl calls. Subclasses supply the Impl methods and
 * stopSubscribe.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * The renderer calls of a video session. Each public call unpacks a RenderTarget into its
 * conference instance type and renderer handle for the engine methods a subclass binds.
 */
public abstract class BaseVideoSessionDelegate {

    /**
     * Every Impl method except createRendererInfoImpl takes the conference instance type first and
     * the renderer handle second; the public wrappers below keep that order.
     */
    public abstract long addPicImpl(int confInstType, long renderInfo, int picLevel, int[] pixels, int imageWidth, int imageHeight, int format, int left, int top, int right, int bottom, int rotation, int zOrder, boolean visible);

    public abstract boolean bringToTopImpl(int confInstType, long renderInfo);

    public abstract void clearRendererImpl(int confInstType, long renderInfo);

    /**
     * Takes no renderer handle, unlike the other Impl methods; the view size comes before the
     * unit's left, top, width and height.
     */
    public abstract long createRendererInfoImpl(int confInstType, boolean isGroupView, boolean keepAlive, int groupIndex, int viewWidth, int viewHeight, int left, int top, int width, int height, int aspectMode);

    public abstract boolean destroyRendererImpl(int confInstType, long renderInfo);

    public abstract boolean destroyRendererInfoImpl(int confInstType, long renderInfo);

    public abstract void glViewSizeChangedImpl(int confInstType, long renderInfo, int width, int height);

    public abstract boolean insertUnderImpl(int confInstType, long renderInfo, int targetIndex);

    public abstract boolean movePicImpl(int confInstType, long renderInfo, int picIndex, int left, int top, int right, int bottom);

    public abstract boolean prepareRendererImpl(int confInstType, long renderInfo);

    public abstract boolean removePicImpl(int confInstType, long renderInfo, int picLevel, int picIndex);

    public abstract boolean setAspectModeImpl(int confInstType, long renderInfo, int aspectMode);

    public abstract void setRendererBackgroudColorImpl(int confInstType, long renderInfo, int color);

    public abstract boolean updateRendererInfoImpl(int confInstType, long renderInfo, int left, int top, int width, int height, int viewWidth, int viewHeight);

    /** Ends what the target shows from this session. */
    public abstract boolean stopSubscribe(@NonNull RenderTarget target);

    /** The native renderer handle for a new unit of this conference instance, 0 when none was made. */
    public long createRendererInfo(int confInstType, boolean isGroupView, boolean keepAlive, int groupIndex, int viewWidth, int viewHeight, int left, int top, int width, int height, int aspectMode) {
        // Passes all eleven arguments unchanged; no RenderTarget is involved because this call is
        // where a handle is produced.
        return createRendererInfoImpl(confInstType, isGroupView, keepAlive, groupIndex, viewWidth, viewHeight, left, top, width, height, aspectMode);
    }

    public long addPic(@NonNull RenderTarget target, int picLevel, int[] pixels, int imageWidth, int imageHeight, int format, int left, int top, int right, int bottom, int rotation, int zOrder, boolean visible) {
        // The picture's placement is given as edges (left, top, right, bottom), unlike
        // updateRendererInfo, which takes left, top, width and height.
        return addPicImpl(target.getConfInstType(), target.getRenderInfo(), picLevel, pixels, imageWidth, imageHeight, format, left, top, right, bottom, rotation, zOrder, visible);
    }

    public boolean bringToTop(@NonNull RenderTarget target) {
        return bringToTopImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public void clearRenderer(@NonNull RenderTarget target) {
        clearRendererImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public boolean destroyRenderer(@NonNull RenderTarget target) {
        // destroyRenderer and destroyRendererInfo are separate engine calls on the same handle,
        // each returning the Impl call's boolean unchanged.
        return destroyRendererImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public boolean destroyRendererInfo(@NonNull RenderTarget target) {
        return destroyRendererInfoImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public void glViewSizeChanged(@NonNull RenderTarget target, int width, int height) {
        // Nothing is returned, so whether the engine applied the new size cannot be checked here.
        glViewSizeChangedImpl(target.getConfInstType(), target.getRenderInfo(), width, height);
    }

    public boolean insertUnder(@NonNull RenderTarget target, int targetIndex) {
        return insertUnderImpl(target.getConfInstType(), target.getRenderInfo(), targetIndex);
    }

    public boolean movePic(@NonNull RenderTarget target, int picIndex, int left, int top, int right, int bottom) {
        // movePic also takes edges: moving a 100 by 50 picture to (10, 20) passes right 110 and
        // bottom 70.
        return movePicImpl(target.getConfInstType(), target.getRenderInfo(), picIndex, left, top, right, bottom);
    }

    public boolean prepareRenderer(@NonNull RenderTarget target) {
        return prepareRendererImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public boolean removePic(@NonNull RenderTarget target, int picLevel, int picIndex) {
        return removePicImpl(target.getConfInstType(), target.getRenderInfo(), picLevel, picIndex);
    }

    public boolean setAspectMode(@NonNull RenderTarget target, int aspectMode) {
        return setAspectModeImpl(target.getConfInstType(), target.getRenderInfo(), aspectMode);
    }

    public void setRendererBackgroudColor(@NonNull RenderTarget target, int color) {
        setRendererBackgroudColorImpl(target.getConfInstType(), target.getRenderInfo(), color);
    }

    public boolean updateRendererInfo(@NonNull RenderTarget target, int left, int top, int width, int height, int viewWidth, int viewHeight) {
        // Takes the unit's left, top, width and height first and the view's size last, the reverse
        // of createRendererInfo's order, where the view size comes first.
        return updateRendererInfoImpl(target.getConfInstType(), target.getRenderInfo(), left, top, width, height, viewWidth, viewHeight);
    }
}
