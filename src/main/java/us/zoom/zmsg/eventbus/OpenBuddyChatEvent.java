package us.zoom.zmsg.eventbus;

import androidx.annotation.Nullable;

/**
 * Event-bus event asking the tablet chat host to open the 1:1 chat with the buddy of this jid.
 */
public class OpenBuddyChatEvent {

    @Nullable
    private final String jid;

    public OpenBuddyChatEvent(@Nullable String jid) {
        this.jid = jid;
    }

    @Nullable
    public String getJid() {
        return jid;
    }
}
