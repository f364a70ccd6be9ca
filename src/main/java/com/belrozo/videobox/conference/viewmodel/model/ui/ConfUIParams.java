package com.belrozo.videobox.conference.viewmodel.model.ui;

/**
 * The parts of the meeting screen the app turned off for this meeting: the title bar and the
 * leave button.
 */
public class ConfUIParams {
    private final boolean titleBarDisabled;
    private final boolean leaveButtonDisabled;
    private final boolean switchCameraButtonDisabled;
    private final boolean shareButtonDisabled;

    public ConfUIParams(boolean titleBarDisabled, boolean leaveButtonDisabled) {
        this(titleBarDisabled, leaveButtonDisabled, false);
    }

    public ConfUIParams(boolean titleBarDisabled, boolean leaveButtonDisabled, boolean switchCameraButtonDisabled) {
        this(titleBarDisabled, leaveButtonDisabled, switchCameraButtonDisabled, false);
    }

    public ConfUIParams(boolean titleBarDisabled, boolean leaveButtonDisabled, boolean switchCameraButtonDisabled,
            boolean shareButtonDisabled) {
        this.titleBarDisabled = titleBarDisabled;
        this.leaveButtonDisabled = leaveButtonDisabled;
        this.switchCameraButtonDisabled = switchCameraButtonDisabled;
        this.shareButtonDisabled = shareButtonDisabled;
    }

    public boolean isTitleBarDisabled() {
        return titleBarDisabled;
    }

    public boolean isLeaveButtonDisabled() {
        return leaveButtonDisabled;
    }

    public boolean isSwitchCameraButtonDisabled() {
        return switchCameraButtonDisabled;
    }

    public boolean isShareButtonDisabled() {
        return shareButtonDisabled;
    }

    /** The app asked for meeting errors to end the meeting quietly, without a message. */
    public boolean isMbNoMeetingErrorMsg() {
        return com.belrozo.videobox.sdk.MeetingUiConfigManager.getInstance().isNoMeetingErrorMessage();
    }

    /** The app hid the disconnect-audio action for this meeting. */
    public boolean isDisconnectAudioDisabled() {
        return com.belrozo.videobox.sdk.MeetingUiConfigManager.getInstance().isDisconnectAudioHidden();
    }
}
