/*
 * Polling states; only Started and ShareResult are declared.
 */
package us.zoom.sdk;

public enum SDKPollingStatus {
	SDKPollingStatus_Started,
	SDKPollingStatus_ShareResult,
}
