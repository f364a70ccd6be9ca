/*
 * Whiteboard states: Stopped at ordinal 0, Started at 1.
 */
package us.zoom.sdk;

public enum SDKWhiteboardStatus {
	SDKWhiteboardStatus_Stopped,
	SDKWhiteboardStatus_Started,
}
