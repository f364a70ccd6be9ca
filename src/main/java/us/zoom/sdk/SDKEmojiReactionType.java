/*
 * Emoji reaction values; None is ordinal 0, ahead of the six reactions.
 */
package us.zoom.sdk;

public enum SDKEmojiReactionType {
	None,
	Clap,
	Thumbsup,
	Heart,
	Joy,
	Openmouth,
	Tada,
}
