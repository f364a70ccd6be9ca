/*
 * Session handler for meeting threads that passes its messenger, session state and listeners to
 * ThreadSessionHandler and replaces release with an empty method, so calling release on a meeting
 * panel does nothing.
 */
package us.zoom.zmeetingmsg.view.mm.thread;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.ListenerList;
import us.zoom.zmsg.view.mm.thread.SessionState;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;

public class MeetingThreadPanel extends ThreadSessionHandler {

    public MeetingThreadPanel(
            @NonNull MessengerInstance messengerInst,
            @NonNull SessionState sessionInfo,
            @NonNull ListenerList listeners) {
        super(messengerInst, sessionInfo, listeners);
    }

    @Override
    public void release() {

    }
}
