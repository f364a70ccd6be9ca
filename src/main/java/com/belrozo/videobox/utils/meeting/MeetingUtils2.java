package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.conference.ui.dialog.RequestHostToRecordDialog;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.biz_wrraper.audio.utils.MeetingAudioUtils;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.videomeetings.R;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Meeting facts read from the current conference: the meeting item's number, topic, webinar
 * registration URL and PSTN rule, and the engine's video-block status and legal notices.
 */
public class MeetingUtils2 {

    @Nullable
    private static MeetingInfoProtos.MeetingInfoProto getMeetingItem() {
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return confContext == null ? null : confContext.getMeetingItem();
    }

    @Nullable
    public static String getWebinarRegUrl() {
        MeetingInfoProtos.MeetingInfoProto meetingItem = getMeetingItem();
        return meetingItem == null ? null : meetingItem.getWebinarRegUrl();
    }

    public static long getMeetingNumber() {
        MeetingInfoProtos.MeetingInfoProto meetingItem = getMeetingItem();
        return meetingItem == null ? 0 : meetingItem.getMeetingNumber();
    }

    @Nullable
    public static String getMeetingTopic() {
        MeetingInfoProtos.MeetingInfoProto meetingItem = getMeetingItem();
        return meetingItem == null ? null : meetingItem.getTopic();
    }

    /** True when the meeting lets phone (PSTN) users in only through the client app. */
    /** The screen name of the meeting's host (in the default instance), or null when no host is in the meeting. */
    @Nullable
    public static String getHostName() {
        com.belrozo.videobox.confapp.CmmUserList userList =
                com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
        if (userList == null) {
            return null;
        }
        int count = userList.getUserCount();
        for (int i = 0; i < count; i++) {
            com.belrozo.videobox.confapp.CmmUser user = userList.getUserAt(i);
            if (user != null && user.isHost()) {
                return user.getScreenName();
            }
        }
        return null;
    }

    public static boolean isPSTNJoinWithZoomClientOnly() {
        return MeetingAudioUtils.isPstnJoinWithClientOnly();
    }

    /** The reasons my video is blocked, one bit per reason; 0 when it is not blocked. */
    public static native int getVideoBlockStatus();

    /** My share ended: the video started for it (and only for it) stops. */
    public static native void stopVideoOnShareEnd();

    public static boolean isVideoBlockedBy(int reason) {
        return (getVideoBlockStatus() & reason) != 0;
    }

    public static native boolean isCustomAiDisclaimerConsentRequired();

    /** The meeting's live stream disclaimer is the account's customized one. */
    public static native boolean isCustomizedLiveStreamEnabled();

    /** My audio and video stay blocked until I agree to the AI Companion disclaimer. */
    public static native boolean needBlockAudioVideoForAic();

    /** The meeting hides the leave panel's leave-with-call button (leave but keep the phone call). */
    public static native boolean isLeaveWithCallHidden();

    /** The meeting is held in sign language (ASL): the asks to speak say so. */
    public static native boolean isAslMeeting();

    /** The name of the identity provider the meeting asks its participants to verify with. */
    public static native String getIdpName();

    /** The meeting's legal summary notice text. */
    public static native String getLegalSummaryNotice();

    /** Sign language interpretation is available in this meeting (false without its manager). */
    public static boolean isSignInterpretationEnabled(@Nullable SignInterpretationMgr mgr) {
        return mgr != null && mgr.isSignInterpretationEnabled();
    }

    /** Sign language interpretation has been started (false without its manager). */
    public static boolean isSignInterpretationStarted(@Nullable SignInterpretationMgr mgr) {
        return mgr != null && mgr.isSignInterpretationStarted();
    }

    /** Language interpretation has been started (false without its manager). */
    public static boolean isInterpretationStarted(@Nullable com.belrozo.videobox.confapp.InterpretationMgr mgr) {
        return mgr != null && mgr.isInterpretationStarted();
    }

