/*
 * Adapter for chat list entries in which every row is a `MessageItemView` built with the
 * navigation component and bound with the emoji manager and the messenger. The messenger and
 * navigation are fixed at construction and shared by all rows.
 */
package us.zoom.zmsg.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ChatListItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItemView;

public class MessageItemAdapter extends us.zoom.uicommon.widget.recyclerview.SectionHolders<ChatListItem> {
    private final @NonNull
    NavigationComponent navigation;
    private final @NonNull
    MessengerInstance messengerInstance;

    public MessageItemAdapter(@Nullable Context context,
                              @NonNull MessengerInstance messengerInstance,
                              @NonNull NavigationComponent navigation) {
        super(context);
        this.messengerInstance = messengerInstance;
        this.navigation = navigation;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder h, int position) {
        ChatListItem chatListItem = getItem(position);
        // A position without an item leaves the row as it was last bound.
        if (chatListItem == null) return;
        // The cast holds because `onCreateViewHolder` creates only `MessageItemView` rows.
        MessageItemView itemView = ((MessageItemView) h.itemView);
        itemView.bind(navigation.getEmojiManager(), messengerInstance, chatListItem);
    }


    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every row fills the parent's width with wrap-content height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        MessageItemView messageItemView = new MessageItemView(parent.getContext(), navigation);
        messageItemView.setLayoutParams(layoutParams);
        return new SectionViewHolder(messageItemView);
    }
}
