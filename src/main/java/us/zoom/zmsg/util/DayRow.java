package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger session helper base for the day rows of a chat session; enabled says whether the
 * messenger shows them.
 */
public class DayRow {
    @NonNull
    protected final MessengerInstance messengerInst;

    protected boolean enabled;

    public DayRow(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
