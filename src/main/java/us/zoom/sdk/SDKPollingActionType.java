/*
 * Polling action values, with Unknown at ordinal 0 and Error alongside start, stop, submit, share,
 * duplicate and delete.
 */
package us.zoom.sdk;

public enum SDKPollingActionType {
	SDKPollingActionType_Unknown,
	SDKPollingActionType_Start,
	SDKPollingActionType_Stop,
	SDKPollingActionType_Submit,
	SDKPollingActionType_ShareResult,
	SDKPollingActionType_StopShareResult,
	SDKPollingActionType_Error,
	SDKPollingActionType_Duplicate,
	SDKPollingActionType_Delete,
}
