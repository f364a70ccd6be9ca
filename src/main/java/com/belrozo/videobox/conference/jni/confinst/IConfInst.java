package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfLTTMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;

/**
 * One conference instance (default, breakout, green room ...) as the native engine holds it: its
 * users, sessions, sub-managers and the commands sent to it.
 */
public interface IConfInst {
    int getConfInstType();

    @Nullable
    IConfContext getConfContext();

    @Nullable
    IConfStatus getConfStatusObj();

    /**
     * The session that handles the given sink type, or null when the instance has none.
     */
    @Nullable
    ConfInstSession getConfInstSession(int sinkType);

    @Nullable
    AudioSessionMgr getAudioObj();

    @Nullable
    RecordMgr getRecordMgr();

    @Nullable
    CmmConfLTTMgr getConfLTTMgr();

    @Nullable
    CmmUser getMyself();

    @Nullable
    CmmUser getUserById(long userId);

    @Nullable
    CmmUserList getUserList();

    int getUserCount(boolean includeSelf);

    int getClientWithoutOnHoldUserCount(boolean includeSelf);

    boolean handleConfCmd(int cmd);

    /** Sends a command about one user (raise hand, mute ...) to the engine. */
    boolean handleUserCmd(int cmd, long userId);

    boolean noOneIsSendingVideo();

    boolean isJoinWithOutAudio();

    boolean isShareDisabledByExternalLimit();

    boolean enterCompanionMode();

    boolean leaveCompanionMode(boolean audioOn, boolean videoOn);

    boolean leaveCompanionModeWithVideoOff(boolean audioOn, boolean videoOn);

    boolean leaveImprovedCompanionMode();

    /**
     * Sends a serialized meeting-interaction tracking event to the engine.
     */
    void trackingMeetingInteract(byte[] meetingInteractInfo);

    /** Sends a app-internal URL of the given navigate type to the meeting. */
    boolean sendZoomInternalNavigateURLMsg(int type, @NonNull String url);

    /** The number of client users, counted as the flags (ConfHelper.getUserCountFlags) say. */
    int getClientUserCountWithFlags(@androidx.annotation.Nullable byte[] flags);

    /** Whether opening this file integration needs the potential-security-issue prompt (0: no prompt). */
    int needPromotePotentialSecuritylssueDialog(@androidx.annotation.Nullable String fileIntegrationInfo);
}
