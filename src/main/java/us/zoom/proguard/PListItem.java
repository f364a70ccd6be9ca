package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;

/**
 * One participant row of a participant-list section: the user's node id, screen name and key
 * (conference user id joined with device id, the same for one person's rejoins).
 */
public class PListItem {

    private final long id;
    @Nullable
    private final String name;
    @NonNull
    private final String userKey;

    public PListItem(@NonNull CmmUser user) {
        this(user.getNodeId(), user.getScreenName(), user.getConfUserID() + user.getUserDeviceId());
    }

    public PListItem(long id, @Nullable String name, @Nullable String userKey) {
        this.id = id;
        this.name = name;
        this.userKey = userKey == null ? "" : userKey;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public String getUserKey() {
        return userKey;
    }
}
