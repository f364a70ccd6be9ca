package us.zoom.zmsg.fragment.tablet.settings;

import us.zoom.zmsg.fragment.BaseSettingsFragment;

/**
 * The mention settings as a tablet dialog.
 */
public abstract class BaseTabletSettingsDialog extends BaseSettingsFragment {
}
