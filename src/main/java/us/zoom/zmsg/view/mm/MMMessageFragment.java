package us.zoom.zmsg.view.mm;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * A screen over one chat's messages; its arguments come from NavigationHelper.buildEmojiArgs
 * ("sessionID", "arg_msg_id", "arg_emoji", "arg_emoji_file_id").
 */
public class MMMessageFragment extends ZMFragment {
}
