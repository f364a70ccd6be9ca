/*
 * Keeps the main meeting client's per-meeting flags, counters and timestamps in plain fields that
 * other code sets and reads, plus a map of per-activity enabled states. A few queries combine
 * these fields with the default conference context and status from ConfInstMgr, so their answers
 * also follow the native meeting state. The ready flag, leave completion and received-ready flag
 * together decide whether the meeting counts as active. release returns the listed fields to their
 * start values so the same object can serve the next meeting.
 */
package com.belrozo.videobox.conference.module.status;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;

public class ConfStatus implements StatusReleasable {
    private static final String TAG = "ZmConfStatus";

    private boolean shareEnabled = false;
    private boolean screenSharing = false;
    private boolean recordingOn = false;
    private boolean joinedAudio = false;
    private boolean waitingRoom = false;
    /**
     * -1 until a session type is set; release puts it back to -1.
     */
    private int sessionType = -1;
    private int mode = -1;
    private long lastUpdateTime = 0L;
    private boolean host = false;
    private transient int speakerCount = 0;
    private transient boolean dismissed = false;
    private boolean rejoining = false;
    private boolean callingOut = false;
    private boolean overlayEnabled = false;
    /**
     * Starts true, and release restores true, so chat counts as enabled until something turns it
     * off.
     */
    private boolean chatEnabled = true;
    /**
     * When true, isWebinarPromptNeeded returns true whatever the practice session state is.
     */
    private boolean forceEnabled = false;
    private boolean confReady = false;
    private boolean flashlightLocked = false;
    private boolean confReadyReceived = false;
    private boolean commonLeaveComplete = false;
    private boolean leaveByUser = false;
    private boolean silentLeave = false;
    private boolean callDeclined = false;
    private boolean confCmdFlag = false;
    private boolean multiUserJoined = false;
    private boolean launchConfParamReady = false;
    private boolean newUIGLViewReleased = false;
    /**
     * Separate from speakerCount; shouldShowCallPrompt reads speakerCount, not this count.
     */
    private int confUserCount = 0;
    /**
     * Read back through getConfIntState, not through a getter of the same name.
     */
    private int confStatus = -1;
    /**
     * Wall-clock milliseconds of the latest setConfReadyFlag(true); 0 until then and after
     * release.
     */
    private long confTime = 0L;
    private boolean showPracticeSessionBtn = false;
    /**
     * An activity missing from this map counts as disabled.
     */
    @NonNull
    private HashMap<Activity, Boolean> activityStates = new HashMap<>();

    /**
     * A null activity and an activity never passed to setActivityState both give false; the
     * Boolean is unboxed only after its null check, so a missing entry cannot throw.
     */
    public boolean isActivityEnabled(@Nullable Activity aty) {
        if (aty == null) {
            return false;
        }
        Boolean enabled = activityStates.get(aty);
        return enabled != null && enabled;
    }

    public void setJoinedAudio(boolean joinedAudio) {
        this.joinedAudio = joinedAudio;
    }

    public void setShareEnabled(boolean enabled) {
        this.shareEnabled = enabled;
    }

    public void setRecordingOn(boolean recordingOn) {
        this.recordingOn = recordingOn;
    }

    /**
     * Writes the same field as setShareEnabled, so whichever of the two is called last decides
     * isShareEnabled.
     */
    public void setShareActive(boolean shareActive) {
        this.shareEnabled = shareActive;
    }

    public boolean isJoinedAudio() {
        return joinedAudio;
    }

