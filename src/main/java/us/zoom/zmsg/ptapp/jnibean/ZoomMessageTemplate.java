package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The engine's message-template (chatbot card) support; each call goes to the engine with this
 * object's handle, and a handle of 0 supports nothing.
 */
public class ZoomMessageTemplate {
    private final long mNativeHandle;

    public ZoomMessageTemplate(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Whether this client can render a template item of the given type and version. */
    public boolean isSupportItem(@Nullable String type, int version) {
        if (mNativeHandle == 0 || type == null) {
            return false;
        }
        return isSupportItemImpl(mNativeHandle, type, version);
    }

    private native boolean isSupportItemImpl(long nativeHandle, String type, int version);

    /** The decoded bot message of a chat message, or null when the engine cannot decode it. */
    @Nullable
    public IMProtos.RobotMsg robotDecode(@Nullable String sessionId, @Nullable String msgGuid) {
        if (mNativeHandle == 0 || sessionId == null || msgGuid == null) {
            return null;
        }
        return parseRobotMsg(robotDecodeImpl(mNativeHandle, sessionId, msgGuid));
    }

    private native byte[] robotDecodeImpl(long nativeHandle, String sessionId, String msgGuid);

    /**
     * The template JSON of one of a message's preview cards (the card at index), or null when the
     * engine cannot decode it.
     */
    @Nullable
    public String robotDecode(@Nullable String sessionId, @Nullable String msgGuid, boolean isPreviewCard, int index) {
        if (mNativeHandle == 0 || sessionId == null || msgGuid == null) {
            return null;
        }
        return robotDecodeCardImpl(mNativeHandle, sessionId, msgGuid, isPreviewCard, index);
    }

    private native String robotDecodeCardImpl(long nativeHandle, String sessionId, String msgGuid, boolean isPreviewCard, int index);

    /** Whether the bot message is shown only to the current user. */
    public boolean isOnlyVisibleToYou(@Nullable String sessionId, @Nullable String msgGuid) {
        if (mNativeHandle == 0 || sessionId == null || msgGuid == null) {
            return false;
        }
        return isOnlyVisibleToYouImpl(mNativeHandle, sessionId, msgGuid);
    }

    private native boolean isOnlyVisibleToYouImpl(long nativeHandle, String sessionId, String msgGuid);

    @Nullable
    private static IMProtos.RobotMsg parseRobotMsg(@Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.RobotMsg.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** Sends a webhook request of the event type with its JSON payload to the chat apps; the request id. */
    @Nullable
    public String sendWebhookRequest(int type, @Nullable String payload) {
        if (mNativeHandle == 0 || payload == null) {
            return null;
        }
        return sendWebhookRequestImpl(mNativeHandle, type, payload);
    }

    private native String sendWebhookRequestImpl(long nativeHandle, int type, String payload);

    /** Has the engine show the chatbot's welcome message in its chat; false when it did not. */
    public boolean setChatAppShowWelcomeMessage(@Nullable String robotJid) {
        if (mNativeHandle == 0 || robotJid == null) {
            return false;
        }
        return setChatAppShowWelcomeMessageImpl(mNativeHandle, robotJid);
    }

    private native boolean setChatAppShowWelcomeMessageImpl(long nativeHandle, String robotJid);

    /**
     * The template info of a message (the button at index, or -1 for the message itself), or null
     * when the engine has none.
     */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.IMessageTemplate getMessageTemplate(@Nullable String sessionId, @Nullable String messageId, int index) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null) {
            return null;
        }
        byte[] data = getMessageTemplateImpl(mNativeHandle, sessionId, messageId, index);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.IMessageTemplate.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getMessageTemplateImpl(long nativeHandle, String sessionId, String messageId, int index);

    /** The URL an app action of a message opens, built by the engine from the launch URL. */
    @Nullable
    public String getActionUrl(@Nullable String sessionId, @Nullable String messageId, @Nullable String launchUrl, int index) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null) {
            return null;
        }
        return getActionUrlImpl(mNativeHandle, sessionId, messageId, launchUrl, index);
    }

    private native String getActionUrlImpl(long nativeHandle, String sessionId, String messageId, String launchUrl, int index);

    /** Whether the app tag is turned off for this message of a system app. */
    public boolean isDisableAppTagForSystemApp(@Nullable String sessionId, @Nullable String msgGuid) {
        if (mNativeHandle == 0 || sessionId == null || msgGuid == null) {
            return false;
        }
        return isDisableAppTagForSystemAppImpl(mNativeHandle, sessionId, msgGuid);
    }

    private native boolean isDisableAppTagForSystemAppImpl(long nativeHandle, String sessionId, String msgGuid);

    /** The bot's display name, icon and label for a message of a bot, or null when the engine has none. */
    @Nullable
    public IMProtos.BotMsgMetaDataInfo getBotMessageMetaDataInfo(@Nullable String sessionId, @Nullable String msgXmppId) {
        if (mNativeHandle == 0 || sessionId == null || msgXmppId == null) {
            return null;
        }
        byte[] data = getBotMessageMetaDataInfoImpl(mNativeHandle, sessionId, msgXmppId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.BotMsgMetaDataInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getBotMessageMetaDataInfoImpl(long nativeHandle, String sessionId, String msgXmppId);

    /** Registers the message template callbacks' sink with the engine. */
    public void registerCommonAppUICallback(@Nullable us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI ui) {
        if (mNativeHandle != 0 && ui != null) {
            registerCommonAppUICallbackImpl(mNativeHandle, ui.getNativeHandle());
        }
    }

    private native void registerCommonAppUICallbackImpl(long nativeHandle, long uiHandle);

    /** Forgets the callback id of the last webhook request, so its late answer is no longer taken. */
    public void clearWebhookCallbackID() {
        if (mNativeHandle == 0) {
            return;
        }
        clearWebhookCallbackIDImpl(mNativeHandle);
    }

    private native void clearWebhookCallbackIDImpl(long nativeHandle);

    /**
     * Sends a chat app shortcut run to the bot: the session (and thread), the shortcut, where it was run
     * (in a message or in the compose box), its action, and the message, item and extra data it was run on.
     * The request id, or null.
     */
    @Nullable
    public String sendShortcutCommand(@Nullable String robotJid, @Nullable String sessionId, @Nullable String shortcutId,
            @Nullable String threadId, @Nullable com.belrozo.videobox.ptapp.ZMsgProtos.ShortcutParam.ShortcutActionType actionType,
            @Nullable String actionId, @Nullable String messageId, @Nullable String itemId, @Nullable String extraData) {
        if (mNativeHandle == 0 || robotJid == null || sessionId == null || shortcutId == null || actionType == null) {
            return null;
        }
        return sendShortcutCommandImpl(mNativeHandle, robotJid, sessionId, shortcutId, threadId, actionType.getNumber(),
                actionId, messageId, itemId, extraData);
    }

    private native String sendShortcutCommandImpl(long nativeHandle, String robotJid, String sessionId, String shortcutId,
            String threadId, int actionType, String actionId, String messageId, String itemId, String extraData);

    /** Sends a press of a card's button (its id and value) on the message to the bot. The request id, or null. */
    @Nullable
    public String sendButtonCommand(@Nullable String sessionId, @Nullable String messageId, @Nullable String robotJid,
            @Nullable String buttonId, @Nullable String buttonValue, @Nullable String extraData) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null || robotJid == null) {
            return null;
        }
        return sendButtonCommandImpl(mNativeHandle, sessionId, messageId, robotJid, buttonId, buttonValue, extraData);
    }

    private native String sendButtonCommandImpl(long nativeHandle, String sessionId, String messageId, String robotJid,
            String buttonId, String buttonValue, String extraData);
}
