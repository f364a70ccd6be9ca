/*
 * Adds nothing to ThreadAdapter. The constructor passes the context, session id, messenger
 * instance and navigation straight through, so all behaviour is the base class's.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.ThreadAdapter;

/**
 * Threads adapter of a team chat session.
 */
public class MessageThreadAdapter extends ThreadAdapter {

    public MessageThreadAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance messengerInst,
                                @NonNull NavigationComponent navigation) {
        super(context, sessionId, messengerInst, navigation);
    }
}
