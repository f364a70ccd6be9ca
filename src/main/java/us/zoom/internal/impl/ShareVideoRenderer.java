/*
 * Places several video units (preview, active, attendees and one shared screen) into one render
 * group inside a video view, and drives zoom and panning of the shared screen. Unit requests are
 * recorded first and pushed to the render manager once the view has a size and the group exists;
 * onSizeChanged drains queued tasks and re-adds the recorded units on the first size report, and
 * later reports update their geometry. The shared screen keeps its own zoom state in zoomScale,
 * offsetX/offsetY and contentWidth/contentHeight. Size events, double taps, scrolls and flings
 * recompute that state through applyRenderUnit, clampOffset and pushRenderState. Conference, user
 * and share events trigger releases and refreshes, and failed raw-data subscriptions are reported
 * to sinks and kept for a later retry.
 */
package us.zoom.internal.impl;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import us.zoom.sdk.VideoSize;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.sdk.BaseAnnotateView;
import com.belrozo.videobox.sdk.RenderSurface;
import com.belrozo.videobox.sdk.SDKShareInView;
import com.belrozo.videobox.sdk.ShareRenderView;
import com.belrozo.videobox.sdk.VideoRenderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import us.zoom.common.render.units.RenderUnit2;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.sdk.ICustomizedVideoSink;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MobileRTCRenderInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;
import us.zoom.share.base.ShareComponent;

/**
 * Manages share video rendering for the MobileRTC SDK, including zoom/scroll handling and layout calculations.
 */
public class ShareVideoRenderer extends SDKConfUIEventHandler.SimpleSDKConfUIListener implements MobileRTCVideoViewManager {
    /**
     * Used as the log tag when a size event arrives for a source other than the one being
     * rendered.
     */
    private static final String TAG = "MobileRTCVideoView";

    // ---------- Configuration and constants ----------
    private static final int LEVEL_COUNT = 3;
    /**
     * Fling speed cap in dp per second; onFling converts it to pixels before capping the faster
     * axis.
     */
    private static final int FLING_MAX_VELOCITY = 1500;

    /**
     * Static, so every renderer instance shares it: startRendering appends the unit handle of a
     * share that belongs to this user, and release on any instance clears the whole list.
     */
    private static List<Long> pendingSourceIds = new ArrayList<>();

    // ---------- Core collaborators ----------
    @NonNull
    private MobileRTCVideoView videoView;
    /**
     * Supplies groupIndex at construction and is asked to render continuously when the group is
     * created; release treats it as a RenderSurface and releases it.
     */
    private MobileRTCVideoView.MobileRTCVideoRender renderCallback;
    /**
     * Receives share start, render-unit handles, frame offsets and release; startShare also uses
     * it as the annotation view when it is an SDKShareInView.
     */
    private ShareRenderView viewRenderer;
    // annotation view for the received share
    private SDKShareInView shareInView;

    // ---------- Render state ----------
    private RenderUnit2 renderUnit;
    /**
     * Layout percentages of the share unit; non-null means a share unit is recorded, and
     * getRenderWidth, getRenderHeight and computeRenderRect dereference it.
     */
    private MobileRTCRenderInfo shareRenderInfo;
    /**
     * Last non-zero content size reported for the share; null before the first report and after
     * removeShareVideoUnit, in which case layout falls back to a 16:9 placeholder.
     */
    private VideoSize shareVideoSize;

    // Unit render information for various rendering scenarios
    private MobileRTCVideoUnitRenderInfo previewUnitInfo;
    /**
     * Recorded active-unit request, kept so reapplyRenderState can add it again once the group
     * exists.
     */
    private MobileRTCVideoUnitRenderInfo activeUnitInfo;
    /**
     * Attendee requests keyed by user id, one entry per user; re-added and resized together with
     * the other units.
     */
    private Map<Long, MobileRTCVideoUnitRenderInfo> attendeeUnits;

    // ---------- Runtime state ----------
    private boolean surfaceReady;
    private boolean gestureActive;
    private boolean scrolled;
    /**
     * Both zero means no size yet; onSizeChanged uses that to tell the first report from later
     * resizes, and reset sets it back.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Render group index copied from the render callback; every render manager call is scoped by
     * it.
     */
    private int groupIndex = 0;
    private Scroller scroller;
    /**
     * Tasks from runWhenReady that arrived before the view had a size; run in insertion order by
     * runPendingTasks.
     */
    private LinkedList<Runnable> pendingTasks = new LinkedList<>();
    private List<ICustomizedVideoSink> videoSinks = new ArrayList<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Users whose raw-data subscription failed with fail type 2, mapped to the reported error
     * type; resubscribeFailedUsers retries these keys and empties the map.
     */
    private Map<Long, Integer> subscribeResults = new HashMap<>();

    /**
     * 0 means no share source; startRendering adds no share unit for 0.
     */
    private long shareSourceId;
    /**
     * Share type used for unit creation and size queries; reset to 1 when the share or all units
     * are removed.
     */
    private int shareType = 1;
    /**
     * Content-to-pixel scale of the share; 0 until resetZoom first sets it to the fit scale, and
     * isFitToView treats anything under 0.01 as fitted.
     */
    private double zoomScale;
    /**
     * Offset of the scaled content's top-left corner from the render unit's top-left; when the
     * content is larger than the unit, clampOffset keeps it between unit size minus scaled size
     * and 0, so -250 shows the content shifted 250 px left.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Scaled content size sent with the offsets by pushRenderState; equals the unit size while
     * fitted.
     */
    private float contentWidth;
    private float contentHeight;
    /**
     * Set from the sharer's receiving status in onShareUserReceiving; scrolls and flings leave the
     * offsets alone while it is false.
     */
    private boolean receiving;
    /**
     * True while the zoom equals the fit scale; computeRenderRect then letterboxes the content,
     * and a new content size resets the zoom instead of keeping it.
     */
    private boolean fitToView = true;
    /**
     * Created without a looper argument, so it posts to the looper of the constructing thread; it
     * drives the 40 ms fling steps.
     */
    private Handler delayHandler = new Handler();
    /**
     * Set by onScroll and cleared when a fling starts; a pending fling step stops the loop once a
     * scroll has set it.
     */
    private boolean userScrolling;

    /**
     * When true, the next onScroll is consumed without moving the content and the flag is cleared.
     */
    private boolean skipNextScroll;

