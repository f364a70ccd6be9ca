package us.zoom.sdk;

/**
 * Received reactions carry a sender ID except the webinar variant, which gives only the type;
 * feedback can be cancelled per sender.
 */
public interface IEmojiReactionControllerEvent {
	void onEmojiReactionReceived(long senderUserId, SDKEmojiReactionType type);
	void onEmojiReactionReceivedInWebinar(SDKEmojiReactionType type);
	void onEmojiFeedbackReceived(long senderUserId, MobileRTCEmojiFeedbackType type);
	void onEmojiFeedbackCanceled(long senderUserId);
}
