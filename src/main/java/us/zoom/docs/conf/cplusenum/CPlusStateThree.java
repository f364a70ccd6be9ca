package us.zoom.docs.conf.cplusenum;

/**
 * Values of a native (C++) enum.
 */

public interface CPlusStateThree {
    /**
     * The values mirror a native enum, so each constant must stay equal to its native counterpart.
     */
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
