package us.zoom.zmeetingmsg.fragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The pinned-message screen of a meeting chat session, shown by class name through SimpleActivity
 * with the session in its arguments.
 */
public class MeetingPinnedMessageFragment extends BaseDialogFragment {
}
