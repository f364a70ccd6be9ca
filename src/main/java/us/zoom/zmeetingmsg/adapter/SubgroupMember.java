package us.zoom.zmeetingmsg.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.view.SubgroupInviteBuddyItemView;

/**
 * One meeting user in a subgroup member list. The lists match entries by key, select them by the
 * user's id in timestamp, and show and filter them by the name in avatarPath.
 */
public class SubgroupMember {
    /** Unique key of the entry (the user's jid). */
    @Nullable
    public String key;
    /** Name used for sorting. */
    @Nullable
    public String sortName;
    /** Display name. */
    @Nullable
    public String avatarPath;
    /** The user's id in the conference, used to match members. */
    public long timestamp;
    /** The user's meeting join index. */
    public long joinIndex;
    /** Set when the user cannot take part in sub-chats. */
    public boolean enabled;
    public boolean selected;
    /** Checked in the list. */
    public boolean expanded;
    /** Whether the member is shown as active. */
    public boolean visible = true;
    /** The avatar image path. */
    @Nullable
    private String extraInfo;
    /** 0: no role, 1: host, 2: co-host. */
    private int role;
    /** 1: external user, 4: user blocked by DLP. */
    private int position;

    public SubgroupMember() {
    }

    public SubgroupMember(@Nullable String key, @Nullable String name, long userId, long joinIndex,
                          @Nullable String avatarPath, int role, int userType) {
        this.key = key;
        this.avatarPath = name;
        this.sortName = name;
        this.timestamp = userId;
        this.joinIndex = joinIndex;
        this.extraInfo = avatarPath;
        this.role = role;
        this.position = userType;
    }

    public long getJoinIndex() {
        return joinIndex;
    }

    @Nullable
    public String getExtraInfo() {
        return extraInfo;
    }

    public int getRole() {
        return role;
    }

    public int getPosition() {
        return position;
    }

    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }

    /** The row for this member: convertView when it is a member row, else a new one. */
    @NonNull
    public View createView(@Nullable Context context, @Nullable View convertView) {
        SubgroupInviteBuddyItemView view = convertView instanceof SubgroupInviteBuddyItemView
                ? (SubgroupInviteBuddyItemView) convertView : new SubgroupInviteBuddyItemView(context);
        view.setBuddyListItem(this);
        return view;
    }
}
