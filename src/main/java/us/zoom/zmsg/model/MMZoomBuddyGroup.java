package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

/**
 * A contact group as the contact screens list it: its client id, the id of the group on the XMPP server, its name,
 * type (0: the user's own default group) and how many contacts it holds.
 */
public class MMZoomBuddyGroup {
    @Nullable
    private String id;
    @Nullable
    private String xmppGroupID;
    @Nullable
    private String name;
    private int type;
    private int buddyCount;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getXmppGroupID() {
        return xmppGroupID;
    }

    public void setXmppGroupID(@Nullable String xmppGroupID) {
        this.xmppGroupID = xmppGroupID;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBuddyCount() {
        return buddyCount;
    }

    public void setBuddyCount(int buddyCount) {
        this.buddyCount = buddyCount;
    }
}
