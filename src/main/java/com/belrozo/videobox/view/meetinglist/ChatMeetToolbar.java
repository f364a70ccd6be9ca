/*
 * A meeting-list toolbar view that inflates a row of large action buttons above a list of active
 * and upcoming meetings. It sets each button's visibility, label and enabled state from three
 * things: whether a face-to-face meeting exists, whether a conference call is active, and whether
 * the user is web-signed-on. While attached, it observes LiveData streams of the inherited view
 * model and sends their changes to the meeting-list area, the toolbar refresh or the
 * voice-recorder coachmark. Voice recording runs: click, confirm dialog, RECORD_AUDIO request with
 * code 111, then a tips bottom sheet or a direct start. Posted runnables are cancelled on detach.
 */
package com.belrozo.videobox.view.meetinglist;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.MeetingInfoActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.dialog.VoiceRecorderConfirmDialog;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.ConfIPCHelper;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.ToolbarButton;
import com.belrozo.videobox.view.adapter.ScheduledMeetingAdapter;
import com.belrozo.videobox.MeetingAuthLauncher;
import com.belrozo.videobox.sip.enums.ModalSheet;

import java.util.List;

import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.interfaces.DialogButtonAdapter;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.popwindow.ZMPopupWindow;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMToolbarLayout;
import us.zoom.videomeetings.R;
import us.zoom.core.helper.LogHelper;

/**
 * Button references (startButton, joinButton, scheduleButton, callRoomButton, shareScreenButton),
 * callback, viewModel and parentFragment are inherited. initView assigns the buttons and callback,
 * and the observers and refresh methods assume that has happened.
 */
public class ChatMeetToolbar extends BaseMeetingToolbar {

    @NonNull
    private static final String TAG = "ChatMeetToolbar";

    private ZMToolbarLayout toolbarLayout;

    @Nullable
    private ToolbarButton voiceRecorderButton;

    @Nullable
    private HorizontalScrollView toolbarScrollView;

    @Nullable
    private ZMPopupWindow popupWindow = null;

    @Nullable
    private WaitingDialog waitingDialog = null;

