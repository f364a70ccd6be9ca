package us.zoom.zimmsg.view.mm;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The chat session's notification settings screen that the tablet MMSessionNotificationsDialogFragment shows as a dialog; the session comes in its arguments.
 */
public class MMSessionNotificationsBaseDialogFragment extends BaseDialogFragment {
}
