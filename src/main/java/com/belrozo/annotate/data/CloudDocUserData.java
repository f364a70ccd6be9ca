package com.belrozo.annotate.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The users of the open cloud document as the whiteboard screens show them: the users in the
 * document session (DCS list, shown in the user list and as topbar avatars) and, among them, the
 * temporary users, who are in the session without being on the document's access list (DAS list).
 */
public class CloudDocUserData {
    /** Capability of the list row that invites all users to follow; it is not a user. */
    public static final int CAPABILITY_INVITE_ALL = 4;
    /** How many avatars an avatar strip holds; more users are shown by its extra icon. */
    public static final int AVATAR_VIEW_MAX_COUNT = 4;
    /** Role shown for temporary users while there are none. */
    public static final int ROLE_NONE = 0;

    @NonNull
    private final ArrayList<ZmWhiteboardShareUserItem> mDCSUsers = new ArrayList<>();
    @NonNull
    private final Set<String> mDASUserIds = new HashSet<>();

    public void setDCSUsers(@Nullable List<ZmWhiteboardShareUserItem> users) {
        mDCSUsers.clear();
        if (users != null) {
            mDCSUsers.addAll(users);
        }
    }

    public void setDASUserIds(@Nullable List<String> userIds) {
        mDASUserIds.clear();
        if (userIds != null) {
            mDASUserIds.addAll(userIds);
        }
    }

    @NonNull
    public List<String> getDASUserIds() {
        return new ArrayList<>(mDASUserIds);
    }

    public void clear() {
        mDCSUsers.clear();
        mDASUserIds.clear();
    }

    /** The rows of the session user list, the invite-all row included. */
    @NonNull
    public List<ZmWhiteboardShareUserItem> getShowDCSUserList() {
        return new ArrayList<>(mDCSUsers);
    }

    @NonNull
    private ArrayList<ZmWhiteboardShareUserItem> getRealUsers() {
        ArrayList<ZmWhiteboardShareUserItem> result = new ArrayList<>();
        for (ZmWhiteboardShareUserItem item : mDCSUsers) {
            if (item.getCapablity() != CAPABILITY_INVITE_ALL) {
                result.add(item);
            }
        }
        return result;
    }

    /** The users in the session, without the invite-all row. */
    public int getRealUserCount() {
        return getRealUsers().size();
    }

    /** The first users of the session, as many as the topbar avatar strip holds. */
    @NonNull
    public List<ZmWhiteboardShareUserItem> getDCSUserAvatarViewList() {
        ArrayList<ZmWhiteboardShareUserItem> users = getRealUsers();
        return new ArrayList<>(users.subList(0, Math.min(users.size(), AVATAR_VIEW_MAX_COUNT)));
    }

    public boolean isNeedShowTopbarUserExtrnalIcon() {
        return getRealUserCount() > AVATAR_VIEW_MAX_COUNT;
    }

    /** Session users not on the access list; empty until the access list is known. */
    @NonNull
    public ArrayList<ZmWhiteboardShareUserItem> getTempAvatarViewList() {
        ArrayList<ZmWhiteboardShareUserItem> result = new ArrayList<>();
        if (mDASUserIds.isEmpty()) {
            return result;
        }
        for (ZmWhiteboardShareUserItem item : getRealUsers()) {
            if (!mDASUserIds.contains(item.getUserId())) {
                result.add(item);
            }
        }
        return result;
    }

    public boolean isNeedShowTempUserExtrnalIcon() {
        return getTempAvatarViewList().size() > AVATAR_VIEW_MAX_COUNT;
    }

    /** The role the temporary users hold (they all get one role), or ROLE_NONE without any. */
    public int getTempRole() {
        ArrayList<ZmWhiteboardShareUserItem> temps = getTempAvatarViewList();
        return temps.isEmpty() ? ROLE_NONE : temps.get(0).getRole();
    }
}
