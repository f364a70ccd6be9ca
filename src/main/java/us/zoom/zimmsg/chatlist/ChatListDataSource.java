package us.zoom.zimmsg.chatlist;

import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Reads the chat list's sort values off its session items.
 */
public final class ChatListDataSource {

    private ChatListDataSource() {
    }

    /** Unread mentions of the user in the session; 0 for no item. */
    public static int getAtMeCount(@Nullable ChatChannelItem item) {
        return item == null ? 0 : item.getAtMeCount();
    }
}
