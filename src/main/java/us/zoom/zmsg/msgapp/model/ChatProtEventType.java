package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * What the engine asks the client to do after a chat link launch: open the session, show the login screen,
 * offer to switch accounts, or report a failed launch.
 */
public enum ChatProtEventType {
    PT_CHATPROTOCOL_ACTIVATESESSION(0),
    PT_CHATPROTOCOL_SHOWLOGINUI(1),
    PT_CHATPROTOCOL_SWITCHACCOUNTDLG(2),
    PT_CHATPROTOCOL_URLLAUNCHFAILED(3);

    private final int chatProtEventType;

    ChatProtEventType(int value) {
        this.chatProtEventType = value;
    }

    /** The engine's number of the event. */
    public int getChatProtEventType() {
        return chatProtEventType;
    }

    /** The event of the engine's number, or null for a number the client does not know. */
    @Nullable
    public static ChatProtEventType fromValue(int value) {
        for (ChatProtEventType type : values()) {
            if (type.chatProtEventType == value) {
                return type;
            }
        }
        return null;
    }
}