    public ShareVideoRenderer(MobileRTCVideoView videoView,
            MobileRTCVideoView.MobileRTCVideoRender renderCallback,
            ShareRenderView viewRenderer) {
        this.attendeeUnits = new HashMap<>();
        this.surfaceReady = false;
        this.shareSourceId = 0L;
        this.zoomScale = 0;
        this.offsetY = 0;
        this.offsetX = 0;
        this.contentWidth = 0;
        this.contentHeight = 0;
        this.receiving = false;
        this.videoView = videoView;
        // A DecelerateInterpolator with factor 1.0 eases out as 1-(1-t)^2, so the fling slows
        // toward its end.
        DecelerateInterpolator interpolator = new DecelerateInterpolator(1.0f);
        scroller = new Scroller(VideoBoxApplication.getInstance(), interpolator);
        this.renderCallback = renderCallback;
        groupIndex = renderCallback.getGroupIndex();
        this.viewRenderer = viewRenderer;

        // The custom event listener is added here at construction, while the share and conference
        // listeners are added by registerListeners when the render group is first created.
        SDKCustomEventHandler sdkCustomEventHandler = SDKCustomEventHandler.getInstance();
        if (sdkCustomEventHandler != null) {
            sdkCustomEventHandler.addListener(customEventListener);
        }
    }

    private CmmUser getCmmUser(long userId, int shareMode) {
        return CmmUserHelper.getUserById(shareMode, userId);
    }

    /**
     * True when the conference status reports the id as the local user; callers pass share user
     * ids, so this tells whether a share belongs to this user. Without a conference status the
     * answer is false.
     */
    private boolean isSourceSharing(long sourceId) {
        SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        if (status == null) {
            return false;
        }
        return status.isMyself(sourceId);
    }

    /**
     * Lays out the share with the known content size, or with a 16:9 placeholder while the size is
     * unknown. With zoomScale 0 and no size, getFitScale returns 0, so computeRenderRect takes its
     * letterbox branch and centres a 16:9 rectangle. The result is also stored in renderUnit.
     */
    private RenderUnit2 updateRenderUnit() {
        VideoSize size = this.shareVideoSize;
        if (size == null || size.getWidth() == 0 || size.getHeight() == 0) {
            size = new VideoSize(16, 9);
        }
        this.renderUnit = computeRenderRect(size);
        return renderUnit;
    }

    /**
     * Returns the static list itself, so callers read and change the same list that startRendering
     * and release use.
     */
    public static List<Long> getPendingSourceIds() {
        return pendingSourceIds;
    }

