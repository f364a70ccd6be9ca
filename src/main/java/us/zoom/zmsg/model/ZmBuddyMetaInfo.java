package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * A contact's details as the chat screens show them, bound to the messenger it was read from.
 */
public class ZmBuddyMetaInfo implements Serializable {

    @Nullable
    private transient MessengerInstance messengerInstance;
    @Nullable
    private String jid;
    private int accountStatus;

    public ZmBuddyMetaInfo() {
    }

    public ZmBuddyMetaInfo(@Nullable MessengerInstance messengerInstance) {
        this.messengerInstance = messengerInstance;
    }

    /** The details of an engine contact; null when there is no contact. */
    @Nullable
    public static ZmBuddyMetaInfo fromZoomBuddy(@Nullable ZoomBuddy buddy, @Nullable MessengerInstance messengerInstance) {
        if (buddy == null) {
            return null;
        }
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.jid = buddy.getJid();
        info.accountStatus = buddy.getAccountStatus();
        return info;
    }

    /** The contact's chat id (JID). */
    @Nullable
    public String getJid() {
        return jid;
    }

    @Nullable
    public MessengerInstance getMessengerInstance() {
        return messengerInstance;
    }

    /** The contact's account status as the engine reported it (0 active). */
    public int getAccountStatus() {
        return accountStatus;
    }
}
