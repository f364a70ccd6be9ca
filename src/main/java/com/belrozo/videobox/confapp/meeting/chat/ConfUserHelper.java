package com.belrozo.videobox.confapp.meeting.chat;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * Meeting users looked up for the in-meeting chat and Q&A screens.
 */
public final class ConfUserHelper {
    private ConfUserHelper() {
    }

    /** The user with this node id in the main conference, or null. */
    @Nullable
    public static CmmUser getUserById(long userNodeId) {
        return ConfInstMgr.getInstance().getDefaultConfInst().getUserById(userNodeId);
    }
}
