package com.belrozo.videobox.conference.viewmodel.model.ui;

/**
 * The parts of the meeting screen the app turned off for this meeting: the title bar and the
 * leave button.
 */
public class ConfUIParams {
    private final boolean titleBarDisabled;
    private final boolean leaveButtonDisabled;

    public ConfUIParams(boolean titleBarDisabled, boolean leaveButtonDisabled) {
        this.titleBarDisabled = titleBarDisabled;
        this.leaveButtonDisabled = leaveButtonDisabled;
    }

    public boolean isTitleBarDisabled() {
        return titleBarDisabled;
    }

    public boolean isLeaveButtonDisabled() {
        return leaveButtonDisabled;
    }
}
