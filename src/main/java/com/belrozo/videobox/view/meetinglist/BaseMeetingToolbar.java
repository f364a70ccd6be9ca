/*
 * Abstract meeting-list toolbar that sends taps on its five buttons (start, join, schedule, call
 * room, share screen) to tablet fragment helpers or phone activities, and keeps button state in
 * step with login and conference events. Subclasses create the buttons in initView, which the
 * constructor calls, and bindClickListeners then wires them and hands transfer-meeting adapters to
 * the ActiveMeetingsArea callback. On attach it gets ZmMeetingListViewModel from the host
 * FragmentActivity and subscribes observers that call refreshToolbar, and on detach it
 * unsubscribes them. One cached login-app field feeds both the schedule-visibility check and the
 * license check.
 */
package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.CallRoomActivity;
import com.belrozo.videobox.JoinConfActivity;
import com.belrozo.videobox.ScheduleActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.ZoomFeatureFlags;
import com.belrozo.videobox.fragment.tablet.home.TabletHostMeetingHelper;
import com.belrozo.videobox.fragment.tablet.home.TabletJoinHelper;
import com.belrozo.videobox.fragment.tablet.home.TabletCallRoomHelper;
import com.belrozo.videobox.fragment.tablet.schedule.ScheduleMeetingFragment;
import com.belrozo.videobox.ptapp.ShareScreenDialogHelper;
import com.belrozo.videobox.ptapp.ZMServiceHubHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ToolbarButton;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter;
import com.belrozo.videobox.view.adapter.TransferMeetingAdapter2;
import com.belrozo.videobox.view.PairedZRConfHolder;

import us.zoom.bridge.BridgeHolder;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.ZmModules;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;

public abstract class BaseMeetingToolbar extends LinearLayout implements View.OnClickListener {
    /**
     * Request code passed to ScheduleActivity.show on phones, so the result returns to
     * parentFragment under this value.
     */
    public static final int REQUEST_CODE_SCHEDULE = 1002;

    protected ToolbarButton startButton;
    protected ToolbarButton joinButton;
    protected ToolbarButton scheduleButton;
    protected ToolbarButton callRoomButton;
    protected ToolbarButton shareScreenButton;
    protected int mode;

    @Nullable
    protected Fragment parentFragment;
    @Nullable
    protected ZmMeetingListViewModel viewModel;
    @Nullable
    protected ActiveMeetingsArea callback;
    /**
     * Filled by whichever of hasLoginApp or isNoMeetingLicense runs first; it stays null and is
     * fetched again on the next call while the service or its login app is missing, and once set
     * it is never replaced.
     */
    private LoginAppInfo loginApp = null;


    public BaseMeetingToolbar(Context context) {
        this(context, null);
    }

