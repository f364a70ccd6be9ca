package com.belrozo.videobox.view.panel;

/**
 * Which leave panel the active leave container shows: the normal meeting's, the breakout room's,
 * the green room's, or the one to pick the next host before leaving.
 */
public enum LeavePanel {
    NORMAL_LEAVE_PANEL,
    BO_LEAVE_PANEL,
    GR_LEAVE_PANEL,
    ASSIGN_HOST_PANEL
}
