/*
 * Shows a panel inflated from zm_layout_video_unit_rtmp over a render unit's cover while the
 * meeting is allowed and the unit's user is available with a video status that reports no sending.
 * checkStartExtension shows the panel and registers a sink callback, checkStopExtension removes
 * the panel and unregisters it, and the watched event reruns the show path through
 * checkUpdateExtension. The panel is inflated once and reused, and it is detached and dropped as
 * soon as canShowExtension fails.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;
import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.confapp.UserControllerProvider;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor;
import us.zoom.videomeetings.R;

public class RtmpRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmRTMPRenderUnitExtension";

    /**
     * Null before the first show and after each removal.
     */
    @Nullable
    private View mViewPanel;
    /**
     * True after a show attaches the panel, and reset on removal.
     */
    private boolean mIsExtensionSet;

    @NonNull
    private RtmpSinkCallback mCallback;

    /**
     * Uses the same filters as the name tag callback but watches one event code only.
     */
    public class RtmpSinkCallback implements ConfEventListener {

        private RtmpSinkCallback() {
        }

        @Override
        public void onUserActionsChanged(
                @NonNull ConfInstInfo instInfo,
                int event,
                @NonNull long[] users,
                @NonNull long[] args,
                @NonNull int[] intArgs,
                @NonNull boolean[] boolArgs) {
            if (!isWatchedEvent(event)) {
                return;
            }

            final RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) {
                return;
            }

            final UserInfo subscribedUser = getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            if (needsSubscribedUserCheck(event)
                    && !RenderUnitUserUtils.INSTANCE.containsUser(subscribedUser, instInfo, users)) {
                return;
            }

            refreshOnEvent(event);
        }

        @Override
        public void OnUserStatusChanged(
                @NonNull ConfInstInfo instInfo, int event, long user, int status, boolean boolArgs) {
            if (!isWatchedEvent(event)) {
                return;
            }

            final RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) {
                return;
            }

            final UserInfo subscribedUser = getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            if (needsSubscribedUserCheck(event)
                    && !RenderUnitUserUtils.INSTANCE.isUserMatch(subscribedUser, instInfo, user)) {
                return;
            }

            refreshOnEvent(event);
        }

        private boolean isWatchedEvent(int event) {
            return event == 5;
        }

        private boolean needsSubscribedUserCheck(int event) {
            return true;
        }

        private void refreshOnEvent(int event) {
            if (event == 5) {
                checkUpdateExtension();
            }
        }
    }

    /**
     * The callback is created here and registered only in checkStartExtension.
     */
    public RtmpRenderUnitExtension() {
        super(9, new BorderParamProvider());
        mCallback = new RtmpSinkCallback();
    }

    @Nullable
    public UserInfo getSubscribedUser() {
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    @Override
    public boolean allowShowExtension() {
        return true;
    }

    /**
     * Checks in order that the meeting is allowed for the current instance, that the user resolves
     * and is available, and that a video status exists. A null status returns false, as does one
     * that reports sending.
     */
    private boolean canShowExtension() {
        final MeetingSdkManager sdkManager = MeetingSdkManager.instance;

        final ConfInstInfo instInfo =
                PersonalMeetingApiHelper.getMeetingApi(sdkManager);
        if (!MeetingControllerProvider.getMeetingService(sdkManager).isMeetingAllowed(instInfo)) {
            return false;
        }

        final UserInfo subscribedUser = getSubscribedUser();
        if (subscribedUser == null) {
            return false;
        }

        final UserInfoAccessor userAccessor = UserControllerProvider.getUserInfoAccessor(sdkManager);
        if (!userAccessor.isUserAvailable(subscribedUser)) {
            return false;
        }

        final ConfAppProtos.CmmVideoStatus videoStatus = userAccessor.getVideoStatus(subscribedUser);
        return videoStatus != null && !videoStatus.getIsSending();
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();

        showExtensionOnRender();
        listenToCallbacks(true);
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();

        removeExtensionOnRender();
        listenToCallbacks(false);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();

        showExtensionOnRender();
    }

    /**
     * Any failed condition in canShowExtension removes the panel. Other failed guards return
     * without changing what is attached.
     */
    private void showExtensionOnRender() {
        if (!allowShowExtension()) {
            return;
        }

        if (!RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(mHostUnit)) {
            return;
        }

        if (!canShowExtension()) {
            removeExtensionOnRender();
            return;
        }

        final ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        boolean shouldAddView = false;
        if (mViewPanel == null) {
            // Added below without explicit params, so the cover's default layout params apply.
            mViewPanel = View.inflate(MeetingManager.INSTANCE.getAppCtx(), R.layout.zm_layout_video_unit_rtmp, null);
            if (mViewPanel == null) {
                return;
            }
            shouldAddView = true;
        }

        observeExtensionSize(mViewPanel);
        // An already attached panel is added only when it was just inflated. In the other branch
        // any earlier copy is detached before the new panel is added.
        if (mIsExtensionSet) {
            if (shouldAddView) {
                unitCover.addView(mViewPanel);
            }
        } else {
            unitCover.removeView(mViewPanel);
            if (shouldAddView) {
                unitCover.addView(mViewPanel);
            }
        }
        mIsExtensionSet = true;
    }

    /**
     * Needs both a cover and a panel. It stops size observation, clears the recorded size and
     * detaches the panel, so the next show inflates a new one.
     */
    private void removeExtensionOnRender() {
        final ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        if (mViewPanel == null) {
            return;
        }

        stopObserveExtensionSize(mViewPanel);
        clearExtensionSize();

        unitCover.removeView(mViewPanel);
        mViewPanel = null;
        mIsExtensionSet = false;
    }

    /**
     * Adds or removes the same callback instance on the meeting UI sink.
     */
    private void listenToCallbacks(boolean add) {
        if (add) {
            MeetingSdkManager.instance.getConfContainer()
                    .getMeetingUiSink().observe(mCallback);
        } else {
            MeetingSdkManager.instance.getConfContainer()
                    .getMeetingUiSink().unobserve(mCallback);
        }
    }
}
