package us.zoom.sdk;

/**
 * Reports a failed subscription with error code, error type and long user ID.
 */
public interface ICustomizedVideoSink {
	void onSubscribeUserFail(int errorCode, int errorType, long userId);
}
