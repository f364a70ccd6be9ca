package com.belrozo.videobox.confapp.meeting.userhelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * My user and the meeting's users in each conference instance.
 */
public final class ZmCmmUserMultiHelper {

    /** The users of one conference instance, as I see them. */
    public static final class InstUserSetting {

        private final int confInstType;

        InstUserSetting(int confInstType) {
            this.confInstType = confInstType;
        }

        @Nullable
        public CmmUser getMyself() {
            return ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
        }

        @Nullable
        public CmmUser getUserById(long userId) {
            return ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(userId);
        }

        public boolean isHostCoHost() {
            CmmUser myself = getMyself();
            return myself != null && myself.isHostCoHost();
        }

        /** A host or co-host of this instance can control AI Companion (their client supports it). */
        public boolean hasSupportControlAICompanionHostCoHost() {
            return hasSupportControlAICompanionHostCoHostImpl(confInstType);
        }
    }

    @NonNull
    private static final ZmCmmUserMultiHelper INSTANCE = new ZmCmmUserMultiHelper();

    @NonNull
    public static ZmCmmUserMultiHelper getInstance() {
        return INSTANCE;
    }

    private ZmCmmUserMultiHelper() {
    }

    @NonNull
    public InstUserSetting getDefaultInstUserSetting() {
        return new InstUserSetting(1);
    }

    @NonNull
    public InstUserSetting getCurrentInstUserSetting() {
        return new InstUserSetting(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType());
    }

    /** Someone in the default instance is host or co-host. */
    public boolean hasHostCoHostInMeeting() {
        CmmUserList users = ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
        if (users == null) {
            return false;
        }
        int count = users.getUserCount();
        for (int i = 0; i < count; i++) {
            CmmUser user = users.getUserAt(i);
            if (user != null && user.isHostCoHost()) {
                return true;
            }
        }
        return false;
    }

    /** A host or co-host of the default instance can control AI Companion. */
    public boolean hasSupportControlAICompanionHostCoHost() {
        return getDefaultInstUserSetting().hasSupportControlAICompanionHostCoHost();
    }

    private static native boolean hasSupportControlAICompanionHostCoHostImpl(int confInstType);
}
