/*
 * Base class for one render unit. init asks the session for a native renderer handle, stores it in
 * mRenderInfo and registers the unit with RenderUnitFactory; a non-key unit also gets a
 * FrameLayout cover over its area in the render view. A zero handle means uninitialized: setters
 * still keep their value, but nothing reaches the session, and calls with a result return false or
 * 0. Area changes flow to the session, the cover, the extensions and the round-corner filters.
 * release undoes init and leaves the unit able to init again.
 */
package us.zoom.common.render.units;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TreeSet;

import us.zoom.common.render.BaseRenderer;
import us.zoom.common.render.extensions.RenderExtension;
import us.zoom.common.render.i420.BitmapMask;
import us.zoom.common.render.i420.I420BitmapMaskType;
import us.zoom.common.render.i420.I420MaskUtils;
import us.zoom.common.render.utils.RoundCornerRenderingUtils;
import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.core.helper.LogHelper;

/**
 * One drawing area of a render view. The native renderer behind it (mRenderInfo) is made and
 * driven through the session; extensions draw their views on the cover laid over the area.
 */
public abstract class ZmBaseRenderUnit implements RenderUnit {
    private static final String TAG = "ZmBaseRenderUnit";

    /** Image ids of the four round-corner filters: top-left, top-right, bottom-right, bottom-left. */
    private static final int ROUND_CORNER_FILTER_ID = 100;

    @NonNull
    protected String mId = "";
    protected final boolean mIsKeyUnit;
    /**
     * Gates setRoundCorner: the corner filters are drawn only for units that post-process.
     */
    protected final boolean mNeedPostProcess;
    /**
     * Set by the constructor and again by init; RenderUnitFactory compares it to decide which
     * units share a stacking group.
     */
    protected int mGroupIndex;
    protected int mUnitIndex;
    protected int mViewWidth;
    protected int mViewHeight;
    @NonNull
    protected BaseRenderer mSession;
    /**
     * Zero means no native renderer; isInitialized tests exactly this, and release puts it back to
     * zero after the session frees the renderer.
     */
    protected long mRenderInfo = 0L;
    @NonNull
    protected RenderUnitArea mRenderUnitArea = new RenderUnitArea(0, 0, 0, 0);
    protected boolean mRunning = false;
    protected int mAspectMode = 0;
    protected int mBgColor = 0;
    protected boolean mEnableRemoveBg = false;
    protected int mRoundCornerRadius = 0;
    /** Original bitmap size of each image added with addRenderImage, by image id. */
    @NonNull
    protected final SparseArray<Rect> mAddedImageSizes = new SparseArray<>();
    /**
     * Sorted by the layer comparator, so every loop over extensions goes in layer order; as a
     * TreeSet it keeps only one of two extensions the comparator ranks equal.
     */
    @NonNull
    protected final TreeSet<RenderExtension> mExtensions = new TreeSet<>(new RenderExtension.LayerIndexComparator());
    @Nullable
    protected ZmAbsRenderView mRenderView;
    /**
     * Only non-key units get a cover; it lives in mRenderView and is taken out by release.
     */
    @Nullable
    protected FrameLayout mCover;

    public ZmBaseRenderUnit(boolean isKeyUnit, boolean needPostProcess, int groupIndex, int unitIndex, int viewWidth, int viewHeight, @NonNull BaseRenderer session) {
        mIsKeyUnit = isKeyUnit;
        mNeedPostProcess = needPostProcess;
        mGroupIndex = groupIndex;
        mUnitIndex = unitIndex;
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        mSession = session;
    }

    /**
     * Makes the native renderer for the area; false when the session could not make one.
     */
    public boolean init(@NonNull ZmAbsRenderView renderView, @NonNull RenderUnitArea area, int groupIndex, int viewWidth, int viewHeight) {
        // A second init keeps the existing renderer and ignores the new view, area and sizes.
        if (isInitialized()) {
            return true;
        }
        // Set before initRender so the unit handed to the session already carries the new view,
        // area, group and size; on failure they stay set, but the unit gets no registration and no
        // cover.
        mRenderView = renderView;
        mRenderUnitArea = area;
        mGroupIndex = groupIndex;
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        mRenderInfo = mSession.initRender(this);
        LogHelper.log(TAG, mId + "->init, renderInfo=" + mRenderInfo + ", area=" + area);
        if (!isInitialized()) {
            return false;
        }
        // Registered only once a handle exists, so the factory holds just units with a native
        // renderer; the factory skips duplicates.
        RenderUnitFactory.getInstance().add(this);
        if (!mIsKeyUnit) {
            mCover = new FrameLayout(renderView.getContext());
            renderView.addView(mCover, coverParams(area));
        }
        return true;
    }

    @NonNull
    private static FrameLayout.LayoutParams coverParams(@NonNull RenderUnitArea area) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(area.getWidth(), area.getHeight());
        params.leftMargin = area.getLeft();
        params.topMargin = area.getTop();
        return params;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    public void setId(@NonNull String id) {
        mId = id;
    }

