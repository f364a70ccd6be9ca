package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger message utility cache base: binds the cache to its messenger.
 */
public class MessageUtilCache {
    @NonNull
    protected final MessengerInstance messengerInst;

    public MessageUtilCache(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
