/*
 * Serves one conference instance type by two routes: engine objects come from the native *Impl
 * methods keyed by that type, while commands, counts and user lookups by id go through the SDK's
 * meeting control with a ConfInstInfo built for the type. The context, status, audio, record and
 * LTT objects are wrapped lazily and cached in fields, but myself and the user list get a fresh
 * wrapper on every call. Sessions are registered per sink type in a map and read back by the same
 * key. releaseConfResource empties both the wrapper cache and the session map, so later calls ask
 * the engine again.
 */
package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfLTTMgr;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.module.ConfResourceReleasable;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;

import java.util.HashMap;
import java.util.Map;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;

/**
 * A conference instance of one type (1 default, 2 breakout master, 4 green room, 5 new breakout,
 * 8 personal breakout). Calls the SDK's meeting control carries go there with this instance's
 * ConfInstInfo; the instance's objects (context, status, users, sub-managers) are engine handles,
 * wrapped once and dropped when the conference's resources are released.
 */
public abstract class ZmBaseConfInst implements IConfInst, ConfResourceReleasable {

    /**
     * Set once in the constructor; every native lookup and every ConfInstInfo built here uses it,
     * so this value alone decides which instance the calls address.
     */
    protected final int confInstType;

    /**
     * One session per sink type; a later put with the same key replaces the earlier session.
     * Emptied by releaseConfResource.
     */
    @NonNull
    private final Map<Integer, ConfInstSession> sessions = new HashMap<>();

    /**
     * Null means either not fetched yet or the engine returned handle 0; both cases lead to a new
     * native lookup on the next getter call. The four fields below follow the same rule.
     */
    @Nullable
    private CmmConfContext confContext;

    @Nullable
    private CmmConfStatus confStatus;

    @Nullable
    private AudioSessionMgr audioObj;

    @Nullable
    private RecordMgr recordMgr;

    @Nullable
    private CmmConfLTTMgr lttMgr;

    protected ZmBaseConfInst(int confInstType) {
        this.confInstType = confInstType;
    }

    @NonNull
    protected ConfInstInfo confInstInfo() {
        // Built anew on each call with ANY_ROOM_ID as the room, so only confInstType picks the
        // instance.
        return confInstManager().newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
    }

    @NonNull
    protected MeetingControl control() {
        // The meeting control is the manager's conf event bus, looked up through the SDK singleton
        // on every call instead of being stored.
        return confInstManager().getConfEventBus();
    }

    @NonNull
    private static ConfInstManager confInstManager() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    @Override
    public int getConfInstType() {
        return confInstType;
    }

    @Override
    @Nullable
    public CmmConfContext getConfContext() {
        if (confContext == null) {
            // Example: if the first call gets handle 0, it returns null and leaves the field null,
            // so a later call retries. A nonzero handle is wrapped once, and that same
            // CmmConfContext is returned until releaseConfResource.
            long handle = getConfContextImpl(confInstType);
            confContext = handle == 0 ? null : new CmmConfContext(handle);
        }
        return confContext;
    }

    @Override
    @Nullable
    public CmmConfStatus getConfStatusObj() {
        if (confStatus == null) {
            // Same lazy pattern as getConfContext; a zero handle is not cached.
            long handle = getConfStatusObjImpl(confInstType);
            confStatus = handle == 0 ? null : new CmmConfStatus(handle);
        }
        return confStatus;
    }

    /** Registers the session handling the given sink type for this instance. */
    public void putConfInstSession(int sinkType, @NonNull ConfInstSession session) {
        // Until a session is put for a sink type, getConfInstSession returns null for that type.
        sessions.put(sinkType, session);
    }

    @Override
    @Nullable
    public ConfInstSession getConfInstSession(int sinkType) {
        return sessions.get(sinkType);
    }

    @Override
    @Nullable
    public AudioSessionMgr getAudioObj() {
        if (audioObj == null) {
            // The audio, record and LTT managers are cached exactly like the context and status.
            long handle = getAudioObjImpl(confInstType);
            audioObj = handle == 0 ? null : new AudioSessionMgr(handle);
        }
        return audioObj;
    }

    @Override
    @Nullable
    public RecordMgr getRecordMgr() {
        if (recordMgr == null) {
            long handle = getRecordMgrImpl(confInstType);
            recordMgr = handle == 0 ? null : new RecordMgr(handle);
        }
        return recordMgr;
    }

    @Override
    @Nullable
    public CmmConfLTTMgr getConfLTTMgr() {
        if (lttMgr == null) {
            long handle = getConfLTTMgrImpl(confInstType);
            lttMgr = handle == 0 ? null : new CmmConfLTTMgr(handle);
        }
        return lttMgr;
    }

