/*
 * Shows the screen a user sees while waiting to be admitted to a meeting. It reads the meeting
 * item and the waiting-room splash data and picks one of three layouts: default, simple text with
 * a logo, or a looping video. It also wires the leave, chat, report and reload actions. updateUI
 * is the central refresh: init calls it, and so does every guest-role verification result. It sets
 * waitingRoomType, which initializePlayer and the audio-state callback both check. The ExoPlayer
 * is built in initializePlayer and torn down in releasePlayer, which saves play-when-ready, window
 * index and position to shared storage so bindPlayerViews can restore them next time. LiveData
 * observers are added when the container turns visible and removed when it is hidden.
 */
package com.belrozo.videobox.conference.ui.container.state.silent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belrozo.cmmlib.LogTagFormatter;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.confapp.meeting.report.ZmInMeetingReportMgr;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.GuestRoleVerifyResult;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.control.MeetingTitleContainer;
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.WaitingRoomViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledCountInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.panel.LeaveMeetingType;

import audioroute.device.bluetooth.StringConcat;

import java.util.HashMap;

import us.zoom.business.BusinessConstants;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.util.LazyLoadDrawable;

/**
 * Acts as its own click listener, so every clickable view bound in init and bindPlayerViews goes
 * through the single onClick, which dispatches by comparing view identity.
 */
public class WaitingRoomStateContainer extends BaseSilentContainer implements View.OnClickListener {
    private static final String LOG_TAG = "ZmWaitingRoomStateContainer";

    private View leaveButton = null;
    private TextView meetingNumberText = null;
    private TextView titleText = null;
    private TextView meetingTopicText = null;
    private TextView descriptionText = null;
    private TextView bubbleText = null;
    private ImageView titleIcon = null;

    private ImageView reportIcon;

    private PlayerView videoView;
    private SimpleExoPlayer player;
    private ImageButton muteButton;
    private ZMAlertDialog waitDialog;
    private TextView videoStatusText;
    private View reloadButton;
    private ProgressBar loadingProgress;
    /**
     * Volume last applied to the player; 0 while muted.
     */
    private float lastVolume = 0;
    /**
     * Non-zero volume remembered at mute time so unmuting can restore it; initializePlayer also
     * refreshes it from a fresh player's non-zero volume.
     */
    private float volumeBeforeMute = 0;

    /**
     * Playback snapshot: releasePlayer captures it and bindPlayerViews restores it from shared
     * storage, so a recreated player resumes where the last one stopped.
     */
    private boolean playWhenReady = true;
    private int currentWindowIndex = 0;
    private long playbackPosition = 0;
    /**
     * Built once on the first name change of the local user and then only retitled, so repeated
     * changes reuse one dialog.
     */
    @Nullable
    private ZMAlertDialog nameChangedDialog;

    private ViewGroup topBar = null;
    private View dividerView;
    private View descriptionPanel;
    /**
     * Splash description recorded by updateUI; it is empty when there is no splash data, and
     * updateDescriptionPadding picks the bottom padding from it.
     */
    private String description = "";

    /**
     * Path of the downloaded video, kept so the audio-state callback can restart playback without
     * the splash data at hand.
     */
    private @NonNull String videoPath = "";

    /**
     * Layout style chosen by the view model in updateUI; initializePlayer refuses to build a
     * player unless it is the video style (2).
     */
    private int waitingRoomType = 0;

    /**
     * Last progress value seen, used to drop repeated progress events.
     */
    private int downloadPercent = 0;
    private @Nullable View leftPanel;
    private ImageView chatIcon;
    /**
     * Static, so it is shared by every instance; it is only ever set to true, and once true
     * updateUI keeps the chat icon visible.
     */
    private static boolean unreadMsgShown;
    private @NonNull MeetingTitleContainer topBarController = new MeetingTitleContainer();
    /**
     * bind view in waiting layout
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindPlayerViews(@NonNull ViewGroup rootView) {
        // Player views are looked up here, separately from init, but are used the same way as the
        // other bound views.
        videoView = rootView.findViewById(R.id.video_view);
        videoStatusText = rootView.findViewById(R.id.tvVidoeStatus);
        reloadButton = rootView.findViewById(R.id.btnReloadVideo);
        loadingProgress = rootView.findViewById(R.id.pbLoadingVidoe);
        if (reloadButton != null) {
            reloadButton.setOnClickListener(this);
        }
        // Restores the state releasePlayer last saved; initializePlayer later passes it to
        // setPlayWhenReady and seekTo, so the video continues rather than restarting.
        currentWindowIndex = ConfMultiInstStorageManagerForJava.getSharedStorage().getCurrentWindowType();
        playbackPosition = ConfMultiInstStorageManagerForJava.getSharedStorage().getPlaybackPosition();
        playWhenReady = ConfMultiInstStorageManagerForJava.getSharedStorage().isPlayWhenReady();
    }

    /**
     * constrain topic to the low guideline
     */
    private void constrainTopicToLow() {
        // Does nothing before the container view is bound.
        if (containerView == null) {
            return;
        }
        ConstraintLayout panelDescriptionView = containerView.findViewById(R.id.panelDescriptionView);

        ConstraintSet constraintSet = new ConstraintSet();

        // Cloning the panel's current constraints and replacing only the topic's bottom anchor
        // keeps every other constraint intact; the default layout uses this lower guideline.
        constraintSet.clone(panelDescriptionView);
        // Clearing the old bottom anchor first leaves the topic with exactly one bottom
        // constraint, to the chosen guideline.
        constraintSet.clear(R.id.meetingTopic, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.meetingTopic, ConstraintSet.BOTTOM, R.id.guidelineLow, ConstraintSet.TOP, 0);
        constraintSet.applyTo(panelDescriptionView);
    }

