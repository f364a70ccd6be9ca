/*
 * Exposes the main conference instance to Java as one shared object, and forwards each query or
 * command to the native engine. Most methods pass confInstInfo() and their arguments to the shared
 * control() object. The rest call private native methods declared in this class. Manager objects
 * are wrapped lazily from native handles and cached in fields. releaseConfResource clears four of
 * them, so the matching getters ask the engine again on their next call. Protobuf results arrive
 * as byte arrays and are parsed here; empty or unparsable data becomes null.
 */
package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmWebAgentMgr;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.ProductionStudioMgr;
import com.belrozo.videobox.confapp.SignInterpretationMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * The default (main) conference instance, type 1: one for the process.
 */
public class ZmDefaultConfInst extends ZmBaseConfInst implements IDefaultConfInst {

    /**
     * Created eagerly when the class loads. Both static accessors return this same object, typed
     * as different interfaces.
     */
    private static final ZmDefaultConfInst INSTANCE = new ZmDefaultConfInst();

    /**
     * Built from confInstType rather than a native handle. releaseConfResource resets only the
     * other four cached managers, so this one is kept.
     */
    @Nullable
    private CmmWebAgentMgr webAgentMgr;

    /**
     * Cached wrapper of a native handle. Null means either not yet fetched or the engine returned
     * handle 0; in both cases the next getter call asks the engine again.
     */
    @Nullable
    private CmmConfAppMgr confAppMgr;

    /**
     * Cached the same way as confAppMgr and cleared by releaseConfResource.
     */
    @Nullable
    private ProductionStudioMgr psObj;
    /**
     * Cached and cleared like psObj.
     */
    @Nullable
    private InterpretationMgr interpretationObj;
    /**
     * Cached and cleared like psObj.
     */
    @Nullable
    private SignInterpretationMgr signInterpretationObj;

    /**
     * Returns the singleton as IDefaultConfInst, the interface this class implements with the
     * main-instance calls.
     */
    @NonNull
    public static IDefaultConfInst getDefaultConfInst() {
        return INSTANCE;
    }

    /**
     * Returns the same object as getDefaultConfInst, typed as IConfInst.
     */
    @NonNull
    public static IConfInst getBaseDefaultConfInst() {
        return INSTANCE;
    }

    private ZmDefaultConfInst() {
        // The 1 becomes confInstType in the base class, and getWebAgentMgr later passes that value
        // to the web agent manager.
        super(1);
    }

    /**
     * Overrides only to restate the nullable contract; the value comes unchanged from the base
     * class.
     */
    @Override
    @Nullable
    public CmmConfStatus getConfStatusObj() {
        return super.getConfStatusObj();
    }

    @Override
    public int getConfStatus() {
        // This is the pattern most methods here follow: ask the shared control object and pass
        // confInstInfo(), so the engine knows which conference instance the call is for.
        return control().getConfStatus(confInstInfo());
    }

    @Override
    public boolean isConfConnected() {
        // Goes straight to this class's own native method instead of through control().
        return isConfConnectedImpl();
    }

    @Override
    public boolean isInitialForMainboard() {
        return isInitialForMainboardImpl();
    }

    @Override
    public boolean leaveConference() {
        return leaveConferenceImpl();
    }

    @Override
    public boolean userConfirmVideoPrivacy(boolean videoOn, boolean audioOn, boolean showMask) {
        return userConfirmVideoPrivacyImpl(videoOn, audioOn, showMask);
    }

    @Override
    public boolean endConference() {
        return endConferenceImpl();
    }

    @Override
    public boolean requestToDownloadWaitingRoomVideo() {
        return control().requestToDownloadWaitingRoomVideo(confInstInfo());
    }

    @Override
    public boolean disabledAttendeeUnmuteSelf() {
        return control().disabledAttendeeUnmuteSelf(confInstInfo());
    }

    /** Lets the engine run the messages it queued for idle time. */
    @Override
    public void dispatchIdleMessage() {
        control().dispatchIdleMessage(confInstInfo());
    }

    @Override
    public void cleanupConf() {
        control().cleanup(confInstInfo());
    }