    public boolean isScreenSharing() {
        return screenSharing;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public boolean isRecordingOn() {
        return recordingOn;
    }

    public void setCallingOut(boolean callingOut) {
        this.callingOut = callingOut;
    }

    /** Whether a call-out (dialing a phone into the meeting) is in progress. */
    public boolean isCallingOut() {
        return callingOut;
    }

    public boolean isRejoining() {
        return rejoining;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isWaitingRoom() {
        return waitingRoom;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    /**
     * True when forced, or when no practice session is running. Example: forceEnabled false inside
     * a webinar whose practice session feature is on while the status reports a practice session
     * gives false. With no default context or status the session counts as inactive, so the result
     * is true.
     */
    public boolean isWebinarPromptNeeded() {
        return forceEnabled || !isPracticeSessionActive();
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Needs all five: a default context, a webinar, a default status, the practice session feature
     * on, and the status reporting a practice session. A missing context or status counts as not
     * active.
     */
    private boolean isPracticeSessionActive() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        if (!confContext.isWebinar()) {
            return false;
        }
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confStatus == null) {
            return false;
        }
        return confContext.isPracticeSessionFeatureOn() && confStatus.isInPracticeSession();
    }

    /** The main layout mode; -1 is the reset state. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** A mode has been set since the last reset. */
    public boolean isModeAvailable() {
        return mode >= 0;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getSessionType() {
        return sessionType;
    }

    /**
     * Dismissal or a missing default context suppresses the prompt before anything is logged.
     */
    public boolean shouldShowCallPrompt() {
        if (isDismissed()) {
            return false;
        }

        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }

        // when set, the prompt is only shown while fewer than two users are counted
        boolean checkUserCount = ConfAppHelper.shouldCheckUserCount();
        boolean isCall = confContext.isCall();
        int launchReason = confContext.getLaunchReason();
        // The user count here is speakerCount, set through setSpeakerCount.
        int userCount = getSpeakerCount();

        LogHelper.e(TAG,
                "isCall=%b, launchReason=%d, userCount=%d",
                isCall,
                launchReason,
                userCount);

        // Example: isCall true, launchReason 1 and the user count check on gives true with
        // speakerCount 1 and false with speakerCount 2. With the check off the count is ignored.
        // Any launchReason other than 1 gives false.
        return isCall && launchReason == 1
                && (!checkUserCount  || userCount < 2);
    }

    /** The flashlight is kept as the user set it: sharing the camera does not switch it. */
    public boolean isFlashlightLocked() {
        return flashlightLocked;
    }

    public void setFlashlightLocked(boolean flashlightLocked) {
        this.flashlightLocked = flashlightLocked;
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    /**
     * Same field as setRecordingOn; both setters are interchangeable.
     */
    public void setRecordingState(boolean isRecording) {
        this.recordingOn = isRecording;
    }

    @Override
    public void release() {
        // chatEnabled goes back to true; sessionType, mode and confStatus go back to -1; the other
        // listed fields return to false or zero, matching their initializers.
        this.shareEnabled = false;
        this.screenSharing = false;
        this.recordingOn = false;
        this.joinedAudio = false;
        this.waitingRoom = false;
        this.sessionType = -1;
        this.mode = -1;
        this.lastUpdateTime = 0L;
        this.host = false;
        this.speakerCount = 0;
        this.dismissed = false;
        this.rejoining = false;
        this.callingOut = false;
        this.overlayEnabled = false;
        this.chatEnabled = true;
        this.confReady = false;
        this.confReadyReceived = false;
        this.commonLeaveComplete = false;
        this.leaveByUser = false;
        this.silentLeave = false;
        this.callDeclined = false;
        this.confCmdFlag = false;
        this.multiUserJoined = false;
        this.launchConfParamReady = false;
        this.newUIGLViewReleased = false;
        this.confUserCount = 0;
        this.confStatus = -1;
        this.confTime = 0L;
        this.showPracticeSessionBtn = false;
        this.flashlightLocked = false;
    }

    public void setRejoining(boolean rejoining) {
        this.rejoining = rejoining;
    }

    public void setWaitingRoom(boolean waitingRoom) {
        this.waitingRoom = waitingRoom;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public void setForceEnabled(boolean forceEnabled) {
        this.forceEnabled = forceEnabled;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    /**
     * Also overwrites screenSharing with this value, so isScreenSharing follows whichever activity
     * was updated last. The map keeps one entry per activity, replaced on each call.
     */
    public void setActivityState(@NonNull Activity aty, boolean enabled) {
        this.screenSharing = enabled;
        activityStates.put(aty, enabled);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getSpeakerCount() {
        return speakerCount;
    }

    public void setSpeakerCount(int speakerCount) {
        this.speakerCount = speakerCount;
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    /** Ready flag of the meeting; the time it turned ready is kept as the conference time. */
    public void setConfReadyFlag(boolean ready) {
        // confTime is stamped on every call with true, including repeated ones; a call with false
        // keeps the last stamp.
        this.confReady = ready;
        if (ready) {
            this.confTime = System.currentTimeMillis();
        }
    }

    public long getConfTime() {
        return confTime;
    }

    public void setConfReadyReceived(boolean received) {
        this.confReadyReceived = received;
    }

    public boolean isConfReady() {
        return confReady;
    }

    /** Active: the meeting got ready and its leave has not completed. */
    public boolean isConfActive() {
        return confReady && !commonLeaveComplete;
    }

    /**
     * Alias of isConfActive.
     */
    public boolean isActive() {
        return isConfActive();
    }

    /**
     * Needs the ready notice to have been received as well as the meeting being active. For
     * example, confReady true with leave not complete but confReadyReceived false gives false.
     */
    public boolean isCaptionsPromptAllowed() {
        return confReadyReceived && isConfActive();
    }

    public void setCommonLeaveComplete(boolean complete) {
        this.commonLeaveComplete = complete;
    }

    public boolean isCommonLeaveComplete() {
        return commonLeaveComplete;
    }

    /** Set when the user asked to leave, so the end screens know the meeting did not end on its own. */
    public void setConfLeaveFlag(boolean leaveByUser) {
        this.leaveByUser = leaveByUser;
    }

    public boolean isLeaveByUser() {
        return leaveByUser;
    }

    public boolean isSilentLeave() {
        return silentLeave;
    }

    public void setCallDeclined(boolean declined) {
        this.callDeclined = declined;
    }

    public void setConfCmdFlag(boolean enabled) {
        this.confCmdFlag = enabled;
    }

    /**
     * Returns confCmdFlag as stored by setConfCmdFlag.
     */
    public boolean isConfFlagEnabled() {
        return confCmdFlag;
    }

    public void setMultiUserJoined(boolean joined) {
        this.multiUserJoined = joined;
    }

    public void setLaunchConfParamReady(boolean ready) {
        this.launchConfParamReady = ready;
    }

    public boolean isLaunchConfParamReady() {
        return launchConfParamReady;
    }

    public void setIsNewUIGLViewReleased(boolean released) {
        this.newUIGLViewReleased = released;
    }

    public void setConfUserCount(int count) {
        this.confUserCount = count;
    }

    public int getConfUserCount() {
        return confUserCount;
    }

    /** The last conference command status; -1 when none. */
    public void setConfStatus(int status) {
        this.confStatus = status;
    }

    /**
     * Getter for the value stored by setConfStatus.
     */
    public int getConfIntState() {
        return confStatus;
    }

    /** Releases every render unit left; true when none remains. */
    public boolean forceReleaseAllUnits() {
        // Acts on the factory's shared instance, so every unit held by that factory is released,
        // not only units tied to this object.
        us.zoom.common.render.units.RenderUnitFactory factory = us.zoom.common.render.units.RenderUnitFactory.getInstance();
        factory.releaseAllUnits();
        // The count is taken after releaseAllUnits returns, so false means units were still
        // registered at that point.
        return factory.getUnitCount() == 0;
    }

    /** The meeting's features are enabled for this client (the engine's conference feature switch). */
    public boolean isConfFeatureEnabled() {
        return isConfFeatureEnabledImpl();
    }

    /**
     * Implemented in native code. The library providing it must be loaded before the first call,
     * or the JVM throws UnsatisfiedLinkError.
     */
    private static native boolean isConfFeatureEnabledImpl();

    /** Whether the webinar's practice session button is offered (the engine says so when the session state changes). */
    public boolean isShowPracticeSessionBtn() {
        return showPracticeSessionBtn;
    }

    public void setShowPracticeSessionBtn(boolean showPracticeSessionBtn) {
        this.showPracticeSessionBtn = showPracticeSessionBtn;
    }

    /** The activity is the meeting's picture-in-picture screen. */
    public boolean isPipMode(@Nullable Activity activity) {
        // instanceof is false for null, so a null activity is never reported as
        // picture-in-picture.
        return activity instanceof com.belrozo.videobox.conference.ui.ZmConfPipActivity;
    }
}