    /**
     * constrain topic to the bottom guideline
     */
    private void constrainTopicToBottom() {
        if (containerView == null) {
            return;
        }
        ConstraintLayout panelDescriptionView = containerView.findViewById(R.id.panelDescriptionView);

        ConstraintSet constraintSet = new ConstraintSet();

        // Same technique as constrainTopicToLow, anchoring to the bottom guideline instead; the
        // simple and video layouts use this one.
        constraintSet.clone(panelDescriptionView);
        constraintSet.clear(R.id.meetingTopic, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.meetingTopic, ConstraintSet.BOTTOM, R.id.guidelineBottom, ConstraintSet.TOP, 0);
        constraintSet.applyTo(panelDescriptionView);
    }

    private void onLeftPanelClick() {
        // Clicking the left panel only hides it; hideLeftPanel is a no-op when it is already
        // hidden.
        hideLeftPanel();
    }

    /**
     * open im chat
     */
    private void openChat() {
        // Delegates to the shared helper with the hosting activity, which may be null.
        MeetingUtils2.openWaitingRoomChat(getActivity());
    }

    /**
     * mute/unmute player
     */
    private void toggleMute() {
        // The muted flag in shared storage decides the direction, not the player's volume. Muting
        // saves the current volume and sets 0; unmuting restores the saved one. Both write the
        // result to storage so initializePlayer reapplies it. Example: volume 0.8, tap:
        // volumeBeforeMute 0.8, player 0, stored 0; tap again: player 0.8, stored 0.8. Nothing
        // changes while no player exists.
        LogHelper.e(LOG_TAG, "onClickMute ");
        if (player != null) {
            // The event code depends on the state before the toggle.
            ConfEventSender.sendEvent(ConfMultiInstStorageManagerForJava.getSharedStorage().isMuted() ? 361 : 198, 109);
            if (ConfMultiInstStorageManagerForJava.getSharedStorage().isMuted()) {
                lastVolume = volumeBeforeMute;
                player.setVolume(lastVolume);
                ConfMultiInstStorageManagerForJava.getSharedStorage().setMuted(false);
                ConfMultiInstStorageManagerForJava.getSharedStorage().setCurrentVolume(lastVolume);
            } else {
                volumeBeforeMute = player.getVolume();
                lastVolume = 0;
                player.setVolume(0);
                ConfMultiInstStorageManagerForJava.getSharedStorage().setMuted(true);
                ConfMultiInstStorageManagerForJava.getSharedStorage().setCurrentVolume(0);
            }
            // Refreshes the icon and description to match the new stored state.
            updateMuteButton();
        }
    }

    /**
     *  reload video
     */
    private void reloadVideo() {
        // Requests a new download and puts the UI back into the loading state. Progress then
        // arrives through the download-progress observer registered in setVisibility2.
        ConfInstMgr.getInstance().getDefaultConfInst().requestToDownloadWaitingRoomVideo();
        setViewVisibility(loadingProgress, View.VISIBLE);
        setViewVisibility(videoStatusText, View.GONE);
        setViewVisibility(reloadButton, View.GONE);
        // Resetting to 0 lets the next non-zero progress report pass setDownloadPercent's equality
        // check. Example: after a reload, reports 0 then 15 show only 15.
        downloadPercent = 0;
    }

    @Override
    public void init(@NonNull ViewGroup rootView) {
        // The base init runs first; leaveContainer and liveDataHelper are inherited from the base
        // class and are used below.
        super.init(rootView);

        LogHelper.e(LOG_TAG, "init");

        // The leave container is bound at high priority and uses the silent-mode tip layer for its
        // prompts.
        leaveContainer.init(rootView, LeaveMeetingType.NORMAL_MEETING_LEAVE, ZmLeaveContainer.Priority.HIGH,
                LOG_TAG, R.id.tipLayerForSilentMode);
        descriptionPanel = rootView.findViewById(R.id.panelDescriptionView);

        leaveButton = rootView.findViewById(R.id.btnLeave);

        meetingNumberText = rootView.findViewById(R.id.txtMeetingNumber);

        topBar = rootView.findViewById(R.id.topbar);
        // The top bar controller must be bound before updateUI calls refresh2 on it.
        topBarController.bindViews(topBar);

        titleText = rootView.findViewById(R.id.txtTitle);
        titleIcon = rootView.findViewById(R.id.imgTitleIcon);
        meetingTopicText = rootView.findViewById(R.id.meetingTopic);
        descriptionText = rootView.findViewById(R.id.txtDescription);
        bubbleText = rootView.findViewById(R.id.txtBubble);

        leftPanel = rootView.findViewById(R.id.left);
        chatIcon = rootView.findViewById(R.id.ivBubble);
        dividerView = rootView.findViewById(R.id.layourDivider);
        // Each listener is attached only if the view exists in this layout, so layouts missing a
        // view stay inert for it.
        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
        }
        reportIcon = rootView.findViewById(R.id.ivReport);

