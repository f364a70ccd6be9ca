package us.zoom.aicplus.conf.cplusenum;

/**
 * These values are plain int constants, not an enum, so any int passes where a state is expected.
 */
public interface ToggleState {

    /**
     * Represents the "OFF" state.
     */
    int OFF = 0;

    /**
     * Represents the "ON" state.
     */
    int ON = 1;
}
