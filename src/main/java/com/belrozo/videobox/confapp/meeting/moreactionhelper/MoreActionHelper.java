package com.belrozo.videobox.confapp.meeting.moreactionhelper;

import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;

/**
 * What the in-meeting "more" actions may offer for AI Companion.
 */
public final class MoreActionHelper {

    private MoreActionHelper() {
    }

    /** The user can switch AI Companion on and off themselves (host or co-host control). */
    public static boolean isSelfControlEnabled() {
        return ZmCmmUserMultiHelper.getInstance().hasSupportControlAICompanionHostCoHost();
    }

    /** The actions are available once the user is in the default conference instance. */
    public static boolean isAvailable() {
        return ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().getMyself() != null;
    }
}
