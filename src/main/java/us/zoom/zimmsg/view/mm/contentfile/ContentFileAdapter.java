/*
 * A RecyclerView adapter that shows a list of share entries, binding each entry's session into a
 * row inflated from the chat list item layout. setItems replaces the whole list and redraws it.
 * updateSessionInfo rebuilds the entries for one session from the messenger, keeps their share
 * action, then re-sorts and redraws. Row clicks go to the listener, but only for rows bound after
 * the listener was set.
 */
package us.zoom.zimmsg.view.mm.contentfile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.proto.MessageItemBase;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class ContentFileAdapter extends RecyclerView.Adapter<SessionListViewHolder> {

    /**
     * Held by reference, not copied, so the in-place replacements in updateSessionInfo also change
     * the list the caller passed to setItems.
     */
    @Nullable
    private List<ShareActionEntry> items;
    @Nullable
    private ContentFileBaseFragment fragment;

    @Nullable
    private Context context;

    public void setItems(List<ShareActionEntry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Nullable
    private OnRecyclerViewListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SessionListViewHolder holder, int position) {
        if (items != null) {
            holder.bind(items.get(position).session);
        }

        // The listener is read at bind time, so a listener set later only reaches rows bound after
        // that.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the entry by the position this row was bound at, when the click
                    // happens.
                    listener.onItemClick(items.get(position));
                }
            });
        }
    }

    public ContentFileAdapter(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SessionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.content_file_chat_list_item, parent, false);
        return new SessionListViewHolder(view, context);
    }

    public void setFragment(@Nullable ContentFileBaseFragment fragment) {
        this.fragment = fragment;
    }

    private boolean isFragmentResumed() {
        // With no fragment set, the fragment counts as not resumed.
        if (fragment == null) {
            return false;
        }
        return fragment.isResumed();
    }

    // Rebuilds the entries that belong to the given session, then re-sorts and refreshes the list.
    public void updateSessionInfo(@Nullable String sessionId) {
        // A null or empty id, or no items, leaves the list untouched.
        if (TextUtils.isEmpty(sessionId) || CollectionUtils.isEmpty(items)) {
            return;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger == null) {
            return;
        }
        boolean bDirty = false;
        String idStr;
        ZoomChatSession session;
        // Every entry whose name equals the id is rebuilt, not just the first. For example, two
        // entries with the same session name are both replaced.
        for (int i = 0; i < items.size();i++) {
            MessageItemBase item = items.get(i).session;
            idStr = item.getName();
            if (!StringUtils.isEqual(idStr, sessionId)) {
                continue;
            }
            session = messenger.getSessionById(item.getName());
            if (session == null) {
                continue;
            }
            ChatChannelItem channelItem = ChatChannelItem.create(session, messenger, context, true,
                    ZmMessengerModule.getInstance(), NavigationImpl.getInstance());
            if (channelItem == null) {
                continue;
            }
            // The new entry wraps a freshly built channel item but keeps the old entry's share
            // action.
            items.set(i, new ShareActionEntry(channelItem, items.get(i).shareAction));
            bDirty = true;
        }
        // The list is only re-sorted and redrawn when at least one entry was replaced.
        if (bDirty) {
            ShareActionEntry.sortEntries(items);
            if (!CollectionUtils.isEmpty(items)) {
                notifyDataSetChanged();
            }
        }
    }

    @Nullable
    public ShareActionEntry getItem(int position) {
        // The position must lie in 0..size-1. For example, with 3 items, position 3 or -1 returns
        // null.
        if (items == null || position < 0 || position > items.size() - 1) {
            return null;
        }
        return items.get(position);
    }

    public interface OnRecyclerViewListener {
        void onItemClick(@NonNull ShareActionEntry item);
    }

    /**
     * Takes effect for rows on their next bind.
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener listener) {
        this.listener = listener;
    }
}
