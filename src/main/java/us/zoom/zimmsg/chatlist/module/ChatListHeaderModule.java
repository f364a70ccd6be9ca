/*
 * Abstract fragment type that joins the chat-list base fragment with the MMChatListHeader contract
 * and adds no members.
 */
package us.zoom.zimmsg.chatlist.module;

import us.zoom.zimmsg.chatlist.MMChatListHeader;
import us.zoom.zimmsg.module.ChatListBaseFragment;

public abstract class ChatListHeaderModule extends ChatListBaseFragment implements
        MMChatListHeader {
}
