/*
 * Three action kinds; IReminderContent.getActionType returns one per reminder.
 */
package us.zoom.sdk;

public enum ActionType {
	ACTION_TYPE_NONE,
	ACTION_TYPE_NEED_SWITCH_ACCOUNT,
	ACTION_TYPE_NEED_SIGN_IN,
}
