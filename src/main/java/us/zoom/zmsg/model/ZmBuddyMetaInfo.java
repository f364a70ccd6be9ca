package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * A contact's details as the chat screens show them, bound to the messenger it was read from.
 */
public class ZmBuddyMetaInfo implements Serializable {

    @Nullable
    private transient MessengerInstance messengerInstance;

    public ZmBuddyMetaInfo() {
    }

    public ZmBuddyMetaInfo(@Nullable MessengerInstance messengerInstance) {
        this.messengerInstance = messengerInstance;
    }

    @Nullable
    public MessengerInstance getMessengerInstance() {
        return messengerInstance;
    }
}
