package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger chat utility base: binds chat helpers to their messenger.
 */
public class ChatUtil {
    @NonNull
    protected final MessengerInstance messengerInst;

    public ChatUtil(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
