package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;

/**
 * One row of the meeting list: a meeting user, or a synthetic admin row with no user (type 1: the
 * remote admin, 2: the assistant admin) that only carries a label.
 */
public class ListUser {

    public static final int TYPE_USER = 0;
    public static final int TYPE_REMOTE_ADMIN = 1;
    public static final int TYPE_ASSISTANT_ADMIN = 2;

    @Nullable
    private final CmmUser user;
    private int type = TYPE_USER;
    @Nullable
    private String name;

    public ListUser(@Nullable CmmUser user) {
        this.user = user;
        if (user != null) {
            name = user.getScreenName();
        }
    }

    /** Sets the row type (TYPE_ constants). */
    public void setType(int type) {
        this.type = type;
    }

    /** Sets the label shown for the row. */
    public void setName(@Nullable String name) {
        this.name = name;
    }

    /** The row matches the search key: an empty key matches all, else the label contains it, ignoring case. */
    public boolean matchesSearchKey(@Nullable String searchKey) {
        if (searchKey == null || searchKey.isEmpty()) {
            return true;
        }
        return name != null && name.toLowerCase().contains(searchKey.toLowerCase());
    }

    @Nullable
    public CmmUser getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    /** An admin row (remote or assistant admin), not a meeting user. */
    public boolean isAdmin() {
        return type != TYPE_USER;
    }

    @NonNull
    public String getName() {
        return name == null ? "" : name;
    }
}
