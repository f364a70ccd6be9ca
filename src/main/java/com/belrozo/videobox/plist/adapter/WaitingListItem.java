package com.belrozo.videobox.plist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.proguard.PListItem;
import us.zoom.proguard.PListState;
import us.zoom.proguard.WaitingUser;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.WaitingListItemBinding;

/**
 * The waiting section of the participant list: users held in silent mode, filtered by the search
 * key, known by the user's GUID. Its header offers admitting all of them and describes the wait;
 * the section hides its header while nobody waits.
 */
public class WaitingListItem extends ZmBasePListRecyclerAdapter {

    @NonNull
    private final ArrayList<WaitingUser> users = new ArrayList<>();
    @NonNull
    private String searchKey = "";
    @Nullable
    private RecyclerView recyclerView;

    public WaitingListItem() {
        state = new PListState();
        state.setHeaderVisible(false);
    }

    class ItemViewHolder extends BaseViewHolder {
        @NonNull
        final WaitingListItemBinding binding;

        ItemViewHolder(@NonNull WaitingListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Sets the search key and refreshes the rows. */
    public void setSearchKey(@Nullable String searchKey) {
        this.searchKey = searchKey == null ? "" : searchKey;
        refresh();
    }

    /** The user has a row in the waiting section; waiting rows form one group, whatever groupId. */
    public boolean hasUserInGroup(@NonNull CmmUser user, int groupId) {
        return indexOf(user.getUserGUID()) >= 0;
    }

    /** Adds the users (one row per GUID; a known GUID is replaced) and refreshes. */
    public void addUsers(@NonNull List<WaitingUser> added) {
        for (WaitingUser user : added) {
            int index = indexOf(user.getGuid());
            if (index >= 0) {
                users.set(index, user);
            } else {
                users.add(user);
            }
        }
        refresh();
    }

    /** Removes the users with these GUIDs; true if any row went. */
    public boolean removeUsers(@NonNull List<String> removed) {
        boolean changed = false;
        Iterator<WaitingUser> it = users.iterator();
        while (it.hasNext()) {
            if (removed.contains(it.next().getGuid())) {
                it.remove();
                changed = true;
            }
        }
        if (changed) {
            refresh();
        }
        return changed;
    }

    /** Rebinds the rows of these GUIDs (their name or state changed); true if any is in the section. */
    public boolean updateUsers(@NonNull List<String> modified) {
        boolean changed = false;
        for (String guid : modified) {
            if (indexOf(guid) >= 0) {
                changed = true;
            }
        }
        if (changed) {
            refresh();
        }
        return changed;
    }

    private int indexOf(@Nullable String guid) {
        if (guid == null) {
            return -1;
        }
        for (int i = 0; i < users.size(); i++) {
            if (guid.equals(users.get(i).getGuid())) {
                return i;
            }
        }
        return -1;
    }

    private void refresh() {
        items.clear();
        for (WaitingUser user : users) {
            items.add(new PListItem(user.getUser()));
        }
        // filterItems keeps names containing the key, which it expects in lower case.
        filterItems(searchKey.toLowerCase());
        refreshState();
        notifyDataSetChanged();
    }

    /** Whether the section's header may fold it. */
    public void setExpandable(boolean expandable) {
        if (state != null) {
            state.setExpandable(expandable);
            notifyDataSetChanged();
        }
    }

    /** Replaces all waiting users and refreshes. */
    public void setUsers(@NonNull List<WaitingUser> waiting) {
        users.clear();
        users.addAll(waiting);
        refresh();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        refreshState();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(WaitingListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public boolean isSelectable(@NonNull CmmUser user, int position) {
        return position >= 0 && position < items.size() && items.get(position).getId() == user.getNodeId();
    }

    @Override
    public void bindItemViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder && position >= 0 && position < items.size()) {
            ((ItemViewHolder) holder).binding.txtScreenName.setText(items.get(position).getName());
        }
    }

    /** The waiting section's header has no more icon. */
    @Override
    public void onMoreClick() {
    }

    /** The waiting section shows no footer. */
    @Override
    public void onFooterClick() {
    }

    @Override
    public void refreshState() {
        if (state == null) {
            return;
        }
        boolean anyoneWaiting = !users.isEmpty();
        state.setHeaderVisible(anyoneWaiting);
        state.setFooterVisible(false);
        state.setMoreVisible(false);
        state.setAdmitAllVisible(anyoneWaiting);
        state.setWaitingDescVisible(anyoneWaiting);
        if (recyclerView != null) {
            String label = recyclerView.getContext().getString(R.string.zm_mi_waiting_room_participants_289161);
            state.setLabel(label + " (" + items.size() + ")");
            state.setAdmitAllText(recyclerView.getContext().getString(R.string.zm_plist_btn_admit_all));
        }
    }
}