    /** I am an interpreter of the meeting (false without its manager). */
    public static boolean isInterpreter(@Nullable com.belrozo.videobox.confapp.InterpretationMgr mgr) {
        return mgr != null && mgr.isInterpreter();
    }

    /** The meeting's indicator buttons (the indicator tabs) are enabled. */
    public static native boolean isIndicatorEnabled();

    /** Polling is enabled in this meeting. */
    public static native boolean isPollingEnabled();

    /** The host allows chatting with the users in the waiting room. */
    public static native boolean isWaitingRoomChatEnabled();

    /** The stream to the event's lobby has started. */
    public static native boolean isLobbyStreamStarted();

    /** The url (where) the meeting is live streamed to. */
    public static native String getLiveStreamUrl();

    /** Stops the live stream of the given kind (0: the lobby stream). */
    public static native boolean stopLiveStream(int type);

    /** A tip popup may be shown over the meeting now. */
    public static native boolean canShowTipPopup();

    /** The green room's display name. */
    public static native String getGrLabel();

    /** The user turned off the hint that the chosen sign language's interpreter has not joined yet. */
    public static native boolean isSignLanguageHintDisabled();

    /** The active speaker order counts this client's own user (lists built from it then include me). */
    public static native boolean isSelfIncluded();

    /** Tries again to join the webinar's lobby (the lobby's connection timed out). */
    public static native boolean retryJoinLobby(int type);

    public static native String getChatLegalNoticesExplained(boolean isWaitingRoom);

    public static native String getChatLegalNoticesPrompt(boolean isWaitingRoom);

    /** The live transcript's legal notice: index 0 the prompt, index 1 the explanation. */
    public static int[] getLegalNoticeResIds() {
        return new int[] {R.string.zm_legal_notice_question_transcript, R.string.zm_legal_notice_transcript};
    }

    /**
     * Joins the meeting's audio by phone: the meeting calls the user's own number when it may
     * (MeetingAudioUtils.shouldAutoCallMyPhone) and one is known; false otherwise.
     */
    public static boolean connectPhoneAudio(int confInstType, @Nullable ZMActivity activity) {
        if (!MeetingAudioUtils.shouldAutoCallMyPhone()) {
            return false;
        }
        String phone = MeetingAudioUtils.getCallMePhoneNumber();
        if (phone == null || phone.isEmpty()) {
            return false;
        }
        MeetingAudioUtils.autoCallMyPhone(phone, null);
        return true;
    }

    /** Whether this meeting is being recorded now. */
    public static boolean isRecording() {
        com.belrozo.videobox.confapp.RecordMgr recordMgr = com.belrozo.videobox.adapter.RecordMgrProvider.getRecordMgr();
        return recordMgr != null && recordMgr.isRecordingInProgress();
    }

    /** Starts cloud recording when this user may start it; otherwise nothing happens. */
    public static void startRecording(@Nullable ZMActivity activity) {
        com.belrozo.videobox.confapp.RecordMgr recordMgr = com.belrozo.videobox.adapter.RecordMgrProvider.getRecordMgr();
        if (recordMgr != null && recordMgr.canStartCMR()) {
            recordMgr.startCMR();
        }
    }

    /** Stops the cloud recording (the cloud part included). */
    public static void stopRecording() {
        com.belrozo.videobox.confapp.RecordMgr recordMgr = com.belrozo.videobox.adapter.RecordMgrProvider.getRecordMgr();
        if (recordMgr != null) {
            recordMgr.stopRecord(true);
        }
    }

    public static void pauseRecording() {
        com.belrozo.videobox.confapp.RecordMgr recordMgr = com.belrozo.videobox.adapter.RecordMgrProvider.getRecordMgr();
        if (recordMgr != null) {
            recordMgr.pauseCMR();
        }
    }

    public static void resumeRecording() {
        com.belrozo.videobox.confapp.RecordMgr recordMgr = com.belrozo.videobox.adapter.RecordMgrProvider.getRecordMgr();
        if (recordMgr != null) {
            recordMgr.resumeCMR();
        }
    }

