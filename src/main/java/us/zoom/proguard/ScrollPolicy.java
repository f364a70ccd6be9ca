package us.zoom.proguard;

/**
 * A plugin an activity registers to say whether its gallery may page in a direction.
 */
public interface ScrollPolicy {
    /** Whether paging in direction dx (1 back, -1 forward, 0 any) is allowed; byUser when a swipe or key asks. */
    boolean isScrollAllowed(int dx, boolean byUser);
}
