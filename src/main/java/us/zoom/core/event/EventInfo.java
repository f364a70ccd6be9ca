package us.zoom.core.event;

/**
 * A UI host (activity or fragment) that queued events run against.
 */
public interface EventInfo {

    /** Asks the host to refresh its UI elements; hosts without any keep this no-op. */
    default void updateUIElement() {
    }
}
