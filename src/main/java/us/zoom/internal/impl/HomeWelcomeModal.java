package us.zoom.internal.impl;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.List;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.SdkModeChecker;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWebinarHelper;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.WebinarRegistLegalNoticeContent;
import us.zoom.sdk.ZoomSDKAttendeeViewMode;
import us.zoom.videomeetings.R;

/**
 * Implements the webinar controller API: commands go to the native webinar helper and come back as
 * MobileRTCSDKError, while native events are relayed to the registered InMeetingWebinarListener
 * objects on the main thread.
 */
public class HomeWelcomeModal implements InMeetingWebinarController {

    private static final String logTag = "InMeetingWebinarControllerImpl";

    /**
     * Custom native events may come in off the main thread, so each callback posts its work to the
     * main handler before any listener is touched.
     */
    private SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {

        @Override
        public void onAllowDisallowStartVideoNotification(boolean allow) {
            ZoomMeetingSDKMeetingHelper meetingHelper = ZoomMeetingSDKMeetingHelper.getInstance();
            // Start-video permission changes are dropped outside a webinar before anything is
            // posted, so listeners never see them in a normal meeting.
            if (!meetingHelper.isWebinar()) {
                return;
            }
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    relayPanelistStartVideo(HomeWelcomeModal.this, allow);
                }
            });
        }

        @Override
        public void onAttendeeCanTalkStatusChanged(final long userId, final boolean selfCanTalk, final boolean isAllowPanelistStartVideo) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    relayAttendeeAudioStatus(HomeWelcomeModal.this, userId, selfCanTalk, isAllowPanelistStartVideo);
                }
            });
        }
    };

    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(final int event, final long data) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    relayWebinarEvent(HomeWelcomeModal.this, event, data);
                }
            });
            return true;
        }

        @Override
        public void onPromoteConfirmReceive(final boolean promote_start, final long confirmID) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    relayPromoteConfirm(HomeWelcomeModal.this, promote_start, confirmID);
                }
            });
        }

        @Override
        public boolean onUserStatusChanged(final int status, final long userId, final int data) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    relayUserStatus(HomeWelcomeModal.this, status, userId);
                }
            });
            return true;
        }
    };

    private ListenerRegistry listenerList = new ListenerRegistry();

    /**
     * Both listeners are registered with the process-wide handlers when the object is built, and
     * nothing here removes them, so every instance keeps receiving events for as long as those
     * handlers hold it.
     */
    public HomeWelcomeModal() {
        SDKConfUIEventHandler.getInstance().addListener(confUIListener);
        SDKCustomEventHandler.getInstance().addListener(customEventListener);
    }

    // Conference event codes are forwarded to the matching listener callback.
    private boolean dispatchWebinarEvent(int event, long data) {
        if (MeetingStateHelper.shouldSkipCallback()) {
            return true;
        }
        // These three codes are the ones relayed as boolean toggles (26, 34, 243) and are the only
        // ones let through before the meeting is ready; all other codes wait for readiness.
        boolean isTalkEvent = event == 243 ||
                event == 34 ||
                event == 26;
        if (!MeetingStateHelper.isMeetingReady() && !isTalkEvent) {
            return true;
        }
        // Every registered item is cast to InMeetingWebinarListener, so the registry must hold
        // only that type or the cast throws ClassCastException.
        for (FeatureMarker item : listenerList.getAll()) {
            InMeetingWebinarController.InMeetingWebinarListener listener = (InMeetingWebinarController.InMeetingWebinarListener) item;
            switch (event) {
                case 128:
                    listener.onPromptAttendee2PanelistResult(data);
                    break;
                case 129:
                    listener.onDepromptPanelist2AttendeeResult(data);
                    break;
                case 29:
                    // Returning here leaves the whole loop, not just this case, so no listener
                    // gets chat events outside a webinar.
                    if (!ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
                        return true;
                    }
                    // The chat state is read from the helper at dispatch time rather than taken
                    // from data, so every listener sees the current setting.
                    if (isAllowAttendeeChat()) {
                        listener.onAllowAttendeeChatResult();
                    } else {
                        listener.onDisallowAttendeeChatResult();
                    }
                    break;
                case 34:
                    // Any nonzero data counts as enabled; for example 1 and 2 both give true and
                    // only 0 gives false.
                    listener.onAllowAttendeeRaiseHandStatusChanged(data != 0);
                    break;
                case 243:
                    listener.onAllowWebinarReactionStatusChanged(data != 0);
                    break;
                case 26:
                    listener.onAllowAttendeeViewTheParticipantCountStatusChanged(data != 0);
                    break;
            }
        }
        return true;
    }

    private void notifyPanelistVideo(boolean allow) {
        if (MeetingStateHelper.shouldSkipCallback()) {
            return;
        }
        // View-only clients get no panelist video notifications.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            return;
        }
        for (FeatureMarker item : listenerList.getAll()) {
            InMeetingWebinarController.InMeetingWebinarListener listener = (InMeetingWebinarController.InMeetingWebinarListener) item;
            if (allow) {
                listener.onAllowPanelistStartVideoNotification();
            } else {
                listener.onDisallowPanelistStartVideoNotification();
            }
        }
    }

    private void notifyAttendeeAudioStatus(long userId, boolean selfCanTalk, boolean isAllowPanelistStartVideo) {
        if (MeetingStateHelper.shouldSkipCallback()) {
            return;
        }
        // View-only clients get no attendee audio status notifications either.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            return;
        }
        for (FeatureMarker item : listenerList.getAll()) {
            ((InMeetingWebinarController.InMeetingWebinarListener) item).onAttendeeAudioStatusNotification(userId, selfCanTalk, isAllowPanelistStartVideo);
        }
    }

    // Talk permission events only concern the local user.
    private boolean dispatchTalkEvent(int event, long data) {
        if (MeetingStateHelper.shouldSkipCallback()) {
            return true;
        }
        SDKCmmConfStatus cmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        // Events for other users return false and reach no listener. A null conference status lets
        // the event through, so while that status is missing, events for any user are delivered.
        if (cmmConfStatus != null && !cmmConfStatus.isMyself(data)) {
            return false;
        }

        for (FeatureMarker item : listenerList.getAll()) {
            InMeetingWebinarController.InMeetingWebinarListener listener = (InMeetingWebinarController.InMeetingWebinarListener) item;
            // Only codes 32 and 33 fire a callback; any other status code still returns true and
            // is ignored.
            switch (event) {
                case 32:
                    listener.onSelfAllowTalkNotification();
                    break;
                case 33:
                    listener.onSelfDisallowTalkNotification();
                    break;
            }
        }
        return true;
    }

    private void notifyAttendeePromoteResult(boolean isPromoteStart, long confirmID) {
        if (MeetingStateHelper.shouldSkipCallback()) {
            return;
        }
        for (FeatureMarker item : listenerList.getAll()) {
            ((InMeetingWebinarController.InMeetingWebinarListener) item).onAttendeePromoteConfirmResult(isPromoteStart, confirmID);
        }
    }

    /**
     * These static relays just forward to the instance methods; the instance must not be null, or
     * the call throws NullPointerException when the posted Runnable runs.
     */
    public static void relayAttendeeAudioStatus(HomeWelcomeModal instance,
    long userId, boolean selfCanTalk, boolean isAllowPanelistStartVideo) {
        instance.notifyAttendeeAudioStatus(userId, selfCanTalk, isAllowPanelistStartVideo);
    }

    public static void relayPanelistStartVideo(HomeWelcomeModal instance, boolean allow) {
        instance.notifyPanelistVideo(allow);
    }

    public static void relayPromoteConfirm(HomeWelcomeModal instance, boolean isPromoteStart, long confirmID) {
        instance.notifyAttendeePromoteResult(isPromoteStart, confirmID);
    }

    public static boolean relayWebinarEvent(HomeWelcomeModal instance, int event, long data) {
        return instance.dispatchWebinarEvent(event, data);
    }

    public static boolean relayUserStatus(HomeWelcomeModal instance, int event, long data) {
        return instance.dispatchTalkEvent(event, data);
    }

    /**
     * To add a listener one must implement the {@link InMeetingWebinarController.InMeetingWebinarListener} interface.
     *
     * @param listener the listener that is called when an InMeetingWebinarListener API is invoked by the SDK.
     */
    @Override
    public void addListener(InMeetingWebinarController.InMeetingWebinarListener listener) {
        listenerList.add(listener);
    }

    /**
     * Allow the host/co-host to allow users to raise their hand.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError allowAttendeeRaiseHand() {
        // Outside a meeting this fails fast with WRONG_USAGE and never calls the native helper.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.allowAttendeeRaiseHand();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "allowAttendeeRaiseHand result: " + result);
        }

        // Failures are logged with the raw native code before it is mapped to the public error
        // enum.
        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Allow the attendee to talk.
     *
     * @param userId the userid of the attendee.
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError allowAttendeeTalk(long userId) {
        // The user must be in the cached conference user list. A null list or an unknown id gives
        // INVALID_PARAMETER without calling native code.
        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        if (userList != null && userList.contains(userId)) {
            ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
            int result = instance.allowAttendeeTalk(userId);
            if (!SdkErrorHelper.isSuccess(result)) {
                LogHelper.log(logTag, "allowAttendeeTalk result: " + result);
            }

            return SdkErrorHelper.toSDKError(result);
        } else {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
    }

    /**
     * Allow the host to allow the attendee to view the numbers of webinar participants.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError allowAttendeeViewTheParticipantCount() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.allowAttendeeViewTheParticipantCount();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "allowAttendeeViewTheParticipantCount result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Allow the panelist to start video.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError allowPanelistStartVideo() {
        // There is no in-meeting check here, unlike the raise-hand and reaction setters, so state
        // errors come back only from the native result.
        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.allowPanelistStartVideo();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "allowPanelistStartVideo result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Allow the host to enable webinar emoji reaction.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError allowWebinarEmojiReaction() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.allowWebinarEmojiReaction();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "allowWebinarEmojiReaction result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * De-promote of the panelist based on user ID.
     *
     * @param userId the userid of the attendee.
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError depromptPanelist2Attendee(long userId) {
        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        if (userList != null && userList.contains(userId)) {
            ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
            int result = instance.depromptPanelist2Attendee(userId);

            if (!SdkErrorHelper.isSuccess(result)) {
                LogHelper.log(logTag, "depromptPanelist2Attendee result: " + result);
            }

            return SdkErrorHelper.toSDKError(result);
        } else {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
    }

    /**
     * Disallow the attendee to talk.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError disAllowAttendeeTalk(long userId) {
        // Needs both an active meeting and a webinar; both failures return WRONG_USAGE before the
        // user list is checked.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ZoomMeetingSDKMeetingHelper meetingHelper = ZoomMeetingSDKMeetingHelper.getInstance();
        if (!meetingHelper.isWebinar()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        if (userList != null && userList.contains(userId)) {
            ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
            int result = instance.disallowAttendeeTalk(userId);
            // Unlike the other setters, a failure here is not logged.
            return SdkErrorHelper.toSDKError(result);
        } else {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
    }

    /**
     * Disallow the host/co-host to allow the attendee to raise their hand.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError disallowAttendeeRaiseHand() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.disallowAttendeeRaiseHand();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "disallowAttendeeRaiseHand result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Disallow the host to allow the attendee to view the numbers of webinar participants.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError disallowAttendeeViewTheParticipantCount() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.disallowAttendeeViewTheParticipantCount();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "disallowAttendeeViewTheParticipantCount result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Disallow the panelist to start video.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError disallowPanelistStartVideo() {
        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.disallowPanelistStartVideo();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "disallowPanelistStartVideo result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Disallow the host to enable webinar emoji reaction.
     *
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError disallowWebinarEmojiReaction() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int result = instance.disallowWebinarEmojiReaction();

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "disallowWebinarEmojiReaction result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    /**
     * Retrieves the Attendee View mode.
     *
     * @return the attendee view mode.
     */
    @Override
    public ZoomSDKAttendeeViewMode getAttendeeViewMode() {
        if (!MeetingStateHelper.isInMeeting()) {
            return ZoomSDKAttendeeViewMode.ZoomSDKAttendeeViewMode_None;
        }

        if (SdkModeChecker.isLimitedMode()) {
            return ZoomSDKAttendeeViewMode.ZoomSDKAttendeeViewMode_None;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        int index = instance.getAttendeeViewMode();
        // The native value is used as an ordinal into the enum. Anything out of range, such as -1
        // or a value equal to values().length, falls back to None instead of throwing.
        if (index < 0 || index >= ZoomSDKAttendeeViewMode.values().length) {
            return ZoomSDKAttendeeViewMode.ZoomSDKAttendeeViewMode_None;
        }

        return ZoomSDKAttendeeViewMode.values()[index];
    }

    /**
     * Get the participant count.
     *
     * @return the participant count.
     */
    @Override
    public int getParticipantCount() {
        // Returns 0 when the meeting state check fails, so 0 also means "unknown", not only
        // "empty".
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return 0;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.getParticipantCount();
    }

    /**
     * Retrieves the webinar registration legal notices explained.
     *
     * @return the legal notices explained.
     */
    @Override
    public WebinarRegistLegalNoticeContent getWebinarRegistrationLegalNoticesExplained() {
        // Legal Notice Explained
        if (ZmMainBoardMgr.getMainboard() == null || !ZmMainBoardMgr.getMainboard().isInitialized()) {
            return null;
        }

        String message = ZoomMeetingSDKWebinarHelper.getInstance().getLegalNoticeMessage();
        String link = ZoomMeetingSDKWebinarHelper.getInstance().getLegalNoticeLink();
        String label = ZoomMeetingSDKWebinarHelper.getInstance().getLegalNoticeLabel();
        // The title comes from app resources, while message, link and label come from the native
        // helper.
        String title = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_msg_need_register_legal_notice_2_267766);

        return new WebinarRegistLegalNoticeContent(title, message, link, label);
    }

    /**
     * Retrieves the webinar registration legal notices Prompt.
     * <p>
     * return the legal notices Prompt.
     */
    @Override
    public String getWebinarRegistrationLegalNoticesPrompt() {
        // Legal Notice Prompt
        if (ZmMainBoardMgr.getMainboard() == null || !ZmMainBoardMgr.getMainboard().isInitialized()) {
            return "";
        }

        return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_msg_need_register_legal_question_267766);
    }

    /**
     * Get whether the attendee can chat to other attendees or the host, privately or publicly.
     *
     * @return true means that the feature is enable, otherwise disable.
     */
    @Override
    public boolean isAllowAttendeeChat() {
        // No meeting state check is done here, so the result depends only on what the native
        // helper returns.
        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isAllowAttendeeChat();
    }

    /**
     * Get whether the panelist can start video.
     *
     * @return true means that the panelist can start video.
     */
    @Override
    public boolean isAllowPanellistStartVideo() {
        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isAllowPanelistStartVideo();
    }

    /**
     * Get whether the attendee raise hand is allowed or not.
     *
     * @return true means that attendee can raise hand, otherwise disable.
     */
    @Override
    public boolean isAttendeeRaiseHandAllowed() {
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isAttendeeRaiseHandAllowed();
    }

    /**
     * Check if the attendee is allowed to see the number of webinar participants.
     *
     * @return true means that the feature is enable, otherwise disable.
     */
    @Override
    public boolean isAttendeeViewTheParticipantCountAllowed() {
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isAttendeeViewTheParticipantCountAllowed();
    }

    /**
     * Checks if the host supports to Allow Attendee Talk.
     *
     */
    @Override
    public boolean isSupportAttendeeTalk() {
        // Always returns true, whatever the host or meeting state.
        return true;
    }

    /**
     * Check if the host has enabled webinar emoji reaction.
     *
     * @return true means that the feature is enable, otherwise disable.
     */
    @Override
    public boolean isWebinarEmojiReactionAllowed() {
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isWebinarEmojiReactionAllowed();
    }

    /**
     * Check if the feature “webinar emoji reaction” is supported by the host.
     *
     * @return true means that the feature is enable, otherwise disable.
     */
    @Override
    public boolean isWebinarEmojiReactionSupported() {
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        }

        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        return instance.isWebinarEmojiReactionSupported();
    }

    /**
     * Promote the attendee to a panelist based on user ID.
     *
     * @param userId the userid of the attendee.
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError promptAttendee2Panelist(long userId) {
        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        if (userList != null && userList.contains(userId)) {
            ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
            int result = instance.promptAttendee2Panelist(userId);

            if (!SdkErrorHelper.isSuccess(result)) {
                LogHelper.log(logTag, "promptAttendee2Panelist result: " + result);
            }

            return SdkErrorHelper.toSDKError(result);
        } else {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

    }

    /**
     * To remove a listener must implement the {@link InMeetingWebinarController.InMeetingWebinarListener} interface.
     *
     * @param listener the listener that is called when an InMeetingWebinarListener API is invoked by the SDK.
     */
    @Override
    public void removeListener(InMeetingWebinarListener listener) {
        listenerList.remove(listener);
    }

    /**
     * Set the attendee view mode.
     *
     * @param viewMode attendee view mode.
     * @return If the function succeeds, the return value is a success code.
     * <p>
     * If the function fails, the return value is an error code of {@link MobileRTCSDKError}.
     */
    @Override
    public MobileRTCSDKError setAttendeeViewMode(ZoomSDKAttendeeViewMode viewMode) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // Limited mode refuses view mode changes, matching getAttendeeViewMode, which reports None
        // in that mode.
        if (SdkModeChecker.isLimitedMode()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        ZoomMeetingSDKWebinarHelper instance = ZoomMeetingSDKWebinarHelper.getInstance();
        // The enum ordinal is sent as the native value, so reordering ZoomSDKAttendeeViewMode
        // changes what is sent. A null viewMode throws NullPointerException.
        int result = instance.setAttendeeViewMode(viewMode.ordinal());

        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(logTag, "setAttendeeViewMode result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }
}
