/*
 * Overlays a watermark view on a render unit's cover while PersonalMeetingUtils2 reports the
 * personal meeting visible for mVisibleOnType. Start, update, host moves and resizes, and
 * conference events do not draw directly: they call updateWatermark, which posts mRunnable 200 ms
 * later, and the runnable runs showWatermarkOnRender to inflate, configure and attach the panel.
 * mWatermarkPanel and mIsWatermarSet record whether the panel is on screen;
 * removeWatermarkOnRender resets both. Stop removes the panel, unsubscribes WatermarkCallback and
 * clears every queued post.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils;
import us.zoom.component.businessline.meeting.utils.PersonalMeetingUtils2;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.videomeetings.R;

public class WatermarkRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmWatermarkRenderUnitExtension";

    /**
     * Set at the end of each completed show pass; cleared only by removeWatermarkOnRender.
     */
    private boolean mIsWatermarSet;

    @Nullable
    private View mWatermarkPanel;

    @NonNull
    private WatermarkCallback mCallback = new WatermarkCallback();

    private int mVisibleOnType = 0;

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that builds the
     * extension, so mRunnable runs on that thread.
     */
    @NonNull
    private Handler mHandler = new Handler();

    private final long delayTime = 200L;

    @NonNull
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            showWatermarkOnRender();
        }
    };

    public WatermarkRenderUnitExtension(
            int visibleOnType,
            @NonNull ParamProvider provider
    ) {
        // Both constructors pass 2 to the base class; this one takes the caller's provider, the
        // other a new BorderParamProvider.
        super(2, provider);
        mVisibleOnType = visibleOnType;
    }

    public WatermarkRenderUnitExtension(int visibleOnType) {
        super(2, new BorderParamProvider());
        mVisibleOnType = visibleOnType;
    }

    /**
     * Refreshes a ZmWatermarkView with the personal link, participant and seat counts, expiry in
     * seconds, and the host's content rect and area; another view type, or a stopped host or
     * missing user, leaves the panel unchanged.
     */
    private void configureWatermarkPanel(@NonNull View watermarkPanel) {
        RenderUnit hostUnit = mHostUnit;

        if (hostUnit == null || !hostUnit.isInRunning()) return;

        UserInfo userInfo = getSubscribedUser();

        if (userInfo == null) return;

        if (watermarkPanel instanceof ZmWatermarkView) {

            ZmWatermarkView watermarkView = (ZmWatermarkView) watermarkPanel;

            MeetingSdkManager sdk = MeetingSdkManager.instance;

            ConfInstInfo confInstInfo = PersonalMeetingApiHelper.getMeetingApi(sdk);

            ConfInstStatusProvider statusProvider = MeetingControllerProvider.getConfInstStatusProvider(sdk);

            String personnalLink = PersonalMeetingUtils2.INSTANCE.getPersonalLink();

            int participantCount = statusProvider.getParticipantCount(confInstInfo);

            int seatCount = statusProvider.getSeatCount(confInstInfo);

            long expireTimeInSeconds = statusProvider.getExpireTime(confInstInfo);

            Rect renderRect = hostUnit.getRenderContentRect();

            RenderUnitArea viewArea = hostUnit.getRenderUnitArea();

            watermarkView.update(
                    personnalLink,
                    participantCount,
                    seatCount,
                    expireTimeInSeconds,
                    renderRect,
                    viewArea
            );
        }
    }

    /**
     * Static accessors over private state, called from WatermarkCallback with the outer instance.
     */
    public static boolean isWatermarkSet(WatermarkRenderUnitExtension extension) {
        return extension.mIsWatermarSet;
    }

    public static View getWatermarkPanel(WatermarkRenderUnitExtension extension) {
        return extension.mWatermarkPanel;
    }

    public static boolean isSameUserFor(WatermarkRenderUnitExtension extension, ConfInstInfo confInstInfo, long nodeId) {
        return extension.isSameUser(confInstInfo, nodeId);
    }

    public static void showWatermarkFor(WatermarkRenderUnitExtension extension) {
        extension.showWatermarkOnRender();
    }

    public static void runUpdateWatermark(WatermarkRenderUnitExtension extension) {
        extension.updateWatermark();
    }

    /**
     * Resolves nodeId and compares it with this unit's user: 0 takes the personal user, 1 the user
     * of the subscribed user's conference instance, any other id is looked up in confInst. An
     * unresolved user gives false.
     */
    private boolean isSameUser(@NonNull ConfInstInfo confInst, long nodeId) {
        UserInfo userInfo = getSubscribedUser();

        if (userInfo == null) return false;

        UserInfo otherUser;

        if (nodeId == 0) {
            otherUser = ParticipantListUtils.INSTANCE.getPersonalUserInfo();
        } else if (nodeId == 1) {
            otherUser = ParticipantListUtils.INSTANCE.getUserOfConfInst(userInfo.getConfInstInfo());
        } else {
            otherUser = MeetingSdkManager.instance.getMeetingContainer()
                    .getUser()
                    .newUserInfoForConf(confInst, nodeId, 0L);
        }


        if (otherUser == null) {
            return false;
        }

        return MeetingSdkManager.instance.getMeetingContainer().getUser().isSameUser(userInfo, otherUser);
    }

    private void listenToCallbacks(boolean listen) {
        if (listen) {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().observe(mCallback);
        } else {
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().unobserve(mCallback);
        }
    }

    /*
     * 从 mUnitCover 中移除 Watermark 的 view
     * */
    private void removeWatermarkOnRender() {
        ViewGroup unitCover = getUnitCover();

        if (unitCover == null) return;

        // Stops size observation and clears the recorded size before detaching, then drops a
        // pending mRunnable so a queued show cannot reattach at once.
        if (mWatermarkPanel != null) {
            stopObserveExtensionSize(mWatermarkPanel);
            clearExtensionSize();
            unitCover.removeView(mWatermarkPanel);
            mWatermarkPanel = null;
            mIsWatermarSet = false;
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /*
     * 在单元上显示 watermark
     * */
    private void showWatermarkOnRender() {
        if (!allowShowExtension()) {
            return;
        }

        if (!RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(mHostUnit)) {
            return;
        }

        // A failed visibility rule takes an existing panel down rather than hiding it.
        if (!canShowWatermark()) {
            removeWatermarkOnRender();
            return;
        }

        ViewGroup unitCover = getUnitCover();

        if (unitCover == null) return;

        boolean shouldAddFloatPanel = false;

        if (mWatermarkPanel == null) {
            // Layout comes from getLayoutID, which subclasses may override.
            mWatermarkPanel = View.inflate(MeetingManager.INSTANCE.getAppCtx(), getLayoutID(), null);

            if (mWatermarkPanel == null) {
                return;
            }

            shouldAddFloatPanel = true;
        }

        configureWatermarkPanel(mWatermarkPanel);

        observeExtensionSize(mWatermarkPanel);

        // The flag is set at the end of every pass that reaches here, so this removeView runs only
        // on the pass that just inflated the panel.
        if (!mIsWatermarSet) {
            unitCover.removeView(mWatermarkPanel);
        }

        if (shouldAddFloatPanel) {
            unitCover.addView(mWatermarkPanel);
        }

        mIsWatermarSet = true;
    }

    /**
     * Each call queues another mRunnable without removing earlier ones, so three calls within 200
     * ms give three show passes.
     */
    private void updateWatermark() {
        mHandler.postDelayed(mRunnable, delayTime);
    }

    @Override
    public boolean allowShowExtension() {
        return true;
    }

    public boolean canShowWatermark() {
        return PersonalMeetingUtils2.INSTANCE.isPersonalMeetingVisible(mVisibleOnType);
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        // Schedules the first show instead of drawing at once, then subscribes.
        updateWatermark();
        listenToCallbacks(true);
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();
        removeWatermarkOnRender();
        listenToCallbacks(false);
        // Clears every pending post, including ones queued before a panel existed, which
        // removeWatermarkOnRender skips when mWatermarkPanel is null.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        updateWatermark();
    }

    @LayoutRes
    public int getLayoutID() {
        return R.layout.zm_layout_video_unit_watermark;
    }

    @Nullable
    public UserInfo getSubscribedUser() {
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    @Override
    public void onHostUnitPositionChanged(int left, int top, int right, int bottom) {
        super.onHostUnitPositionChanged(left, top, right, bottom);
        // Only a panel already shown is refreshed; before the first show, moves are ignored.
        if (mWatermarkPanel != null && mIsWatermarSet) {
            updateWatermark();
        }
    }

    @Override
    public void onHostUnitSizeChanged(int w, int h, int oldw, int oldh) {
        super.onHostUnitSizeChanged(w, h, oldw, oldh);
        if (mWatermarkPanel != null && mIsWatermarSet) {
            updateWatermark();
        }
    }

    public class WatermarkCallback implements ConfEventListener {
        @Override
        public void OnUserStatusChanged(@NonNull ConfInstInfo confInstInfo, int type, long nodeId, int current, boolean result) {
            // Event type 49 schedules a refresh only when result is true.
            if (type == 49) {
                if (result) {
                    updateWatermark();
                }
            }
        }

        @Override
        public void OnConfStatusChanged(@NonNull ConfInstInfo confInstInfo, int type, long nodeId) {
            if (type != 197) return;
            updateWatermark();
        }

        /**
         * Refreshes only when the host runs, the panel is shown and sourceId resolves to this
         * unit's user.
         */
        private void handleUserEvent(@NonNull ConfInstInfo confInstInfo, int type, long sourceId) {
            RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) return;
            if (getWatermarkPanel(WatermarkRenderUnitExtension.this) != null && isWatermarkSet(WatermarkRenderUnitExtension.this)) {
                if (isSameUserFor(WatermarkRenderUnitExtension.this, confInstInfo, sourceId)) {
                    runUpdateWatermark(WatermarkRenderUnitExtension.this);
                }
            }
        }

        @Override
        public void onUserTypeChanged(@NonNull ConfInstInfo confInstInfo, int type, long sourceId) {
            handleUserEvent(confInstInfo, type, sourceId);
        }

        @Override
        public void onSourceChanged(@NonNull ConfInstInfo confInstInfo, int type, long sourceId) {
            // Maps the share source id to its owner before the user check.
            handleUserEvent(
                    confInstInfo,
                    type,
                    MeetingSdkManager.instance
                            .getMeetingContainer()
                            .getZoomShare()
                            .getShareSourceManager()
                            .getShareSourceOwner(confInstInfo, sourceId)
            );
        }

        @Override
        public void onTypeChanged(@NonNull ConfInstInfo confInstInfo, int type) {
            // Any type change schedules a refresh, with no host or user checks.
            runUpdateWatermark(WatermarkRenderUnitExtension.this);
        }
    }

}
