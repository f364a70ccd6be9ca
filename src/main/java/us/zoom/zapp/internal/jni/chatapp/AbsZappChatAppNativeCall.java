package us.zoom.zapp.internal.jni.chatapp;

import androidx.annotation.Nullable;

import us.zoom.zapp.jni.common.IZappJNICallBackLifeCycle;

/**
 * Contract for the chat app callbacks; the proxy and the implementation both extend it, so a new
 * sink method must be added to both.
 */
public abstract class AbsZappChatAppNativeCall implements IZappJNICallBackLifeCycle {
    /**
     * Append card data to compose message.
     * @param data Byte array of card data.
     */
    public abstract void sinkAppendCardToComposeV2(@Nullable byte[] data);

    /**
     * Set the dialog close state.
     */
    public abstract void sinkCloseModal();

    /**
     * Compose input text.
     * @param text Text information of input.
     */
    public abstract void sinkComposeText(@Nullable String text);

    /**
     * Set copy information.
     * @param text Copied text information.
     */
    public abstract void sinkCopyText(@Nullable String text);

    /**
     * Returns the chat context; the implementation falls back to the view model's message data
     * when the second argument is empty.
     */
    @Nullable
    public abstract String sinkGetChatAppContext(@Nullable String context, @Nullable String after, @Nullable String before);

    /**
     * To obtain the message information in the chat.
     */
    @Nullable
    public abstract String sinkGetChatMessage(@Nullable String context, @Nullable String messageId, @Nullable String after);

    /**
     * To obtain the message type information in the chat.
     */
    @Nullable
    public abstract String sinkGetChatMessageType(@Nullable String context, @Nullable String messageId, @Nullable String after);

    /**
     * Get the preferred language.
     */
    public abstract String sinkGetPreferredLanguage();

    /**
     * Jump to the specified chat channel.
     */
    public abstract void sinkJumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId, @Nullable String password);

    /**
     * Opens the contact identified by buddyId.
     */
    public abstract void sinkJumpToContact(@Nullable String buddyId);
}
