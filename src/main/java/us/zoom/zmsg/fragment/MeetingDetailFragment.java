package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Details of a meeting posted in a chat (shown as a dialog on tablets); the session, message,
 * meeting id, topic and participant count come in its arguments.
 */
public abstract class MeetingDetailFragment extends BaseDialogFragment {
}
