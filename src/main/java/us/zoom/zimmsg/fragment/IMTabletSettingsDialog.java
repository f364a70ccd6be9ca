package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.tablet.settings.BaseTabletSettingsDialog;

/**
 * Chat settings dialog on tablets of team chat.
 */
public class IMTabletSettingsDialog extends BaseTabletSettingsDialog {
}
