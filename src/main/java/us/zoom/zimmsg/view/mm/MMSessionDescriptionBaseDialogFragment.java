package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The chat session description screen that the tablet MMSessionDescriptionDialogFragment shows as a dialog; the session comes in its arguments.
 */
public class MMSessionDescriptionBaseDialogFragment extends BaseDialogFragment {
}
