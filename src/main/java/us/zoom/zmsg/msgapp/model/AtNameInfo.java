package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * A mention of a message body resolved for display: the name shown, where it stands in the body
 * (start and end as the engine gives them), its kind (0/1 a contact, 2 everyone, 3 a channel, 4 a
 * mention group) and the jid it names.
 */
public class AtNameInfo {
    @Nullable
    private final String name;
    private final int start;
    private final int end;
    private final int type;
    @Nullable
    private final String jid;

    public AtNameInfo(@Nullable String name, int start, int end, int type, @Nullable String jid) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.type = type;
        this.jid = jid;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getJid() {
        return jid;
    }
}
