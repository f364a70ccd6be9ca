package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.view.mm.UnSupportEmojiDialog;

/**
 * Notice of emojis this client cannot show of team chat.
 */
public class IMUnSupportEmojiDialog extends UnSupportEmojiDialog {
}
