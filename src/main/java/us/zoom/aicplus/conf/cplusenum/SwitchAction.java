package us.zoom.aicplus.conf.cplusenum;

/**
 * An interface that defines constants representing different switch actions.
 */
public interface SwitchAction {

    /**
     * Constant representing the first action.
     */
    int ACTION_A = 0;

    /**
     * Constant representing the second action.
     */
    int ACTION_B = 1;
}
