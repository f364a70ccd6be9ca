/*
 * Defines four int state constants, numbered 0 to 3, for none, active, paused and destroyed.
 */
package us.zoom.hybrid;

public interface HybridStatus {
    int STATE_NONE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;
    int STATE_DESTROYED = 3;
}
