/*
 * Wraps the in-meeting service so that most public calls are also recorded as usage events, while
 * the real work is still done by the parent implementation or by native helper singletons. Each
 * wrapped method gets its result first, then reports its own name under a shared service label,
 * then returns the result unchanged. Calls that return a MobileRTCSDKError usually go through the
 * bridge's trackApiCall with the error's ordinal. Queries and void actions usually go through
 * EventTrackHelper.reportEvent, which sends no result code. Listener registration and the
 * controller getters pass straight through with no tracking.
 */
package us.zoom.internal.eventtrack;

import android.app.Activity;

import java.util.List;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVirtualSmartNameHelper;
import us.zoom.sdk.EnumComponentType;
import us.zoom.sdk.IEmojiReactionController;
import us.zoom.sdk.InMeetingAANController;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.InMeetingEncryptionController;
import us.zoom.sdk.InMeetingIndicatorController;
import us.zoom.sdk.InMeetingInterpretationController;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingPollingController;
import us.zoom.sdk.InMeetingProductionStudioController;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.InMeetingRawArchivingController;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingSignInterpretationController;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.InMeetingVirtualBackgroundController;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.InMeetingWhiteboardController;
import us.zoom.sdk.MobileRTCFocusModeShareType;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKVirtualNameTag;

/**
 * The parent class has the same simple name, so it has to be written fully qualified here, because
 * an import would clash with this class's own name. Every override keeps the parent's or helper's
 * return value as it is and only adds a tracking side effect, so callers get the same results they
 * would get from the parent alone.
 */
public class InMeetingServiceImpl extends us.zoom.internal.impl.InMeetingServiceImpl {

    /**
     * Passed as the service label to every tracking call in this class, so all events from these
     * methods are grouped under one name; changing it moves every event to a different group at
     * once.
     */
    private static final String SERVICE_NAME = "InMeetingService";

    /**
     * Reads the active sharer straight from the share helper singleton rather than from the
     * parent, then reports the event; the id is returned as given, with no check for the case
     * where nobody is sharing.
     */
    @Override
    public long activeShareUserID() {
        long v = ZoomMeetingSDKShareHelper.getInstance().getActiveShareUserId();

        // Tracking runs only after the value has been read, so if the helper throws, no event is
        // reported for the call. Most methods below keep the same read, then report, then return
        // order.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "activeShareUserID");

        return v;
    }

