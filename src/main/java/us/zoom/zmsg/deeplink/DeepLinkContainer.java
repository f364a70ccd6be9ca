package us.zoom.zmsg.deeplink;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The deep link handling of one messenger (the signed-in chat or the in-meeting chat): a subclass binds
 * it to its messenger.
 */
public class DeepLinkContainer {
    @NonNull
    private final MessengerInstance messengerInst;

    public DeepLinkContainer(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
