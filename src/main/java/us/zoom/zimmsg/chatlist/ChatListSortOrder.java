/*
 * Supplies ChatItemStore sort keys by casting each item to ChatChannelItem and returning
 * ChatListDataSource.getAtMeCount for it.
 */
package us.zoom.zimmsg.chatlist;

import us.zoom.zmsg.dataflow.ChatItemStore;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public final class ChatListSortOrder implements ChatItemStore.SortKeyProvider {
    public ChatListSortOrder() {
    }

    @Override
    public final int getSortOrder(Object item) {
        return ChatListDataSource.getAtMeCount((ChatChannelItem) item);
    }

    public ChatListSortOrder(int i) {
    }
}
