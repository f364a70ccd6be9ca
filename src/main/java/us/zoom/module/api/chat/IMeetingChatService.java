package us.zoom.module.api.chat;

import androidx.annotation.Nullable;

/**
 * The chat module service of the meeting process: the common chat service, plus the meeting chat's
 * custom emojis.
 */
public interface IMeetingChatService extends IChatService {
    /** The meeting's persistent meeting chat channel (session) id; empty or null when there is none. */
    @Nullable
    String getZoomMeetPMCChannelID();

    /** Custom emojis can be used in this meeting's chat. */
    boolean isCustomEmojiEnable();

    /** The custom emoji repository of the meeting chat (a CustomEmojiHandler), or null. */
    @Nullable
    Object getCustomEmojiHandler();
}
