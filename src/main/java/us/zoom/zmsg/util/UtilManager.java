package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger utility manager base: binds the helpers to their messenger.
 */
public class UtilManager {
    @NonNull
    protected final MessengerInstance messengerInst;

    public UtilManager(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
