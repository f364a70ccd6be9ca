/*
 * Passes session lifecycle calls on to three session handlers. All three are built over the same
 * messenger, session state and listener list, so they edit one shared SessionState and notify the
 * same listeners. release and onResume visit the handlers in the order they were added.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.model.BuddyThreadModel;
import us.zoom.zmsg.view.mm.thread.model.E2EStatusModel;
import us.zoom.zmsg.view.mm.thread.model.PmcGroupThreadModel;

public class CompositeSessionHandler extends ThreadSessionHandler {

    @NonNull
    private final List<ThreadSessionHandler> handlers = new ArrayList<>();

    public CompositeSessionHandler(@NonNull MessengerInstance messenger,
            @NonNull SessionState sessionState, @NonNull ListenerList listeners) {
        // The parent gets the same arguments, so notifyListeners and createEditor on this object
        // reach the same listeners and state as its children.
        super(messenger, sessionState, listeners);
        handlers.add(new E2EStatusModel(messenger, sessionState, listeners));
        handlers.add(new PmcGroupThreadModel(messenger, sessionState, listeners));
        handlers.add(new BuddyThreadModel(messenger, sessionState, listeners));
    }

    @Override
    public void release() {
        for (ThreadSessionHandler handler : handlers) {
            handler.release();
        }
    }

    @Override
    public void onResume() {
        for (ThreadSessionHandler handler : handlers) {
            handler.onResume();
        }
    }
}