    /** Tells the engine why I leave; the reason is not one the engine itself raised. */
    @Override
    public boolean notifyConfLeaveReason(@Nullable String reason, boolean fromUser) {
        // Delegates to the three-argument overload with withDetailErrorCode set to false.
        return notifyConfLeaveReason(reason, fromUser, false);
    }

    @Override
    public boolean notifyConfLeaveReason(@Nullable String reason, boolean fromUser, boolean withDetailErrorCode) {
        return control().notifyConfLeaveReason(confInstInfo(), reason, fromUser, withDetailErrorCode);
    }

    @Override
    public boolean notifyPTStartLogin(@Nullable String targetJID) {
        return control().notifyPTStartLogin(confInstInfo(), targetJID);
    }

    @Override
    public int getLeaveReason() {
        return control().getLeaveReason(confInstInfo());
    }

    @Override
    public int getLastNetworkErrorCode() {
        return control().getLastNetworkErrorCode(confInstInfo());
    }

    @Override
    public boolean startDebrief() {
        return control().startDebrief(confInstInfo());
    }

    @Override
    public boolean isInDebriefSession() {
        return control().isInDebriefSession(confInstInfo());
    }

    @Override
    public boolean hangUpCompliantMeetingAutoCall() {
        return control().hangUpCompliantMeetingAutoCall(confInstInfo());
    }

    /** The users put on hold (held back from the meeting), in the engine's order. */
    @Override
    @NonNull
    public List<CmmUser> getClientOnHoldUserList() {
        // Builds a new list on every call. A null array from native gives an empty list, and zero
        // handles are skipped, so the list can be shorter than the array. For example, handles {5,
        // 0, 9} give two users.
        List<CmmUser> users = new ArrayList<>();
        long[] handles = getClientOnHoldUserListImpl();
        if (handles != null) {
            for (long handle : handles) {
                if (handle != 0) {
                    users.add(new CmmUser(handle));
                }
            }
        }
        return users;
    }

    @Override
    public int getViewOnlyUserCount() {
        return control().getViewOnlyUserCount(confInstInfo());
    }

    @Nullable
    @Override
    public String getZESessionImageData(int width, int height) {
        return control().getZESessionImageData(confInstInfo(), width, height);
    }

    @Override
    public boolean downloadZESessionImage(int width, int height) {
        return control().downloadZESessionImage(confInstInfo(), width, height);
    }

    @Override
    public boolean hasMeshUnSignedParticipants() {
        return control().hasMeshUnSignedParticipants(confInstInfo());
    }

    @Override
    public boolean hasUnencryptedData() {
        return control().hasUnencryptedData(confInstInfo());
    }

    @Override
    public boolean authenticateMyIdp() {
        return control().authenticateMyIdp(confInstInfo());
    }

    @Override
    public int getViewOnlyTelephonyUserCount() {
        return control().getViewOnlyTelephonyUserCount(confInstInfo());
    }

    @Override
    public int getPureCallinUserCount() {
        return control().getPureCallinUserCount(confInstInfo());
    }

    @Override
    public boolean isNeedReportProblem() {
        return control().isNeedReportProblem(confInstInfo());
    }

    @Override
    public void setConfEnforceLogin(boolean enforce) {
        // Uses this class's own native method, not control(), like the other Impl calls.
        setConfEnforceLoginImpl(enforce);
    }

    @Override
    public int getClosedCaptionMessageCount() {
        return control().getClosedCaptionMessageCount(confInstInfo());
    }

    @Override
    public int getPTLoginType() {
        return getPTLoginTypeImpl();
    }

    @Override
    public int getZappEnableState() {
        return control().getZappEnableState(confInstInfo());
    }

    @Override
    public boolean isEanbleZappEntry() {
        return control().isEnableZappEntry(confInstInfo());
    }

    @Override
    public int getAuthInfo(int type, @Nullable String host, int port, @Nullable String[] userNames, @Nullable String[] passwords) {
        // The host, port and both arrays go to the engine unchanged; the int result comes back as
        // the engine returns it.
        return control().getAuthInfo(confInstInfo(), type, host, port, userNames, passwords);
    }

