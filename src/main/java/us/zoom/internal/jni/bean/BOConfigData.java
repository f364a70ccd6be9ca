package us.zoom.internal.jni.bean;

/**
 * Breakout-room options as the engine takes and gives them; BoCreatorImpl maps them to and from
 * BOOption (stopWaitingSeconds is the countdown in seconds, 0 for none).
 */
public class BOConfigData {
    public int stopWaitingSeconds;
    public boolean isParticipantCanChooseBO;
    public boolean isParticipantCanReturnToMainSessionAtAnyTime;
    public boolean isAutoMoveAllAssignedParticipantsEnabled;
    public boolean isBOTimerEnabled;
    public boolean isTimerAutoStopBOEnabled;
    public int timerDuration;
    public boolean isAttendeeContained;
    public boolean isPanelistCanChooseBO;
    public boolean isAttendeeCanChooseBO;
    public boolean isUserConfigMaxRoomUserLimitsEnabled;
    public int nUserConfigMaxRoomUserLimits;

    public BOConfigData() {
    }
}