    /** Recording is blocked for this user by the given reason (1: an information barrier). */
    public static native boolean isRecordingBlocked(int reason);

    /** Tells the engine whether a stop of the recording is under way (false: it is not waiting on a confirmation). */
    public static native void updateStopRecordState(boolean pendingConfirm);

    /** Asks the host to record: the request dialog, addressed to the host by name. */
    public static void requestSmartRecording(@NonNull ZMActivity activity) {
        String hostName = getHostName();
        RequestHostToRecordDialog.showDialog(activity.getSupportFragmentManager(), hostName == null ? "" : hostName);
    }

    /** The breakout-room entry is shown in the toolbar. */
    public static native boolean isBoEntryVisible();

    public static native boolean isChatSupported();

    public static native boolean isTranslationSupported();

    public static native boolean isKvsEnabled();

    /** The meeting is being left or ended. */
    public static native boolean isMeetingExiting();

    public static native boolean isSwitchSceneSupported();

    public static native boolean canShowSwitchScene();

    /** A scene switch is in progress. */
    public static native boolean isInSwitchCase();

    /** My audio is a phone audio of the phone service. */
    public static native boolean isZoomPhoneAudio();

    public static native boolean isBackstageTipSuppressed();

    public static native boolean shouldHideLobbyTip();

    /**
     * Whether leaving multitasking waits: an item the user picked under a second ago (pendingItem,
     * not yet opened) keeps the multitasking panel up so it can open there.
     */
    public static boolean handleExit(@Nullable ZMActivity activity,
            @Nullable com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType pendingItem,
            @Nullable com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController scrollable,
            long lastActionTime, boolean isLongPress, @Nullable String tag) {
        if (activity == null || pendingItem == null
                || pendingItem == com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType.TYPE_NONE) {
            return false;
        }
        return Math.abs(System.currentTimeMillis() - lastActionTime) < 1000L;
    }

