/*
 * Public mutable fields the caller fills before passing the object to initialize; unset fields
 * keep Java defaults of null, false or 0.
 */
package us.zoom.sdk;

/**
 * Settings read once by ZoomSDK.initialize.
 */
public class ZoomSDKInitParams {
	public String jwtToken;
	public String domain;
	public boolean enableLog;
	public int logSize;
	public boolean enableGenerateDump;
	public boolean autoRetryVerifyApp;
	public boolean enableLogicalMultiCamera;
	public int wrapperType;
	public ZoomAppLocal appLocal;
	/**
	 * Audio, video and share each take their own raw data memory mode.
	 */
	public ZoomSDKRawDataMemoryMode audioRawDataMemoryMode;
	public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
	public ZoomSDKRawDataMemoryMode shareRawDataMemoryMode;
}
