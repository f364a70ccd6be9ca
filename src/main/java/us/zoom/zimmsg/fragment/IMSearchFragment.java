package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.fragment.MessageBaseFragment;

/**
 * Message and file search screen of team chat.
 */
public class IMSearchFragment extends MessageBaseFragment {
}