    /**
     * Re-adds every recorded unit after the first size report; nothing happens when no unit is
     * recorded or the group cannot be created. The share unit goes through startRendering so it
     * gets a fresh handle and, for this user's own share, a size refresh.
     */
    private void reapplyRenderState() {
        if ((previewUnitInfo != null
                || activeUnitInfo != null
                || shareRenderInfo != null
                || attendeeUnits.size() != 0) && registerListeners()) {
            if (previewUnitInfo != null) {
                VideoRenderManager.getInstance().addPreviewUnit(previewUnitInfo, viewWidth, viewHeight, groupIndex);
            }

            if (activeUnitInfo != null) {
                VideoRenderManager.getInstance().addActiveUnit(activeUnitInfo, viewWidth, viewHeight, groupIndex);
            }

            Iterator<Map.Entry<Long, MobileRTCVideoUnitRenderInfo>> iterator = attendeeUnits.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, MobileRTCVideoUnitRenderInfo> entry = iterator.next();
                long userId = entry.getKey();
                VideoRenderManager.getInstance().addAttendeeUnit(entry.getValue(), viewWidth, viewHeight, groupIndex, userId);
            }

            if (shareRenderInfo != null) {
                startRendering(shareSourceId, shareRenderInfo, shareType);
            }
        }
    }

    /**
     * Density scaled by 160/120: a display density of 2.0 gives 2.667. getScaleForLevel uses it as
     * the top zoom level.
     */
    private double getDensityFactor() {
        return (double) (VideoBoxApplication.getInstance()
                .getResources()
                .getDisplayMetrics().density * 160.0F / 120.0F);
    }

    /**
     * Applies a new content size for the share being rendered. Nothing happens without a recorded
     * share; events for another source are logged and dropped, and a zero size leaves the previous
     * size in place.
     */
    private void onShareSizeChanged(long sourceId) {
        if (shareRenderInfo != null) {
            if (shareSourceId != sourceId) {
                LogHelper.e(TAG, "onShareDataSizeChanged:mShareSourceId=" + shareSourceId + " sourceId=" + sourceId);
                return;
            }

            // Captured before the size is replaced, so the first real size after a placeholder
            // layout takes the reset path below.
            boolean sizeWasEmpty = (shareVideoSize == null || shareVideoSize.getWidth() == 0 || shareVideoSize.getHeight() == 0);
            Pair<Integer, Integer> size = ShareComponent.INSTANCE.getCommonShareUtil().getShareSourceSize(shareType, sourceId);
            VideoSize nweVideoSize = new VideoSize(size.getFirst(), size.getSecond());

            if (nweVideoSize.getWidth() == 0 || nweVideoSize.getHeight() == 0) {
                return;
            }

            this.shareVideoSize = nweVideoSize;
            viewRenderer.updateHeightOffset(shareVideoSize.getWidth(), shareVideoSize.getHeight());

            if (shareVideoSize == null ||
                    shareVideoSize.getWidth() == 0 ||
                    shareVideoSize.getHeight() == 0) {
                return;
            }

            // The first size, or any size while fitted, resets zoom to the new fit scale;
            // otherwise the current zoom is kept and the offsets are re-clamped against the new
            // content.
            if (sizeWasEmpty || fitToView) {
                resetZoom();
                return;
            }

            int currentScale = getCurrentScaleIndex();
            int scale = getScaleLevelIndex();
            if (currentScale >= scale) {
                this.zoomScale = getScaleForLevel(scale - 1);
            }

            // Order matters: the fit flag first because computeRenderRect reads it, then the new
            // render unit, then clampOffset against that unit, then the content size that
            // pushRenderState sends.
            fitToView = isFitToView();
            applyRenderUnit();
            clampOffset();
            if (fitToView) {
                if (renderUnit != null) {
                    this.contentWidth = renderUnit.width;
                    this.contentHeight = renderUnit.height;
                }
            } else {
                this.contentWidth = (float) (zoomScale * shareVideoSize.getWidth());
                this.contentHeight = (float) (zoomScale * shareVideoSize.getHeight());
            }

            pushRenderState();
        }
    }
    /**
     * Counts the zoom levels for the current size and area: 1 when the content already fits at the
     * density scale, 2 when it fits at the middle scale, else 3. Example: 1920×1080 in a 1000×500
     * area with density factor 2.667 is 5120 px wide; the middle scale 1.252 gives 2404 px, still
     * too wide, so 3 levels.
     */
    private int getScaleLevelIndex() {
        if (shareVideoSize == null || shareVideoSize.getWidth() == 0 || shareVideoSize.getHeight() == 0) {
            return LEVEL_COUNT;
        }

        double densityFactor = getDensityFactor();
        float fullScaleWidth = (float) (densityFactor * shareVideoSize.getWidth());
        float fullScaleHeight = (float) (densityFactor * shareVideoSize.getHeight());

        if (fullScaleWidth <=getRenderWidth() && fullScaleHeight<getRenderHeight()) {
            return 1;
        }

        // The middle scale is 40% of the sum of fit and density scales: with fit 0.463 and density
        // 2.667 it is (3.130 × 2) / 5 = 1.252.
        double middleScale = (getFitScale() + densityFactor) * 2.0f / 5.0f;
        float middleScaleWidth = (float) (middleScale * shareVideoSize.getWidth());
        float middleScaleHeight = (float) (middleScale * shareVideoSize.getHeight());

        if (middleScaleWidth <=getRenderWidth() && middleScaleHeight<getRenderHeight()) {
            return 2;
        }
        return 3;
    }

    public void setVideoEnabled(boolean enable) {
        VideoRenderManager.getInstance().setVideoEnabled(groupIndex, enable);
    }

    public void setShareType(int type) {
        shareType = type;
    }

    /**
     * Runs queued tasks in insertion order and then empties the queue.
     */
    private void runPendingTasks() {
        for (Runnable runnable : pendingTasks) {
            runnable.run();
        }
        pendingTasks.clear();
    }

    /**
     * Finds the band holding zoomScale, where band i spans from scale(i) up to but excluding
     * scale(i+1); a value in no band maps to the last index. With levels 0.463, 1.252 and 2.667, a
     * zoom of 1.0 gives 0, 1.252 gives 1 and 2.667 gives 2.
     */
    private int getCurrentScaleIndex() {
        int scaleLevelIndex = getScaleLevelIndex();

        double[] scaleLevels = new double[scaleLevelIndex];
        for (int i = 0; i < scaleLevelIndex; i++) {
            scaleLevels[i] = getScaleForLevel(i);
        }
        for (int i = 0; i < scaleLevelIndex - 1; i++) {
            if (zoomScale >= scaleLevels[i] && zoomScale < scaleLevels[i + 1]) {
                return i;
            }
        }

        return scaleLevelIndex - 1;
    }

    /**
     * Records a share request and starts rendering at once when the view is ready; otherwise
     * reapplyRenderState starts it after the first size report. Returns false when sharing is
     * unavailable, renderInfo is null or a share unit is already recorded.
     */
    public boolean startShare(long sourceId, MobileRTCRenderInfo renderInfo, int shareType) {
        if (MeetingStateHelper.isShareUnavailable()) {
            return false;
        }
        if (renderInfo == null) {
            return false;
        }
        // The annotation view is switched on for a share from another user and switched off just
        // below when the share is this user's own.
        if (viewRenderer != null && viewRenderer instanceof SDKShareInView) {
            shareInView = (SDKShareInView) viewRenderer;
            shareInView.setEnabled(true);
        }

        // Annotation is turned off when the share belongs to this user. shareInView is set only
        // when viewRenderer is an SDKShareInView.
        boolean sharing = isSourceSharing(ZoomMeetingSDKShareHelper.getInstance().getShareUserId(sourceId));
        if (sharing && this.shareInView != null) {
            this.shareInView.setEnabled(false);
            this.shareInView = null;
        }

        if (shareRenderInfo != null) {
            return false;
        } else {
            shareRenderInfo = renderInfo;
            shareSourceId = sourceId;
            setShareType(shareType);

            // registerListeners creates the render group on first use, so rendering needs both the
            // view size and a successfully created group.
            if (isSurfaceReady() && registerListeners()) {
                startRendering(sourceId, renderInfo, shareType);
            }

            // The annotation controller gets the source id as its session id; the cast requires
            // the service to return InMeetingAnnotationControllerImpl.
            InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
            if (inMeetingService != null) {
                InMeetingAnnotationControllerImpl controllerImpl =
                        (InMeetingAnnotationControllerImpl) inMeetingService.getInMeetingAnnotationController();
                if (controllerImpl != null) {
                    controllerImpl.setSessionId(shareSourceId);
                }
            }
            return true;
        }
    }

    /**
     * Adds the share unit to the render group and hands the returned handle to the view renderer;
     * a handle of -1 means no unit was added. For this user's own share the handle is also
     * appended to pendingSourceIds, and the size is refreshed right away rather than waiting for a
     * size event.
     */
    private void startRendering(long sourceId, MobileRTCRenderInfo renderInfo, int shareType) {
        if (renderInfo != null) {
            RenderUnit2 renderUnit = updateRenderUnit();
            long userId = ZoomMeetingSDKShareHelper.getInstance().getShareUserId(sourceId);
            if (renderUnit != null && sourceId != 0L) {
                long unitFlags = VideoRenderManager.getInstance().addShareUnit(renderUnit, viewWidth, viewHeight, groupIndex, sourceId, shareType);
                if (unitFlags != -1) {
                    if (isSourceSharing(userId)) {
                        pendingSourceIds.add(unitFlags);
                    }
                    viewRenderer.startShare(sourceId);
                    viewRenderer.updateRenderUnit(this.renderUnit, unitFlags);
                }
            }

            if (isSourceSharing(userId)) {
                onShareSizeChanged(sourceId);
            }
        }
    }

    /**
     * Maps a level index to a scale: level 0 is the fit scale and the top level is the density
     * factor; with three levels, level 1 is the middle scale. With a single level the fit scale is
     * returned, and before a width is known the result is 1.0.
     */
    private double getScaleForLevel(int level) {
        if (shareVideoSize == null || shareVideoSize.getWidth() == 0) {
            return 1.0f;
        }

        double fitScale = getFitScale();
        double densityFactor = getDensityFactor();
        double midScale = (fitScale + densityFactor) * 2.0f / 5.0f;
        int levels = getScaleLevelIndex();

        switch (levels) {
            case 1:
                if (fitScale > densityFactor) {
                    return fitScale;
                } else {
                    return Math.min(fitScale, densityFactor);
                }
            case 2:
                if (level == 0) {
                    return fitScale;
                }
                return densityFactor;
            case 3:
                if (level == 0) {
                    return fitScale;
                } else if (level == 1) {
                    return midScale;
                } else {
                    return densityFactor;
                }
            default:
                return 0;
        }
    }

    /**
     * Reads the sharer's receiving status, tells the view renderer and updates receiving; when
     * receiving starts, the size is refreshed so zoom and offsets match the content. Nothing
     * changes when the user or its status is missing.
     */
    private void onShareUserReceiving(int sourceId) {
        long userId = ZoomMeetingSDKShareHelper.getInstance().getShareUserId(sourceId);
        CmmUser cmmUser = getCmmUser(userId, shareType);
        if (cmmUser != null) {
            ConfAppProtos.CmmShareStatus status = cmmUser.getShareStatusObj();
            if (status != null) {
                viewRenderer.onShareUserReceivingStatus(sourceId);
                if (status.getIsReceiving()) {
                    this.receiving = true;
                    onShareSizeChanged(sourceId);
                } else {
                    this.receiving = false;
                }
            }
        }
    }

    /**
     * Ensures the render group exists, creating it at the current view size when needed. Listeners
     * are added and continuous rendering requested in the call that creates the group, so later
     * calls do not register them again. A false result blocks every push to the manager that
     * depends on it.
     */
    private boolean registerListeners() {
        if (VideoRenderManager.getInstance().isGroupCreated(groupIndex)) {
            return true;
        } else {
            boolean success = VideoRenderManager.getInstance().createGroup(viewWidth, viewHeight, groupIndex);
            if (success) {
                SDKShareUIEventHandler.getInstance().addListener(shareEventListener);
                SDKShareUIEventHandler.getInstance(2).addListener(secondaryShareListener);
                SDKConfUIEventHandler.getInstance().addListener(this);
                if (renderCallback != null) {
                    renderCallback.requestRenderContinuously();
                }
            }
            return success;
        }
    }

    /**
     * Runs the task now if the view already has a size, otherwise queues it until it gets one.
     */
    public void runWhenReady(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Tasks queued here run from onSizeChanged when the first size is reported.
        if (surfaceReady) {
            runnable.run();
            return;
        }
        queueTask(runnable);
    }

    /**
     * Computes the share render rectangle inside the view for the given content size and the current zoom.
     */
    private RenderUnit2 computeRenderRect(VideoSize size) {
        // A zero width or height yields null, which callers treat as no layout.
        int width = size.getWidth();
        int height = size.getHeight();
        if (width != 0 && height != 0) {
            int renderWidth = getRenderWidth();
            int renderHeight = getRenderHeight();
            int left = 0;
            int top;
            // Letterbox branch, comparing cross products to stay in integers. Example: area
            // 1000×500 with 1920×1080 content gives 1,080,000 against 960,000, so the width
            // shrinks to 960,000 / 1080 = 888 and left = (1000 - 888) / 2 = 56.
            if (fitToView && Math.abs(zoomScale - getFitScale()) < 0.01) {
                int widthByHeight = renderWidth * height;
                int heightByWidth = renderHeight * width;
                if (widthByHeight > heightByWidth) {
                    int fitWidth = heightByWidth / height;
                    left = (renderWidth - fitWidth) / 2;
                    top = 0;
                    renderWidth = fitWidth;
                } else {
                    int fitHeight = widthByHeight / width;
                    top = (renderHeight - fitHeight) / 2;
                    renderHeight = fitHeight;
                }
            } else {
                // Zoomed branch: each axis is the scaled content clipped to the area and centred
                // when smaller. At scale 1.252, 1920×1080 becomes 2404×1352, clipped to 1000×500
                // at left 0 and top 0.
                float scaledWidth = (float) (width * zoomScale);
                float scaledHeight = (float) (height * zoomScale);
                int unitWidth;
                int unitLeft;
                if (scaledWidth > renderWidth) {
                    unitWidth = renderWidth;
                    unitLeft = 0;
                } else {
                    unitWidth = (int) scaledWidth;
                    unitLeft = (renderWidth - unitWidth) / 2;
                }
                top = 0;
                if (!(scaledHeight > renderHeight)) {
                    int fitHeight = (int) scaledHeight;
                    top = (renderHeight - fitHeight) / 2;
                    renderHeight = fitHeight;
                }
                left = unitLeft;
                renderWidth = unitWidth;
            }
            // Offsets are added to the unit's percentage origin in the view, so the rectangle is
            // in view pixels.
            MobileRTCRenderInfo info = shareRenderInfo;
            return new RenderUnit2(info.xPercent * viewWidth / 100 + left,
                    info.yPercent * viewHeight / 100 + top, renderWidth, renderHeight);
        }
        return null;
    }

    /**
     * Moves the content with the finger: the gesture distances are subtracted from the offsets,
     * then clamped and pushed. Setting userScrolling stops any running fling at its next step,
     * even when nothing moves because the share is not receiving.
     */
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (skipNextScroll) {
            skipNextScroll = false;
            return;
        }
        gestureActive = true;
        userScrolling = true;

        if (!receiving) {
            return;
        }

        offsetX -= 1 * distanceX;
        offsetY -= 1 * distanceY;

        clampOffset();
        pushRenderState();
    }

    /**
     * The first report, after construction or reset, stores the size, marks the surface ready when
     * it is positive, runs queued tasks and re-adds recorded units; queued tasks run on that call
     * even for a zero size. Later reports resize the group and update every recorded unit's
     * geometry.
     */
    public void onSizeChanged(int width, int height) {
        if (viewWidth == 0 && viewHeight == 0) {
            viewWidth = width;
            viewHeight = height;
            if (width > 0 && height > 0) {
                surfaceReady = true;
            }
            runPendingTasks();
            reapplyRenderState();
        } else {
            viewWidth = width;
            viewHeight = height;

            VideoRenderManager.getInstance().updateGroupSize(viewWidth, viewHeight, groupIndex);

            detachRenderUnits();
        }
    }

    private void queueTask(Runnable runnable) {
        pendingTasks.add(runnable);
    }

    /**
     * Converts a view x to one measured from the render unit's left edge; returned unchanged while
     * no unit exists.
     */
    private float getOffsetX(float translationX) {
        return (renderUnit == null) ? translationX : translationX - renderUnit.left;
    }

    private float getOffsetY(float translationY) {
        return (renderUnit == null) ? translationY : translationY - renderUnit.top;
    }

    /**
     * Steps to the next zoom level around the tap point and wraps to fit after the top; with 3
     * levels, fit goes to 1, then 2, then back to fit. With one level the next index equals the
     * current one, so nothing happens.
     */
    public void onDoubleTap(MotionEvent e) {
        if (shareVideoSize == null || shareVideoSize.getWidth() == 0 || shareVideoSize.getHeight() == 0) {
            return;
        }

        int totalScaleLevels = getScaleLevelIndex();
        int currentLevelIndex = getCurrentScaleIndex();
        int nextLevel = (currentLevelIndex + 1) % totalScaleLevels;
        if (nextLevel == currentLevelIndex) {
            return;
        }

        if (nextLevel == 0) {
            resetZoom();
        } else {
            zoomToLevel(nextLevel, e.getX(), e.getY());
        }
    }

    /**
     * Rebuilds the render unit and updates the share unit in the manager, passing the value it
     * returns to the view renderer; nothing happens when no layout can be made.
     */
    private void applyRenderUnit() {
        RenderUnit2 updatedRenderUnit = updateRenderUnit();
        if (updatedRenderUnit != null) {
            long offset = VideoRenderManager.getInstance().updateShareUnit(renderUnit, viewWidth, viewHeight, groupIndex);
            viewRenderer.updateRenderUnit(renderUnit, offset);
        }
    }

    /**
     * Starts a Scroller fling from the current offsets with the speed capped; updateFlingScroll
     * applies the content bounds at each step. Nothing happens unless the share is receiving, the
     * surface is ready and a size and unit exist.
     */
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scrolled = true;

        if (!receiving || !isSurfaceReady() || renderUnit == null || shareVideoSize == null) {
            return;
        }

        if (velocityX > 0) {
            scroller.setFinalX(0);
        } else {
            float scaledWidth = (float) (zoomScale * shareVideoSize.getWidth());
            float extraX = renderUnit.width - scaledWidth;
            scroller.setFinalX((int) extraX);
        }

        if (velocityY > 0) {
            scroller.setFinalY(0);
        } else {
            float scaledHeight = (float) (zoomScale * shareVideoSize.getHeight());
            float extraY = renderUnit.height - scaledHeight;
            scroller.setFinalY((int) extraY);
        }

        // The faster axis is capped at the converted limit and the other axis keeps the same
        // ratio, preserving direction: with a 3000 px cap, velocities 6000 and 3000 become 3000
        // and 1500.
        int maxVelocity = UiUtils.dpToPx(VideoBoxApplication.getInstance(), FLING_MAX_VELOCITY);
        float maxVelocityX;
        float maxVelocityY;

        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX == 0) {
                velocityX = 0.1F;
            }
            float velocityRatio = velocityY / velocityX;
            if (velocityX > maxVelocity) {
                maxVelocityX = maxVelocity;
                maxVelocityY = maxVelocity * velocityRatio;
            } else if (velocityX < -maxVelocity) {
                maxVelocityX = -maxVelocity;
                maxVelocityY = -maxVelocity * velocityRatio;
            } else {
                maxVelocityX = velocityX;
                maxVelocityY = velocityX * velocityRatio;
            }
        } else {
            // When both velocities are zero, this makes the ratio 0 instead of NaN.
            if (velocityY == 0) {
                velocityY = 0.1F;
            }
            float velocityRatio = velocityX / velocityY;
            if (velocityY > maxVelocity) {
                maxVelocityY = maxVelocity;
                maxVelocityX = maxVelocity * velocityRatio;
            } else if (velocityY < -maxVelocity) {
                maxVelocityY = -maxVelocity;
                maxVelocityX = -maxVelocity * velocityRatio;
            } else {
                maxVelocityY = velocityY;
                maxVelocityX = velocityY * velocityRatio;
            }
        }

        // The minimum and maximum int bounds leave the fling unbounded; clamping happens in each
        // scheduled step.
        scroller.fling((int) offsetX, (int) offsetY, (int) maxVelocityX, (int) maxVelocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        userScrolling = false;
        scheduleScrollCheck();
    }

    private void zoomToLevel(int scaleLevel, float focusX, float focusY) {
        double targetScale = getScaleForLevel(scaleLevel);
        applyZoom(targetScale, focusX, focusY);
    }

    /**
     * The focus point is converted to content coordinates with the old scale, offsets and unit
     * before applyRenderUnit replaces the unit, and setContentOffset then centres that content
     * point. Example: old scale 0.5, offset 0 and a focus 300 px into the unit give content x 600;
     * at 1.252 in a 1000 px unit, offsetX = 500 - 751.2 = -251.2, which clamping leaves as is.
     */
    private void applyZoom(double targetScale, float focusX, float focusY) {
        double currentScale = zoomScale;
        this.zoomScale = targetScale;
        this.fitToView = isFitToView();

        PointF anchorPoint = toContentPoint(getOffsetX(focusX), getOffsetY(focusY), currentScale);
        applyRenderUnit();

        if (shareVideoSize != null && shareVideoSize.getWidth() != 0) {
            this.contentWidth = (float) (shareVideoSize.getWidth() * zoomScale);
            this.contentHeight = (float) (shareVideoSize.getHeight() * zoomScale);
            setContentOffset(anchorPoint.x, anchorPoint.y);
        }
    }

    /**
     * Puts the given content point at the unit's centre, then clamps and pushes; nothing happens
     * without a unit.
     */
    private void setContentOffset(float contentX, float contentY) {
        if (renderUnit == null) {
            return;
        }

        this.offsetX = renderUnit.width / 2 - (float) (contentX * zoomScale);
        this.offsetY = renderUnit.height / 2 - (float) (contentY * zoomScale);
        clampOffset();
        pushRenderState();
    }

    /**
     * Fitted means a zoom within 0.01 of level 0, or a zoom below 0.01, which covers the initial
     * 0.
     */
    private boolean isFitToView() {
        if (zoomScale < 0.01) {
            return true;
        } else {
            double fitScale = getScaleForLevel(0);
            return Math.abs(zoomScale - fitScale) < 0.01;
        }
    }

    /**
     * Inverse of the offset mapping at the given scale: subtracts the offsets and divides by the
     * scale.
     */
    private PointF toContentPoint(float viewX, float viewY, double scale) {
        float localX = viewX - offsetX;
        float localY = viewY - offsetY;
        return new PointF((float) (localX / scale), (float) (localY / scale));
    }

    /**
     * Pushes the new view size into every recorded unit after a resize; the share unit is laid out
     * again with the current zoom.
     */
    private void detachRenderUnits() {
        if (previewUnitInfo != null) {
            VideoRenderManager.getInstance().updatePreviewUnit(previewUnitInfo, viewWidth, viewHeight, groupIndex);
        }

        if (activeUnitInfo != null) {
            VideoRenderManager.getInstance().updateActiveUnit(activeUnitInfo, viewWidth, viewHeight, groupIndex);
        }

        Iterator<Map.Entry<Long, MobileRTCVideoUnitRenderInfo>> iterator = attendeeUnits.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, MobileRTCVideoUnitRenderInfo> entry = iterator.next();
            long id = entry.getKey();
            VideoRenderManager.getInstance().updateAttendeeUnit(entry.getValue(), viewWidth, viewHeight, groupIndex, id);
        }

        if (shareRenderInfo != null) {
            VideoRenderManager.getInstance().updateShareUnit(updateRenderUnit(), viewWidth, viewHeight, groupIndex);
        }
    }

    /**
     * Returns to the fit scale with zero offsets and a content size equal to the unit; before the
     * first layout there is no unit and nothing happens.
     */
    private void resetZoom() {
        if (renderUnit == null) {
            return;
        }

        zoomScale = getScaleForLevel(0);
        fitToView = isFitToView();
        offsetY = 0;
        offsetX = 0;
        applyRenderUnit();
        contentWidth = renderUnit.width;
        contentHeight = renderUnit.height;
        pushRenderState();
    }

    /**
     * Largest scale at which the whole content fits the area. With 1000×500 and 1920×1080, the
     * area is relatively wider (1,080,000 against 960,000), so the fitted width is 500 × 1920 /
     * 1080 = 888.9 and the scale is 0.463. Returns 0 without a size.
     */
    private double getFitScale() {
        if (shareVideoSize == null) {
            return 0.0f;
        }

        int width = getRenderWidth();
        int height = getRenderHeight();

        double fitWidth = width;
        if (width * shareVideoSize.getHeight() > height * shareVideoSize.getWidth()) {
            fitWidth = (double) height * (double) shareVideoSize.getWidth() / (double) shareVideoSize.getHeight();
        }

        return fitWidth / shareVideoSize.getWidth();
    }
    /**
     * Share area height in pixels; a heightPercent of 50 in a 1080 px view gives 540, and the
     * integer division truncates.
     */
    private int getRenderHeight() {
        return shareRenderInfo.heightPercent * viewHeight / 100;
    }

    private int getRenderWidth() {
        return shareRenderInfo.widthPercent * viewWidth / 100;
    }

    /**
     * Steps the fling every 40 ms as long as no scroll has started and updateFlingScroll reports
     * that it should go on.
     */
    private void scheduleScrollCheck() {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!userScrolling && updateFlingScroll()) {
                    scheduleScrollCheck();
                }
            }
        }, 40);
    }

    /**
     * Set by the first onSizeChanged with a positive size and cleared by reset.
     */
    private boolean isSurfaceReady() {
        return surfaceReady;
    }

    /**
     * Sends the offsets and content size to the render manager truncated to int, and to the view
     * renderer as floats; skipped without a size or unit.
     */
    private void pushRenderState() {
        if (shareVideoSize == null || shareVideoSize.getWidth() == 0 || shareVideoSize.getHeight() == 0 || renderUnit == null) {
            return;
        }
        VideoRenderManager.getInstance().setShareContentRect((int) offsetX, (int) offsetY, (int) contentWidth, (int) contentHeight, groupIndex);
        viewRenderer.updateFrame(contentWidth, contentHeight, offsetX, offsetY);
    }

    /**
     * For content larger than the unit, each offset is kept between unit size minus scaled size
     * and 0. For smaller content, a positive offset is capped so the content stays inside the
     * unit, and a zero or negative one becomes 0. Example: unit 1000, content 2404, offsetX -1500
     * leaves the right edge at 904, so offsetX becomes -1404; an offsetX of 30 becomes 0.
     */
    private void clampOffset() {
        if (renderUnit != null && shareVideoSize != null) {
            float scaledWidth = (float) (shareVideoSize.getWidth() * zoomScale);
            float scaledHeight = (float) (shareVideoSize.getHeight() * zoomScale);

            if (offsetX > 0.0F) {
                if (scaledWidth >= (float) renderUnit.width) {
                    offsetX = 0.0F;
                } else if ((float) renderUnit.width < offsetX + scaledWidth) {
                    offsetX = renderUnit.width - scaledWidth;
                }
            } else if (scaledWidth >= (float) renderUnit.width &&(float)renderUnit.width > offsetX + scaledWidth ) {
                offsetX = (float) renderUnit.width - scaledWidth;
            } else if (scaledWidth <= (float) renderUnit.width) {
                offsetX = 0.0F;
            }

            if (offsetY > 0.0F) {
                if (scaledHeight >= (float) renderUnit.height) {
                    offsetY = 0.0F;
                } else if ((float) renderUnit.height < offsetY + scaledHeight) {
                    offsetY = renderUnit.height - scaledHeight;
                }
            } else if (scaledHeight >= (float) renderUnit.height &&(float) renderUnit.height > offsetY + scaledHeight) {
                offsetY = (float) renderUnit.height - scaledHeight;
            } else if (scaledHeight <= (float) renderUnit.height) {
                offsetY = 0.0F;
            }

        }
    }

    /**
     * Advances the scroller, stops each axis at the same edges that clampOffset uses for large
     * content, and pushes the result. Returns true while the scroller is still moving and no edge
     * was reached; false ends the step loop.
     */
    private boolean updateFlingScroll() {
        if (shareRenderInfo == null || shareVideoSize == null) {
            return false;
        }

        if (scroller.computeScrollOffset()) {
            int offsetCorrectionX = 0;
            int offsetCorrectionY = 0;

            offsetX = (float) scroller.getCurrX();
            if (offsetX > 0) {
                offsetX = 0;
                offsetCorrectionX = 1;
            } else {
                float scaledWidth = (float) (zoomScale * shareVideoSize.getWidth());
                if (offsetX + scaledWidth < renderUnit.width) {
                    offsetX = renderUnit.width - scaledWidth;
                    offsetCorrectionX = 1;
                }
            }

            offsetY = (float) scroller.getCurrY();
            if (offsetY > 0) {
                offsetY = 0;
                offsetCorrectionY = 1;
            } else {
                float scaledHeight = (float) (zoomScale * shareVideoSize.getHeight());
                if (offsetY + scaledHeight < renderUnit.height) {
                    offsetY = renderUnit.height - scaledHeight;
                    offsetCorrectionY = 1;
                }
            }

            pushRenderState();
            // keep scrolling only while no edge has been hit
            if (offsetCorrectionX == 0 && offsetCorrectionY == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Records one active unit; returns false when the meeting state check fails, info is null or
     * one is already recorded. It is pushed now if ready, otherwise by reapplyRenderState.
     */
    @Override
    public boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        }
        if (info == null) {
            return false;
        }
        if (activeUnitInfo != null) {
            return false;
        }
        activeUnitInfo = info;
        if (isSurfaceReady() && registerListeners()) {
            VideoRenderManager.getInstance().addActiveUnit(activeUnitInfo, viewWidth, viewHeight, groupIndex);
        }
        return true;
    }

    /**
     * Records one unit per attendee; invalid ids, null info and duplicates return false.
     */
    @Override
    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        if (MeetingStateHelper.checkMeetingState(false, true) && !MeetingStateHelper.isInvalidUserId(userId)) {
            if (info == null) {
                return false;
            }
            if (attendeeUnits.containsKey(userId)) {
                return false;
            }
            attendeeUnits.put(userId, info);
            if (isSurfaceReady() && registerListeners()) {
                VideoRenderManager.getInstance().addAttendeeUnit(info, viewWidth, viewHeight, groupIndex, userId);
            }
            return true;
        }
        return false;
    }

    @Override
    public MobileRTCSDKError addDocsVideoUnit() {
        return videoView.addDocFragment();
    }

    /**
     * Sinks are notified by customEventListener of subscription failures; adding the same sink
     * twice adds it twice.
     */
    @Override
    public void addListener(ICustomizedVideoSink sink) {
        videoSinks.add(sink);
    }

    /**
     * Records one preview unit; unlike the active and attendee adds, no meeting state check is
     * made.
     */
    @Override
    public boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (info == null) {
            return false;
        }
        if (previewUnitInfo != null) {
            return false;
        }
        previewUnitInfo = info;
        if (isSurfaceReady() && registerListeners()) {
            VideoRenderManager.getInstance().addPreviewUnit(previewUnitInfo, viewWidth, viewHeight, groupIndex);
        }
        return true;
    }

    /**
     * Uses the current conference instance type as the share type.
     */
    @Override
    public boolean addShareVideoUnit(long sourceId, MobileRTCRenderInfo renderInfo) {
        return startShare(sourceId, renderInfo, ConfInstMgr.getInstance().getCurrentConfInstType());
    }

    @Override
    public MobileRTCSDKError addWhiteboardVideoUnit() {
        return videoView.addWhiteBoardFragment();
    }

    @Override
    public MobileRTCVideoUnitRenderInfo getActiveVideoUnit() {
        return activeUnitInfo;
    }

    @Override
    public MobileRTCVideoUnitRenderInfo getAttendeeVideoUnit(long userId) {
        return attendeeUnits.get(userId);
    }

    /**
     * Only the annotation view whose handle matches is shut down and dropped.
     */
    @Override
    public void onAnnotateShutDown(long viewHandle) {
        SDKShareInView view = shareInView;
        if (view != null && view.getViewHandle() == viewHandle) {
            shareInView.onAnnotateShutDown();
            shareInView = null;
        }
    }

    /**
     * Only a failed start-up is forwarded to the annotation view.
     */
    @Override
    public void onAnnotateStartedUp(boolean success, long viewHandle) {
        if (!success) {
            BaseAnnotateView view = shareInView;
            if (view != null) {
                view.onAnnotateStartedUp(false, viewHandle);
            }
        }
    }

    /**
     * Status 1 releases the renderer, 45 removes all units, 8 retries failed subscriptions on the
     * main thread, and 153 or 233 refresh the group once the view is ready. Every status returns
     * true.
     */
    @Override
    public boolean onConfStatusChanged2(int status, long value) {
        if (status == 1) {
            release();
        } else if (status == 45) {
            removeAllVideoUnits();
        } else if (status == 8) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    resubscribeFailedUsers();
                }
            });
        } else if (status == 153 || status == 233) {
            runWhenReady(new Runnable() {
                @Override
                public void run() {
                    VideoRenderManager.getInstance().refreshGroupUnits(groupIndex);
                }
            });
        }
        return true;
    }

    /**
     * Depending on the status, refreshes one user's unit, the active video or one user's state,
     * each deferred until the view is ready; other statuses are ignored.
     */
    @Override
    public boolean onUserStatusChanged(int status, long userId, int value) {
        switch (status) {
            case 5:
            case 11:
            case 49:
                runWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        VideoRenderManager.getInstance().refreshUserUnit(userId, groupIndex);
                    }
                });
                break;
            case 8:
            case 13:
                runWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        VideoRenderManager.getInstance().refreshActiveVideo(groupIndex);
                    }
                });
                break;
            case 25:
                runWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        VideoRenderManager.getInstance().refreshUserState(userId, groupIndex);
                    }
                });
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Retries the subscriptions that failed and clears the failure records.
     */
    public void resubscribeFailedUsers() {
        if (subscribeResults.size() > 0) {
            runWhenReady(new Runnable() {
                @Override
                public void run() {
                    // Keys are copied before the map is cleared; the clear runs inside the task,
                    // so failures recorded before the task runs are retried too.
                    ArrayList<Long> userIds = new ArrayList<>(subscribeResults.size());
                    userIds.addAll(subscribeResults.keySet());
                    VideoRenderManager.getInstance().resubscribeUsers(groupIndex, userIds);
                    subscribeResults.clear();
                }
            });
        }
    }

    /**
     * The local record is cleared whether or not a unit was recorded.
     */
    @Override
    public void removeActiveVideoUnit() {
        if (activeUnitInfo != null) {
            VideoRenderManager.getInstance().removeActiveUnit(groupIndex);
        }
        activeUnitInfo = null;
    }

    @Override
    public void removeAllAttendeeVideoUnit() {
        // The manager is told to drop all attendee units even when none are recorded.
        VideoRenderManager.getInstance().removeAllAttendeeUnits(groupIndex);
        attendeeUnits.clear();
    }

    /**
     * Drops every unit in the group and every local record, releases the share renderer when a
     * share was recorded, resets the share type, and removes the whiteboard and document
     * fragments.
     */
    @Override
    public void removeAllVideoUnits() {
        VideoRenderManager.getInstance().removeAllUnits(groupIndex);
        activeUnitInfo = null;
        previewUnitInfo = null;
        if (shareRenderInfo != null) {
            viewRenderer.release();
            shareRenderInfo = null;
        }
        attendeeUnits.clear();
        shareType = 1;
        removeWhiteboardVideoUnit();
        removeDocsVideoUnit();
    }

    /**
     * Unknown user ids are ignored.
     */
    @Override
    public void removeAttendeeVideoUnit(long userId) {
        if (attendeeUnits.containsKey(userId)) {
            VideoRenderManager.getInstance().removeAttendeeUnit(userId, groupIndex);
            attendeeUnits.remove(userId);
        }
    }

    @Override
    public MobileRTCSDKError removeDocsVideoUnit() {
        return videoView.removeDocFragment();
    }

    @Override
    public void removeListener(ICustomizedVideoSink sink) {
        videoSinks.remove(sink);
    }

    @Override
    public void removePreviewVideoUnit() {
        if (previewUnitInfo != null) {
            VideoRenderManager.getInstance().removePreviewUnit(groupIndex);
        }
        previewUnitInfo = null;
    }

    /**
     * Clearing the size makes the next share's first size report take the reset path in
     * onShareSizeChanged.
     */
    @Override
    public void removeShareVideoUnit() {
        VideoRenderManager.getInstance().removeShareUnit(groupIndex);
        if (shareRenderInfo != null) {
            viewRenderer.release();
            shareRenderInfo = null;
        }
        shareVideoSize = null;
        shareType = 1;
    }

    @Override
    public MobileRTCSDKError removeWhiteboardVideoUnit() {
        return videoView.removeWhiteboardFragment();
    }

    /**
     * Maps a content x to the view: scaled, then shifted by the unit origin and offset. With scale
     * 1.252, left 56 and offset -251.2, content x 600 maps to 751.2 + 56 - 251.2 = 556.
     */
    @Override
    public float shareContentToViewX(float x) {
        if (renderUnit == null) {
            return x;
        }
        return (float) (x * zoomScale + renderUnit.left + offsetX);
    }

    /**
     * Same mapping as shareContentToViewX for the vertical axis.
     */
    @Override
    public float shareContentToViewY(float y) {
        if (renderUnit == null) {
            return y;
        }
        return (float) (y * zoomScale + renderUnit.top + offsetY);
    }

    /**
     * Replaces an existing active unit only; nothing happens when none is recorded.
     */
    @Override
    public void updateActiveVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (MeetingStateHelper.checkMeetingState(false, true) && info != null && activeUnitInfo != null) {
            activeUnitInfo = info;
            if (isSurfaceReady() && registerListeners()) {
                VideoRenderManager.getInstance().updateActiveUnit(info, viewWidth, viewHeight, groupIndex);
            }
        }
    }

    /**
     * Pushes the new layout when the surface is ready, without calling registerListeners as the
     * other update methods do.
     */
    @Override
    public void updateAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info) {
        if (MeetingStateHelper.checkMeetingState(false, true) && !MeetingStateHelper.isInvalidUserId(userId) && info != null
                && attendeeUnits.containsKey(userId)) {
            attendeeUnits.put(userId, info);
            if (isSurfaceReady()) {
                VideoRenderManager.getInstance().updateAttendeeUnit(info, viewWidth, viewHeight, groupIndex, userId);
            }
        }
    }

    @Override
    public void updatePreviewVideoUnit(MobileRTCVideoUnitRenderInfo info) {
        if (info != null && previewUnitInfo != null) {
            previewUnitInfo = info;
            if (isSurfaceReady() && registerListeners()) {
                VideoRenderManager.getInstance().updatePreviewUnit(previewUnitInfo, viewWidth, viewHeight, groupIndex);
            }
        }
    }

    /**
     * Replaces the share percentages and lays the unit out again, keeping the current zoom and
     * offsets.
     */
    @Override
    public void updateShareVideoUnit(MobileRTCRenderInfo renderInfo) {
        if (renderInfo != null && shareRenderInfo != null) {
            shareRenderInfo = renderInfo;
            if (isSurfaceReady() && registerListeners()) {
                applyRenderUnit();
            }
        }
    }

    /**
     * Clears the shared static list for every instance, releases the render surface and, when a
     * share is recorded, the view renderer, and removes all four listeners. Recorded unit requests
     * are kept.
     */
    public void release() {
        pendingSourceIds.clear();
        RenderSurface renderSurface = renderCallback;
        if (renderSurface != null) {
            renderSurface.release(true);
        }
        if (shareRenderInfo != null) {
            viewRenderer.release();
        }
        SDKConfUIEventHandler.getInstance().removeListener(this);
        SDKCustomEventHandler eventHandler = SDKCustomEventHandler.getInstance();
        if (eventHandler != null) {
            eventHandler.removeListener(customEventListener);
        }
        SDKShareUIEventHandler.getInstance().removeListener(shareEventListener);
        SDKShareUIEventHandler.getInstance(2).removeListener(secondaryShareListener);
        subscribeResults.clear();
    }

    /**
     * Inverse of shareContentToViewX: removes the unit origin and offset, then divides by the
     * zoom.
     */
    @Override
    public float viewToShareContentX(float x) {
        if (renderUnit == null) {
            return x;
        }
        return (float) ((x - renderUnit.left - offsetX) / zoomScale);
    }

    @Override
    public float viewToShareContentY(float y) {
        if (renderUnit == null) {
            return y;
        }
        return (float) ((y - renderUnit.top - offsetY) / zoomScale);
    }

    /**
     * Makes the next onSizeChanged take the first-report path, which re-adds recorded units.
     */
    public void reset() {
        viewWidth = 0;
        viewHeight = 0;
        surfaceReady = false;
    }

    /**
     * Forwards raw-data subscription failures to the sinks, translating each fail type into a sink
     * error code.
     */
    SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener =
            new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
                @Override
                public void onRawdataSubscribeVideoFail(int failType, int errorType, long userId) {
                    long currentSharingUserId =
                            ZoomMeetingSDKShareHelper.getInstance().getShareUserId(shareSourceId);

                    // Failures are reported for the current sharer or a user with a recorded
                    // attendee unit; fail types not listed below return without notifying anyone.
                    if ((userId == currentSharingUserId || attendeeUnits.get(userId) != null)) {
                        int errorCode;
                        switch (failType) {
                            case 1:
                                errorCode = 1;
                                break;
                            case 2:
                                errorCode = 2;
                                // Fail type 2 is also recorded so a later status 8 can retry the
                                // subscription.
                                subscribeResults.put(userId, errorType);
                                break;
                            case 3:
                                errorCode = 7;
                                break;
                            case 8:
                                errorCode = 3;
                                break;
                            case 10:
                            case 16:
                                errorCode = 5;
                                break;
                            case 9:
                                errorCode = 4;
                                break;
                            case 11:
                                errorCode = 6;
                                break;
                            default:
                                return;
                        }
                        for (ICustomizedVideoSink sink : videoSinks) {
                            sink.onSubscribeUserFail(errorCode, errorType, userId);
                        }
                    } else if (userId == 1 && failType == 2) {
                        // User id 1 with fail type 2 is recorded for retry without notifying any
                        // sink.
                        subscribeResults.put(userId, errorType);
                    }
                }
            };

    /**
     * The id from share events is compared with shareSourceId in onShareSizeChanged, so events for
     * other sources are dropped there.
     */
    SDKShareUIEventHandler.ISDKShareUIEventListener shareEventListener =
            new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
                @Override
                public void OnShareContentSizeChanged(long userId) {
                    onShareSizeChanged(userId);
                }

                @Override
                public void onFirstFrameReceived(long userId) {
                    onShareSizeChanged(userId);
                }
            };

    /**
     * Registered on the second share event handler instance; it forwards the same size events and
     * also receiving-status changes.
     */
    SDKShareUIEventHandler.ISDKShareUIEventListener secondaryShareListener =
            new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
                @Override
                public void OnShareContentSizeChanged(long userId) {
                    onShareSizeChanged(userId);
                }

                // Forwards a receiving-status change, which updates receiving and may refresh the
                // size.
                public void handleShareUserStatus(int userId) {
                    onShareUserReceiving(userId);
                }

                @Override
                public void onFirstFrameReceived(long userId) {
                    onShareSizeChanged(userId);
                }
            };
}
