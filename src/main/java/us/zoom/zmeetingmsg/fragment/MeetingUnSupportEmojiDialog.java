package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.view.mm.UnSupportEmojiDialog;

/**
 * Tells that an emoji of the in-meeting chat is not supported.
 */
public class MeetingUnSupportEmojiDialog extends UnSupportEmojiDialog {
}
