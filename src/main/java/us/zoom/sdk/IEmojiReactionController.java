package us.zoom.sdk;

/**
 * Sends reactions and feedback or cancels feedback; received ones come through
 * IEmojiReactionControllerEvent, registered with setEvent.
 */
public interface IEmojiReactionController {
	MobileRTCSDKError cancelEmojiFeedback();
	boolean isEmojiReactionEnabled();
	MobileRTCSDKError sendEmojiFeedback(MobileRTCEmojiFeedbackType type);
	MobileRTCSDKError sendEmojiReaction(SDKEmojiReactionType type);
	void setEvent(IEmojiReactionControllerEvent event);
}
