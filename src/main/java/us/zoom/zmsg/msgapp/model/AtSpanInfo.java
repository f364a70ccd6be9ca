package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * One mention in a text: its kind (2 @-mention, 3 buddy link, 5 mention of someone not in the
 * channel), where it stands in the text, the text it covers and the contact it names.
 */
public class AtSpanInfo {
    private final int type;
    private final int start;
    private final int end;
    @Nullable
    private final String name;
    @Nullable
    private final String jid;
    @Nullable
    private final String label;

    public AtSpanInfo(int type, int start, int end, @Nullable String name, @Nullable String jid,
                      @Nullable String label) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.name = name;
        this.jid = jid;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /** The text the mention covers, as it was written. */
    @Nullable
    public String getAtText() {
        return name;
    }

    /** The mentioned contact's jid. */
    @Nullable
    public String getBuddyJid() {
        return jid;
    }

    @Nullable
    public String getLabel() {
        return label;
    }
}
