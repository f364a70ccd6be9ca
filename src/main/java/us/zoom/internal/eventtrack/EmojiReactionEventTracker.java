/*
 * Extends the emoji reaction controller so each public call is delegated to the base class and
 * then recorded. Calls that return MobileRTCSDKError are reported with trackApiCall and the
 * error's ordinal. The boolean query and setEvent have no error code, so they go through
 * EventTrackHelper.reportEvent with only the controller and method names.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.EmojiReactionControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IEmojiReactionControllerEvent;
import us.zoom.sdk.MobileRTCEmojiFeedbackType;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKEmojiReactionType;

public class EmojiReactionEventTracker extends EmojiReactionControllerImpl {
	private static final String controllerName = "IEmojiReactionController";

	@Override
	public MobileRTCSDKError cancelEmojiFeedback() {
		MobileRTCSDKError ret = super.cancelEmojiFeedback();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "cancelEmojiFeedback", ret.ordinal());
		return ret;
	}

	@Override
	public boolean isEmojiReactionEnabled() {
		// The result is read before reporting, but only the method name is reported; the true or
		// false value itself is not sent.
		boolean result = super.isEmojiReactionEnabled();
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isEmojiReactionEnabled");
		return result;
	}

	@Override
	public MobileRTCSDKError sendEmojiFeedback(MobileRTCEmojiFeedbackType emojiType) {
		MobileRTCSDKError ret = super.sendEmojiFeedback(emojiType);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "sendEmojiFeedback", ret.ordinal());
		return ret;
	}

	@Override
	public MobileRTCSDKError sendEmojiReaction(SDKEmojiReactionType emojiType) {
		MobileRTCSDKError ret = super.sendEmojiReaction(emojiType);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "sendEmojiReaction", ret.ordinal());
		return ret;
	}

	@Override
	public void setEvent(IEmojiReactionControllerEvent event) {
		// Registration with the base happens before the report, so the event is recorded only if
		// super.setEvent returns normally.
		super.setEvent(event);
		EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "setEvent");
	}
}
