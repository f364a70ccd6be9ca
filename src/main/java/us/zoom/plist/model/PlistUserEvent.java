package us.zoom.plist.model;

import androidx.annotation.NonNull;

import java.util.List;

/** One status command that concerns several users of an instance. */
public class PlistUserEvent extends PlistBatchEvent {

    @NonNull
    private final List<Long> userIds;

    public PlistUserEvent(int instType, boolean fullRefresh, int cmd, @NonNull List<Long> userIds) {
        super(instType, fullRefresh, cmd);
        this.userIds = userIds;
    }

    @NonNull
    public List<Long> getUserIds() {
        return userIds;
    }
}
