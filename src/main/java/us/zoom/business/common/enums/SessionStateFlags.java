/*
 * Session state values; 1, 2 and 4 are distinct bits, so OR-ing them never overlaps.
 */
package us.zoom.business.common.enums;

public interface SessionStateFlags {
    int STATE_NONE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;
    int STATE_STOPPED = 4;
}
