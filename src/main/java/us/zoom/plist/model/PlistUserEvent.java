package us.zoom.plist.model;

import androidx.annotation.NonNull;

import java.util.List;

/** One status command that concerns several users of an instance; a full refresh covers everyone. */
public class PlistUserEvent {

    private final int instType;
    private final boolean fullRefresh;
    private final int cmd;
    @NonNull
    private final List<Long> userIds;

    public PlistUserEvent(int instType, boolean fullRefresh, int cmd, @NonNull List<Long> userIds) {
        this.instType = instType;
        this.fullRefresh = fullRefresh;
        this.cmd = cmd;
        this.userIds = userIds;
    }

    public int getInstType() {
        return instType;
    }

    public boolean isFullRefresh() {
        return fullRefresh;
    }

    public int getCmd() {
        return cmd;
    }

    @NonNull
    public List<Long> getUserIds() {
        return userIds;
    }
}