    @Override
    public boolean isCloudWhiteboardEnabled() {
        return control().isCloudWhiteboardEnabled(confInstInfo());
    }

    @Override
    public boolean isImmerseModeOn() {
        return control().isImmerseModeOn(confInstInfo());
    }

    @Override
    public int getVideoLayoutCropMode() {
        return control().getVideoLayoutCropMode(confInstInfo());
    }

    @Override
    @Nullable
    public String getHostVideoLayoutID() {
        return control().getHostVideoLayoutID(confInstInfo());
    }

    @Override
    @Nullable
    public String getImmersiveTemplateID() {
        return control().getImmersiveTemplateID(confInstInfo());
    }

    @Override
    @Nullable
    public String getFloatLayoutAsXml() {
        return control().getFloatLayoutAsXml(confInstInfo());
    }

    @Override
    public boolean downloadVideoLayout(@Nullable String layoutId) {
        return control().downloadVideoLayout(confInstInfo(), layoutId);
    }

    @Override
    public boolean mmrMonitorLog(@NonNull String key, @Nullable String value) {
        return control().mmrMonitorLog(confInstInfo(), key, value);
    }

    @Override
    public void agreeCommonDisclaimer(boolean agree, @Nullable String disclaimerId) {
        control().agreeCommonDisclaimer(confInstInfo(), agree, disclaimerId);
    }

    @Override
    public void agreeLiveStreamDisclaimer(boolean agree) {
        control().agreeLiveStreamDisclaimer(confInstInfo(), agree);
    }

    @Override
    public boolean saveDontShowDisClaimerConfig(int type, boolean dontShow) {
        return control().saveDontShowDisclaimerConfig(confInstInfo(), type, dontShow);
    }

    @Override
    public void agreeSmartSummaryDisclaimer(boolean agree) {
        control().agreeSmartSummaryDisclaimer(confInstInfo(), agree);
    }

    @Override
    public void agreeQueryDisclaimer(boolean agree) {
        control().agreeQueryDisclaimer(confInstInfo(), agree);
    }

    @Override
    @Nullable
    public CmmConfAppMgr getConfAppMgr() {
        // Fetches the handle only while the cache is empty. With handle 0 the field stays null and
        // nothing is cached, so a later call retries. With handle 42 the wrapper is stored and
        // returned on every call until releaseConfResource.
        if (confAppMgr == null) {
            long handle = getConfAppMgrImpl();
            confAppMgr = handle == 0 ? null : new CmmConfAppMgr(handle);
        }
        return confAppMgr;
    }

    @Override
    @Nullable
    public ProductionStudioMgr getPSObj() {
        // Same lazy pattern as getConfAppMgr.
        if (psObj == null) {
            long handle = getPSObjImpl();
            psObj = handle == 0 ? null : new ProductionStudioMgr(handle);
        }
        return psObj;
    }

    @Override
    @Nullable
    public InterpretationMgr getInterpretationObj() {
        // Same lazy pattern as getConfAppMgr.
        if (interpretationObj == null) {
            long handle = getInterpretationObjImpl();
            interpretationObj = handle == 0 ? null : new InterpretationMgr(handle);
        }
        return interpretationObj;
    }

    @Override
    @Nullable
    public SignInterpretationMgr getSignInterpretationObj() {
        // Same lazy pattern as getConfAppMgr.
        if (signInterpretationObj == null) {
            long handle = getSignInterpretationObjImpl();
            signInterpretationObj = handle == 0 ? null : new SignInterpretationMgr(handle);
        }
        return signInterpretationObj;
    }

    @Override
    @Nullable
    public CmmWebAgentMgr getWebAgentMgr() {
        if (webAgentMgr == null) {
            // Created without a native handle, so once this runs the getter no longer returns
            // null.
            webAgentMgr = new CmmWebAgentMgr(confInstType);
        }
        return webAgentMgr;
    }

