package us.zoom.zmeetingmsg.view;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;

import us.zoom.zmeetingmsg.adapter.SubgroupMember;

/**
 * A subgroup list entry for a meeting participant; the entry keeps the participant it shows.
 */
public class CmmUserBuddyItem extends SubgroupMember {
    @NonNull
    private final CmmUser user;

    public CmmUserBuddyItem(@NonNull CmmUser user) {
        super(user.getUserGUID(), user.getScreenName(), user.getNodeId(), user.getUniqueJoinIndex(),
                user.getSmallPicPath(), 0, 0);
        this.user = user;
    }

    @NonNull
    public CmmUser getUser() {
        return user;
    }
}
