package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.Nullable;

/**
 * A webinar role change asked for one user: promote an attendee to panelist, or change a
 * panelist back to attendee.
 */
public class PromoteOrDowngradeItem {
    public static final int TYPE_PROMOTE_TO_PANELIST = 1;
    public static final int TYPE_DOWNGRADE_TO_ATTENDEE = 2;

    private final int type;
    @Nullable
    private final String jid;
    @Nullable
    private final String userName;

    public PromoteOrDowngradeItem(int type, @Nullable String jid, @Nullable String userName) {
        this.type = type;
        this.jid = jid;
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getJid() {
        return jid;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }
}
