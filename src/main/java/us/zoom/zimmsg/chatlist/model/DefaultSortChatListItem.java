/*
 * Wraps a ChatChannelItem in the session view bean and reports SortMode.SORT_DEFAULT.
 * ChatListItemTransform casts its inputs to this type before the placeholder check.
 */
package us.zoom.zimmsg.chatlist.model;

import androidx.annotation.NonNull;

import us.zoom.uicommon.widget.recyclerview.SortMode;
import us.zoom.zimmsg.chatlist.SessionItemViewBean;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Chat session view bean with default sort mode.
 */
public class DefaultSortChatListItem extends SessionItemViewBean {

    public DefaultSortChatListItem(@NonNull ChatChannelItem chatChannelItem) {
        super(chatChannelItem);
    }

    @NonNull
    @Override
    public SortMode getSortMode() {
        return SortMode.SORT_DEFAULT;
    }
}
