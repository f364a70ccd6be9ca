package us.zoom.zmsg.eventbus;

/**
 * Event-bus event posted when the number of drafts nears (1) or reaches (2) the limit.
 */
public class DraftLimitEvent {

    public final int level;

    public DraftLimitEvent(int level) {
        this.level = level;
    }
}
