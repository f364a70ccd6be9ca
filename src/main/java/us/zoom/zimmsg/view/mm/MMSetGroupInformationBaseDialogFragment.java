package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The screen that sets a group's name and information, shown as a dialog by the tablet MMSetGroupInformationDialogFragment; the group comes in its arguments.
 */
public class MMSetGroupInformationBaseDialogFragment extends BaseDialogFragment {
}
