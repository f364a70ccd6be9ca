package us.zoom.internal.impl;

/**
 * Holds a start and an end value, both -1 until set.
 */
public class IndexRange {

    int start = -1;
    int end = -1;

    /**
     * Leaves start and end unchanged, so a reset range keeps whatever values were last set rather
     * than returning to -1.
     */
    public void reset() {
    }
}
