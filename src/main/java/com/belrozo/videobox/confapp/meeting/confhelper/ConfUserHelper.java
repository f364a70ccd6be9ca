package com.belrozo.videobox.confapp.meeting.confhelper;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The user of this client in a conference instance.
 */
public final class ConfUserHelper {
    private ConfUserHelper() {
    }

    /** Myself in the conference instance in use now. */
    @Nullable
    public static CmmUser getMyself() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getMyself();
    }

    /** Myself in the default conference instance. */
    @Nullable
    public static CmmUser getCurrentUser() {
        return ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
    }
}
