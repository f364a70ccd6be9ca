package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger base of the chat's text (slash) command helper: binds it to its messenger.
 */
public class TextCommandHelper {
    @NonNull
    protected final MessengerInstance messengerInst;

    public TextCommandHelper(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
