package us.zoom.biz_interface_protocol.video;

/**
 * Outcomes of the video start and stop requests made through VideoApi.
 */
public interface VideoListener {
    void onVideoStarted();

    void onVideoStopped();

    /**
     * Sending video is refused for the given reason.
     */
    void onVideoDisabled(int reason);

    void onCameraUnavailable();

    void onCompanionModeLeaveRequested();
}
