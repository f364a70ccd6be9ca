package us.zoom.zimmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The pinned-message screen of a team chat session, shown by class name through SimpleActivity
 * with the session in its arguments.
 */
public class PinnedMessageDialogFragment extends BaseDialogFragment {
}
