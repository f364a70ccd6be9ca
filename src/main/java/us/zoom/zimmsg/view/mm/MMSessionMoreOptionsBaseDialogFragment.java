package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The chat session's more-options screen that the tablet MMSessionMoreOptionsDialogFragment shows as a dialog; the session comes in its arguments.
 */
public class MMSessionMoreOptionsBaseDialogFragment extends BaseDialogFragment {
}
