/*
 * Holds the configuration for BO rooms as flags, two mode codes and three numeric values, all
 * copied from a ConfAppProtos.IBOConfigs proto. The only constructor reads every field from the
 * proto and then logs the result, so each instance starts as a snapshot of one proto. Setters can
 * later change single fields without touching the proto. BoList.fromProto builds one of these for
 * its configs field. No field is checked against another, so minutesForTimer, for example, is kept
 * even when enableTimer is false.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.core.helper.LogHelper;

/**
 * ZmBOConfigs
 */
public class BoConfigs {
    /**
     * Log tag for the constructor's log line; it carries the older name shown in toString, not the
     * class name.
     */
    private static final String TAG = "ZmBOConfigs";
    // 包含观众
    private boolean containAttendee = false;
    // panelist 模式
    private int panelistMode;
    // panelist 选房间
    private boolean allowPanelistChooseRoom = false;
    // attendee 模式
    private int attendeeMode;
    // attendee 选房间
    private boolean allowAttendeeChooseRoom = false;
    // 随时回到主会议
    private boolean allowReturnMainSessionAtAnyTime = false;
    /**
     * Copied from getBAutoMoveAssignedPanelistIntoBO(); toString prints it under the shorter label
     * bAutoMoveAssignedIntoBO.
     */
    private boolean autoMoveAssignedPanelistIntoBo = false;
    private boolean autoMoveJoinedIntoMainSession = false;
    /**
     * enableTimer and minutesForTimer are stored independently; a minute count is kept even while
     * the flag is false.
     */
    private boolean enableTimer = false;
    private long minutesForTimer = 0;
    private boolean notifyMeWhenTimeUp = false;
    /**
     * countdownAfterClosing pairs with secondsForCountdown below in the same way: the flag and the
     * count are copied separately and never cross-checked.
     */
    private boolean countdownAfterClosing = false;
    private long secondsForCountdown = 0;
    /**
     * Flag for the user-configured per-room limit held in userConfigMaxRoomUserLimits; as with the
     * timer, the limit value is kept whether or not the flag is set.
     */
    private boolean enableUserConfigMaxRoomUserLimits = false;
    private long userConfigMaxRoomUserLimits = 0;

    public int getAttendeeMode() {
        return attendeeMode;
    }

    public void setPanelistMode(int panelistMode) {
        this.panelistMode = panelistMode;
    }

    public int getPanelistMode() {
        return panelistMode;
    }

    public void setAutoMoveAssignedPanelistIntoBo(boolean autoMoveAssignedPanelistIntoBo) {
        this.autoMoveAssignedPanelistIntoBo = autoMoveAssignedPanelistIntoBo;
    }

    public void setAutoMoveJoinedIntoMainSession(boolean autoMoveJoinedIntoMainSession) {
        this.autoMoveJoinedIntoMainSession = autoMoveJoinedIntoMainSession;
    }

    public void setContainAttendee(boolean containAttendee) {
        this.containAttendee = containAttendee;
    }

    public boolean isAllowPanelistChooseRoom() {
        return allowPanelistChooseRoom;
    }

    public boolean isAllowReturnMainSessionAtAnyTime() {
        return allowReturnMainSessionAtAnyTime;
    }

    public boolean isAutoMoveAssignedPanelistIntoBo() {
        return autoMoveAssignedPanelistIntoBo;
    }

    public boolean isAutoMoveJoinedIntoMainSession() {
        return autoMoveJoinedIntoMainSession;
    }

    public void setAttendeeMode(int attendeeMode) {
        this.attendeeMode = attendeeMode;
    }

    public void setAllowPanelistChooseRoom(boolean allowPanelistChooseRoom) {
        this.allowPanelistChooseRoom = allowPanelistChooseRoom;
    }

    public void setAllowReturnMainSessionAtAnyTime(boolean allowReturnMainSessionAtAnyTime) {
        this.allowReturnMainSessionAtAnyTime = allowReturnMainSessionAtAnyTime;
    }

    public long getSecondsForCountdown() {
        return secondsForCountdown;
    }

    public long getUserConfigMaxRoomUserLimits() {
        return userConfigMaxRoomUserLimits;
    }

    public boolean isAllowAttendeeChooseRoom() {
        return allowAttendeeChooseRoom;
    }

    public void setCountdownAfterClosing(boolean countdownAfterClosing) {
        this.countdownAfterClosing = countdownAfterClosing;
    }

    public void setEnableTimer(boolean enableTimer) {
        this.enableTimer = enableTimer;
    }

    public void setEnableUserConfigMaxRoomUserLimits(boolean enableUserConfigMaxRoomUserLimits) {
        this.enableUserConfigMaxRoomUserLimits = enableUserConfigMaxRoomUserLimits;
    }

