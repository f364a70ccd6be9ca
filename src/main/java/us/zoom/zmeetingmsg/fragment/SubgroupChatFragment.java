package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.MMMessageFragment;

/**
 * The in-meeting chat's message screen of a subgroup chat (arguments as MMMessageFragment's).
 */
public class SubgroupChatFragment extends MMMessageFragment {
}
