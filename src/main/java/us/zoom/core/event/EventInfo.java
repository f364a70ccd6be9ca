package us.zoom.core.event;

/**
 * A UI host (activity or fragment) that queued events run against.
 */
public interface EventInfo {
}
