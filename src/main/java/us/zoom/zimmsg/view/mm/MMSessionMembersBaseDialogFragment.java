package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The chat session members screen that the tablet MMSessionMembersDialogFragment shows as a dialog; the session comes in its arguments.
 */
public class MMSessionMembersBaseDialogFragment extends BaseDialogFragment {
}
