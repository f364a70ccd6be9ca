package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/**
 * Where a forwarded message came from: its original chat, and whether that chat is a group.
 */
public class MessageOriginalInfo {
    /** The chat the message was first sent in. */
    @Nullable
    public String sessionId;
    /** Whether that chat is a group (or channel) rather than a one-to-one chat. */
    public boolean isGroup;

    public MessageOriginalInfo(@Nullable String sessionId, boolean isGroup) {
        this.sessionId = sessionId;
        this.isGroup = isGroup;
    }
}
