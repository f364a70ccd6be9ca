package us.zoom.zimmsg.event;

/**
 * Event with no payload; its type alone is the signal.
 */
public class MessageEvent {
    public MessageEvent() {
    }
}
