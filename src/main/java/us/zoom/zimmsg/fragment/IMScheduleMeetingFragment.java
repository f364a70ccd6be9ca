package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.MessageBaseFragment;

/**
 * Schedule meeting dialog of team chat.
 */
public class IMScheduleMeetingFragment extends MessageBaseFragment {
}
