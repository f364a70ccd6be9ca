package us.zoom.plist.newplist.item;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/** A list row standing for a meeting user of the default conference, looked up by node id. */
public class UserItem extends BaseUserItem {
    public UserItem(long nodeId, @Nullable String screenName) {
        super(nodeId, screenName);
    }

    public long getUserNodeId() {
        return nodeId;
    }

    /** The live user behind this row, or null once the user has left. */
    @Nullable
    public CmmUser getUser() {
        return ConfInstMgr.getInstance().getDefaultConfInst().getUserById(nodeId);
    }
}