    @Override
    public void releaseConfResource() {
        // The base class releases first, then the four handle-backed wrappers are dropped. Their
        // getters then fetch fresh handles instead of reusing old ones.
        super.releaseConfResource();
        confAppMgr = null;
        psObj = null;
        interpretationObj = null;
        signInterpretationObj = null;
    }

    @Override
    public boolean isAllowAskQuestionAnonymously() {
        return control().isAllowAskQuestionAnonymously(confInstInfo());
    }

    @Override
    public boolean isAllowAttendeeAnswerQuestion() {
        return control().isAllowAttendeeAnswerQuestion(confInstInfo());
    }

    @Override
    public boolean isAllowAttendeeSubmitQuestion() {
        return control().isAllowAttendeeSubmitQuestion(confInstInfo());
    }

    @Override
    public boolean isAllowAttendeeUpvoteQuestion() {
        return control().isAllowAttendeeUpvoteQuestion(confInstInfo());
    }

    @Override
    public boolean isAllowAttendeeViewAllQuestion() {
        return control().isAllowAttendeeViewAllQuestion(confInstInfo());
    }

    @Override
    public boolean isMyDlpEnabled() {
        return control().isMyDlpEnabled(confInstInfo());
    }

    /** The webinar sidecar's calls to action now shown (a CTAItemInfoList). */
    public boolean updateActivateCTAItems(@NonNull byte[] items) {
        // The serialized bytes go to native as they are; this class neither parses nor checks
        // them.
        return updateActivateCTAItemsImpl(items);
    }

    /** A call to action of the webinar sidecar changed (its id and the event). */
    public boolean updateCTAInfo(@NonNull String ctaId, int event) {
        return updateCTAInfoImpl(ctaId, event);
    }

    /** The webinar sidecar's documents now shown (a DocumentItemInfoList). */
    public boolean updateActivateDocumentItems(@NonNull byte[] items) {
        return updateActivateDocumentItemsImpl(items);
    }

    /** A document of the webinar sidecar changed (its id and status). */
    public boolean updateDocumentInfo(@NonNull String docId, int status) {
        return updateDocumentInfoImpl(docId, status);
    }

    /** The webinar sidecar's speakers now shown (a SpeakerItemInfoList). */
    public boolean updateActivateSpeakerItems(@NonNull byte[] items) {
        return updateActivateSpeakerItemsImpl(items);
    }

    /** A speaker of the webinar sidecar changed (their id and the action). */
    public boolean updateSpeakerInfo(@NonNull String speakerId, int action) {
        return updateSpeakerInfoImpl(speakerId, action);
    }

    /** Asks for the sidecar's call-to-action URL; the answer comes back as onRequestCTAUrlResult. */
    public boolean requestSidecarCTAUrl() {
        return requestSidecarCTAUrlImpl();
    }

    /** Asks for the sidecar's resource URL; the answer comes back as onRequestResourceUrlResult. */
    public boolean requestSidecarResourceUrl() {
        return requestSidecarResourceUrlImpl();
    }

    /**
     * Native entry points for the sidecar wrappers above. Each wrapper only makes its call public
     * and adds no logic.
     */
    private native boolean updateActivateCTAItemsImpl(@NonNull byte[] items);

    private native boolean updateCTAInfoImpl(@NonNull String ctaId, int event);

    private native boolean updateActivateDocumentItemsImpl(@NonNull byte[] items);

    private native boolean updateDocumentInfoImpl(@NonNull String docId, int status);

    private native boolean updateActivateSpeakerItemsImpl(@NonNull byte[] items);

    private native boolean updateSpeakerInfoImpl(@NonNull String speakerId, int action);

    private native boolean requestSidecarCTAUrlImpl();

    private native boolean requestSidecarResourceUrlImpl();

    /**
     * Declared native and public, with no Java wrapper, so the engine supplies the object directly
     * and it may be null.
     */
    @Nullable
    @Override
    public native us.belrozo.mdm.ZoomMdmPolicyProvider getZoomMdmPolicyProvider();

    private native boolean isConfConnectedImpl();

    private native boolean isInitialForMainboardImpl();

    private native boolean leaveConferenceImpl();

