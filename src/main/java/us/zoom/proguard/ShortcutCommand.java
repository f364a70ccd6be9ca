/*
 * Holds the details of one chat app shortcut run as a webview event carries it. Every field is
 * final and set once by the constructor, and each getter hands its value back as stored.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.repository.bos.webhook.ShortcutActionType;

/**
 * A run of a chat app shortcut: the bot, the session (and thread), the shortcut, where it was run (in a
 * message or in the compose box), its action, and the message, item and extra data it was run on.
 */
public class ShortcutCommand {
    @Nullable
    private final String robotJid;
    @Nullable
    private final String sessionId;
    @Nullable
    private final String shortcutId;
    @Nullable
    private final String threadId;
    /**
     * This is the only field declared non-null; every id and the extra data may be null, so
     * readers must check each one before use.
     */
    @NonNull
    private final ShortcutActionType actionHolder;
    @Nullable
    private final String actionId;
    @Nullable
    private final String messageId;
    @Nullable
    private final String itemId;
    @Nullable
    private final String extraData;

    /**
     * Stores each argument as given, with no checks. The argument order matches the field order,
     * and most arguments are Strings, so swapping two of them still compiles but mixes up the ids.
     */
    public ShortcutCommand(@Nullable String robotJid, @Nullable String sessionId, @Nullable String shortcutId,
            @Nullable String threadId, @NonNull ShortcutActionType actionHolder, @Nullable String actionId,
            @Nullable String messageId, @Nullable String itemId, @Nullable String extraData) {
        this.robotJid = robotJid;
        this.sessionId = sessionId;
        this.shortcutId = shortcutId;
        this.threadId = threadId;
        this.actionHolder = actionHolder;
        this.actionId = actionId;
        this.messageId = messageId;
        this.itemId = itemId;
        this.extraData = extraData;
    }

    @Nullable
    public String getRobotJid() {
        return robotJid;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getShortcutId() {
        return shortcutId;
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }

    /**
     * This is the one getter whose result callers need not null-check.
     */
    @NonNull
    public ShortcutActionType getActionHolder() {
        return actionHolder;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getItemId() {
        return itemId;
    }

    @Nullable
    public String getExtraData() {
        return extraData;
    }
}
