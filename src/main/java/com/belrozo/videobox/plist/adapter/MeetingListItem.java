package com.belrozo.videobox.plist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.ListUser;
import us.zoom.videomeetings.databinding.PlistItemBinding;

/**
 * The meeting section of the participant list: admin rows first, then user rows, both filtered by
 * the search key. A user row shows how many end-to-end companion users it carries, if any.
 */
public class MeetingListItem extends RecyclerView.Adapter<MeetingListItem.ViewHolder> {

    @NonNull
    private final ArrayList<ListUser> adminList = new ArrayList<>();
    @NonNull
    private final ArrayList<ListUser> userList = new ArrayList<>();
    @NonNull
    private final HashMap<Long, ArrayList<ListUser>> e2eCountMap = new HashMap<>();
    /** The rows shown, rebuilt by m(). */
    @NonNull
    private final ArrayList<ListUser> rows = new ArrayList<>();
    @NonNull
    private String searchKey = "";

    static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final PlistItemBinding binding;

        ViewHolder(@NonNull PlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Sets the search key; the rows follow on the next m(). */
    public void a(@Nullable String searchKey) {
        this.searchKey = searchKey == null ? "" : searchKey;
    }

    /** Replaces the admin rows. */
    public void b(@NonNull List<ListUser> admins) {
        adminList.clear();
        adminList.addAll(admins);
    }

    /** Replaces the user rows. */
    public void a(@NonNull List<ListUser> users) {
        userList.clear();
        userList.addAll(users);
    }

    /** Replaces the end-to-end companion users, by the node id of the user they belong to. */
    public void a(@NonNull HashMap<Long, ArrayList<ListUser>> counts) {
        e2eCountMap.clear();
        e2eCountMap.putAll(counts);
    }

    /** The user has a row of this group (ListUser type) in the list. */
    public boolean a(@NonNull CmmUser user, int groupId) {
        long nodeId = user.getNodeId();
        for (ListUser row : groupId == ListUser.TYPE_USER ? userList : adminList) {
            CmmUser rowUser = row.getUser();
            if (row.getType() == groupId && rowUser != null && rowUser.getNodeId() == nodeId) {
                return true;
            }
        }
        return false;
    }

    /** Rebuilds the shown rows from the admin and user rows that match the search key. */
    public void m() {
        rows.clear();
        for (ListUser row : adminList) {
            if (row.d(searchKey)) {
                rows.add(row);
            }
        }
        for (ListUser row : userList) {
            if (row.d(searchKey)) {
                rows.add(row);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PlistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListUser row = rows.get(position);
        holder.binding.txtScreenName.setText(row.getName());
        CmmUser user = row.getUser();
        ArrayList<ListUser> companions = user == null ? null : e2eCountMap.get(user.getNodeId());
        if (companions != null && !companions.isEmpty()) {
            holder.binding.txtLeftCount.setText(String.valueOf(companions.size()));
            holder.binding.txtLeftCount.setVisibility(android.view.View.VISIBLE);
        } else {
            holder.binding.txtLeftCount.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
