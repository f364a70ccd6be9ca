/*
 * Keeps an ordered list of group entries for a RecyclerView, keyed by group id and matched to chat
 * sessions by session id. Subgroups come from the sub-chat manager through addGroupsFromList or
 * addGroupById, with names from SubgroupUtils.getGroupName. The main chat entry is built locally
 * from a string resource; addMainGroup inserts it at index 0 and sortSubgroups puts it back there.
 * The add and remove methods change only the list and leave notifying to the caller. The update,
 * select and unread methods notify the RecyclerView themselves.
 */
package us.zoom.zmeetingmsg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SubgroupItemViewBinding;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.view.messaging.SubgroupClickListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The horizontal strip of the meeting chat's groups: the main chat first, then its subgroups, each
 * with its name, unread count and selection. Taps go to the listener with the group id.
 */
public class SubgroupAdapter extends RecyclerView.Adapter<SubgroupAdapter.GroupViewHolder> {
    /** The group id of the main chat entry. */
    public static final String MAIN_GROUP_ID = "MAIN_GROUP_EVERYONE";

    /**
     * Mutable row state: groupId is the fixed key, while updateGroupName can replace sessionId and
     * the refresh methods can replace name.
     */
    private static class GroupEntry {
        @NonNull
        final String groupId;
        @Nullable
        String sessionId;
        @Nullable
        String name;
        /**
         * The badge is shown only when this count is above zero.
         */
        int unreadCount;
        boolean selected;

        GroupEntry(@NonNull String groupId, @Nullable String sessionId, @Nullable String name) {
            this.groupId = groupId;
            this.sessionId = sessionId;
            this.name = name;
        }
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final SubgroupItemViewBinding binding;

        GroupViewHolder(@NonNull SubgroupItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    private final Context context;
    @NonNull
    private final List<GroupEntry> entries = new ArrayList<>();
    @Nullable
    private RecyclerView recyclerView;
    /**
     * Read when a tap happens rather than when the row is bound, so a listener set after binding
     * still gets taps.
     */
    @Nullable
    private SubgroupClickListener listener;
    @Nullable
    private MessengerInstance messengerInstance;

    public SubgroupAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListeners(@Nullable SubgroupClickListener listener, @Nullable MessengerInstance messengerInstance) {
        this.listener = listener;
        this.messengerInstance = messengerInstance;
    }

    /** Puts the main chat first, or points the existing main entry at the session. */
    public void addMainGroup(@NonNull String localSessionId) {
        // There is only one main entry: a second call just repoints it at the new session and does
        // not move it.
        GroupEntry main = findByGroupId(MAIN_GROUP_ID);
        if (main != null) {
            main.sessionId = localSessionId;
            return;
        }
        entries.add(0, new GroupEntry(MAIN_GROUP_ID, localSessionId, context.getString(R.string.zm_subgroup_mainchat_649291)));
    }

    /** Adds the groups not shown yet and returns their ids; sorted by name when asked. */
    @NonNull
    public List<String> addGroupsFromList(@NonNull ConfAppProtos.SubChatGroupList groups, boolean needOrder) {
        List<String> added = new ArrayList<>();
        for (ConfAppProtos.CmmSubChatGroupInfo info : groups.getGroupsList()) {
            // Null infos, infos without an id, and ids already in the list are skipped, so passing
            // the same list again adds nothing and returns an empty list.
            if (info == null || info.getGroupId() == null || findByGroupId(info.getGroupId()) != null) {
                continue;
            }
            // The session id is derived from the group id through SubgroupUtils.getMemberId,
            // whereas addGroupById takes it from the caller.
            entries.add(newEntry(info, SubgroupUtils.getMemberId(info.getGroupId())));
            added.add(info.getGroupId());
        }
        // The list is sorted only when something was added; otherwise new entries stay appended at
        // the end.
        if (needOrder && !added.isEmpty()) {
            sortSubgroups();
        }
        return added;
    }

    /** Adds the group if it is known and not shown yet; true when it was added. */
    public boolean addGroupById(@NonNull String groupId, @NonNull String sessionId) {
        // A duplicate id, or an id the sub-chat manager does not know, returns false and leaves
        // the list unchanged. A new entry is appended without sorting.
        if (findByGroupId(groupId) != null) {
            return false;
        }
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(groupId);
        if (info == null) {
            return false;
        }
        entries.add(newEntry(info, sessionId));
        return true;
    }

    public void removeGroups(@NonNull List<String> groupIds) {
        // The loop walks backwards so that removing index i does not shift entries that are still
        // to be checked.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (groupIds.contains(entries.get(i).groupId)) {
                entries.remove(i);
            }
        }
    }

    public void resetUnreadCount(@NonNull String sessionId) {
        for (int i = 0; i < entries.size(); i++) {
            GroupEntry entry = entries.get(i);
            // Every entry sharing the session is cleared, and rows already at zero are not
            // redrawn.
            if (Objects.equals(entry.sessionId, sessionId) && entry.unreadCount != 0) {
                entry.unreadCount = 0;
                notifyItemChanged(i);
            }
        }
    }

