package us.zoom.docs.conf.cplusenum;

/**
 * Values of a native (C++) enum.
 */
public interface CPlusStateFive {
    /**
     * Values follow a native enum, so adding or reordering here without changing the native side
     * breaks the mapping.
     */
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
    int FOURTH = 3;
    int FIFTH = 4;
}
