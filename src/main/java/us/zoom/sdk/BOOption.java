/*
 * Mutable options bundle read by IBOCreator.getBOOption and written by setBOOption; all fields are
 * public with no checks.
 */
package us.zoom.sdk;

public class BOOption {
	public BOStopCountdown countdown;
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
	/**
	 * Pairs with isUserConfigMaxRoomUserLimitsEnabled; the int itself carries no on or off state.
	 */
	public int nUserConfigMaxRoomUserLimits;
}