    private native boolean userConfirmVideoPrivacyImpl(boolean videoOn, boolean audioOn, boolean showMask);

    private native boolean endConferenceImpl();

    /**
     * Returns raw user handles, or null. getClientOnHoldUserList turns null into an empty list and
     * skips zeros.
     */
    private native long[] getClientOnHoldUserListImpl();

    private native void setConfEnforceLoginImpl(boolean enforce);

    private native int getPTLoginTypeImpl();

    /**
     * Returns 0 when the engine has no such object; the caching getters map 0 to null.
     */
    private native long getConfAppMgrImpl();

    private native long getPSObjImpl();

    private native long getInterpretationObjImpl();

    private native long getSignInterpretationObjImpl();

    /**
     * Passes the user's answer about the webinar role change to the engine; nothing is returned.
     */
    @Override
    public void confirmChangeWebinarRole(boolean isAllow) {
        control().confirmChangeWebinarRole(confInstInfo(), isAllow);
    }

    @Override
    public boolean isShowClockEnable() {
        return control().isShowClockEnable(confInstInfo());
    }

    @Override
    public void setShowClockInMeeting(boolean show) {
        control().setShowClockInMeeting(confInstInfo(), show);
    }

    @Override
    public boolean needPromptZoomPhoneACRDisclaimer() {
        return control().needPromptZoomPhoneACRDisclaimer(confInstInfo());
    }

    @Override
    public boolean isInZoomPhoneACRState() {
        return control().isInZoomPhoneACRState(confInstInfo());
    }

    @Override
    public void onUserInputPassword(@Nullable String userName, @Nullable String pwd, boolean rememberPwd) {
        // The user name, password and remember flag go to the engine as given; this class keeps
        // none of them.
        control().onUserInputPassword(confInstInfo(), userName, pwd, rememberPwd);
    }

    @Override
    public void setWifiSignalQuality(int quality) {
        control().setWifiSignalQuality(confInstInfo(), quality);
    }

    @Override
    public void setWifiParameterInfo(@Nullable byte[] paramsData) {
        // The raw parameter bytes are forwarded unparsed.
        control().setWifiParameterInfo(confInstInfo(), paramsData);
    }

    @Override
    public boolean requestUserIdpInfo(long userId) {
        // Uses this class's own native method rather than control(); the boolean result is the
        // engine's.
        return requestUserIdpInfoImpl(userId);
    }

    private native boolean requestUserIdpInfoImpl(long userId);

    @Override
    @Nullable
    public com.belrozo.videobox.confapp.ConfAppProtos.CmmWaitingRoomSplashData getWaitingRoomSplashData() {
        // Null or empty data returns null before any parse is tried. A parse failure is caught and
        // also gives null, so callers cannot tell "no data" from "bad data".
        byte[] data = control().getWaitingRoomSplashData(confInstInfo());
        if (data == null || data.length == 0) {
            return null;
        }
        // Any exception from parseFrom is caught here, not only protobuf parse errors.
        try {
            return com.belrozo.videobox.confapp.ConfAppProtos.CmmWaitingRoomSplashData.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void agreeJoinMeetingDisclaimer(boolean agree) {
        control().agreeJoinMeetingDisclaimer(confInstInfo(), agree);
    }

    @Nullable
    @Override
    public com.belrozo.videobox.confapp.ConfAppProtos.CCMessage getCCMessageAt(int index) {
        // Same shape as getWaitingRoomSplashData, but fetches the closed-caption message at the
        // given index.
        byte[] data = control().getCCMessageItemAtProtoData(confInstInfo(), index);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.confapp.ConfAppProtos.CCMessage.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean loginToJoinMeeting() {
        // The join-flow calls at the end of the class all forward to control() with
        // confInstInfo(), and return the engine's result.
        return control().loginToJoinMeeting(confInstInfo());
    }

    @Override
    public boolean loginToJoinMeetingForGuest() {
        return control().loginToJoinMeetingForGuest(confInstInfo());
    }

    @Override
    public boolean continueJoinAsGuest() {
        return control().continueJoinAsGuest(confInstInfo());
    }
}