    public void setNotifyMeWhenTimeUp(boolean notifyMeWhenTimeUp) {
        this.notifyMeWhenTimeUp = notifyMeWhenTimeUp;
    }

    public void setAllowAttendeeChooseRoom(boolean allowAttendeeChooseRoom) {
        this.allowAttendeeChooseRoom = allowAttendeeChooseRoom;
    }

    public long getMinutesForTimer() {
        return minutesForTimer;
    }

    public void setUserConfigMaxRoomUserLimits(long userConfigMaxRoomUserLimits) {
        this.userConfigMaxRoomUserLimits = userConfigMaxRoomUserLimits;
    }

    public void setMinutesForTimer(long minutesForTimer) {
        this.minutesForTimer = minutesForTimer;
    }

    public void setSecondsForCountdown(long secondsForCountdown) {
        this.secondsForCountdown = secondsForCountdown;
    }

    /**
     * There is no no-argument constructor, so an instance can only be built from a proto. Each
     * field is overwritten here, which makes the field initializers above matter only in that they
     * are replaced.
     */
    public BoConfigs(@NonNull ConfAppProtos.IBOConfigs otherConfigs) {
        this.allowAttendeeChooseRoom = otherConfigs.getBAllowAttendeeChooseRoom();
        this.allowPanelistChooseRoom = otherConfigs.getBAllowPanelistChooseRoom();
        // If the proto getter returns a wider type than int, this cast keeps only the low 32 bits;
        // the same applies to attendeeMode on the next line.
        this.panelistMode = (int) otherConfigs.getNPanelistMode();
        this.attendeeMode = (int) otherConfigs.getNAttendeeMode();
        this.containAttendee = otherConfigs.getBContainAttendee();
        this.allowReturnMainSessionAtAnyTime = otherConfigs.getBAllowReturnMainSessionAtAnyTime();
        this.autoMoveAssignedPanelistIntoBo = otherConfigs.getBAutoMoveAssignedPanelistIntoBO();
        this.autoMoveJoinedIntoMainSession = otherConfigs.getBAutoMoveJoinedIntoMainSession();
        this.enableTimer = otherConfigs.getBEnableTimer();
        // Kept as a long, with no conversion; the same holds for secondsForCountdown and
        // userConfigMaxRoomUserLimits below.
        this.minutesForTimer = otherConfigs.getNMinutesForTimer();
        this.notifyMeWhenTimeUp = otherConfigs.getBNotifyMeWhenTimeUp();
        this.countdownAfterClosing = otherConfigs.getBCountdownAfterClosing();
        this.secondsForCountdown = otherConfigs.getNSecondsForCountdown();
        this.enableUserConfigMaxRoomUserLimits = otherConfigs.getBEnableUserConfigMaxRoomUserLimits();
        this.userConfigMaxRoomUserLimits = otherConfigs.getNUserConfigMaxRoomUserLimits();
        // Logging must stay after all assignments, because toString reads every field and would
        // otherwise print defaults for the ones not yet copied.
        LogHelper.e(TAG, "ZmBOConfigs ==" + this);
    }

    public boolean isContainAttendee() {
        return containAttendee;
    }

    public boolean isCountdownAfterClosing() {
        return countdownAfterClosing;
    }

    public boolean isEnableTimer() {
        return enableTimer;
    }

    public boolean isEnableUserConfigMaxRoomUserLimits() {
        return enableUserConfigMaxRoomUserLimits;
    }

    public boolean isNotifyMeWhenTimeUp() {
        return notifyMeWhenTimeUp;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels use the proto-style b/n prefixes rather than the field names, so log output can
        // be matched against proto field names.
        return "ZmBOConfigs{" +
                "bContainAttendee=" + containAttendee +
                ", nPanelistMode=" + panelistMode +
                ", bAllowPanelistChooseRoom=" + allowPanelistChooseRoom +
                ", nAttendeeMode=" + attendeeMode +
                ", bAllowAttendeeChooseRoom=" + allowAttendeeChooseRoom +
                ", bAllowReturnMainSessionAtAnyTime=" + allowReturnMainSessionAtAnyTime +
                ", bAutoMoveAssignedIntoBO=" + autoMoveAssignedPanelistIntoBo +
                ", bAutoMoveJoinedIntoMainSession=" + autoMoveJoinedIntoMainSession +
                ", bEnableTimer=" + enableTimer +
                ", nMinutesForTimer=" + minutesForTimer +
                ", bNotifyMeWhenTimeUp=" + notifyMeWhenTimeUp +
                ", bCountdownAfterClosing=" + countdownAfterClosing +
                ", nSecondsForCountdown=" + secondsForCountdown +
                ", bEnableUserConfigMaxRoomUserLimits=" + enableUserConfigMaxRoomUserLimits +
                ", nUserConfigMaxRoomUserLimits=" + userConfigMaxRoomUserLimits +
                '}';
    }
}
