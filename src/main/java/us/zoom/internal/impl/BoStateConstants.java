/*
 * Three integer state codes: idle is 0, active 1, closed 2.
 */
package us.zoom.internal.impl;

public interface BoStateConstants {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_CLOSED = 2;
}
