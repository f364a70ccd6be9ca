package us.zoom.zmsg.single;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Base of the per-messenger single managers: binds them to their messenger.
 */
public class SingleManagerBase {
    @NonNull
    protected final MessengerInstance messengerInst;

    public SingleManagerBase(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
