package us.zoom.sdk;

/**
 * Controller for the Production Studio mode of the current meeting.
 */
public interface InMeetingProductionStudioController {

    /**
     * Check if Production Studio mode is supported in current meeting.
     * @return              If TRUE, then Production Studio mode is supported in current meeting.
     * FALSE otherwise.
     */
    boolean isSupportPSMode();

    /**
     * The Production Studio mode is true if the local user starts the Production Studio Mode.
     * @return              If TRUE, then this user started Production Studio Mode.
     * FALSE otherwise.
     */
    boolean isPSModeStarted();

    /**
     * get the user ID of whichever user is in Production Studio mode,
     * or the ID of the local user if Production Studio mode is started.
     * @return              The user id of the user in Ps Mode.
     */
    long getPSUserID();

    /**
     * Add the Production Studio Ctrl listener.
     * @param listener :The listener for ProductionStudioCtrlListener.. it will be notified while any P/S event callbacks
     */
    void addListener(ProductionStudioCtrlListener listener);

    /**
     * Remove the Production Studio Ctrl listener.
     * @param listener :The listener for ProductionStudioCtrlListener.. it will be notified while any P/S event callbacks
     */
    void removeListener(ProductionStudioCtrlListener listener);
}
