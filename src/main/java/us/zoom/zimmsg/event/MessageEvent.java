package us.zoom.zimmsg.event;

/**
 * Event with no payload; its type alone is the signal.
 */
public class MessageEvent {
    public MessageEvent() {
    }

    /** Open tablet dialogs close on this event: it is posted before another chat opens over them. */
    public boolean shouldDismiss() {
        return true;
    }
}
