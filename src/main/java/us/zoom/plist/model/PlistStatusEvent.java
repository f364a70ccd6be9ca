package us.zoom.plist.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;

import java.util.List;

/** Users joined (1), left or changed (2) in an instance; a full refresh covers everyone. */
public class PlistStatusEvent {

    private final int instType;
    private final boolean fullRefresh;
    private final int cmd;
    @NonNull
    private final List<UserEventInfo> users;

    public PlistStatusEvent(int instType, boolean fullRefresh, int cmd, @NonNull List<UserEventInfo> users) {
        this.instType = instType;
        this.fullRefresh = fullRefresh;
        this.cmd = cmd;
        this.users = users;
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
    public List<UserEventInfo> getUsers() {
        return users;
    }
}
