/*
 * Adds the affected users' event records to the instance type, full-refresh flag and command held
 * by PlistBatchEvent; the list reference is stored as given and returned by getUsers.
 */
package us.zoom.plist.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;

import java.util.List;

/** Users joined (1), left or changed (2) in an instance. */
public class PlistStatusEvent extends PlistBatchEvent {

    @NonNull
    private final List<UserEventInfo> users;

    public PlistStatusEvent(int instType, boolean fullRefresh, int cmd, @NonNull List<UserEventInfo> users) {
        super(instType, fullRefresh, cmd);
        this.users = users;
    }

    @NonNull
    public List<UserEventInfo> getUsers() {
        return users;
    }
}
