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

import us.zoom.proguard.WaitingUser;
import us.zoom.videomeetings.databinding.WaitingListItemBinding;

/**
 * The waiting section of the participant list: users held in silent mode, filtered by the search
 * key. Rows are known by the user's GUID.
 */
public class WaitingListItem extends RecyclerView.Adapter<WaitingListItem.ViewHolder> {

    @NonNull
    private final ArrayList<WaitingUser> users = new ArrayList<>();
    @NonNull
    private final ArrayList<WaitingUser> rows = new ArrayList<>();
    @NonNull
    private String searchKey = "";

    static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final WaitingListItemBinding binding;

        ViewHolder(@NonNull WaitingListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Sets the search key and refreshes the rows. */
    public void a(@Nullable String searchKey) {
        this.searchKey = searchKey == null ? "" : searchKey;
        refresh();
    }

    /** The user has a row in the waiting list; waiting rows form one group, whatever groupId. */
    public boolean a(@NonNull CmmUser user, int groupId) {
        return indexOf(user.getUserGUID()) >= 0;
    }

    /** Adds the users (one row per GUID; a known GUID is replaced) and refreshes. */
    public void a(@NonNull List<WaitingUser> added) {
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
    public boolean b(@NonNull List<String> removed) {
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

    /** Rebinds the rows of these GUIDs (their name or state changed); true if any is shown. */
    public boolean c(@NonNull List<String> modified) {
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
        rows.clear();
        String key = searchKey.toLowerCase();
        for (WaitingUser user : users) {
            if (key.isEmpty() || user.getName().toLowerCase().contains(key)) {
                rows.add(user);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WaitingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtScreenName.setText(rows.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