    public boolean isKeyUnit() {
        return mIsKeyUnit;
    }

    public boolean needPostProcess() {
        return mNeedPostProcess;
    }

    public int getGroupIndex() {
        return mGroupIndex;
    }

    public int getUnitIndex() {
        return mUnitIndex;
    }

    public int getViewWidth() {
        return mViewWidth;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    public long getRenderInfo() {
        return mRenderInfo;
    }

    @NonNull
    @Override
    public RenderUnitArea getRenderUnitArea() {
        return mRenderUnitArea;
    }

    @Nullable
    @Override
    public Rect getRenderContentRect() {
        return null;
    }

    @Nullable
    @Override
    public FrameLayout getCover() {
        return mCover;
    }

    @Nullable
    @Override
    public ZmAbsRenderView getAttachedView() {
        return mRenderView;
    }

    public boolean isInitialized() {
        return mRenderInfo != 0L;
    }

    public boolean isInIdle() {
        return isInitialized() && !mRunning;
    }

    @Override
    public boolean isInRunning() {
        return isInitialized() && mRunning;
    }

    public void updateRenderInfo(@NonNull RenderUnitArea area) {
        // The new area is stored even without a renderer; the session and onUnitAreaChanged hear
        // of it only when initialized and the area differs in any of its four values, the session
        // first.
        RenderUnitArea oldArea = mRenderUnitArea;
        mRenderUnitArea = area;
        if (!isInitialized() || oldArea.equals(area)) {
            return;
        }
        mSession.updateRenderInfo(this);
        onUnitAreaChanged(oldArea, area);
    }

    /**
     * The cover follows the area, extensions hear of the new size and position, and the round
     * corners are drawn again for the new size.
     */
    public void onUnitAreaChanged(@NonNull RenderUnitArea oldArea, @NonNull RenderUnitArea newArea) {
        if (mCover != null) {
            mCover.setLayoutParams(coverParams(newArea));
        }
        for (RenderExtension extension : mExtensions) {
            // Each extension gets only the events that apply: width 300 to 400 with left and top
            // unchanged calls onHostUnitSizeChanged alone.
            if (oldArea.getWidth() != newArea.getWidth() || oldArea.getHeight() != newArea.getHeight()) {
                extension.onHostUnitSizeChanged(oldArea.getWidth(), oldArea.getHeight(), newArea.getWidth(), newArea.getHeight());
            }
            if (oldArea.getLeft() != newArea.getLeft() || oldArea.getTop() != newArea.getTop()) {
                extension.onHostUnitPositionChanged(oldArea.getLeft(), oldArea.getTop(), newArea.getLeft(), newArea.getTop());
            }
        }
        // The corner rectangles depend on width and height, so they are rebuilt even when only the
        // position changed.
        setRoundCorner(mRoundCornerRadius);
    }

    public void associatedSurfaceSizeChanged(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        if (isInitialized()) {
            mSession.associatedSurfaceSizeChanged(this, width, height);
        }
    }

    public boolean setAspectMode(int aspectMode) {
        mAspectMode = aspectMode;
        return isInitialized() && mSession.setAspectMode(this, aspectMode);
    }

    public void setBackgroundColor(int color) {
        mBgColor = color;
        if (isInitialized()) {
            mSession.setRendererBackgroudColor(this, color);
        }
    }

    public boolean setRemoveRendererBackground(boolean enable) {
        mEnableRemoveBg = enable;
        return isInitialized() && mSession.setRemoveRendererBackground(this, enable);
    }

    /**
     * Draws the four corner filters of the given radius over the area; 0 removes them. Only units
     * that post-process can carry filters.
     */
    public void setRoundCorner(int radius) {
        mRoundCornerRadius = radius;
        // Storing the radius first lets a later area change reapply it even when this call can
        // draw nothing.
        if (!isInitialized() || !mNeedPostProcess) {
            return;
        }
        // Ids 100 to 103 are removed first, so corners of an old radius or size never stay; with
        // radius 0 this removal is all that happens.
        for (int i = 0; i < 4; i++) {
            mSession.removeAlphaFilter(this, ROUND_CORNER_FILTER_ID + i);
        }
        int w = mRenderUnitArea.getWidth();
        int h = mRenderUnitArea.getHeight();
        // Each corner needs the radius on both axes: radius 16 needs at least 32x32, so a 300x30
        // area ends with no corners.
        if (radius <= 0 || w < radius * 2 || h < radius * 2) {
            return;
        }
        Bitmap[] corners = RoundCornerRenderingUtils.createRoundCornerBitmaps(radius);
        if (corners.length < 4) {
            return;
        }
        // Corners in unit coordinates, in id order; for a 300x200 area and radius 16: (0,0,16,16),
        // (284,0,300,16), (284,184,300,200), (0,184,16,200).
        Rect[] rects = {
                new Rect(0, 0, radius, radius),
                new Rect(w - radius, 0, w, radius),
                new Rect(w - radius, h - radius, w, h),
                new Rect(0, h - radius, radius, h)
        };
        for (int i = 0; i < 4; i++) {
            // Corner i uses bitmap i and id 100 + i, the same ids the removal loop clears.
            mSession.addAlphaFilter(this, corners[i], rects[i], ROUND_CORNER_FILTER_ID + i);
        }
    }

    public long addRenderImage(@NonNull Bitmap bitmap, @NonNull Rect dstRect, int imageId) {
        if (!isInitialized()) {
            return 0L;
        }
        // The bitmap's own size is taken before the call; it is recorded under imageId only when
        // the session returns nonzero, replacing any earlier entry for that id.
        Rect size = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        long ret = mSession.addRenderImage(this, bitmap, dstRect, imageId);
        if (ret != 0L) {
            mAddedImageSizes.put(imageId, size);
        }
        return ret;
    }

    public boolean removeRenderImage(int imageId) {
        if (!isInitialized()) {
            return false;
        }
        mAddedImageSizes.remove(imageId);
        return mSession.removeRenderImage(this, imageId);
    }

    public boolean updateRenderImage(int imageId, @NonNull Rect dstRect) {
        return isInitialized() && mSession.updateRenderImage(this, imageId, dstRect);
    }

    /** Masks the video with the given shape; the mask bitmap is sent only when not cached yet. */
    public boolean setVideoMask(@NonNull I420BitmapMaskType type, int transparency) {
        if (!isInitialized()) {
            return false;
        }
        // The session is asked on each call whether this type is cached, choosing between a bare
        // BitmapMask of the type and the full array from I420MaskUtils.
        BitmapMask mask = mSession.isVideoMaskCached(this, type) ? new BitmapMask(type) : I420MaskUtils.getMaskArray(type);
        return mSession.setVideoMask(this, mask, transparency);
    }

    public boolean clearVideoMask() {
        return isInitialized() && mSession.clearVideoMask(this);
    }

    public void clearRender() {
        if (isInitialized()) {
            mSession.clearRender(this);
        }
    }

    public void clearRenderRes() {
        if (isInitialized()) {
            mSession.clearRenderRes(this);
        }
    }

    public boolean bringToTop() {
        return isInitialized() && mSession.bringToTop(this);
    }

    public void addExtension(@NonNull RenderExtension extension) {
        extension.setHostUnit(this);
        mExtensions.add(extension);
    }

    public void startExtensions() {
        for (RenderExtension extension : mExtensions) {
            extension.checkStartExtension();
        }
    }

    public void stopExtensions() {
        for (RenderExtension extension : mExtensions) {
            extension.checkStopExtension();
        }
    }

    public void updateExtensions() {
        for (RenderExtension extension : mExtensions) {
            extension.checkUpdateExtension();
        }
    }

    public boolean stopRunning() {
        return stopRunning(true);
    }

    /**
     * Returns false and does nothing unless running. With clearRender, extensions stop before the
     * renderer is cleared; without it only the flag drops.
     */
    public boolean stopRunning(boolean clearRender) {
        if (!isInRunning()) {
            return false;
        }
        if (clearRender) {
            stopExtensions();
            clearRender();
        }
        mRunning = false;
        return true;
    }

    /**
     * Stops, frees the native renderer and takes the cover away; the unit can be inited again.
     */
    public void release() {
        LogHelper.log(TAG, mId + "->release");
        // Stops while the handle is still valid, since stopping reaches the session through it.
        stopRunning(true);
        if (isInitialized()) {
            mSession.releaseRender(this);
            mRenderInfo = 0L;
            // Leaving the factory here is why RenderUnitFactory.releaseAllUnits walks a copy of
            // its list.
            RenderUnitFactory.getInstance().remove(this);
        }
        mAddedImageSizes.clear();
        if (mCover != null && mRenderView != null) {
            mRenderView.removeView(mCover);
        }
        mCover = null;
        mRenderView = null;
    }

    @Override
    public void doRenderOperations(@NonNull java.util.List<us.zoom.common.render.RenderOperation> operations) {
        // Passes the same list to every extension in layer order, whether or not the unit has a
        // renderer.
        for (RenderExtension extension : mExtensions) {
            extension.doRenderOperations(operations);
        }
    }

    @Override
    public void updateUnit() {
        // Unlike updateRenderInfo, this pushes the current area to the session without comparing
        // it and skips onUnitAreaChanged, so the cover and corners are not touched.
        if (!isInitialized()) {
            return;
        }
        mSession.updateRenderInfo(this);
        updateExtensions();
    }

    @Override
    public void startOrStopExtensions(boolean start) {
        if (start) {
            startExtensions();
        } else {
            stopExtensions();
        }
    }
}
