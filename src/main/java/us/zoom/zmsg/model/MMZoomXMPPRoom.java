package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** A public channel the user can join: its jid and its name. */
public class MMZoomXMPPRoom implements Serializable {
    private static final long serialVersionUID = 1L;

    @Nullable
    private final String jid;
    @Nullable
    private final String name;

    public MMZoomXMPPRoom(@Nullable String jid, @Nullable String name) {
        this.jid = jid;
        this.name = name;
    }

    @Nullable
    public String getJid() {
        return jid;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
