/*
 * Receives the init result as two error codes, and identity expiry.
 */
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
	void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

	void onZoomAuthIdentityExpired();
}
