package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The create-group (new channel) screen that the tablet TabletCreateGroupDialog shows as a dialog;
 * the created group comes back as its fragment result.
 */
public class CreateGroupBaseFragment extends BaseDialogFragment {
}
