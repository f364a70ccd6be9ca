/*
 * Sets the session's PMC-group flag once at construction, true only for a channel that the
 * messenger reports as a PMC group. No callbacks are registered, so the flag is never recomputed
 * and release has nothing to undo.
 */
package us.zoom.zmsg.view.mm.thread.model;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.ListenerList;
import us.zoom.zmsg.view.mm.thread.SessionState;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;

public class PmcGroupThreadModel extends ThreadSessionHandler {
    public PmcGroupThreadModel(@NonNull MessengerInstance messenger, @NonNull SessionState session, @NonNull ListenerList listeners) {
        super(messenger, session, listeners);

        boolean pmcGroup = session.isChannel() && messenger.isPMCGroup(session.getName());
        createEditor().setPmcGroup(pmcGroup);
    }

    @Override
    public void release() {
    }
}
