/*
 * Declares remote-control operations whose methods take a long first argument. Input methods
 * combine that long with text, a key type or two float values. A listener added and removed here
 * is told when control starts and when a remote-control privilege changes.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingRemoteController {
	void addListener(InMeetingRemoteControlListener listener);
	MobileRTCSDKError grabRemoteControl(long userId);
	boolean hasRemoteControlPrivilege(long userId);
	boolean isRemoteController(long userId);
	MobileRTCSDKError remoteControlCharInput(long paramlong, String paramStr);
	/**
	 * All five gesture methods share the (long, float, float) signature, so the compiler cannot
	 * catch one being called in place of another.
	 */
	MobileRTCSDKError remoteControlDoubleScroll(long paramLong, float paramFloat1, float paramFloat2);
	MobileRTCSDKError remoteControlDoubleTap(long paramLong, float paramFloat1, float paramFloat2);
	/**
	 * Key input takes an enum value rather than a raw key code.
	 */
	MobileRTCSDKError remoteControlKeyInput(long paramLong, MobileRTCRemoteControlInputType paramMobileRTCRemoteControlInputType);
	MobileRTCSDKError remoteControlLongPress(long paramLong, float paramFloat1, float paramFloat2);
	MobileRTCSDKError remoteControlSingleMove(long paramLong, float paramFloat1, float paramFloat2);
	MobileRTCSDKError remoteControlSingleTap(long paramLong, float paramFloat1, float paramFloat2);
	void removeListener(InMeetingRemoteControlListener listener);
	MobileRTCSDKError startRemoteControl(long paramLong);

	interface InMeetingRemoteControlListener extends FeatureMarker {
		void remoteControlStarted(long userId);
		void onUserGetRemoteControlPrivilege(long userId);
	}

	/**
	 * MobileRTCRemoteControl_Return is the only constant here, so it is the only key
	 * remoteControlKeyInput can be given.
	 */
	enum MobileRTCRemoteControlInputType {
		MobileRTCRemoteControl_Return,
	}
}
