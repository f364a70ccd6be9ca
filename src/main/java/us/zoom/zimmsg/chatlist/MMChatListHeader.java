package us.zoom.zimmsg.chatlist;

/**
 * Marks a part shown as the header of the IM chat list.
 */
public interface MMChatListHeader {
}
