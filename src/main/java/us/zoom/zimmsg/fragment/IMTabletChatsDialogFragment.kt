package us.zoom.zimmsg.fragment

import us.zoom.zmsg.fragment.tablet.chats.TabletDialogFragment

/**
 * Chats dialog on tablets of team chat.
 */
class IMTabletChatsDialogFragment : TabletDialogFragment()