    /**
     * Listener registration is delegated with no event reported, so adding a listener here, or
     * removing one further down, leaves no tracking trace.
     */
    @Override
    public void addListener(InMeetingServiceListener callback) {
        super.addListener(callback);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToRename(boolean allow) {
        MobileRTCSDKError error = super.allowParticipantsToRename(allow);
        // ordinal() is read from the parent's result, so the parent must return a non-null error
        // here. The ordinal is the constant's position in MobileRTCSDKError's declaration order,
        // so reordering that enum changes what gets recorded. The same holds for every
        // trackApiCall below that passes error.ordinal().
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToRename", error.ordinal());

        return error;
    }

    /**
     * Unlike its local-recording sibling, this setter skips the parent and calls the participant
     * helper directly. SdkErrorHelper.toSDKError maps the helper's raw result to a
     * MobileRTCSDKError, which is then tracked and returned.
     */
    @Override
    public MobileRTCSDKError allowParticipantsToRequestCloudRecording(boolean allow) {
        MobileRTCSDKError v = SdkErrorHelper.toSDKError(
                ZoomMeetingSDKParticipantHelper.getInstance().setParticipantRequestCloudRecordingAllowed(allow));

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToRequestCloudRecording", v.ordinal());

        return v;
    }

    @Override
    public MobileRTCSDKError allowParticipantsToRequestLocalRecording(boolean allow) {
        MobileRTCSDKError error = super.allowParticipantsToRequestLocalRecording(allow);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToRequestLocalRecording", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError allowParticipantsToShareWhiteBoard(boolean allow) {
        MobileRTCSDKError error = super.allowParticipantsToShareWhiteBoard(allow);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToShareWhiteBoard", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError allowParticipantsToStartVideo(boolean allow) {
        MobileRTCSDKError error = super.allowParticipantsToStartVideo(allow);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToStartVideo", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError allowParticipantsToUnmuteSelf(boolean allow) {
        MobileRTCSDKError error = super.allowParticipantsToUnmuteSelf(allow);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "allowParticipantsToUnmuteSelf", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError assignCohost(long userId) {
        MobileRTCSDKError error = super.assignCohost(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "assignCohost", error.ordinal());
        return error;
    }

    /**
     * Sets whether local-recording requests are granted automatically; the matching query,
     * isAutoAllowLocalRecordingRequest, also goes through the parent, so the setting is written
     * and read along the same path.
     */
    @Override
    public MobileRTCSDKError autoAllowLocalRecordingRequest(boolean allow) {
        MobileRTCSDKError error = super.autoAllowLocalRecordingRequest(allow);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "autoAllowLocalRecordingRequest", error.ordinal());

        return error;
    }

    @Override
    public boolean canBeCohost(long userId) {
        boolean v = super.canBeCohost(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "assignCohost");

        return v;
    }

    /**
     * Together with allowParticipantsToRequestCloudRecording and
     * isParticipantRequestCloudRecordingAllowed, this check reads through the participant helper
     * rather than the parent, so all three cloud-recording request calls use the same helper.
     */
    @Override
    public boolean canEnableParticipantRequestCloudRecording() {
        boolean v = ZoomMeetingSDKParticipantHelper.getInstance().canEnableParticipantRequestCloudRecording();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "canEnableParticipantRequestCloudRecording");

        return v;
    }

    /**
     * Although this is a check, it returns a MobileRTCSDKError rather than a boolean, so it is
     * tracked with trackApiCall and the error ordinal, like the actions, instead of with
     * reportEvent.
     */
    @Override
    public MobileRTCSDKError canHideParticipantProfilePictures() {
        MobileRTCSDKError error = super.canHideParticipantProfilePictures();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "canHideParticipantProfilePictures", error.ordinal());

