/*
 * Wraps ChatListAdapter.checkPlaceholder as a Kotlin one-argument function. invoke casts its
 * argument to DefaultSortChatListItem, so any other type throws ClassCastException.
 */
package us.zoom.zimmsg.chatlist;

import kotlin.jvm.functions.Function1;
import us.zoom.zimmsg.chatlist.model.DefaultSortChatListItem;

/**
 * Maps list items through placeholder checks.
 */
public final class ChatListItemTransform implements Function1 {
    public ChatListItemTransform() {
    }

    @Override
    public final Object invoke(Object chatListItem) {
        return ChatListAdapter.checkPlaceholder((DefaultSortChatListItem) chatListItem);
    }

    public ChatListItemTransform(int i) {
    }
}
