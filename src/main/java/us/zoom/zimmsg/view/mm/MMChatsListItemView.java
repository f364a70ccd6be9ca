/*
 * Inflates the chat list's session row once into this frame and keeps a SessionItemViewHolder for
 * it. setChatsListItem turns the item into a list bean through ChatListBeanBaker with the
 * messenger instance. The bean then binds the holder, so the row looks as it does in the chat
 * list.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chatlist.SessionItemViewHolder;
import us.zoom.zimmsg.chatlist.model.ChatListBeanBaker;
import us.zoom.zimmsg.chatlist.model.DefaultSortChatListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * One chat or channel row outside the chat list (shared-space channels, folders): the chat list's
 * session row, bound the way the chat list binds it.
 */
public class MMChatsListItemView extends FrameLayout {

    @NonNull
    private final SessionItemViewHolder holder;
    @Nullable
    private ChatChannelItem item;

    public MMChatsListItemView(@NonNull Context context) {
        this(context, null);
    }

    public MMChatsListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added by hand, so that the holder wraps the
        // row view itself.
        View row = LayoutInflater.from(context).inflate(R.layout.zm_mm_chat_session_list_item, this, false);
        addView(row);
        holder = new SessionItemViewHolder(row);
    }

    /** Shows the item; every field is rebound. */
    public void setChatsListItem(@Nullable ChatChannelItem item) {
        this.item = item;
        // A null item is stored, but the row keeps whatever it showed last.
        if (item == null) {
            return;
        }
        DefaultSortChatListItem bean = new ChatListBeanBaker(ZmMessengerModule.getMessengerInstance()).createBean(item);
        // When no bean is made, the row also keeps its old contents, although getChatsListItem
        // already returns the new item.
        if (bean != null) {
            bean.bindSessionItem(holder);
        }
    }

    @Nullable
    public ChatChannelItem getChatsListItem() {
        return item;
    }
}
