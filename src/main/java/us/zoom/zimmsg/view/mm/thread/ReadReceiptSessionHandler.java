/*
 * Session handler for the read-receipt thread view. It passes the messenger, session state and
 * listeners to ThreadSessionHandler and overrides release() so that releasing the handler does
 * nothing.
 */
package us.zoom.zimmsg.view.mm.thread;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.SessionState;
import us.zoom.zmsg.view.mm.thread.ListenerList;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;

public class ReadReceiptSessionHandler extends ThreadSessionHandler{

    public ReadReceiptSessionHandler(@NonNull MessengerInstance messengerInstance,
                                      @NonNull SessionState sessionState, @NonNull ListenerList listeners) {
        super(messengerInstance, sessionState, listeners);
    }

    @Override
    public void release() {
        // Nothing to release.
    }

}