        if (leftPanel != null) {
            leftPanel.setOnClickListener(this);
        }

        if (chatIcon != null) {
            chatIcon.setOnClickListener(this);
        }

        if (bubbleText != null) {
            bubbleText.setOnClickListener(this);
        }

        if (reportIcon != null) {
            reportIcon.setOnClickListener(this);
        }

        // Order matters: restored playback state must be in place before updateUI may start the
        // video. On a fresh instance description is still empty here, so the padding takes the
        // 60dp branch.
        bindPlayerViews(rootView);
        updateDescriptionPadding();
        updateUI();
        ZMActivity zmActivity = getActivity();
        if (zmActivity != null) {
            // Video-style only: when the callback runs while visible, the player is rebuilt from
            // the saved videoPath and position; while hidden, it is released, which saves the
            // position.
            AudioStateHelper.addCallback(zmActivity, new Runnable() {
                @Override
                public void run() {
                    if (getVisibility() == View.VISIBLE) {
                        if (waitingRoomType == 2) {
                            if (videoView != null) {
                                videoView.setControllerShowTimeoutMs(5000);
                                initializePlayer(videoPath);
                            }
                        }
                    } else {
                        if (waitingRoomType == 2) {
                            releasePlayer();
                        }
                    }
                }
            });
        }

    }

    @Override
    @NonNull
    public String getContainerName() {
        // The log tag doubles as the container name.
        return LOG_TAG;
    }

    @Override
    public void setVisibility2(int visibility) {
        // Captured before the base call changes it, so a real transition can be detected.
        final int oldVisibility = getVisibility();
        super.setVisibility2(visibility);

        LogHelper.e(LOG_TAG, "setVisibility isInit=%b oldVisibility=%d visibility=%d",
                isInitialized, oldVisibility, visibility);

        // Before init, only the base visibility changes; no observers are added and no player is
        // touched.
        if (!isInitialized) {
            return;
        }

        LogHelper.e(LOG_TAG, "setVisibility visibility=%d", visibility);

        // Work happens only on an actual transition, so repeated calls with the same value never
        // register duplicate observers.
        if (oldVisibility != visibility) {
            if (visibility == View.VISIBLE) {
                leaveContainer.setActive(true);
                // Unread-message changes refresh the chat badge. When the view mode becomes
                // CONF_VIEW, an open guest wait dialog is dismissed; a null mode is reported and
                // ignored.
                HashMap<ZmConfLiveDataType, Observer> liveDataObservers = new HashMap<>();
                liveDataObservers.put(ZmConfLiveDataType.WAIT_ROOM_UN_READ_MSG_CHANGED, new Observer<Boolean>() {

                    @Override
                    public void onChanged(Boolean aBoolean) {
                        updateUnreadMsgCount();
                    }
                });
                liveDataObservers.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED,
                        new Observer<ZmConfViewMode>() {
                            @Override
                            public void onChanged(@Nullable ZmConfViewMode confViewMode) {
                                if (confViewMode == null) {
                                    ErrorReporter.report("ON_CONF_VIEW_MODE_CHANGED");
                                    return;
                                }

                                if (confViewMode == ZmConfViewMode.CONF_VIEW) {
                                    if (waitDialog != null && waitDialog.isShowing()) {
                                        waitDialog.dismiss();
                                    }
                                }
                            }
                        });
                ZMActivity zmActivity = getActivity();
                liveDataHelper.addObservers(zmActivity, zmActivity, liveDataObservers);
                HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
                // Download progress events feed setDownloadPercent, which updates the bar only
                // while it is visible.
                observers.put(ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS, new Observer<Integer>() {

                    @Override
                    public void onChanged(Integer integer) {
                        setDownloadPercent(integer);
                    }
                });

                // A null result is reported and ignored; otherwise the UI and the chat badge are
                // refreshed, since the layout may change after verification.
                observers.put(ZmConfUICmdType.JB_CONFIRM_VERIFY_MY_GUEST_ROLE_RESULT,
                        new Observer<GuestRoleVerifyResult>() {
                            @Override
                            public void onChanged(@Nullable GuestRoleVerifyResult guestRoleVerifyResult) {
                                if (guestRoleVerifyResult == null) {
                                    ErrorReporter.report("JB_CONFIRM_VERIFY_MY_GUEST_ROLE_RESULT");
                                    return;
                                }
                                onGuestRoleVerifyResult(guestRoleVerifyResult);
                                updateUnreadMsgCount();
                            }
                        });
                liveDataHelper.addUICmdObservers(zmActivity, zmActivity, observers);


                // Registered under a numeric user-command key; the payload's user id goes to
                // onNameChanged, which ignores every user but the local one.
                SparseArray<Observer> cmdOberverCallBacks = new SparseArray<>();
                cmdOberverCallBacks.put(49,
                        new Observer<ActiveVideoInfo>() {
                            @Override
                            public void onChanged(@Nullable ActiveVideoInfo videoInfo) {
                                if (videoInfo == null) {
                                    ErrorReporter.report("CMD_USER_NAME_CHANGED");
                                    return;
                                }
                                onNameChanged(videoInfo.getUserId());
                            }
                        });
                liveDataHelper.addUserCmdObservers(zmActivity, zmActivity, cmdOberverCallBacks);

            } else {
                // Release first so the playback position is saved before the observers are
                // detached.
                releasePlayer();

                leaveContainer.setActive(false);
                liveDataHelper.removeObservers();
            }
        }
    }

    /**
     * Duplicate values return early. The field is updated even while the bar is hidden, but the
     * bar itself only moves while visible.
     */
    public void setDownloadPercent(int percent) {
        if (percent == downloadPercent) {
            return;
        }
        downloadPercent = percent;
        LogHelper.e(LOG_TAG, "percent ==%d", percent);
        if (loadingProgress == null || loadingProgress.getVisibility() != View.VISIBLE) {
            return;
        }
        loadingProgress.setProgress(downloadPercent);
    }

    public void hideLeftPanel() {
        // Only a visible panel is changed; invisible or gone panels keep their state.
        if (leftPanel != null && leftPanel.getVisibility() == View.VISIBLE) {
            leftPanel.setVisibility(View.GONE);
        }
    }

    /**
     * show the simple waiting room style
     */
    private void updateSimpleType(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto, @NonNull ConfAppProtos.CmmWaitingRoomSplashData cmmWaitingRoomSplashData) {
        // Simple style: the splash title falls back to the default waiting text when empty. The
        // description is shown only when non-empty, and the topic and logo come from the view
        // model and splash data.
        LogHelper.e(LOG_TAG, "updateSimpleType ");

        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Icon and video start hidden; the logo branch below may reveal the icon again.
        setViewVisibility(titleIcon, View.GONE);
        setViewVisibility(videoView, View.GONE);
        setViewVisibility(meetingTopicText, View.VISIBLE);
        setViewVisibility(titleText, View.VISIBLE);

        String titleStr = cmmWaitingRoomSplashData.getTitle();

        if (StringUtils.isEmptyOrNull(titleStr)) {
            titleStr = activity.getResources().getString(R.string.zm_msg_waiting_meeting_nitification_277592);
        }

        updateTitle(titleStr, View.VISIBLE);

        String descriptionStr = cmmWaitingRoomSplashData.getDescription();
        if (!StringUtils.isEmptyOrNull(descriptionStr)) {
            setViewVisibility(descriptionText, View.VISIBLE);
            if (descriptionText != null) {
                descriptionText.setText(descriptionStr);
            }
        } else {
            if (descriptionText != null) {
                descriptionText.setVisibility(View.GONE);
            }
        }

        // Lets a long description scroll within the text view's bounds instead of being cut off.
        descriptionText.setMovementMethod(new ScrollingMovementMethod());

        // Without a view model, the topic, logo and topic constraint keep their previous state.
        WaitingRoomViewModel waitingRoomViewModel = (WaitingRoomViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(),
                WaitingRoomViewModel.class.getName());
        if (waitingRoomViewModel != null) {
            String topic = waitingRoomViewModel.getMeetingTopic(meetingInfoProto);
            if (!StringUtils.isEmptyOrNull(topic)) {
                if (meetingTopicText != null) {
                    meetingTopicText.setVisibility(View.VISIBLE);
                }
                meetingTopicText.setText(topic);
            } else {
                if (meetingTopicText != null) {
                    meetingTopicText.setVisibility(View.GONE);
                }
            }

            String logoPath = cmmWaitingRoomSplashData.getLogoPath();
            if (!StringUtils.isEmptyOrNull(logoPath)) {
                LazyLoadDrawable drawable = new LazyLoadDrawable(logoPath, 0);
                // The icon is shown only when the drawable reports a valid image; otherwise it
                // stays hidden from the earlier step, even with a non-empty logo path.
                if (drawable.isImageValid()) {
                    // isExist the cache,show the image
                    if (titleIcon != null) {
                        titleIcon.setVisibility(View.VISIBLE);
                    }
                    titleIcon.setImageDrawable(drawable);
                }
            } else {
                if (titleIcon != null) {
                    titleIcon.setVisibility(View.GONE);
                }
            }

            // The simple layout anchors the topic to the bottom guideline.
            constrainTopicToBottom();
        }
    }

    private void updateWaitingByPlayVideo(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto, @NonNull ConfAppProtos.CmmWaitingRoomSplashData cmmWaitingRoomSplashData) {
        // Video style: dark theming with white title and number text, followed by a branch on the
        // splash data's download status.
        LogHelper.e(LOG_TAG, "updateWaitingByPlayVideo ");
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The report icon gets its white variant only when updateUI has already made it visible.
        if (reportIcon != null) {
              if (reportIcon.getVisibility() == View.VISIBLE) {
                    reportIcon.setImageResource(R.drawable.zm_ic_report_white);
                }
        }

        setViewVisibility(videoView, View.VISIBLE);
        setViewVisibility(titleIcon, View.GONE);

        WaitingRoomViewModel waitingRoomViewModel = (WaitingRoomViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(),
                WaitingRoomViewModel.class.getName());
        if (waitingRoomViewModel == null) {
            return;
        }
        String topic = waitingRoomViewModel.getMeetingTopic(meetingInfoProto);
        if (!StringUtils.isEmptyOrNull(topic)) {
            if (meetingTopicText != null) {
                meetingTopicText.setVisibility(View.VISIBLE);
                meetingTopicText.setText(topic);
            }
        }
        // An empty splash title is allowed here; updateTitle substitutes the default waiting text.
        updateTitle(cmmWaitingRoomSplashData.getTitle(), View.VISIBLE);
        if (titleText != null) {
            titleText.setTextColor(activity.getResources().getColor(R.color.zm_v1_white));
        }
        setViewVisibility(titleIcon, View.GONE);
        setViewVisibility(descriptionText, View.GONE);

        setViewBackgroundColor(dividerView, activity.getResources().getColor(R.color.zm_black));
        setViewBackgroundColor(descriptionPanel, activity.getResources().getColor(R.color.zm_black));
        setViewBackgroundColor(topBar, activity.getResources().getColor(R.color.zm_black));
        String videoPath = cmmWaitingRoomSplashData.getVideoPath();
        LogHelper.e(LOG_TAG, LogTagFormatter.logAndCreateBuilder(LOG_TAG,
                StringConcat.concat("vidoePath= ", videoPath), new Object[0],
                "getVideoDownloadStatus= ").append(cmmWaitingRoomSplashData.getVideoDownloadStatus()).toString());
        // 1: downloading, 2: downloaded, 3: failed
        int videoStatus = cmmWaitingRoomSplashData.getVideoDownloadStatus();

        // Downloaded with a path: any existing player is released first, saving its position. The
        // path is then stored for the audio callback and a new player is built that resumes from
        // that position.
        if (videoStatus == 2 && !StringUtils.isEmptyOrNull(videoPath)) {

            releasePlayer();
            this.videoPath = videoPath;
            initializePlayer(videoPath);
        } else if (videoStatus == 1) {
            setViewVisibility(loadingProgress, View.VISIBLE);
            setViewVisibility(videoStatusText, View.VISIBLE);
            if (videoStatusText != null) {
                videoStatusText.setTextColor(activity.getResources().getColor(R.color.zm_text_dim));
                videoStatusText.setText(activity.getResources().getString(R.string.zm_msg_waiting_meeting_video_loading_297193));
            }
        } else if (videoStatus == 3 || (videoStatus == 2 && StringUtils.isEmptyOrNull(videoPath))) {
            setViewVisibility(loadingProgress, View.GONE);
            setViewVisibility(videoStatusText, View.VISIBLE);
            if (videoStatusText != null) {
                videoStatusText.setTextColor(activity.getResources().getColor(R.color.zm_v1_white));
                videoStatusText.setText(activity.getResources().getString(R.string.zm_msg_waiting_meeting_video_failed_297193));
            }
            setViewVisibility(reloadButton, View.VISIBLE);
        }
        if (meetingNumberText != null) {
            meetingNumberText.setTextColor(activity.getResources().getColor(R.color.zm_v1_white));
        }
        constrainTopicToBottom();
    }


    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        // The base padding is applied first. The top bar gets the full padding only after init,
        // because it is bound there.
        super.applyPadding(paddingInfo);

        if (!isInitialized) {
            return;
        }
        if (topBar != null) {
            topBar.setPadding(paddingInfo.getPaddingLeft(), paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(), paddingInfo.getPaddingBottom());
        }
    }

    /**
     * init player
     */
    private void initializePlayer(String videoPath) {
        // Returns early without an activity, with an empty path, or outside the video style. The
        // player is built once and reused on later calls.
        LogHelper.e(LOG_TAG, "initializePlayer");

        ZMActivity zmActivity = getActivity();

        if (zmActivity == null || StringUtils.isEmptyOrNull(videoPath) || waitingRoomType != 2) {
            return;
        }

        if (player == null) {
            player = new SimpleExoPlayer.Builder(zmActivity).build();
            // Passing false means the player does not take audio focus itself.
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MOVIE).build(),
                    false);
        }
        // A player may exist without a view; in that case nothing is loaded into it.
        if (videoView == null) {
            return;
        }

        // Detaching before reattaching makes the view rebind even when it already holds this
        // player.
        videoView.setPlayer(null);
        videoView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
        player.addListener(playerListener);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // Seeks to the restored window and position before prepare, so playback resumes there.
        // Repeat-one makes the video loop.
        player.seekTo(currentWindowIndex, playbackPosition);
        player.prepare();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        setViewVisibility(loadingProgress, View.GONE);
        setViewVisibility(videoStatusText, View.GONE);
        // Only a non-zero volume is remembered for unmuting, so an already-silent player never
        // overwrites the saved volume with 0.
        if (player.getVolume() != 0) {
            volumeBeforeMute = player.getVolume();
        }
        // The stored volume wins, so the mute state survives player recreation. Example: new
        // player at 1.0 and stored 0: volumeBeforeMute becomes 1.0 and the player is silent until
        // unmuted.
        lastVolume = ConfMultiInstStorageManagerForJava.getSharedStorage().getCurrentVolume();
        player.setVolume(lastVolume);
        videoView.setControllerShowTimeoutMs(5000);
        // The audio status manager is told a video played only while the container is visible.
        if (getVisibility() == View.VISIBLE) {
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onWaitingRoomVideoPlayed();
        }
    }

    /**
     * release player
     */
    private void releasePlayer() {
        // Snapshots play-when-ready, content position and window index into both fields and shared
        // storage, then detaches the listener and releases the player. Without a player, the
        // earlier snapshot is kept.
        LogHelper.e(LOG_TAG, "releasePlayer");
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            ConfMultiInstStorageManagerForJava.getSharedStorage().setPlayWhenReady(playWhenReady);
            LogHelper.e(LOG_TAG, "releasePlayer mPlayWhenReady= " + playWhenReady);
            playbackPosition = player.getContentPosition();
            currentWindowIndex = player.getCurrentWindowIndex();
            LogHelper.e(LOG_TAG, "releasePlayer mPlaybackPosition= " + playbackPosition);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setCurrentWindowType(currentWindowIndex);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setPlaybackPosition(playbackPosition);
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }

    /**
     * show the default waiting room style
     */
    private void updateDefaultType(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfoProto,
                                   @Nullable ConfAppProtos.CmmWaitingRoomSplashData cmmWaitingRoomSplashData) {
        // Default style: description, icon and video are hidden. The title comes from the splash
        // data, which may be null here, or else the default waiting text.
        LogHelper.e(LOG_TAG, "updateDefaultType ");
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        setViewVisibility(descriptionText, View.GONE);
        setViewVisibility(titleIcon, View.GONE);
        setViewVisibility(videoView, View.GONE);

        String str = "";
        if (cmmWaitingRoomSplashData != null) {
            str = cmmWaitingRoomSplashData.getTitle();
        }
        if (StringUtils.isEmptyOrNull(str)) {
            str = activity.getResources().getString(R.string.zm_msg_waiting_meeting_nitification_277592);
        }

        updateTitle(str, View.VISIBLE);

        WaitingRoomViewModel waitingRoomViewModel = (WaitingRoomViewModel) ConfViewModelProvider.getInstance().getViewModel(
                getActivity(), WaitingRoomViewModel.class.getName());
        // Without a view model, the topic and its constraint keep their previous state.
        if (waitingRoomViewModel == null) {
            return;
        }

        String topic = waitingRoomViewModel.getMeetingTopic(meetingInfoProto);
        if (meetingTopicText != null) {
            if (!StringUtils.isEmptyOrNull(topic)) {
                meetingTopicText.setVisibility(View.VISIBLE);
                meetingTopicText.setText(topic);
            } else {
                meetingTopicText.setVisibility(View.GONE);
            }
        }

        // Only the default layout uses the lower guideline.
        constrainTopicToLow();
    }

    /**
     * update title
     */
    private void updateTitle(@Nullable String text, int visibility) {
        // Must be called on the main thread, as checkMainThread asserts.
        LogHelper.e(LOG_TAG, "visibility =%d", visibility);

        ThreadUtils.checkMainThread(LOG_TAG);

        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (titleText != null) {
            titleText.setVisibility(visibility);
        }

        // A hidden title only changes visibility. With custom text, the spoken description is the
        // default waiting text; with empty text, both text and description use it.
        if (visibility == View.VISIBLE) {
            if (!StringUtils.isEmptyOrNull(text)) {
                titleText.setText(text);
                titleText.setContentDescription(activity.getResources().getString(R.string.zm_msg_waiting_meeting_nitification_277592));
            } else {
                titleText.setText(activity.getResources().getString(R.string.zm_msg_waiting_meeting_nitification_277592));

                titleText.setContentDescription(titleText.getText());
            }

            // The announcement is scheduled only when an accessibility service is enabled, the
            // container is visible and silent mode is on. Removing any pending run first collapses
            // rapid calls into one announcement after the poll interval.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                if (getVisibility() == View.VISIBLE && ConfHelper.isInSilentMode()) {
                    handler.removeCallbacks(firstFocusRunnable);
                    handler.postDelayed(firstFocusRunnable, BusinessConstants.pollIntervalMs);
                }
            }
        }
    }

    /**
     * A Handler built with no Looper binds to the constructing thread's looper; uninit clears all
     * of its pending work.
     */
    @NonNull
    private Handler handler = new Handler();

    /**
     * play controlview
     */
    PlayerControlView controlView;

    /**
     * player onPlayerStateChanged Listener
     */
    @NonNull
    private Player.Listener playerListener = new Player.Listener() {

        // Ignored once the view is gone. Buffering and ready both hide and reshow the player view;
        // the other states only log.
        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
            if (videoView == null) {
                return;
            }
            String stateString;
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case Player.STATE_BUFFERING:
                    videoView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case Player.STATE_READY:
                    videoView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    stateString = "ExoPlayer.STATE_READY     -";
                    break;
                case Player.STATE_ENDED:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            LogHelper.e(LOG_TAG, "changed state to " + stateString);
        }
    };

    /**
     * Null-tolerant visibility setter, so callers need not check whether a view exists in the
     * current layout.
     */
    private void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Runs after a delay, so it re-checks the accessibility service, whether the activity is
     * active and silent mode before announcing the title's content description.
     */
    @NonNull
    private Runnable firstFocusRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.e(LOG_TAG, "mFirstFocusRunnable =" + getActivity());
            ZMActivity zmActivity = getActivity();
            if (AccessibilityUtils.isAccessibilityServiceEnabled(zmActivity)) {
                if (zmActivity.isActive()) {
                    if (ConfHelper.isInSilentMode()) {
                        if (titleText != null) {
                            AccessibilityUtils.announceTextWithMode(titleText, titleText.getContentDescription(), true);
                        }
                    }
                }
            }
        }
    };
    @Override
    public void uninit() {
        // Runs on the main thread and is a no-op before init. The player is released, saving its
        // position, and the top bar controller is destroyed. Clearing the handler with a null
        // token drops every pending announcement before the base teardown.
        ThreadUtils.checkMainThread(LOG_TAG);

        if (!isInitialized) {
            return;
        }
        releasePlayer();
        topBarController.onDestroy();
        handler.removeCallbacksAndMessages(null);
        super.uninit();
    }

    private void onGuestRoleVerifyResult(@NonNull GuestRoleVerifyResult guestRoleVerifyResult) {
        // Refreshes the layout for every result. The non-cancelable wait dialog appears only when
        // verification succeeded and the user is a guest. It is built lazily, reused, and closed
        // by the CONF_VIEW observer.
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        updateUI();
        if (guestRoleVerifyResult.isSuccess() && guestRoleVerifyResult.isGuest()) {
            if (waitDialog == null) {
                waitDialog = new ZMAlertDialog.Builder(zmActivity)
                        .setMessageRes(R.string.zm_alert_wait_content_87408)
                        .setCancelable(false)
                        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create();
            }
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
    }

    /**
     * Null-tolerant background setter used by the video-style theming.
     */
    private void setViewBackgroundColor(@Nullable View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    @Override
    public void updateUI() {
        // The layout changes only with a conference context that supports the
        // put-in-waiting-list-on-entry feature and a bound left panel; otherwise nothing happens.
        // The report icon follows the report-issue setting, and the left panel is always hidden.
        IDefaultConfContext confContext = ConfContextProvider.getConfContext(LOG_TAG, "updateUI start", new Object[0]);
        if (confContext != null && confContext.supportPutUserinWaitingListUponEntryFeature() && leftPanel != null) {
            if (reportIcon != null) {
                if (confContext.isReportIssueEnabled()) {
                    reportIcon.setVisibility(View.VISIBLE);
                } else {
                    reportIcon.setVisibility(View.GONE);
                }
            }
            leftPanel.setVisibility(View.GONE);

            // Without a meeting item, no layout work is done.
            MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
            if (meetingItem != null) {
                ZMActivity zmActivity = getActivity();
                if (zmActivity != null) {
                    // With an activity, the top bar controller refreshes and its container's
                    // content description is cleared. Without one, the meeting number is blanked.
                    topBarController.refresh2(false, true);
                    if (topBar != null) {
                        topBar.setContentDescription(null);
                    }
                } else {
                    if (meetingNumberText != null) {
                        meetingNumberText.setText("");
                    }
                }

                ConfAppProtos.CmmWaitingRoomSplashData cmmWaitingRoomSplashData = ConfInstMgr.getInstance().getDefaultConfInst().getWaitingRoomSplashData();
                // No splash data: default layout and an empty description. This returns before the
                // chat-icon visibility step at the end.
                if (cmmWaitingRoomSplashData == null) {
                    updateDefaultType(meetingItem, null);
                    updateUnreadMsgCount();
                    description = "";
                    return;
                }

                description = cmmWaitingRoomSplashData.getDescription();

                WaitingRoomViewModel waitingRoomViewModel = (WaitingRoomViewModel) ConfViewModelProvider.getInstance().getViewModel(
                        getActivity(), WaitingRoomViewModel.class.getName());
                // Without a view model, waitingRoomType keeps its previous value.
                if (waitingRoomViewModel != null) {
                    waitingRoomType = waitingRoomViewModel.getWaitingRoomType(cmmWaitingRoomSplashData);
                }
                LogHelper.e(LOG_TAG, "mWaitingRoomType == " + waitingRoomType);

                // 2: video style, 1: simple style, otherwise default style
                if (waitingRoomType == 2) {
                    updateWaitingByPlayVideo(meetingItem, cmmWaitingRoomSplashData);
                } else if (waitingRoomType == 1) {
                    updateSimpleType(meetingItem, cmmWaitingRoomSplashData);
                } else {
                    updateDefaultType(meetingItem, cmmWaitingRoomSplashData);
                }
                updateUnreadMsgCount();
                LogHelper.e(LOG_TAG, "updateUI end");
                // Chat-icon visibility follows the shared static flag, so an icon shown once stays
                // shown. While it is unset, the badge is hidden as well.
                if (unreadMsgShown) {
                    setViewVisibility(chatIcon, View.VISIBLE);
                } else {
                    setViewVisibility(chatIcon, View.GONE);
                    setViewVisibility(bubbleText, View.GONE);
                }
            }
        }
    }

    public void onNameChanged(long userId) {
        // Acts only when there is an activity, silent mode is on, the id is the local user and the
        // user can be looked up. A null screen name becomes a safe string in both the title and
        // the message.
        LogHelper.e(LOG_TAG, "onNameIsChanged ");
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (!ConfHelper.isInSilentMode()) {
            LogHelper.e(LOG_TAG, "is not  isInSilentMode return");
            return;
        }
        if (!ConfHelper.isMyself(1, userId)) {
            LogHelper.e(getClass().getName(), "is not MySelf userId return");
            return;
        }
        LogHelper.e(getClass().getName(), "CMD_USER_NAME_CHANGED");

        CmmUser user = ConfInstMgr.getInstance().getCurrentConfInst().getUserById(userId);
        if (user == null) {
            return;
        }

        String title = context.getString(R.string.zm_tip_title_name_is_changed_338890,
                StringUtils.safeString(user.getScreenName()));
        String message = context.getString(R.string.zm_tip_message_name_is_changed_338890,
                StringUtils.safeString(user.getScreenName()));

        // The first change builds a non-cancelable dialog whose Leave button exits the meeting;
        // later changes reuse it with new text.
        if (nameChangedDialog == null) {
            nameChangedDialog = new ZMAlertDialog.Builder(context)
                    .setTitle((CharSequence) title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .setNegativeButton(R.string.zm_btn_leave_conference, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            leaveContainer.leaveMeeting();
                        }
                    })
                    .create();
        } else {
            nameChangedDialog.setTitle(title);
            nameChangedDialog.setMessage(message);
        }
        // Shown only if not already showing, so stacked name changes update one visible dialog.
        if (!nameChangedDialog.isShowing()) {
            nameChangedDialog.show();
        }

    }

    private void startReport() {
        // Does nothing without an activity.
        ZMActivity parentActivity = getActivity();
        if (parentActivity == null) {
            return;
        }
        ZmInMeetingReportMgr.getInstance().startReportFromWaitingRoom(parentActivity,false);
    }

    @Override
    public void onClick(View v) {
        // The first matching view wins; views that match none of the branches are ignored.
        if (v == leaveButton) {
            leaveContainer.leaveMeeting();
        } else if (v == leftPanel) {
            onLeftPanelClick();
        } else if (v == chatIcon || v == bubbleText) {
            openChat();
        } else if (v == muteButton) {
            toggleMute();
        } else if (v == reloadButton) {
            reloadVideo();
        } else if (v == reportIcon) {
            startReport();
        }
    }

    private void setChatIconWhite() {
        // Only in night mode; otherwise the icon keeps its current image.
        if (UiUtils.isNightModeActive()) {
            if (chatIcon != null) {
                chatIcon.setImageResource(R.drawable.zm_icon_waiting_room_chat_white);
            }
        }
    }

    private void updateMuteButton() {
        // The icon shows the current state, and the content description names the action a tap
        // performs: when muted, it reads "unmute".
        AppCompatActivity activity = getActivity();
        if (muteButton == null || activity == null) {
            return;
        }
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isMuted()) {
            muteButton.setImageResource(R.drawable.zm_icon_mute);
            muteButton.setContentDescription(activity.getResources().getString(R.string.zm_mi_unmute));
        } else {
            muteButton.setImageResource(R.drawable.zm_icon_unmute);
            muteButton.setContentDescription(activity.getResources().getString(R.string.zm_mi_mute));
        }
    }

    private void updateDescriptionPadding() {
        // Bottom padding: 60dp with an empty description, 10dp in portrait with a description,
        // 20dp in landscape with a description.
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmptyOrNull(description)) {
            descriptionPanel.setPadding(0, 0, 0, DensityUtil.dip2px(activity, 60.0f));
        } else if (!UiUtils.isLandscape(activity)) {
            descriptionPanel.setPadding(0, 0, 0, DensityUtil.dip2px(activity, 10.0f));
        } else {
            if (!StringUtils.isEmptyOrNull(description)) {
                descriptionPanel.setPadding(0, 0, 0, DensityUtil.dip2px(activity, 20.0f));
            }
        }
    }

    private void updateUnreadMsgCount() {
        // Without a view model, nothing changes. With chat turned off, the badge and icon keep
        // their current state.
        WaitingRoomViewModel waitingRoomViewModel = (WaitingRoomViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(),
                WaitingRoomViewModel.class.getName());
        if (waitingRoomViewModel == null) {
            return;
        }
        EnabledCountInfo enabledCountInfo = waitingRoomViewModel.getUnreadMsgInfo();
        LogHelper.e(LOG_TAG, "updateUnreadMsgCount, isChatOff = " + enabledCountInfo.isChatOff()
            + ", unReadCount = " + enabledCountInfo.getUnreadCount());
        if (!enabledCountInfo.isChatOff()) {
            AppCompatActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            String desc = null;
            // A positive count shows the badge with the number and sets the shared flag. The
            // spoken description uses the plural form. Example: 3 unread gives badge "3" and the
            // plural form for quantity 3.
            if (enabledCountInfo.getUnreadCount() > 0) {
                unreadMsgShown = true;
                if (bubbleText != null) {
                    bubbleText.setVisibility(View.VISIBLE);
                }
                chatIcon.setVisibility(View.VISIBLE);
                bubbleText.setText(String.valueOf(enabledCountInfo.getUnreadCount()));
                desc = activity.getResources().getQuantityString(
                        R.plurals.zm_accessibility_waiting_room_unread_message_button_46304,
                        enabledCountInfo.getUnreadCount(),
                        String.valueOf(enabledCountInfo.getUnreadCount()));
            } else {
                if (bubbleText != null) {
                    bubbleText.setVisibility(View.GONE);
                }
                desc = activity.getResources().getString(R.string.zm_btn_chat_109011);
            }
            if (chatIcon != null) {
                // The video style always uses the white icon; other styles use it only in night
                // mode.
                if (waitingRoomType == 2) {
                    chatIcon.setImageResource(R.drawable.zm_icon_waiting_room_chat_white);
                } else {
                    setChatIconWhite();
                }
                chatIcon.setContentDescription(desc);
            }
        }
    }
}
