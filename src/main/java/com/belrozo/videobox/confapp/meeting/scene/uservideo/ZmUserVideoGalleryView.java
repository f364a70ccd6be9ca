/*
 * Shows one page of a paged video gallery, with one render unit per gallery slot. The slot count
 * comes from GalleryLayoutManager, and units are created lazily when drawing first runs.
 * updateSubscription binds the users that IUserSource returns for the current page to those slots
 * in order, starting, restarting or replacing each unit as its user joins, changes or leaves.
 * refreshLayoutInfo pushes the view size, margins and video count into the shared layout manager
 * before tile areas are read back by slot index from mPageInfo. Taps go to the action listener,
 * and a double tap reports the user whose tile contains the point.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.content.Context;
import android.annotation.SuppressLint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.meeting.scene.ZmGalleryPageInfo;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.ZmMultipleRenderView;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.helper.ZmGestureDetector;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfInsetsProvider;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.GalleryLayoutManager;
import us.zoom.proguard.PluginRegistry;
import us.zoom.proguard.RenderAspectHelper;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.proguard.ZmFeatureHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

public class ZmUserVideoGalleryView extends ZmMultipleRenderView {

    private static final String TAG = "ZmUserVideoGalleryView";
    /**
     * Used both as the space between tiles and as the outer padding; converted to pixels once in
     * preprocess.
     */
    private static final int UNITS_GAP_DP = 4;

    @Nullable
    private IUserSource mIUserSource;

    private int mUnitsGapPx = 0;
    /**
     * -1 means no page is assigned; switching to it skips the stop-and-restart of drawing.
     */
    private int mPageContentIndex = -1;
    private int mVideoCountInPage = 0;
    private int mUserVideoBGColor = 0;

    @NonNull
    private ArrayList<ZmUserVideoRenderUnit> mUnits = new ArrayList<>();

    @Nullable
    private IOnUserActionListener mOnUserActionListener;

    @Nullable
    private ZmGestureDetector mGestureDetector;

    @NonNull
    private ZmGalleryPageInfo mPageInfo = new ZmGalleryPageInfo();

    public ZmUserVideoGalleryView(@NonNull Context context) {
        super(context);
        preprocess(context);
    }

    public ZmUserVideoGalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        preprocess(context);
    }

    public ZmUserVideoGalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preprocess(context);
    }

    @NonNull
    private ZmUserVideoRenderUnit createUnit(@NonNull String unitId) {
        // A new unit is sized to the whole GL view; its tile area is applied later, when
        // updateSubscription binds a user to it.
        RenderUnitArea renderArea = getGLViewArea();
        int width = renderArea.getWidth();
        int height = renderArea.getHeight();

        ZmUserVideoRenderUnit userUnit = new ZmUserVideoRenderUnit(mGroupIndex, width, height);
        userUnit.setId(unitId);

        userUnit.addExtension(new ZmOldEmojiRenderUnitExtension());
        // The watermark extension depends on the feature check, while every unit gets the other
        // extensions.
        if (ZmFeatureHelper.isFeatureEnabled(2)) {
            userUnit.addExtension(new ZmOldWatermarkRenderUnitExtension(2));
        }

        userUnit.addExtension(new ZmOldBorderRenderUnitExtension());

        ZmOldLBRenderUnitExtensionGroup renderUnitExtensionGroup = new ZmOldLBRenderUnitExtensionGroup(
                new ZmOldLabelRenderUnitExtension(true, true, false, true, false),
                new ZmOldNameTagRenderUnitExtension()
        );

        userUnit.addExtension(renderUnitExtensionGroup);

        return userUnit;
    }

    private void preprocess(@NonNull Context context) {
        mUnitsGapPx = DensityUtil.dpToPx(context, (float) UNITS_GAP_DP);
        mUserVideoBGColor = context.getResources().getColor(R.color.zm_v1_gray_2150);
        setOnGestureListener(new OnGestureListener());
    }

    /**
     * In portrait, the top and bottom margins add the safe insets to the gap when both the
     * activity and the insets plugin are found; otherwise all four margins equal the gap. For
     * example, a 12 px gap and a 60 px top inset give marginTop = 72.
     */
    private void refreshLayoutInfo() {
        RenderUnitArea renderArea = getGLViewArea();
        int viewWidth = renderArea.getWidth();
        int viewHeight = renderArea.getHeight();
        int defaultPadding = mUnitsGapPx;

        int marginTop = 0;
        int marginBottom = 0;

        if (viewHeight > viewWidth) {
            ZMActivity activity = TipDialogUtils.getActivity(this);
            if (activity != null) {
                ConfInsetsProvider confInsetsProvider = (ConfInsetsProvider) PluginRegistry.getInstance().findPlugin(activity, ConfInsetsProvider.class.getName());
                if (confInsetsProvider != null) {
                    marginTop = defaultPadding + confInsetsProvider.getSafeInsets().getTop();
                    marginBottom = defaultPadding + confInsetsProvider.getSafeInsets().getBottom();
                } else {
                    marginTop = marginBottom = defaultPadding;
                }
            } else {
                marginTop = marginBottom = defaultPadding;
            }
        } else {
            marginTop = marginBottom = defaultPadding;
        }

        mPageInfo.marginLeft = defaultPadding;
        mPageInfo.marginTop = marginTop;
        mPageInfo.marginRight = defaultPadding;
        mPageInfo.marginBottom = marginBottom;

        mPageInfo.minGapHorizontal = mPageInfo.minGapVertical = mUnitsGapPx;

        mPageInfo.viewWidth = viewWidth;
        mPageInfo.viewHeight = viewHeight;

        // updateSubscription sets mVideoCountInPage before calling this method, so the page info
        // carries the current user count.
        mPageInfo.videoCountInCurrentPage = mVideoCountInPage;

        // Runs each time, before tile areas are looked up by slot index, both from
        // refreshUnitSizes and from updateSubscription.
        GalleryLayoutManager.getInstance().updatePageInfo(mPageInfo);
    }

    @NonNull
    private RenderUnitArea getRenderAreaForUser(@NonNull CmmUser user, final int index) {
        // The area depends only on the slot index within mPageInfo.
        return mPageInfo.getRenderUnitAreaForIndex(index);
    }

    private void refreshUnitSizes() {
        refreshLayoutInfo();
        for (int i = 0; i < mUnits.size(); i++) {
            ZmUserVideoRenderUnit unit = mUnits.get(i);
            RenderUnitArea renderUnitArea;
            CmmUser user = ConfContextManager.getInstance().getUserManager().getUserById(unit.getUserId());
            // A unit whose user id no longer resolves keeps its previous area.
            if (user != null) {
                renderUnitArea = getRenderAreaForUser(user, i);
                unit.updateRenderInfo(renderUnitArea);
            }
        }
    }

    public int getPageContentIndex() {
        return mPageContentIndex;
    }

    @NonNull
    public ArrayList<ZmUserVideoRenderUnit> getUnits() {
        return mUnits;
    }

    public boolean onPageContentIndexChanged(int pageIndex) {
        ZMLog.d(TAG, "onPageIndexChanged mPageIndex =%d pageIndex =%d", mPageContentIndex, pageIndex);
        // Returns false when the index is unchanged, so callers can skip work. Otherwise the
        // subscription is rebuilt even for -1, and getDisplayUsers is then asked for page -1.
        if (mPageContentIndex == pageIndex) {
            return false;
        }

        mPageContentIndex = pageIndex;
        if (mPageContentIndex != -1) {
            stopRunning(true);
            startRunning();
        }

        updateSubscription();
        return true;
    }

    /**
     * Does nothing, because units are built lazily in onRunDrawingUnits.
     */
    @Override
    public void onCreateDrawingUnits(int glViewWidth, int glViewHeight) {
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        // The key unit is a fresh instance and is not added to mUnits.
        return new ZmUserVideoRenderUnit(groupIndex, width, height);
    }

    @Override
    public void onReleaseDrawingUnits() {
        for (int i = 0; i < mUnits.size(); i++) {
            ZmUserVideoRenderUnit userUnit = mUnits.get(i);
            userUnit.release();
        }
    }

    @Override
    public void onRunDrawingUnits() {
        // Units are built only while the list is empty, so the slot count is read once. Ids join
        // the page index with the slot, e.g. page 2, slot 0 gives "gallery_2_0".
        if (mUnits.isEmpty()) {
            int unitsCount = GalleryLayoutManager.getInstance().getUnitCount();
            for (int i = 0; i < unitsCount; i++) {
                ZmUserVideoRenderUnit unit = createUnit("gallery_" + mPageContentIndex + "_" + i);
                mUnits.add(unit);
            }
        }

        updateSubscription();
    }

    @Override
    public void onStopDrawingUnits(boolean resetLayer) {
        for (int i = 0; i < mUnits.size(); i++) {
            ZmUserVideoRenderUnit userUnit = mUnits.get(i);
            userUnit.stopRunning(resetLayer);
        }
    }

    @Override
    public void onUpdateDrawingUnits(int width, int height) {
        for (int i = 0; i < mUnits.size(); i++) {
            ZmUserVideoRenderUnit userUnit = mUnits.get(i);
            // The new surface size reaches every unit before the tile areas are recomputed.
            userUnit.associatedSurfaceSizeChanged(width, height);
        }

        refreshUnitSizes();
    }

    public void initPageContentIndex(int pageContentIndex) {
        mPageContentIndex = pageContentIndex;
    }

    @NonNull
    public List<CmmUser> getDisplayUsers(int pageContentIndex) {
        // With no source set, the empty list leaves every slot unbound.
        return mIUserSource == null ? new ArrayList<>() :
                mIUserSource.getDisplayUsers(pageContentIndex, GalleryLayoutManager.getInstance().getUnitCount());
    }

    public void updateSubscription() {
        ZMLog.d(TAG, "updateSubscription() called");
        // Builds a replacement list in slot order; each slot keeps its unit or gets a fresh one,
        // so the unit count never changes here.
        ArrayList<ZmUserVideoRenderUnit> newUnits = new ArrayList<>();
        List<CmmUser> users = getDisplayUsers(mPageContentIndex);
        // The count is set before refreshLayoutInfo so the layout is computed for this page's
        // users; users beyond the slot count get no tile.
        mVideoCountInPage = users.size();
        refreshLayoutInfo();

        int aspectMode = RenderAspectHelper.getAspectMode();
        // The instance type starts each unit and is also part of the test for reusing a running
        // unit.
        int subscriptionType = ConfInstMgr.getInstance().getCurrentConfInstType();
        for (int i = 0; i < mUnits.size(); i++) {
            ZmUserVideoRenderUnit unit = mUnits.get(i);
            if (i < users.size()) {
                CmmUser user = users.get(i);
                // A render info of 0 means the unit was never initialized, so it needs init before
                // it can start.
                if (unit.getRenderInfo() == 0L) {
                    // user has joined
                    // this unit can be used for this user directly
                    ZMLog.d(TAG, StringBuilderFactory.create("updateSubscription(), new user has joined, init and run, unit=[")
                            .append(unit.getId())
                            .append("], user=[")
                            .append(user.getScreenName())
                            .append(", ")
                            .append(user.getNodeId())
                            .append("]").toString());

                    unit.init(this, getRenderAreaForUser(user, i), subscriptionType);
                    unit.setBackgroundColor(mUserVideoBGColor);
                    unit.startRunning(subscriptionType, 0, user.getNodeId());
                    newUnits.add(unit);
                } else if (unit.getConfInstType() == subscriptionType && unit.getUserId() == user.getNodeId()) {
                    ZMLog.d(TAG, StringBuilderFactory.create("updateSubscription(), user has updated, unit=[")
                            .append(unit.getId())
                            .append("], user=[")
                            .append(user.getScreenName())
                            .append(", ")
                            .append(user.getNodeId())
                            .append("]").toString());

                    // the same user, just update right area
                    unit.updateRenderInfo(getRenderAreaForUser(user, i));
                    newUnits.add(unit);
                } else {
                    ZMLog.d(TAG, StringBuilderFactory.create("updateSubscription(), user has changed, rerun as new user, unit=[")
                            .append(unit.getId())
                            .append("], user=[")
                            .append(user.getScreenName())
                            .append(", ")
                            .append(user.getNodeId())
                            .append("]").toString());

                    // The unit is stopped before it is moved and restarted, so the old user's
                    // stream is no longer attached when the new user starts.
                    unit.stopRunning(true);
                    unit.updateRenderInfo(getRenderAreaForUser(user, i));
                    unit.startRunning(subscriptionType, 0, user.getNodeId());
                    newUnits.add(unit);
                }
                // Applied to every bound unit on each pass, so aspect mode changes take effect on
                // the next update.
                unit.setAspectMode(aspectMode);
            } else {
                // the old user has left or is unbound
                // we will release the old unit and create a new one for any other user
                if (unit.getRenderInfo() != 0L) {
                    ZMLog.d(TAG, StringBuilderFactory.create("updateSubscription(), user has left, release the old unit and create a new one, unit=[")
                            .append(unit.getId())
                            .append("]").toString());

                    String id = unit.getId();
                    unit.release();
                    unit = createUnit(id);
                }

                newUnits.add(unit);
            }
        }

        // Swapping in the new list keeps replaced units out of later passes.
        mUnits = newUnits;
    }

    private void setOnGestureListener(@NonNull ZmGestureDetector.OnGestureListener listener) {
        // The detector is created once and reused, and each call only swaps the listener.
        if (mGestureDetector == null) {
            mGestureDetector = new ZmGestureDetector(getContext());
        }
        mGestureDetector.setOnGestureListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The gesture detector sees each event first; only events it does not consume reach the
        // base view.
        if (mGestureDetector != null && mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setUserSource(@Nullable IUserSource iUserSource) {
        mIUserSource = iUserSource;
    }

    public void setOnUserActionListener(@Nullable IOnUserActionListener onUserActionListener) {
        mOnUserActionListener = onUserActionListener;
    }

    /**
     * The list order sets the slot order, and entries beyond the unit count are ignored.
     */
    public interface IUserSource {
        @NonNull
        List<CmmUser> getDisplayUsers(int pageIndex, int pageSize);
    }

    public interface IOnUserActionListener {

        void onDoubleClickUser(int confInstType, long userId);

        void onClick();
    }

    public class OnGestureListener extends ZmGestureDetector.SimpleOnGestureListener {

        private OnGestureListener() {
        }

        @Override
        public void onClick(float x, float y) {
            super.onClick(x, y);
            // A single tap is reported without position; no hit test is done.
            if (mOnUserActionListener != null) {
                mOnUserActionListener.onClick();
            }
        }

        @Override
        public void onDoubleClick(float x, float y) {
            ZMLog.d(TAG, "onDoubleClick() called with: x = [" + x + "], y = [" + y + "]");

            if (mOnUserActionListener == null) {
                return;
            }

            // Coordinates are truncated to int, and the first unit whose area contains the point
            // wins. If no unit matches, nothing is reported; a unit whose user no longer resolves
            // is still reported by its stored id.
            for (ZmUserVideoRenderUnit unit : mUnits) {
                if (unit.getRenderUnitArea().contains(((int) x), ((int) y))) {
                    CmmUser user = ConfContextManager.getInstance().getUserManager().getUserById(unit.getUserId());
                    ZMLog.d(TAG, StringBuilderFactory.create("onDoubleClick(): user=")
                            .append(user != null ? user.getScreenName() : "null").toString());
                    mOnUserActionListener.onDoubleClickUser(unit.getConfInstType(), unit.getUserId());
                    break;
                }
            }
        }
    }
}