    /**
     * The emitted value is ignored; any emission re-reads the upcoming meetings from the view
     * model and pushes them into the list area.
     */
    Observer<Boolean> meetingListObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    updateMeetingList();
                }
            };

    /**
     * Any emission rebuilds the active-meeting list through refreshList(true), whatever the value.
     */
    Observer<Boolean> activeMeetingsObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    resetActiveMeetings();
                }
            };

    /**
     * Re-evaluates the coachmark gates through setupViews, so the popup can appear as soon as the
     * view model's state allows it.
     */
    private final Observer<Boolean> coachMarkObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    setupViews();
                }
            };

    private final Observer<Boolean> widgetRefreshObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    refreshToolbar();
                    // True means a widget refresh is in progress and shows a waiting dialog; false
                    // closes it.
                    if (aBoolean) {
                        // showWaitingDialog first dismisses any dialog it already holds, so
                        // repeated true emissions do not stack dialogs.
                        showWaitingDialog();
                        // the waiting dialog closes itself after 10 seconds
                        MainThreadRunner.postDelayed(10000L, dismissDialogRunnable);
                    } else {
                        dismissWaitingDialog();
                    }
                }
            };

    /**
     * True while the coachmark popup is on screen; set when the popup is shown and reset by its
     * dismiss listener.
     */
    private boolean coachmarkPending = false;
    /**
     * Read in initView before any init*Button call, because setupButton receives it as the button
     * height.
     */
    private int btnLargeHeight;

    public ChatMeetToolbar(Context context) {
        this(context, null);
    }

    public ChatMeetToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(@NonNull Context context) {
        // Inflates the layout as children of this view; every findViewById below depends on it.
        View.inflate(context, getLayoutId(), this);
        btnLargeHeight = getResources().getDimensionPixelSize(R.dimen.zm_btn_large_height);
        View viewDivider = findViewById(R.id.viewDivider);
        ZMRecyclerView transferAndUpComingListView = findViewById(R.id.transferAndUpComingListView);
        // The list area is built from the recycler view and divider of the inflated layout, with
        // null as its last argument.
        callback = new ActiveMeetingsArea(getTAG(), transferAndUpComingListView, viewDivider, null);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        voiceRecorderButton = findViewById(R.id.btnVoiceRecorder);
        scheduleButton = findViewById(R.id.btnSchedule);
        callRoomButton = findViewById(R.id.btnCallRoom);
        shareScreenButton = findViewById(R.id.btnShareScreen);
        toolbarScrollView = findViewById(R.id.toolbarContainer);
        // These calls run after btnLargeHeight is read and the button fields are assigned.
        // initVoiceRecorderButton may reach setupViews, whose coachmark check returns false while
        // viewModel is still null.
        initJoinButton();
        initStartButton();
        initShareScreenButton(context);
        initCallRoomButton();
        initScheduleButton();
        initVoiceRecorderButton();
        bindClickListeners();
    }

    private int getLayoutId() {
        return R.layout.zm_chat_meet_toolbar;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Returns early when the layout has no btnJoin view, leaving the field null; the face-to-face
     * branch of refreshToolbar tolerates a null field.
     */
    private void initJoinButton() {
        startButton = findViewById(R.id.btnJoin);
        if (startButton == null) {
            return;
        }
        startButton = findViewById(R.id.btnJoin);
        setupButton(startButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
    }

    /**
     * Same pattern as initJoinButton, for the btnStart view with an orange background.
     */
    private void initStartButton() {
        joinButton = findViewById(R.id.btnStart);
        if (joinButton == null) {
            return;
        }
        joinButton = findViewById(R.id.btnStart);
        setupButton(joinButton, btnLargeHeight, R.drawable.zm_btn_toolbar_orange);
    }

    private void initScheduleButton() {
        if (scheduleButton == null) {
            return;
        }
        setupButton(scheduleButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
    }

    /**
     * Shows the recorder button only when the common app supports face-to-face meetings and hides
     * it otherwise. Because refreshToolbar calls this again, this check has the last word on the
     * button's visibility.
     */
    private void initVoiceRecorderButton() {
        if (voiceRecorderButton == null) {
            return;
        }

        // In the supported case it also registers this view as click handler and checks the
        // coachmark, so the coachmark can appear during init or refresh.
        if (ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting()) {
            setupButton(voiceRecorderButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
            voiceRecorderButton.setIconScaleType(ImageView.ScaleType.CENTER_INSIDE);
            voiceRecorderButton.setPadding(getResources().getDimensionPixelSize(R.dimen.zm_padding_smallest), 0, 0, 0);
            voiceRecorderButton.setVisibility(VISIBLE);
            voiceRecorderButton.setOnClickListener(this);
            setupViews();
        } else {
            voiceRecorderButton.setVisibility(GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        if (context instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) context;
            if (viewModel != null) {
                viewModel.getUpComingChangedLive().observe(zmActivity, meetingListObserver);
                viewModel.getPtMeetingEventLive().observe(zmActivity, activeMeetingsObserver);
                // The coachmark, voice-recorder and widget-refresh observers are named fields,
                // so onDetachedFromWindow removes them.
                viewModel.getCoachMarkLive().observe(zmActivity, coachMarkObserver);
                viewModel.getVoiceRecorderLive().observe(zmActivity, refreshObserver);
                viewModel.getWidgetRefreshLive().observe(zmActivity, widgetRefreshObserver);
            }

            // The scheduled-meeting adapter is rebuilt on every attach, matching
            // clearMeetingAdapter on detach.
            showScheduledMeetingsDialog(context);
        }
        // Runs after the observers are registered, so the first refresh sees the current sign-in
        // and call state.
        refreshToolbar();
    }

    /**
     * The observers are removed before the base drops the view model. All three pending runnables
     * are cancelled so none of them touches the view or the dialog after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        if (viewModel != null) {
            viewModel.getUpComingChangedLive().removeObserver(meetingListObserver);
            viewModel.getPtMeetingEventLive().removeObserver(activeMeetingsObserver);
            viewModel.getCoachMarkLive().removeObserver(coachMarkObserver);
            viewModel.getVoiceRecorderLive().removeObserver(refreshObserver);
            viewModel.getWidgetRefreshLive().removeObserver(widgetRefreshObserver);
        }
        super.onDetachedFromWindow();
        if (callback != null) {
            callback.clearMeetingAdapter();
        }
        // removeCallbacks is harmless when a runnable was never posted.
        MainThreadRunner.getHandler().removeCallbacks(showCoachmarkRunnable);
        MainThreadRunner.getHandler().removeCallbacks(scrollRightRunnable);
        MainThreadRunner.getHandler().removeCallbacks(dismissDialogRunnable);
        // Only a dialog still added to its fragment manager is dismissed. dismissAllowingStateLoss
        // avoids the exception dismiss would raise after the activity has saved its state.
        if (waitingDialog != null && waitingDialog.isAdded()) {
            waitingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Starts from the child count and subtracts each child that is INVISIBLE or GONE. For example,
     * 6 children with 2 hidden gives 4.
     */
    public int getVisibilityBtnCount() {
        int count = toolbarLayout.getChildCount();
        for (int i = 0; i < toolbarLayout.getChildCount(); ++i) {
            if (toolbarLayout.getChildAt(i).getVisibility() != VISIBLE) {
                count--;
            }
        }
        return count;
    }

    @Override
    public void onUpdate() {
        LogHelper.e(TAG, "parentFragmentOnResume: ");
        // The toolbar state is refreshed before the coachmark check, because that check reads the
        // recorder button's visibility.
        refreshToolbar();
        setupViews();
    }

    @Override
    public void refreshToolbar() {
        ZmUtils.trace("refresh");
        ConfIPCHelper confIPCHelper = ConfIPCHelper.getInstance();
        boolean isF2FRoom = confIPCHelper.hasF2FMeeting();
        LoginAppInfo loginAppInfo;
        if (isF2FRoom) {
            if (joinButton != null) {
                joinButton.setVisibility(GONE);
            }
            if (startButton != null) {
                startButton.setVisibility(GONE);
            }
            if (shareScreenButton != null) {
                shareScreenButton.setVisibility(VISIBLE);
                shareScreenButton.setEnabled(false);
            }
            if (scheduleButton != null) {
                scheduleButton.setVisibility(VISIBLE);
            }
            if (voiceRecorderButton != null) {
                voiceRecorderButton.setVisibility(VISIBLE);
                voiceRecorderButton.setEnabled(false);
            }
            if (callRoomButton != null) {
                callRoomButton.setVisibility(GONE);
            }
        } else {
            // Outside the face-to-face case these buttons are used without null checks, so the
            // layout must contain them.
            startButton.setVisibility(VISIBLE);
            if (ZmPTApp.getInstance().getConfApp().hasActiveCall()
                    && VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning()) {
                joinButton.setVisibility(GONE);
                startButton.setImageResource(R.drawable.zm_ic_back_meeting);
                setupButton(startButton, btnLargeHeight, R.drawable.zm_btn_toolbar_orange);
                startButton.setText(R.string.zm_btn_mm_return_to_conf_21854);
                shareScreenButton.setVisibility(GONE);
                callRoomButton.setVisibility(GONE);
                if (voiceRecorderButton != null) {
                    voiceRecorderButton.setVisibility(VISIBLE);
                    voiceRecorderButton.setEnabled(false);
                }
            } else {
                joinButton.setVisibility(VISIBLE);
                startButton.setImageResource(R.drawable.zm_ic_join_meeting);
                setupButton(startButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
                startButton.setText(R.string.zm_bo_btn_join_bo);
                shareScreenButton.setVisibility(FileShareUtils.isShareSupported(getContext()) ? VISIBLE : GONE);
                callRoomButton.setVisibility(ZmPTApp.getInstance().getConfApp().isStartVideoCallWithRoomSystemEnabled() ? VISIBLE : GONE);
                if (voiceRecorderButton != null) {
                    voiceRecorderButton.setVisibility(VISIBLE);
                    voiceRecorderButton.setEnabled(true);
                }
            }

            // Join and schedule are enabled only when the sign service exists, returns a login
            // app, and that app reports web sign-on; a missing service counts as signed out.
            IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
            if (signService != null) {
                loginAppInfo = signService.getLoginApp();
            } else {
                loginAppInfo = null;
            }
            if (loginAppInfo != null && loginAppInfo.isWebSignedOn()) {
                joinButton.setEnabled(true);
                scheduleButton.setEnabled(true);
            } else {
                joinButton.setEnabled(false);
                scheduleButton.setEnabled(false);
            }
            // Share is enabled unless the conference app reports screen sharing must be disabled,
            // independent of sign-in.
            shareScreenButton.setEnabled(!ZmPTApp.getInstance().getConfApp().isShareScreenNeedDisabled());

            // Runs after the visibility set above and can override it: without face-to-face
            // support the recorder ends up GONE even though the branches just made it VISIBLE.
            initVoiceRecorderButton();
        }
        // A missing list area is reported rather than thrown, and the base refresh still runs.
        if (callback != null) {
            callback.refreshTransferMeetingView();
        } else {
            ErrorReporter.logNullPointer("mActiveMeetingsArea is null");
        }
        // The base refresh runs last, after this class has set every button.
        super.refreshToolbar();
    }

    /**
     * Only a ZMActivity host can show the dialog. Any earlier dialog is dismissed before a new
     * cancelable one is created and shown under the tag WaitingDialog.
     */
    private void showWaitingDialog() {
        Context context = getContext();
        if (context instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) context;
            dismissWaitingDialog();
            waitingDialog = WaitingDialog.newInstance(getResources().getString(R.string.zm_msg_waiting_786528));
            waitingDialog.setCancelable(true);
            waitingDialog.show(zmActivity.getSupportFragmentManager(), "WaitingDialog");
        }
    }

    /**
     * Leaves the reference set after dismissing; the next showWaitingDialog replaces it.
     */
    private void dismissWaitingDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Same sign-on test as refreshToolbar: false when the sign service or its login app is
     * missing, or the app is not web-signed-on.
     */
    private boolean isWebSignedIn() {
        boolean isSignedIn = false;
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        LoginAppInfo loginAppInfo;
        if (signService != null) {
            loginAppInfo = signService.getLoginApp();
        } else {
            loginAppInfo = null;
        }
        if (loginAppInfo != null && loginAppInfo.isWebSignedOn()) {
            isSignedIn = true;
        }
        return isSignedIn;
    }

    /**
     * Tips are shown until the preference flag is true; the default false means a fresh install
     * shows them. This class only reads the flag.
     */
    private boolean shouldShowRecorderTips() {
        return !PreferenceUtil.readBooleanValue("START_VOICE_RECORDER_TIPS_CHECKED", false);
    }

    /**
     * Four gates, checked in order, each logging why it fails. The meeting tab is checked only for
     * an IMActivity host; other hosts skip that gate. Then the recorder button must be visible,
     * the view model must still want the coachmark, and the user must be web-signed-in with
     * face-to-face support.
     */
    private boolean needShowVoiceRecorderCoachmark() {
        Context context = getContext();
        // When the voice recorder function needs to be guided by coachmark, the current page must be selected by ChatMeetToolbar
        if (context instanceof IMActivity && !((IMActivity) context).isMeetingTabSelected()) {
            LogHelper.e(TAG, "needShowVoiceRecoderCoachmark: toolbar invisible");
            return false;
        }

        if (voiceRecorderButton == null || voiceRecorderButton.getVisibility() != VISIBLE) {
            LogHelper.e(TAG, "needShowVoiceRecoderCoachmark: Voice Record button no visible");
            return false;
        }

        if (viewModel == null || !viewModel.shouldShowVoiceRecorderCoachMark()) {
            LogHelper.e(TAG, "needShowVoiceRecoderCoachmark: VoiceRecorderCoachmarkShowed");
            return false;
        }

        if (isWebSignedIn() && ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting()) {
            return true;
        } else {
            LogHelper.e(TAG, "needShowVoiceRecoderCoachmark: isSupportFace2FaceMeeting false or notLogin");
            return false;
        }
    }

    private void resetActiveMeetings() {
        if (callback == null) {
            return;
        }
        // The list area may be null when no layout was inflated yet, so the refresh is skipped.
        callback.refreshList(true);
    }

    private void updateMeetingList() {
        // Both the view model and the list area are needed; either missing makes this a no-op.
        if (viewModel != null && callback != null) {
            List<ScheduledMeetingItem> upComingMeetings = viewModel.getUpComingMeetings();
            callback.updateMeetingList(upComingMeetings, false);
        }
    }

    private void initCallRoomButton() {
        if (callRoomButton == null) {
            return;
        }
        setupButton(callRoomButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
    }

    /**
     * Scrolls the toolbar to its right end first so the recorder button is on screen. The pending
     * scroll is removed before reposting, so repeated calls queue only one.
     */
    public void showVoiceRecorderCoachmark() {
        LogHelper.e(TAG, "showVoiceRecoderCoachmark: ");
        if (voiceRecorderButton == null || toolbarScrollView == null) {
            return;
        }

        Context context = getContext();
        MainThreadRunner.getHandler().removeCallbacks(scrollRightRunnable);
        MainThreadRunner.post(scrollRightRunnable);

        // No popup is scheduled when the host is not a ZMActivity or a popup already exists; the
        // scroll still happens.
        if (!(context instanceof ZMActivity) || popupWindow != null) {
            return;
        }
        // The coachmark runs 300 ms later, after the immediately posted scroll.
        MainThreadRunner.postDelayed(300, showCoachmarkRunnable);
    }

    /**
     * Posted 10 seconds after a true widget-refresh emission, and removed on detach.
     */
    private final Runnable dismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            dismissWaitingDialog();
        }
    };

    private final Runnable showCoachmarkRunnable = new Runnable() {
        @Override
        public void run() {
            // The gates are checked again because tab, visibility or sign-in can change during the
            // 300 ms delay.
            if (!needShowVoiceRecorderCoachmark()) {
                return;
            }

            if (viewModel != null && voiceRecorderButton != null) {
                Context context = getContext();
                if (context instanceof ZMActivity) {
                    ZMActivity zmActivity = (ZMActivity) context;
                    // The popup is anchored to the recorder button, with the maximum width taken
                    // from the sheet-title dimension. Its dismiss listener restores full activity
                    // alpha and clears the popup reference, which lets a later call show it again.
                    popupWindow = VoiceRecorderPopupUtils.INSTANCE.showTipsPopup(zmActivity, voiceRecorderButton, zmActivity.getResources().getDimensionPixelSize(R.dimen.zm_sheet_title_max_width), new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LogHelper.e(TAG, "onDismiss: mPopupWindow = " + popupWindow);
                            VoiceRecorderPopupUtils.INSTANCE.setActivityAlpha(zmActivity, 1.0f);
                            coachmarkPending = false;
                            popupWindow = null;
                        }
                    });
                    coachmarkPending = true;
                    // The coachmark is recorded as shown in the view model, and the activity is
                    // dimmed to 0.6 alpha while the popup is visible.
                    viewModel.setVoiceRecorderCoachMarkShowed(true);
                    VoiceRecorderPopupUtils.INSTANCE.setActivityAlpha(zmActivity, 0.6f);
                }
            }
        }
    };

    private final Runnable scrollRightRunnable = new Runnable() {
        @Override
        public void run() {
            if (toolbarScrollView != null) {
                // FOCUS_RIGHT scrolls to the far right end of the horizontal container.
                toolbarScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                LogHelper.e(TAG, "FOCUS_RIGHT");
            }
        }
    };

    /**
     * Skipped when the list area is missing or has no recycler view. Each row's clicked view
     * carries its ScheduledMeetingItem as tag.
     */
    private void showScheduledMeetingsDialog(@NonNull final Context context) {
        if (callback == null || !callback.hasRecyclerView()) {
            return;
        }

        ScheduledMeetingAdapter scheduledMeetingAdapter = new ScheduledMeetingAdapter(getContext(), false,
                new ScheduledMeetingAdapter.ActionListener2() {
                    @Override
                    public void onPrimaryClick(View v) {
                        // Primary click starts the tagged meeting; a view without a tag does
                        // nothing.
                        ScheduledMeetingItem scheduledMeetingItem = (ScheduledMeetingItem) v.getTag();
                        if (scheduledMeetingItem != null) {
                            AlterHostUtils.startMeeting(getContext(), scheduledMeetingItem);
                        }
                    }

                    @Override
                    public void onSecondaryClick(@NonNull View v) {
                        ScheduledMeetingItem scheduledMeetingItem = (ScheduledMeetingItem) v.getTag();
                        if (scheduledMeetingItem == null ||
                                !(context instanceof ZMActivity)) {
                            return;
                        }

                        // Secondary click on a face-to-face item starts that meeting only when
                        // face-to-face is supported, and otherwise does nothing. Other items open
                        // the meeting info screen with request code 104.
                        if (scheduledMeetingItem.isEnableFace2FaceMeeting()) {
                            if (ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting()) {
                                AlterHostUtils.startFace2FaceMeeting(scheduledMeetingItem.getMeetingNo(), (ZMActivity) context);
                            }
                        } else {
                            MeetingInfoActivity.show((ZMActivity) context, scheduledMeetingItem, false, 104);
                        }
                    }
                });

        callback.setupAdapters(context, scheduledMeetingAdapter, 1, false);
    }

    @Override
    public void setupViews() {
        // Called by several observers and on update; shows the coachmark only when every gate in
        // needShowVoiceRecorderCoachmark passes.
        if (needShowVoiceRecorderCoachmark()) {
            showVoiceRecorderCoachmark();
        }
    }

    /**
     * Returns false when no parent fragment is set. Otherwise it returns the helper's result for
     * RECORD_AUDIO with request code 111, the code onPermissionsResult handles.
     */
    private boolean requestRecordAudioPermission(@NonNull final ZMActivity zmActivity) {
        if (parentFragment == null) {
            return false;
        }
        return us.zoom.uicommon.utils.ZmPermissionUIUtils.checkAndRequestPermission(parentFragment, Manifest.permission.RECORD_AUDIO, 111);
    }

    @Override
    public void onPermissionsResult(int requestCode, @Nullable String[] permissions, @Nullable int[] grantResults) {
        // Null arrays are ignored. Entries are read pairwise by index, so grantResults must be at
        // least as long as permissions.
        if (permissions == null || grantResults == null) {
            return;
        }

        switch (requestCode) {
            case 111:
                Context context = getContext();
                if (!(context instanceof ZMActivity)) {
                    return;
                }
                ZMActivity zmActivity = (ZMActivity) context;
                for (int i = 0 ; i < permissions.length; ++i) {
                    // Only the RECORD_AUDIO entry matters: granted continues to the recorder
                    // guide, denied shows the cannot-access dialog.
                    if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            showVoiceRecorderGuide(zmActivity);
                        } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            PermissionUnableAccessDialog.showDialog(zmActivity.getSupportFragmentManager(),
                                    permissions[i]);
                        }
                    }
                }
                break;
        }
    }

    private void showVoiceRecorderGuide(@NonNull ZMActivity zmActivity) {
        // First use goes through the tips bottom sheet; once the tips flag is set, recording
        // starts directly.
        if (shouldShowRecorderTips()) {
            StartVoiceRecorderBottomSheetFragment.show(zmActivity.getSupportFragmentManager());
        } else {
            AlterHostUtils.startVoiceRecorder(zmActivity);
        }
    }

    /**
     * True only when the caller's face-to-face room flag is true and the common app supports
     * face-to-face meetings; the support flag is logged on each call.
     */
    private boolean isBtnRecordEnabled(boolean isF2FRoom) {
        LogHelper.e(TAG, "isBtnRecordEnabled: ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting() = " + ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting());
        return isF2FRoom && ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting();
    }

    private void initShareScreenButton(@NonNull Context context) {
        if (shareScreenButton == null) {
            return;
        }
        setupButton(shareScreenButton, btnLargeHeight, R.drawable.zm_btn_toolbar_blue);
        // Visibility follows share support for the given context; refreshToolbar applies the same
        // rule again later.
        shareScreenButton.setVisibility(FileShareUtils.isShareSupported(context) ? VISIBLE : GONE);
    }

    @Nullable
    @Override
    public FragmentManager getParentFragmentMgr() {
        // Uses the fragment manager of the FragmentActivity hosting this view, or returns null
        // when none is found.
        FragmentActivity context = TipDialogUtils.getFragmentActivity((View) this);
        if (context == null) {
            return null;
        }
        return context.getSupportFragmentManager();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the other buttons first.
        super.onClick(v);
        v.getId();
        if (v == voiceRecorderButton) {
            // A recorder click always sends telemetry event 163, even when face-to-face is
            // unsupported and nothing else happens.
            TelemetryHelper.getInstance().sendClientInteractV2Event(163);

            if (ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting()) {
                Context context = getContext();
                if (context instanceof ZMActivity) {
                    final ZMActivity zmActivity = (ZMActivity) context;
                    // The auth launcher may take over the click for the voice-recorder scene, and
                    // then no confirm dialog appears.
                    if (MeetingAuthLauncher.interceptIfNeeded(ModalSheet.Scene.VOICE_RECORDER, zmActivity.getSupportFragmentManager())) {
                        return;
                    }
                    VoiceRecorderConfirmDialog.show(zmActivity, new DialogButtonAdapter() {
                        @Override
                        public void onPositiveClick() {
                            // Confirming requests the permission. When the request returns true
                            // the guide opens at once; otherwise onPermissionsResult continues the
                            // flow.
                            if (requestRecordAudioPermission(zmActivity)) {
                                showVoiceRecorderGuide(zmActivity);
                            }
                        }
                    });
                }
            }
        }
        LogHelper.e(TAG, "onClick: ");
        // Any click, on any button, dismisses a showing coachmark popup, and its dismiss listener
        // then resets the state.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
