package us.zoom.zimmsg.chatlist;

import us.zoom.zmsg.dataflow.ChatItemStore;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Item store for chat list entries.
 */
public class ChatListItemStore extends ChatItemStore<String, ChatChannelItem> {
}