    public BaseMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView runs from the base constructor, before any subclass field initializers have
        // run, so subclass implementations cannot rely on their own initialized fields here.
        initView(context);
        // The container itself is kept out of focus traversal.
        setFocusable(false);
    }

    public abstract void initView(@NonNull Context context);

    public abstract void setupViews();

    /**
     * Empty hook that subclasses override to react to permission results.
     */
    public void onPermissionsResult(int requestCode, @Nullable String[] permissions, @Nullable int[] grantResults) {
    }

    /**
     * The same size is used for width and height and the icon is centered unscaled, so an iconSize
     * of 48 gives a 48 by 48 icon area on the given background.
     */
    public void setupButton(@NonNull ToolbarButton button, int iconSize, int actionBgRes) {
        button.setIconBackgroundResource(actionBgRes);
        button.setIconScaleType(ImageView.ScaleType.CENTER);
        button.setIconSize(iconSize, iconSize);
    }

    /**
     * Runs on every call status event, so a transfer-meeting waiting dialog in the parent fragment
     * manager is closed whenever call status changes.
     */
    private void checkAndDismissTransferWaitingDialog() {
        LogHelper.e(getTAG(), "checkAndDismissTransferMeetingWaitingDialog==");
        AlterHostUtils.dismissTransferMeetingWaitingDialog(getParentFragmentMgr());
    }

    public void setParentFragment(@Nullable Fragment fragment) {
        this.parentFragment = fragment;
    }

    /**
     * Nullable; each caller here passes the result straight on to a helper without checking it.
     */
    @Nullable
    public abstract FragmentManager getParentFragmentMgr();

    public abstract String getTAG();

    // Lazily fetches the login app and asks whether scheduling is disabled for it.
    public boolean hasLoginApp() {
        if (loginApp == null) {
            IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
            if (signService != null) {
                loginApp = signService.getLoginApp();
            }
        }

        // Returns false when no login app is available, so the schedule button stays visible by
        // default.
        return (loginApp != null && loginApp.isEnableHideMeetingScheduleEditActions());
    }

    /**
     * The message is addressed by the ordinals of two enums and carries no payload, so reordering
     * either enum changes the values sent; it is the click action of the v1 transfer adapter.
     */
    private void openMinimizedLobby() {
        BridgeMessage msg = new BridgeMessage(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal(), null);
        BridgeHolder.getInstance().send(msg);
    }

    private void showActionMenu() {
        // Adapters are built only when a callback exists and reports a recycler view; this runs
        // only from bindClickListeners, so a callback assigned later gets no adapters from here.
        if (callback != null && callback.hasRecyclerView()) {
            // The accessibility-service state is passed both to the v2 adapter and to setAdapters
            // under the name bPolicyRevoked.
            boolean bPolicyRevoked = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
            TransferMeetingAdapter v1Adapter = new TransferMeetingAdapter(BaseMeetingToolbar.this::openMinimizedLobby);
            // Each action passes the tapped holder and the parent fragment manager, which is
            // looked up at click time rather than when the adapter is built.
            TransferMeetingAdapter2 adapter = new TransferMeetingAdapter2(bPolicyRevoked, new TransferMeetingAdapter2.TransferActionListener() {
                @Override
                public void onSwitchClick(@NonNull PairedZRConfHolder holder) {
                    holder.switchMeeting(getParentFragmentMgr());
                }

                @Override
                public void onSwitchToMyDeviceClick(@NonNull PairedZRConfHolder holder) {
                    holder.switchToMyDevice(getParentFragmentMgr());
                }

                @Override
                public void onConnectCompanionClick(@NonNull PairedZRConfHolder holder) {
                    holder.connectCompanion(getParentFragmentMgr());
                }
            });

            callback.setAdapters(adapter, v1Adapter, bPolicyRevoked);
        }
    }

    private boolean isNoMeetingLicense() {
        if (loginApp == null) {
            IZmSignService signService =
                    ServiceLocator.getService(IZmSignService.class);
            if (signService != null) {
                loginApp = signService.getLoginApp();
            }
        }
        // Shares the loginApp cache with hasLoginApp and returns false when no login app is
        // available, so buttons stay enabled by default.
        return loginApp != null && loginApp.isNoMeetingLicenseUser();
    }

    private void returnToRunningConference() {
        // onClick calls this only after the flag read true, so the refresh branch runs only if the
        // flag reads false on this second check.
        if (!ZoomFeatureFlags.isReturnToConfEnabled()) {
            refreshToolbar();
        } else {
            AudioStateHelper.returnToConf(getContext(), true);
        }
    }

    private void startMeeting() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Tablets open the host dialog through the fragment manager; phones need a ZMActivity, and
        // any other context is reported as a ClassCastException instead of thrown, so nothing
        // starts.
        if (ZmDeviceUtils.isTabletNew(context)) {
            TabletHostMeetingHelper.showHostMeeting(getParentFragmentMgr());
            return;
        }

        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException("-> onClickActionItemHostMeeting: " + getContext()));
            return;
        }

        AlterHostUtils.startPmiMeeting((ZMActivity) getContext(), true, true);
    }

    private void joinByNumber() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Same tablet and phone split as startMeeting, but the phone path takes a plain Context,
        // so no ZMActivity check is needed.
        if (ZmDeviceUtils.isTabletNew(context)) {
            TabletJoinHelper.show(getParentFragmentMgr(), null, null);
            return;
        }

        JoinConfActivity.showJoinByNumber(context, null, null);
    }

    private void showCallRoom() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Follows joinByNumber, with the call-room helper and activity in place of the join ones.
        if (ZmDeviceUtils.isTabletNew(context)) {
            TabletCallRoomHelper.show(getParentFragmentMgr(), null, null);
            return;
        }

        CallRoomActivity.showJoinByNumber(context, null);
    }



    private void showSchedule() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (ZmDeviceUtils.isTabletNew(context)) {
            ScheduleMeetingFragment.openScheduleMeeting(getParentFragmentMgr(), null, false);
            return;
        }

        // parentFragment is passed as is and is null unless setParentFragment ran first.
        ScheduleActivity.show(parentFragment, REQUEST_CODE_SCHEDULE);
    }

    private void updateScheduleVisibility() {
        // A missing schedule button is skipped in either branch, so subclasses without one are
        // safe to refresh.
        if (hasLoginApp()) {
            if (scheduleButton != null) {
                scheduleButton.setVisibility(View.GONE);
            }
        } else {
            if (scheduleButton != null) {
                scheduleButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateButtonsEnabled() {
        // Disables join and schedule only for users without a meeting license; this method does
        // not enable them, and start, call room and share screen are not touched.
        if (isNoMeetingLicense()) {
            if (joinButton != null) {
                joinButton.setEnabled(false);
            }
            if (scheduleButton != null) {
                scheduleButton.setEnabled(false);
            }
        }
    }


    /**
     * share screen
     */
    public void shareScreen() {
        if (getContext() == null) {
            return;
        }
        // Like startMeeting on phones, the share dialog needs a ZMActivity, and any other context
        // is only reported.
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException("-> onClickBtnShareScreen: " + getContext()));
            return;
        }
        // A paired session passes the service hub's sharing key to the dialog; otherwise it opens
        // without one.
        if (ZMServiceHubHelper.getInstance().isPaired()) {
            ShareScreenDialogHelper.getInstance().showShareScreen((ZMActivity) getContext(), ZMServiceHubHelper.getInstance().getSharingKey(), true);
        } else {
            ShareScreenDialogHelper.getInstance().showShareScreen((ZMActivity) getContext(), false);
        }
        ZmPTApp.getInstance().getConfApp().setJoinMeetingScenarioLocation(5);
    }

    /**
     * Empty hook that subclasses override.
     */
    public void onUpdate() {

    }

    public void refreshToolbar() {
        // The flag is cleared before the toast, so the stopped-sharing hint shows once per time
        // the flag is set; then the license and schedule rules are applied again.
        if (ZmPTApp.getInstance().getConfApp().isShowPresentToRoomCancelStatus()) {
            ZmPTApp.getInstance().getConfApp().setShowPresentToRoomCancelStatus(false);
            ToastUtils.show(getResources().getString(R.string.zm_hint_share_screen_stopped_52777), Toast.LENGTH_LONG, Gravity.CENTER, 1500L);
        }
        updateButtonsEnabled();
        updateScheduleVisibility();
    }

    /**
     * All five buttons must already be non-null, set by the subclass in initView or setupViews,
     * because they are used here without checks.
     */
    public void bindClickListeners() {
        startButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        scheduleButton.setOnClickListener(this);
        callRoomButton.setOnClickListener(this);
        shareScreenButton.setOnClickListener(this);
        showActionMenu();
    }

    /**
     * Lobby refresh events refresh only the callback area and not the toolbar buttons; the Boolean
     * value is ignored.
     */
    Observer<Boolean> callbackChangedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean unused) {
            if (callback != null) {
                callback.refresh();
            }
        }
    };

    /**
     * One instance observes three LiveData sources: conference started, conference stopped and
     * meeting list changed.
     */
    Observer<Boolean> refreshObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean unused) {
            refreshToolbar();
        }
    };

    /**
     * The Long value is ignored; any web-login event just calls refreshToolbar again.
     */
    Observer<Long> webLoginObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long unused) {
            refreshToolbar();
        }
    };

    Observer<Long> callStatusObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long unused) {
            // The waiting dialog is dismissed before the buttons are refreshed.
            checkAndDismissTransferWaitingDialog();
            refreshToolbar();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Without a FragmentActivity context no view model is fetched and nothing is observed, but
        // the toolbar still refreshes once below.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // Scoped to the activity, so every view in that activity that asks for this class gets
            // the same view model and the same events.
            viewModel = new ViewModelProvider(activity).get(ZmMeetingListViewModel.class);
            // Observers are bound to the activity's lifecycle and are removed again on detach.
            viewModel.getWebLoginLive().observe(activity, webLoginObserver);
            viewModel.getCallStatusLive().observe(activity, callStatusObserver);
            viewModel.getConfStartedLive().observe(activity, refreshObserver);
            viewModel.getConfStoppedLive().observe(activity, refreshObserver);
            viewModel.getMeetingListChangedLive().observe(activity, refreshObserver);
            viewModel.getLobbyRefreshLive().observe(activity, callbackChangedObserver);
        }
        // Refreshing after subscribing shows the current state even if no event ever fires.
        refreshToolbar();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnJoin) {
            // When return-to-conference is on and the conference process is running, join and
            // start both go back to that conference instead of opening a new flow.
            if (ZoomFeatureFlags.isReturnToConfEnabled() && VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning()) {
                returnToRunningConference();
            } else {
                joinByNumber();
            }
            // Tracking runs after either branch, whether the tap opened a new flow or returned to
            // the conference.
            ZoomLogEventTracking.eventTrackHomeTabMeetingBar(111);
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(7);
        } else if (viewId == R.id.btnStart) {
            if (ZoomFeatureFlags.isReturnToConfEnabled() && VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning()) {
                returnToRunningConference();
            } else {
                startMeeting();
            }
            ZoomLogEventTracking.eventTrackHomeTabMeetingBar(110);
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(6);
        } else if (viewId == R.id.btnSchedule) {
            showSchedule();
            ZoomLogEventTracking.eventTrackHomeTabMeetingBar(1);
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(27);
        } else if (viewId == R.id.btnShareScreen) {
            shareScreen();
            ZoomLogEventTracking.eventTrackHomeTabMeetingBar(10);
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(9);

        } else if (viewId == R.id.btnCallRoom) {
            // The call-room tap records no tracking events.
            showCallRoom();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Observers registered on attach are removed before the reference is dropped.
        if (viewModel != null) {
            viewModel.getWebLoginLive().removeObserver(webLoginObserver);
            viewModel.getCallStatusLive().removeObserver(callStatusObserver);
            viewModel.getConfStartedLive().removeObserver(refreshObserver);
            viewModel.getConfStoppedLive().removeObserver(refreshObserver);
            viewModel.getMeetingListChangedLive().removeObserver(refreshObserver);
            viewModel.getLobbyRefreshLive().removeObserver(callbackChangedObserver);
            // Dropping the reference makes the next attach fetch the view model again and register
            // fresh subscriptions.
            viewModel = null;
        }
    }
}
