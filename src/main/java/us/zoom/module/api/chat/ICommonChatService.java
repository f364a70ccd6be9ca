package us.zoom.module.api.chat;

import androidx.annotation.Nullable;

/**
 * What the meeting chat and the team chat services both offer chat apps: reading the chat's context,
 * messages and the user's preferred language, writing into the compose box, opening a channel or a
 * contact, and the context a chat app was launched with.
 */
public interface ICommonChatService {

    void appendCardToComposeV2(@Nullable byte[] params);

    /** Puts the text into the compose box; visible: whether the compose box is shown for it. */
    void composeText(boolean visible, @Nullable String text);

    @Nullable
    String getChatContext(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId);

    @Nullable
    String getChatMessage(@Nullable String sessionId, @Nullable String messageId);

    @Nullable
    String getChatMessageType(@Nullable String sessionId, @Nullable String messageId);

    @Nullable
    String getPreferredLanguage();

    void jumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId,
            boolean withPassword, boolean animated);

    void jumpToContact(@Nullable String buddyId);

    void setChatContext(@Nullable String content, @Nullable String title, @Nullable String extra);
}
