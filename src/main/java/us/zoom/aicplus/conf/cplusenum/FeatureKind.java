package us.zoom.aicplus.conf.cplusenum;

/**
 * These kinds are plain int constants starting at 0. Nothing checks that a value is in range.
 */
public interface FeatureKind {

    /**
     * Represents the first feature kind.
     */
    int KIND_A = 0;

    /**
     * Represents the second feature kind.
     */
    int KIND_B = 1;

    /**
     * Represents the third feature kind.
     */
    int KIND_C = 2;
}
