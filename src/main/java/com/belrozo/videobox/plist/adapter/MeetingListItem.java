package com.belrozo.videobox.plist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.plist.action.PListMoreActionSheet;
import us.zoom.plist.util.PListUIHelper;
import us.zoom.proguard.ListUser;
import us.zoom.proguard.PListItem;
import us.zoom.proguard.PListState;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.PlistItemBinding;

/**
 * The meeting section of the participant list: admin rows first, then user rows, both filtered by
 * the search key. A user row shows how many end-to-end companion users it carries, if any; the
 * header's more icon opens the list's more sheet when it has something to offer.
 */
public class MeetingListItem extends ZmBasePListRecyclerAdapter {

    @NonNull
    private final ArrayList<ListUser> adminList = new ArrayList<>();
    @NonNull
    private final ArrayList<ListUser> userList = new ArrayList<>();
    @NonNull
    private final HashMap<Long, ArrayList<ListUser>> e2eCountMap = new HashMap<>();
    @NonNull
    private String searchKey = "";
    @Nullable
    private RecyclerView recyclerView;

    public MeetingListItem() {
        state = new PListState();
    }

    class ItemViewHolder extends BaseViewHolder {
        @NonNull
        final PlistItemBinding binding;

        ItemViewHolder(@NonNull PlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Sets the search key; the rows follow on the next refreshItems(). */
    public void setSearchKey(@Nullable String searchKey) {
        this.searchKey = searchKey == null ? "" : searchKey;
    }

    /** Replaces the admin rows. */
    public void setAdmins(@NonNull List<ListUser> admins) {
        adminList.clear();
        adminList.addAll(admins);
    }

    /** Replaces the user rows. */
    public void setUsers(@NonNull List<ListUser> users) {
        userList.clear();
        userList.addAll(users);
    }

    /** Replaces the end-to-end companion users, by the node id of the user they belong to. */
    public void setE2eCountMap(@NonNull HashMap<Long, ArrayList<ListUser>> counts) {
        e2eCountMap.clear();
        e2eCountMap.putAll(counts);
    }

    /** The user has a row of this group (ListUser type) in the section. */
    public boolean hasUserInGroup(@NonNull CmmUser user, int groupId) {
        long nodeId = user.getNodeId();
        for (ListUser row : groupId == ListUser.TYPE_USER ? userList : adminList) {
            CmmUser rowUser = row.getUser();
            if (row.getType() == groupId && rowUser != null && rowUser.getNodeId() == nodeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the shown rows from the admin and user rows that match the search key. Admin rows
     * have no user; they take the negated row type as id.
     */
    public void refreshItems() {
        items.clear();
        for (ListUser row : adminList) {
            if (row.matchesSearchKey(searchKey)) {
                items.add(new PListItem(-row.getType(), row.getName(), null));
            }
        }
        for (ListUser row : userList) {
            CmmUser user = row.getUser();
            if (user != null && row.matchesSearchKey(searchKey)) {
                items.add(new PListItem(user));
            }
        }
        refreshState();
    }

    /** Whether the section's header may fold it. */
    public void setExpandable(boolean expandable) {
        if (state != null) {
            state.setExpandable(expandable);
            notifyDataSetChanged();
        }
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
        return new ItemViewHolder(PlistItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public boolean isSelectable(@NonNull CmmUser user, int position) {
        return position >= 0 && position < items.size() && items.get(position).getId() == user.getNodeId();
    }

    @Override
    public void bindItemViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (!(holder instanceof ItemViewHolder) || position < 0 || position >= items.size()) {
            return;
        }
        PlistItemBinding binding = ((ItemViewHolder) holder).binding;
        PListItem item = items.get(position);
        binding.txtScreenName.setText(item.getName());
        ArrayList<ListUser> companions = e2eCountMap.get(item.getId());
        if (companions != null && !companions.isEmpty()) {
            binding.txtLeftCount.setText(String.valueOf(companions.size()));
            binding.txtLeftCount.setVisibility(View.VISIBLE);
        } else {
            binding.txtLeftCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMoreClick() {
        Context context = recyclerView == null ? null : recyclerView.getContext();
        if (context instanceof ZMActivity) {
            PListUIHelper.showPanel((ZMActivity) context, PListMoreActionSheet.TYPE_DEFAULT);
        }
    }

    /** The meeting section shows no footer. */
    @Override
    public void onFooterClick() {
    }

    @Override
    public void refreshState() {
        if (state == null) {
            return;
        }
        String label = recyclerView == null ? null : recyclerView.getContext().getString(R.string.zm_lbl_participants);
        state.setLabel(label == null ? null : label + " (" + items.size() + ")");
        state.setHeaderVisible(true);
        state.setFooterVisible(false);
        state.setMoreVisible(PListMoreActionSheet.isFeedbackShown());
    }
}
