package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.fragment.tablet.settings.BaseTabletSettingsDialog;

/**
 * The in-meeting chat's group member mention settings.
 */
public class MeetingSettingsDialog extends BaseTabletSettingsDialog {
}
