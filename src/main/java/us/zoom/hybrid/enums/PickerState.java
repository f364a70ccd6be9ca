/*
 * Two integer constants naming idle and active picker states.
 */
package us.zoom.hybrid.enums;

public interface PickerState {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
}
