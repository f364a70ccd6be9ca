package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger utility helper base: binds the helpers to their messenger.
 */
public class UtilHelper {
    @NonNull
    protected final MessengerInstance messengerInst;

    public UtilHelper(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