    /** Opens the Q&A panel: the questions to answer for hosts and panelists, the asking view for attendees. */
    public static void openQAPanel(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }
        if (com.belrozo.videobox.conference.helper.ConfHelper.isWebinarAttendee()) {
            us.zoom.feature.qa.ZmQAActivity.show(activity, us.zoom.feature.qa.view.QuestionerTabFragment.class.getName());
        } else {
            us.zoom.feature.qa.view.AnswererFragment.show(activity);
        }
    }

    public static boolean isLiveTranscriptionFeatureOn() {
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return confContext != null && confContext.isLiveTranscriptionFeatureOn();
    }

    /**
     * What an archiving with the given options keeps (the engine's wording of the options), or ""
     * when nothing is archived. isAudio asks for the audio-only wording.
     */
    @NonNull
    public static String getArchivingContent(@NonNull ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long options, boolean isAudio) {
        if (options <= 0) {
            return "";
        }
        String content = getArchivingContentImpl(options, isAudio);
        return content == null ? "" : content;
    }

    /**
     * The archiving tip for the archive type: the short banner form, or the long form naming what
     * is archived; "" when the type archives nothing.
     */
    @NonNull
    public static String getArchiveTip(@NonNull ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long archiveType, boolean banner) {
        String content = getArchivingContent(activity, confStatus, archiveType, false);
        if (content.isEmpty()) {
            return "";
        }
        if (banner) {
            return activity.getString(R.string.zm_meeting_being_archiving_236360);
        }
        return activity.getString(R.string.zm_msg_meeting_being_archiving_dlg_262229, content);
    }

    @Nullable
    private static native String getArchivingContentImpl(long options, boolean isAudio);

    /** The node id of the host of the given conf instance, 0 when the host is not in it. */
    public static long getHostUserId(int confInstType) {
        com.belrozo.videobox.confapp.CmmUserList userList =
                com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfInst(confInstType).getUserList();
        if (userList == null) {
            return 0;
        }
        int count = userList.getUserCount();
        for (int i = 0; i < count; i++) {
            com.belrozo.videobox.confapp.CmmUser user = userList.getUserAt(i);
            if (user != null && com.belrozo.videobox.conference.helper.ConfHelper.isHostUser(confInstType, user.getNodeId())) {
                return user.getNodeId();
            }
        }
        return 0;
    }

    /**
     * Opens the meeting chat to write to the host (hostUserId, from getHostUserId); requestCode is
     * passed to the chat screen. Nothing opens without an activity.
     */
    public static void messageHost(@Nullable android.app.Activity activity, int requestCode, long hostUserId) {
        if (activity == null) {
            return;
        }
        us.zoom.sdk.InMeetingService service = us.zoom.sdk.ZoomSDK.getInstance().getInMeetingService();
        if (service != null) {
            service.showZoomChatUI(activity, requestCode);
        }
    }

    /** Opens the meeting's chat session, the one the waiting room chats in; nothing without one. */
    public static void openWaitingRoomChat(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }
        us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider provider =
                us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider.getInstance();
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = provider.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        us.zoom.zmsg.ZmChatLauncher.openChat(activity, messenger.getSeesionID(), null, false, provider);
    }

    /** The meeting's immersive UI (tips, download bar) may be shown now. */
    public static native boolean canShowImmersiveUI();

    /** Join and leave tips may name the user (the no-join-or-leave-tip setting is off). */
    public static boolean shouldShowUserName() {
        us.zoom.sdk.MeetingSettingsHelper settings = us.zoom.sdk.ZoomSDK.getInstance().getMeetingSettingsHelper();
        return settings == null || !settings.isNoUserJoinOrLeaveTipEnabled();
    }

    /** The webinar is live (broadcast to the attendees) while the user is backstage. */
    public static native boolean isLiveWebinar();

    /** The advisory messages (legal transcript notice) are not shown in the meeting's current state. */
    public static native boolean shouldSkipAdvisoryMessage();

    /** Whether I interpret sign language in the default conf instance. */
    public static boolean isSignInterpreter() {
        com.belrozo.videobox.confapp.CmmUser myself =
                com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
        return myself != null && myself.isSignLanguageInterpreter();
    }

    /** The legal transcript dialog's width and height: it wraps its content. */
    @NonNull
    public static int[] getTranscriptDialogSize() {
        return new int[]{android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    /** Closes the meeting going on (the engine ends its meeting process). */
    public static native void closeCurrentMeeting();

    /**
     * The chat part of the archiving-failure notice: chat was disabled because archiving failed; null otherwise.
     */
    @Nullable
    public static String getArchiveChatTip(@NonNull android.content.Context context,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long archivingOption, boolean isWebinar) {
        com.belrozo.videobox.confapp.ConfAppProtos.archiveOptionStatus status = confStatus.getArchiveStatus(archivingOption);
        if (status == null || !status.getIsMeetingChatDisabledByArchiveingFailed()) {
            return null;
        }
        return context.getString(R.string.zm_msg_archive_chat_disabled);
    }

    /** Tells the engine the call-out (call me) status changed, seen from this meeting screen. */
    public static void handleCallOutStatusChanged(@Nullable ZMActivity activity, long status) {
        handleCallOutStatusChangedImpl(status);
    }

    private static native void handleCallOutStatusChangedImpl(long status);

    /** Tells the engine my audio status changed (the event and status of the audio status change). */
    public static void handleMyAudioStatus(@Nullable ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.model.data.MyAudioStatusEvent event) {
        handleMyAudioStatusImpl(event.getConfInstType(), event.getEvent(), event.getStatus());
    }

    private static native void handleMyAudioStatusImpl(int confInstType, int event, long status);

    /**
     * Ends the app's process to start it anew; with relaunch, the app's launch screen is started in a
     * new task first, so the app comes back by itself.
     */
    public static void restartProcess(boolean relaunch) {
        android.content.Context context = com.belrozo.videobox.VideoBoxApplication.getNonNullAppContext();
        if (relaunch) {
            android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
