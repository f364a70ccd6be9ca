package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Buddy sync of one messenger (the signed-in chat or the meeting chat); subclasses are its per-messenger singletons.
 */
public class ZMBuddySyncInstance {
    @NonNull
    protected final MessengerInstance messengerInst;

    public ZMBuddySyncInstance(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