        return error;
    }

    @Override
    public boolean canReclaimHost() {
        boolean v = super.canReclaimHost();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "canReclaimHost");

        return v;
    }

    /**
     * The topic check asks the meeting helper directly, while setMeetingTopic further down goes
     * through the parent, so the check and the change take different paths.
     */
    @Override
    public boolean canSetMeetingTopic() {
        boolean v = ZoomMeetingSDKMeetingHelper.getInstance().canSetMeetingTopic();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "canSetMeetingTopic");

        return v;
    }

    @Override
    public boolean canSuspendParticipantsActivities() {
        boolean v = super.canSuspendParticipantsActivities();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "canSuspendParticipantsActivities");

        return v;
    }

    /**
     * The new name and the target user id are forwarded to the parent unchanged; the tracked event
     * carries only the method name and the resulting error ordinal, not the name text.
     */
    @Override
    public MobileRTCSDKError changeName(String userName, long userId) {
        MobileRTCSDKError error = super.changeName(userName, userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "changeName", error.ordinal());

        return error;
    }

    /**
     * The host key is forwarded to the parent but not to the tracker. reportEvent receives only
     * the method name, so neither the key nor the boolean outcome is recorded.
     */
    @Override
    public boolean claimHostWithHostKey(String hostKey) {
        boolean v = super.claimHostWithHostKey(hostKey);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "claimHostWithHostKey");

        return v;
    }

    @Override
    public MobileRTCSDKError enableVirtualNameTag(boolean enable) {
        MobileRTCSDKError error = super.enableVirtualNameTag(enable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "enableVirtualNameTag", error.ordinal());

        return error;
    }

    /**
     * The bot list for an authorizing user comes from the participant helper rather than the
     * parent, and is returned without filtering after the event is reported.
     */
    @Override
    public List<Long> getAuthorizedBotListByUserID(long userId) {
        List<Long> l = ZoomMeetingSDKParticipantHelper.getInstance().getAuthorizedBotList(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getRobotListByAuthorizeUserID");

        return l;
    }

    /**
     * Two-step lookup: the participant helper maps the bot's user id to the id of the user who
     * authorized it, and that id is then resolved through this class's own getUserInfoById
     * override. A call for bot B therefore gets authorizer id A from the helper, calls
     * getUserInfoById(A), which reports its own event, and then reports this method's event, so
     * one call produces two events.
     */
    @Override
    public InMeetingUserInfo getBotAuthorizedUserInfoByUserID(long userId) {

        InMeetingUserInfo v = getUserInfoById(ZoomMeetingSDKParticipantHelper.getInstance().getBotAuthorizedUserId(userId));

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getAuthorizeUserByRobotUserID");

        return v;

    }

    /**
     * Tracking runs before the list is fetched and always records SDKERR_SUCCESS, so the event is
     * logged even if the fetch that follows throws. The list itself comes from the participant
     * helper, not the parent.
     */
    @Override
    public List<Long> getCompanionChildList(long parentUserId) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "getCompanionChildList", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return ZoomMeetingSDKParticipantHelper.getInstance().getCompanionChildList(parentUserId);
    }

    /**
     * Uses the same track-first pattern with a fixed success code, but here the parent resolves
     * the parent user, so the event is recorded whatever the parent returns.
     */
    @Override
    public InMeetingUserInfo getCompanionParentUser(long childUserId) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "getCompanionParentUser", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return super.getCompanionParentUser(childUserId);
    }

    /**
     * The meeting-detail getters from here to getCurrentMeetingUrl share one shape: read the value
     * from the parent, report one event named after the method, and return the value untouched.
     */
    @Override
    public String getCurrentMeetingID() {
        String v = super.getCurrentMeetingID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingID");

        return v;
    }

    @Override
    public String getCurrentMeetingInviteEmailContent() {
        String v = super.getCurrentMeetingInviteEmailContent();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingInviteEmailContent");

        return v;
    }

    @Override
    public String getCurrentMeetingInviteEmailSubject() {
        String v = super.getCurrentMeetingInviteEmailSubject();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingInviteEmailSubject");

        return v;

    }

    @Override
    public long getCurrentMeetingNumber() {
        long v = super.getCurrentMeetingNumber();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingNumber");

        return v;
    }

    @Override
    public String getCurrentMeetingTopic() {
        String v = super.getCurrentMeetingTopic();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingTopic");

        return v;
    }

    @Override
    public String getCurrentMeetingUrl() {
        String v = super.getCurrentMeetingUrl();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getCurrentMeetingUrl");

        return v;
    }

    /**
     * From here on, the controller getters return the parent's controller without reporting any
     * event. Obtaining a controller is not tracked; only the calls made on this service are.
     */
    @Override
    public IEmojiReactionController getEmojiReactionController() {
        return super.getEmojiReactionController();
    }

    @Override
    public MobileRTCFocusModeShareType getFocusModeShareType() {
        MobileRTCFocusModeShareType v = super.getFocusModeShareType();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getFocusModeShareType");

        return v;
    }

    @Override
    public InMeetingAANController getInMeetingAANController() {
        return super.getInMeetingAANController();
    }

    @Override
    public InMeetingAICompanionController getInMeetingAICompanionController() {
        return super.getInMeetingAICompanionController();
    }

    @Override
    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return super.getInMeetingAnnotationController();
    }

    @Override
    public InMeetingAudioController getInMeetingAudioController() {
        return super.getInMeetingAudioController();
    }

    @Override
    public InMeetingBOController getInMeetingBOController() {
        return super.getInMeetingBOController();
    }

    @Override
    public InMeetingChatController getInMeetingChatController() {
        return super.getInMeetingChatController();
    }

    @Override
    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        return super.getInMeetingCloudRecordController();
    }

    @Override
    public String getInMeetingDataCenterInfo() {
        String v = super.getInMeetingDataCenterInfo();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getInMeetingDataCenterInfo");

        return v;
    }

    @Override
    public InMeetingEncryptionController getInMeetingEncryptionController() {
        return super.getInMeetingEncryptionController();
    }

    @Override
    public InMeetingIndicatorController getInMeetingIndicatorController() {
        return super.getInMeetingIndicatorController();
    }

    @Override
    public InMeetingInterpretationController getInMeetingInterpretationController() {
        return super.getInMeetingInterpretationController();
    }

    @Override
    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        return super.getInMeetingLiveStreamController();
    }

    @Override
    public InMeetingLiveTranscriptionController getInMeetingLiveTranscriptionController() {
        return super.getInMeetingLiveTranscriptionController();
    }

    @Override
    public InMeetingPollingController getInMeetingPollingController() {
        return super.getInMeetingPollingController();
    }

    @Override
    public InMeetingProductionStudioController getInMeetingProductionStudioController() {
        return super.getInMeetingProductionStudioController();
    }

    @Override
    public InMeetingQAController getInMeetingQAController() {
        return super.getInMeetingQAController();
    }

    @Override
    public InMeetingRemoteController getInMeetingRemoteController() {
        return super.getInMeetingRemoteController();
    }

    @Override
    public InMeetingShareController getInMeetingShareController() {
        return super.getInMeetingShareController();
    }

    @Override
    public InMeetingSignInterpretationController getInMeetingSignInterpretationController() {
        return super.getInMeetingSignInterpretationController();
    }

    /**
     * The smart summary controller is reached through the AI companion controller, using this
     * class's own getter, which returns the parent's controller. The chain has no null check, so
     * the parent must return a non-null AI companion controller, or this call throws a
     * NullPointerException.
     */
    @Override
    public InMeetingSmartSummaryController getInMeetingSmartSummaryController() {
        return getInMeetingAICompanionController().getInMeetingSmartSummaryController();
    }

    /**
     * The user count is tracked with reportEvent, while getInMeetingUserList just below uses
     * trackApiCall with a fixed success code, so the count and the list are recorded by different
     * tracking calls.
     */
    @Override
    public int getInMeetingUserCount() {
        int v = super.getInMeetingUserCount();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getInMeetingUserCount");

        return v;
    }

    /**
     * The recorded code is the fixed SDKERR_SUCCESS and is not derived from the list, so an empty
     * list is tracked exactly like a full one.
     */
    @Override
    public List<Long> getInMeetingUserList() {
        List<Long> l = super.getInMeetingUserList();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "getInMeetingUserList", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return l;
    }

    @Override
    public InMeetingVideoController getInMeetingVideoController() {
        return super.getInMeetingVideoController();
    }

    @Override
    public InMeetingVirtualBackgroundController getInMeetingVirtualBackgroundController() {
        return super.getInMeetingVirtualBackgroundController();
    }

    @Override
    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        return super.getInMeetingWaitingRoomController();
    }

    @Override
    public InMeetingWebinarController getInMeetingWebinarController() {
        return super.getInMeetingWebinarController();
    }

    @Override
    public InMeetingWhiteboardController getInMeetingWhiteboardController() {
        return super.getInMeetingWhiteboardController();
    }

    @Override
    public String getLiveTranscriptLegalNoticesExplained() {
        String v = super.getLiveTranscriptLegalNoticesExplained();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getLiveTranscriptLegalNoticesExplained");

        return v;
    }

    @Override
    public String getLiveTranscriptLegalNoticesPrompt() {
        String v = super.getLiveTranscriptLegalNoticesPrompt();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getLiveTranscriptLegalNoticesPrompt");

        return v;
    }

    /**
     * Only the method name reaches the tracker; the password string returned by the parent is not
     * passed to either tracking call.
     */
    @Override
    public String getMeetingPassword() {
        String v = super.getMeetingPassword();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getMeetingPassword");

        return v;
    }

    @Override
    public InMeetingRawArchivingController getMeetingRawArchivingController() {
        return super.getMeetingRawArchivingController();
    }

    /**
     * Tracked through trackApiCall with a fixed success ordinal rather than through reportEvent.
     * getParticipantId further down follows the same pattern.
     */
    @Override
    public long getMyUserID() {
        long v = super.getMyUserID();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "getMyUserID", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return v;
    }


    @Override
    public InMeetingUserInfo getMyUserInfo() {
        InMeetingUserInfo v = super.getMyUserInfo();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getParticipantId");

        return v;
    }

    @Override
    public long getParticipantId() {
        long v = super.getParticipantId();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "getParticipantId", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return v;
    }

    @Override
    public InMeetingUserInfo getUserInfoById(long userId) {
        InMeetingUserInfo v = super.getUserInfoById(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "getUserInfoById");

        return v;
    }

    @Override
    public MobileRTCSDKError hideParticipantProfilePictures(boolean hide) {
        MobileRTCSDKError error = super.hideParticipantProfilePictures(hide);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "hideParticipantProfilePictures", error.ordinal());

        return error;
    }

    /**
     * Reads the flag that autoAllowLocalRecordingRequest sets, through the same parent path, then
     * reports the event.
     */
    @Override
    public boolean isAutoAllowLocalRecordingRequest() {
        boolean v = super.isAutoAllowLocalRecordingRequest();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isAutoAllowLocalRecordingRequest");

        return v;
    }

    @Override
    public boolean isFailoverMeeting() {
        boolean v = super.isFailoverMeeting();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isFailoverMeeting");

        return v;
    }

    /**
     * Enabled and on are two separate flags, both read from the meeting helper, while
     * turnFocusModeOn further down changes the state through the parent.
     */
    @Override
    public boolean isFocusModeEnabled() {
        boolean v = ZoomMeetingSDKMeetingHelper.getInstance().isFocusModeEnabled();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isFocusModeEnabled");

        return v;
    }

    @Override
    public boolean isFocusModeOn() {
        boolean v = ZoomMeetingSDKMeetingHelper.getInstance().isFocusModeOn();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isFocusModeOn");

        return v;
    }

    /**
     * The user id is forwarded to the parent and left out of the event, so host checks for
     * different users are tracked identically. isMyself further down follows the same pattern.
     */
    @Override
    public boolean isHostUser(long userId) {
        boolean v = super.isHostUser(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isHostUser");

        return v;
    }

    @Override
    public boolean isInWaitingRoom() {
        boolean v = super.isInWaitingRoom();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isInWaitingRoom");

        return v;
    }

    /**
     * Legal notice availability comes from the closed caption helper, while the two notice text
     * getters above come from the parent, so availability and text are read from different
     * sources.
     */
    @Override
    public boolean isLiveTranscriptLegalNoticeAvailable() {
        boolean v = ZoomMeetingSDKCloseCaptionHelper.getInstance().isLegalNoticeAvailable();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isLiveTranscriptLegalNoticeAvailable");

        return v;
    }

    /**
     * The connection state is taken from the conference UI event handler singleton, not from the
     * parent or a meeting helper.
     */
    @Override
    public boolean isMeetingConnected() {
        boolean v = SDKConfUIEventHandler.getInstance().isConfConnected();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isMeetingConnected");

        return v;
    }

    @Override
    public boolean isMeetingHost() {
        boolean v = super.isMeetingHost();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isMeetingHost");

        return v;
    }

    @Override
    public boolean isMeetingLocked() {
        boolean v = super.isMeetingLocked();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isMeetingLocked");

        return v;
    }

    @Override
    public boolean isMyself(long userId) {
        boolean v = super.isMyself(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isMyself");

        return v;
    }

    /**
     * The hidden flag is read from the participant helper, while hideParticipantProfilePictures
     * and canHideParticipantProfilePictures both go through the parent.
     */
    @Override
    public boolean isParticipantProfilePicturesHidden() {
        boolean v = ZoomMeetingSDKParticipantHelper.getInstance().isParticipantProfilePicturesHidden();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantProfilePicturesHidden");

        return v;
    }

    @Override
    public boolean isParticipantRequestCloudRecordingAllowed() {
        boolean v = ZoomMeetingSDKParticipantHelper.getInstance().isParticipantRequestCloudRecordingAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantRequestCloudRecordingAllowed");

        return v;
    }

    @Override
    public boolean isParticipantRequestLocalRecordingAllowed() {
        boolean v = super.isParticipantRequestLocalRecordingAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantRequestLocalRecordingAllowed");

        return v;
    }

    @Override
    public boolean isParticipantsRenameAllowed() {
        boolean v = super.isParticipantsRenameAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "allowParticipantsToRename");

        return v;
    }

    @Override
    public boolean isParticipantsShareWhiteBoardAllowed() {
        boolean v = super.isParticipantsShareWhiteBoardAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantsShareWhiteBoardAllowed");

        return v;
    }

    @Override
    public boolean isParticipantsStartVideoAllowed() {
        boolean v = super.isParticipantsStartVideoAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantsStartVideoAllowed");

        return v;
    }

    @Override
    public boolean isParticipantsUnmuteSelfAllowed() {
        boolean v = super.isParticipantsUnmuteSelfAllowed();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isParticipantsUnmuteSelfAllowed");

        return v;
    }

    /**
     * The chime flag is read from the audio helper's boolean settings, while setPlayChimeOnOff
     * further down writes through the parent, so reading and writing the chime go through
     * different objects.
     */
    @Override
    public boolean isPlayChimeOn() {
        // option 1 is the join/leave chime
        boolean v = ZoomMeetingSDKAudioHelper.getInstance().getBooleanSetting(1);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isPlayChimeOn");

        return v;
    }

    /**
     * Original-host status comes from the participant helper, while canReclaimHost and reclaimHost
     * go through the parent.
     */
    @Override
    public boolean isSelfOriginalHost() {
        boolean v = ZoomMeetingSDKParticipantHelper.getInstance().isSelfOriginalHost();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isSelfOriginalHost");

        return v;
    }

    /**
     * Support for virtual name tags is checked through the virtual smart name helper, while
     * enableVirtualNameTag and updateVirtualNameTagRosterInfo go through the parent.
     */
    @Override
    public boolean isSupportVirtualNameTag() {
        boolean v = ZoomMeetingSDKVirtualSmartNameHelper.getInstance().isSupportVirtualNameTag();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isSupportVirtualNameTag");

        return v;
    }

    /**
     * Answers from the meeting helper's isWebinar flag rather than from the parent.
     */
    @Override
    public boolean isWebinarMeeting() {
        boolean v = ZoomMeetingSDKMeetingHelper.getInstance().isWebinar();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "isWebinarMeeting");

        return v;
    }

    /**
     * The event is reported only after the parent's leave call returns, and the end flag is not
     * part of the event, so leaving and ending are tracked under the same name.
     */
    @Override
    public void leaveCurrentMeeting(boolean end) {
        super.leaveCurrentMeeting(end);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "leaveCurrentMeeting");

    }

    /**
     * The host actions from here on share the result-tracking shape: call the parent, then call
     * trackApiCall with the returned error's ordinal. A failed action is therefore recorded with
     * its failure code rather than skipped.
     */
    @Override
    public MobileRTCSDKError lockMeeting(boolean lockMeeting) {
        MobileRTCSDKError error = super.lockMeeting(lockMeeting);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "lockMeeting", error.ordinal());

        return error;
    }

    /**
     * The confirm flag is passed to the parent as given; only the resulting error ordinal is
     * tracked.
     */
    @Override
    public MobileRTCSDKError lowerAllHands(boolean confirm) {
        MobileRTCSDKError error = super.lowerAllHands(confirm);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "lowerAllHands", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError lowerHand(long userId) {
        MobileRTCSDKError error = super.lowerHand(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "lowerHand", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError makeHost(long userId) {
        MobileRTCSDKError error = super.makeHost(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "makeHost", error.ordinal());

        return error;
    }

    /**
     * The component type and upload flag are forwarded to the parent, but the event carries
     * neither of them nor the returned status value.
     */
    @Override
    public int querySessionNetworkStatus(EnumComponentType componentType, boolean isUploading) {
        int v = super.querySessionNetworkStatus(componentType, isUploading);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "querySessionNetworkStatus");

        return v;
    }

    @Override
    public MobileRTCSDKError raiseMyHand() {
        MobileRTCSDKError error = super.raiseMyHand();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "raiseMyHand", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError reclaimHost() {
        MobileRTCSDKError error = super.reclaimHost();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "reclaimHost", error.ordinal());

        return error;
    }

    @Override
    public void removeListener(InMeetingServiceListener callback) {
        super.removeListener(callback);
    }

    @Override
    public MobileRTCSDKError removeUser(long userId) {
        MobileRTCSDKError error = super.removeUser(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "removeUser", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError revokeCohost(long userId) {
        MobileRTCSDKError error = super.revokeCohost(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "revokeCohost", error.ordinal());

        return error;
    }

    /**
     * Unlike the other setters that return a MobileRTCSDKError, this one reports through
     * reportEvent, so the returned error code is not included in the event.
     */
    @Override
    public MobileRTCSDKError setFocusModeShareType(MobileRTCFocusModeShareType type) {
        MobileRTCSDKError v = super.setFocusModeShareType(type);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "setFocusModeShareType");

        return v;
    }

    @Override
    public MobileRTCSDKError setMeetingTopic(String topic) {
        MobileRTCSDKError error = super.setMeetingTopic(topic);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "setMeetingTopic", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError setPlayChimeOnOff(boolean enable) {
        MobileRTCSDKError error = super.setPlayChimeOnOff(enable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "setPlayChimeOnOff", error.ordinal());

        return error;
    }

    /**
     * Each UI launcher passes the activity and request code to the parent and reports its event
     * after the parent returns; nothing about the activity is recorded.
     */
    @Override
    public void showZoomChatUI(Activity activity, int requestCode) {
        super.showZoomChatUI(activity, requestCode);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "showZoomChatUI");
    }

    @Override
    public void showZoomParticipantsUI(Activity activity, int requestCode) {
        super.showZoomParticipantsUI(activity, requestCode);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "showZoomParticipantsUI");
    }

    @Override
    public void showZoomQAUI(Activity activity, int requestCode) {
        super.showZoomQAUI(activity, requestCode);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "showZoomQAUI");
    }

    @Override
    public MobileRTCSDKError suspendParticipantsActivities() {
        MobileRTCSDKError error = super.suspendParticipantsActivities();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "suspendParticipantsActivities", error.ordinal());

        return error;
    }

    @Override
    public MobileRTCSDKError turnFocusModeOn(boolean enable) {
        MobileRTCSDKError error = super.turnFocusModeOn(enable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "turnFocusModeOn", error.ordinal());

        return error;
    }

    /**
     * Both permission arrays are passed to the parent unchanged; only the method name is reported,
     * not which permissions were granted or the boolean outcome.
     */
    @Override
    public boolean updatePermissions(String[] permissions, int[] grantResults) {
        boolean v = super.updatePermissions(permissions, grantResults);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SERVICE_NAME, "updatePermissions");

        return v;
    }

    /**
     * The roster list is forwarded to the parent as given; only the resulting error's ordinal is
     * tracked, not the list's size or contents.
     */
    @Override
    public MobileRTCSDKError updateVirtualNameTagRosterInfo(List<ZoomSDKVirtualNameTag> list) {
        MobileRTCSDKError error = super.updateVirtualNameTagRosterInfo(list);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SERVICE_NAME, "updateVirtualNameTagRosterInfo", error.ordinal());

        return error;
    }
}
