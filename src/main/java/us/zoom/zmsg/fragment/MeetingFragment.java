package us.zoom.zmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Meeting card of a chat message, shown as a dialog; the session, message and meeting come in its
 * arguments.
 */
public abstract class MeetingFragment extends BaseDialogFragment {
}
