/*
 * Event carrying one id string; the meeting presenter reads it via getSessionId and uses it as the
 * id of the message item to remove or mark deleted.
 */
package us.zoom.zmeetingmsg.view.mm.thread.action;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.thread.ThreadsEventListener;

public class MeetingSessionAction implements ThreadsEventListener {
    @NonNull
    private final String sessionId;

    public MeetingSessionAction(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }
}
