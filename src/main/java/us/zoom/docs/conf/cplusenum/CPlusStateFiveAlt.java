package us.zoom.docs.conf.cplusenum;

/**
 * Values of a native (C++) enum.
 */

public interface CPlusStateFiveAlt {
    /**
     * Same numbering as CPlusStateFive, but a separate native enum, so keep each in step with its
     * own native side.
     */
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
    int FOURTH = 3;
    int FIFTH = 4;
}
