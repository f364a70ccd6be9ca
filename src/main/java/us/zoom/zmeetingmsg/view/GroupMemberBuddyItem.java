package us.zoom.zmeetingmsg.view;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.zmeetingmsg.adapter.SubgroupMember;

/**
 * A subgroup list entry for a member of a sub-chat group. The list matches group members by their
 * join index (member status changes come by join index), so the join index is also the entry's
 * timestamp; status 0 shows the member.
 */
public class GroupMemberBuddyItem extends SubgroupMember {
    @NonNull
    private final String groupId;

    public GroupMemberBuddyItem(@NonNull ConfAppProtos.CmmSubChatGroupMemberInfo info, @NonNull String groupId) {
        this.groupId = groupId;
        this.joinIndex = info.getJoinIndex();
        this.timestamp = info.getJoinIndex();
        this.visible = info.getMemberStatus() == 0;
    }

    @NonNull
    public String getGroupId() {
        return groupId;
    }
}
