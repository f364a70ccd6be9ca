/*
 * Holds the six strings of a card button press, stored as given at construction and returned
 * unchanged by their getters; nothing is checked, so any of them may be null and each reader
 * decides what a missing value means. ButtonEventData carries one of these with a command string
 * as a webview payload.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

/** A press of a chat app card's button: the message it is on, the bot, the button and its value, and extra data. */
public class ButtonCommand {
    @Nullable
    private final String sessionId;
    @Nullable
    private final String messageId;
    @Nullable
    private final String robotJid;
    @Nullable
    private final String buttonId;
    @Nullable
    private final String buttonValue;
    @Nullable
    private final String extraData;

    /**
     * Argument order is session, message, bot jid, button id, button value, extra data; all are
     * strings, so swapped arguments still compile.
     */
    public ButtonCommand(@Nullable String sessionId, @Nullable String messageId, @Nullable String robotJid,
            @Nullable String buttonId, @Nullable String buttonValue, @Nullable String extraData) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.robotJid = robotJid;
        this.buttonId = buttonId;
        this.buttonValue = buttonValue;
        this.extraData = extraData;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public String getRobotJid() {
        return robotJid;
    }

    @Nullable
    public String getButtonId() {
        return buttonId;
    }

    @Nullable
    public String getButtonValue() {
        return buttonValue;
    }

    @Nullable
    public String getExtraData() {
        return extraData;
    }
}
