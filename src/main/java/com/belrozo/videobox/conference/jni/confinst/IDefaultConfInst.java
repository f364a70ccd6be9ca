package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmWebAgentMgr;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.ProductionStudioMgr;
import com.belrozo.videobox.confapp.SignInterpretationMgr;

import java.util.List;

/**
 * The default (main) conference instance: besides what every instance has, the meeting-wide
 * calls (leave, end, disclaimers, layouts, the meeting's sub-managers).
 */
public interface IDefaultConfInst extends IConfInst {

    @Override
    @Nullable
    CmmConfContext getConfContext();

    @Override
    @Nullable
    IDefaultConfStatus getConfStatusObj();

    /** The conference's state code (joining, connected, leaving ...). */
    int getConfStatus();

    boolean isConfConnected();

    boolean isInitialForMainboard();

    boolean leaveConference();

    /** The user's answer to the video preview before joining: video and audio on, and whether the preview was shown. */
    boolean userConfirmVideoPrivacy(boolean videoOn, boolean audioOn, boolean showMask);

    boolean endConference();

    /** The attendee's answer to being promoted to panelist: true joins as panelist, false stays attendee. */
    void confirmChangeWebinarRole(boolean isAllow);

    /** Attendees may not unmute themselves (the host turned it off). */
    boolean disabledAttendeeUnmuteSelf();

    void dispatchIdleMessage();

    void cleanupConf();

    boolean notifyConfLeaveReason(@Nullable String reason, boolean fromUser);

    /** Asks the app to start login (the meeting waits for a signed-in host). */
    boolean notifyPTStartLogin(@Nullable String targetJID);

    /** withDetailErrorCode: the reason carries the engine's detailed error code. */
    boolean notifyConfLeaveReason(@Nullable String reason, boolean fromUser, boolean withDetailErrorCode);

    int getLeaveReason();

    int getLastNetworkErrorCode();

    boolean startDebrief();

    boolean isInDebriefSession();

    boolean hangUpCompliantMeetingAutoCall();

    @NonNull
    List<CmmUser> getClientOnHoldUserList();

    int getViewOnlyUserCount();

    /** The ZE session image at the given size (data the image loader reads), or null while not downloaded. */
    @Nullable
    String getZESessionImageData(int width, int height);

    boolean downloadZESessionImage(int width, int height);

    /** Some participants of this mesh meeting are not signed in (their data is not end-to-end encrypted). */
    boolean hasMeshUnSignedParticipants();

    /** Some of the meeting's connections carry unencrypted data. */
    boolean hasUnencryptedData();

    /** Starts my authentication with the meeting's identity provider. */
    boolean authenticateMyIdp();

    int getViewOnlyTelephonyUserCount();

    int getPureCallinUserCount();

    boolean isNeedReportProblem();

    void setConfEnforceLogin(boolean enforce);

    int getClosedCaptionMessageCount();

    int getPTLoginType();

    int getZappEnableState();

    /** Whether the meeting offers the apps (zapps) entry. */
    boolean isEanbleZappEntry();

    /** Fills user name and password (one-element arrays) for a proxy; 1 when found. */
    int getAuthInfo(int type, @Nullable String host, int port, @Nullable String[] userNames, @Nullable String[] passwords);

    boolean isCloudWhiteboardEnabled();

    boolean isImmerseModeOn();

    int getVideoLayoutCropMode();

    @Nullable
    String getHostVideoLayoutID();

    @Nullable
    String getImmersiveTemplateID();

    @Nullable
    String getFloatLayoutAsXml();

    boolean downloadVideoLayout(@Nullable String layoutId);

    boolean mmrMonitorLog(@NonNull String key, @Nullable String value);

    void agreeCommonDisclaimer(boolean agree, @Nullable String disclaimerId);

    void agreeLiveStreamDisclaimer(boolean agree);

    boolean saveDontShowDisClaimerConfig(int type, boolean dontShow);

    void agreeSmartSummaryDisclaimer(boolean agree);

    void agreeQueryDisclaimer(boolean agree);

    @Nullable
    CmmConfAppMgr getConfAppMgr();

    @Nullable
    ProductionStudioMgr getPSObj();

    @Nullable
    CmmWebAgentMgr getWebAgentMgr();

    /** The meeting's language interpretation, or null when the engine has none. */
    @Nullable
    InterpretationMgr getInterpretationObj();

    /** The meeting's sign language interpretation, or null when the engine has none. */
    @Nullable
    SignInterpretationMgr getSignInterpretationObj();

    /** The webinar's Q&A settings as they apply to attendees, and whether DLP checks my messages. */
    boolean isAllowAskQuestionAnonymously();

    boolean isAllowAttendeeAnswerQuestion();

    boolean isAllowAttendeeSubmitQuestion();

    boolean isAllowAttendeeUpvoteQuestion();

    boolean isAllowAttendeeViewAllQuestion();

    boolean isMyDlpEnabled();

    /** Asks the engine to download the waiting room's video again; true if the request went out. */
    boolean requestToDownloadWaitingRoomVideo();

    /** Whether the meeting clock may be shown, and shows or hides it in the meeting. */
    boolean isShowClockEnable();

    void setShowClockInMeeting(boolean show);

    /** The phone call's automatic recording: its disclaimer is to be prompted; it is on. */
    boolean needPromptZoomPhoneACRDisclaimer();

    boolean isInZoomPhoneACRState();

    /** Answers the meeting's name/password prompt. */
    void onUserInputPassword(@Nullable String userName, @Nullable String pwd, boolean rememberPwd);

    /** The device's Wi-Fi signal level (0..100) for the meeting's network statistics. */
    void setWifiSignalQuality(int quality);

    /** The device's Wi-Fi parameters (serialized WifiParameterInfo) for the meeting's network statistics. */
    void setWifiParameterInfo(@androidx.annotation.Nullable byte[] paramsData);

    /** Asks for the user's verified identity; the answer comes back as ON_IDP_VERIFY_RESULT. */
    boolean requestUserIdpInfo(long userId);

    /** What the host set for the waiting room (title, description, logo, video); null when nothing. */
    @Nullable
    com.belrozo.videobox.confapp.ConfAppProtos.CmmWaitingRoomSplashData getWaitingRoomSplashData();

    /** The device-management policies that apply to this meeting; null when none are set. */
    @Nullable
    us.belrozo.mdm.ZoomMdmPolicyProvider getZoomMdmPolicyProvider();

    /** Agrees (or not) to the join-meeting disclaimer. */
    void agreeJoinMeetingDisclaimer(boolean agree);

    /** The closed-caption message at the index, or null when there is none. */
    @Nullable
    com.belrozo.videobox.confapp.ConfAppProtos.CCMessage getCCMessageAt(int index);

    /** Asks to sign in to join the meeting (it admits signed-in users only). */
    boolean loginToJoinMeeting();

    /** A guest asks to sign in to join the meeting. */
    boolean loginToJoinMeetingForGuest();

    /** A guest goes on joining without signing in. */
    boolean continueJoinAsGuest();
}