    /** Selects the session's group (clearing the others) or deselects it, and scrolls to it. */
    public void selectGroup(@NonNull String sessionId, boolean selected) {
        // Selecting a session clears every other entry, but deselecting touches only the matching
        // entries. For example, with A selected, selectGroup(B, true) leaves only B selected,
        // while selectGroup(B, false) keeps A selected.
        int selectedPosition = -1;
        for (int i = 0; i < entries.size(); i++) {
            GroupEntry entry = entries.get(i);
            boolean match = Objects.equals(entry.sessionId, sessionId);
            if (match) {
                entry.selected = selected;
                if (selected) {
                    selectedPosition = i;
                }
            } else if (selected) {
                entry.selected = false;
            }
        }
        // Any row may have changed its selected state, so the whole list is refreshed.
        notifyDataSetChanged();
        // Scrolls only on selection, and only to the last matching position.
        if (selectedPosition >= 0 && recyclerView != null) {
            recyclerView.scrollToPosition(selectedPosition);
        }
    }

    /** The session now goes by its PMC session id. */
    public void updateGroupName(@NonNull String sessionId, @NonNull String pmcSessionId) {
        // Only the session id changes; the displayed name stays the same, and every entry with the
        // old id is repointed.
        for (int i = 0; i < entries.size(); i++) {
            GroupEntry entry = entries.get(i);
            if (Objects.equals(entry.sessionId, sessionId)) {
                entry.sessionId = pmcSessionId;
                notifyItemChanged(i);
            }
        }
    }

    public void updateCurrentGroupName(@Nullable String groupId, @Nullable String name) {
        int index = indexOf(groupId);
        if (index >= 0) {
            entries.get(index).name = name;
            notifyItemChanged(index);
        }
    }

    /** A member joined, left or changed: names built from members are read again. */
    public void updateUserInfo(@NonNull String groupId, int actionCode, @Nullable CmmUser cmmUser) {
        // Whatever changed, the group's name is rebuilt from the manager.
        refreshGroupDescription(groupId);
    }

    /** Reads the group's name again from the sub-chat manager. */
    public void refreshGroupDescription(@NonNull String groupId) {
        int index = indexOf(groupId);
        if (index < 0) {
            return;
        }
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(groupId);
        // If the manager no longer knows the group, the old name stays, but the row is still
        // redrawn.
        if (info != null) {
            entries.get(index).name = SubgroupUtils.getGroupName(groupId, info.getGroupName());
        }
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(SubgroupItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GroupEntry entry = entries.get(position);
        SubgroupItemViewBinding binding = holder.binding;
        // A null name is shown as empty text, and that empty text also feeds the avatar.
        String name = entry.name == null ? "" : entry.name;
        binding.groupNameText.setText(name);
        binding.groupSelectedImage.setVisibility(entry.selected ? View.VISIBLE : View.GONE);
        binding.unreadMsgCountText.setVisibility(entry.unreadCount > 0 ? View.VISIBLE : View.GONE);
        binding.unreadMsgCountText.setText(String.valueOf(entry.unreadCount));
        boolean isMain = MAIN_GROUP_ID.equals(entry.groupId);
        // The main chat shows a fixed image, while each subgroup gets an avatar built from its
        // name and group id.
        binding.normalGroupAvatarImage.setVisibility(isMain ? View.VISIBLE : View.GONE);
        binding.avatarView.setVisibility(isMain ? View.GONE : View.VISIBLE);
        if (!isMain) {
            binding.avatarView.show(new AvatarView.AvatarOptions(0, true).setName(name, entry.groupId));
        }
        // Copied into a local variable so the click lambdas keep the id this row was bound with.
        String groupId = entry.groupId;
        binding.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                // The second argument tells the listener whether the avatar (true) or the rest of
                // the row (false) was tapped.
                listener.onClickSubgroup(groupId, false, true);
            }
        });
        binding.groupAvatarLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickSubgroup(groupId, true, true);
            }
        });
        binding.itemLayout.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClickSubgroup(groupId);
            }
            // The long press is consumed only when a listener exists.
            return listener != null;
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @NonNull
    private GroupEntry newEntry(@NonNull ConfAppProtos.CmmSubChatGroupInfo info, @Nullable String sessionId) {
        return new GroupEntry(info.getGroupId(), sessionId, SubgroupUtils.getGroupName(info.getGroupId(), info.getGroupName()));
    }

    /** Keeps the main chat first and orders the subgroups by name. */
    private void sortSubgroups() {
        // The main entry is taken out before sorting and put back at index 0, so its name never
        // affects its place.
        GroupEntry main = findByGroupId(MAIN_GROUP_ID);
        if (main != null) {
            entries.remove(main);
        }
        // The comparison ignores case but does not use locale collation, and String.valueOf makes
        // a null name compare as the text "null".
        Collections.sort(entries, (a, b) -> String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name)));
        if (main != null) {
            entries.add(0, main);
        }
    }

    @Nullable
    private GroupEntry findByGroupId(@Nullable String groupId) {
        int index = indexOf(groupId);
        return index < 0 ? null : entries.get(index);
    }

    /**
     * A linear scan that returns the index of the first entry with this group id, or -1.
     */
    private int indexOf(@Nullable String groupId) {
        for (int i = 0; i < entries.size(); i++) {
            if (Objects.equals(entries.get(i).groupId, groupId)) {
                return i;
            }
        }
        return -1;
    }
}