    @Override
    @Nullable
    public CmmUser getMyself() {
        // Not cached: each call asks the engine again and wraps the handle in a new CmmUser, so
        // two calls give distinct objects even for the same handle.
        long handle = getMyselfImpl(confInstType);
        return handle == 0 ? null : new CmmUser(handle);
    }

    @Override
    @Nullable
    public CmmUser getUserById(long userId) {
        // Goes through the meeting control rather than a native method of this class; a handle of
        // 0 gives null.
        long handle = control().getUserById(confInstInfo(), userId);
        return handle == 0 ? null : new CmmUser(handle);
    }

    @Override
    @Nullable
    public CmmUserList getUserList() {
        // Also a fresh wrapper per call, unlike the cached managers above.
        long handle = getUserListImpl(confInstType);
        return handle == 0 ? null : new CmmUserList(handle);
    }

    @Override
    public int getUserCount(boolean includeSelf) {
        // This method and the commands below forward to the meeting control with this instance's
        // ConfInstInfo and return its result unchanged.
        return control().getClientUserCount(confInstInfo(), includeSelf);
    }

    @Override
    public int getClientWithoutOnHoldUserCount(boolean includeSelf) {
        return control().getClientWithoutOnHoldUserCount(confInstInfo(), includeSelf);
    }

    @Override
    public boolean handleConfCmd(int cmd) {
        return control().handleConfCmd(confInstInfo(), cmd);
    }

    @Override
    public boolean handleUserCmd(int cmd, long userId) {
        return control().handleUserCmd(confInstInfo(), cmd, userId);
    }

    @Override
    public boolean noOneIsSendingVideo() {
        return control().noOneIsSendingVideo(confInstInfo());
    }

    @Override
    public boolean isJoinWithOutAudio() {
        return control().isJoinWithoutAudio(confInstInfo());
    }

    @Override
    public boolean isShareDisabledByExternalLimit() {
        return control().isShareDisabledByExternalLimit(confInstInfo());
    }

    @Override
    public boolean enterCompanionMode() {
        return control().enterCompanionMode(confInstInfo());
    }

    @Override
    public boolean leaveCompanionMode(boolean audioOn, boolean videoOn) {
        return control().leaveCompanionMode(confInstInfo(), audioOn, videoOn);
    }

    @Override
    public boolean leaveCompanionModeWithVideoOff(boolean audioOn, boolean videoOn) {
        return control().leaveCompanionModeWithVideoOff(confInstInfo(), audioOn, videoOn);
    }

    @Override
    public boolean leaveImprovedCompanionMode() {
        return control().leaveImprovedCompanionMode(confInstInfo());
    }

    @Override
    public void trackingMeetingInteract(byte[] meetingInteractInfo) {
        // The byte array is handed on as given; nothing here parses or checks it.
        control().trackingMeetingInteract(confInstInfo(), meetingInteractInfo);
    }

    @Override
    public boolean sendZoomInternalNavigateURLMsg(int type, @NonNull String url) {
        return control().sendZoomInternalNavigateURLMsg(confInstInfo(), type, url);
    }

    /** The engine's objects of the ended conference are gone: drop their wrappers and sessions. */
    @Override
    public void releaseConfResource() {
        // Only drops references; the next getter call fetches a new handle from the engine instead
        // of reusing one from the ended conference.
        confContext = null;
        confStatus = null;
        audioObj = null;
        recordMgr = null;
        lttMgr = null;
        // Sessions must be put again before getConfInstSession returns them for the next
        // conference.
        sessions.clear();
    }

    /**
     * Each native lookup returns an engine handle for the given type; the getters above treat 0 as
     * having no such object.
     */
    private native long getConfContextImpl(int confInstType);

    private native long getConfStatusObjImpl(int confInstType);

    private native long getAudioObjImpl(int confInstType);

    private native long getRecordMgrImpl(int confInstType);

    private native long getConfLTTMgrImpl(int confInstType);

    private native long getMyselfImpl(int confInstType);

    private native long getUserListImpl(int confInstType);

    @Override
    public int getClientUserCountWithFlags(@Nullable byte[] flags) {
        // A null flags array is passed to the control as is.
        return control().getClientUserCountWithFlags(confInstInfo(), flags);
    }

    @Override
    public int needPromotePotentialSecuritylssueDialog(@Nullable String fileIntegrationInfo) {
        // The control's result code is returned as is.
        return control().needPromotePotentialSecurityIssueDialog(confInstInfo(), fileIntegrationInfo);
    }
}
