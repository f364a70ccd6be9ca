package us.zoom.aicplus.conf.cplusenum;

/**
 * Interface defining constants for different view modes.
 */
public interface ViewModeType {

    /**
     * View mode A.
     */
    int MODE_A = 0;

    /**
     * View mode B.
     */
    int MODE_B = 1;

    /**
     * View mode C.
     */
    int MODE_C = 2;

    /**
     * View mode D.
     */
    int MODE_D = 3;

    /**
     * View mode E.
     */
    int MODE_E = 4;
}
