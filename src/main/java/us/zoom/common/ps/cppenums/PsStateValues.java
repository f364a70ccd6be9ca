/*
 * Integer state codes for idle, active and paused, used as plain constants.
 */
package us.zoom.common.ps.cppenums;

public interface PsStateValues {
    int STATE_IDLE   = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;
}
