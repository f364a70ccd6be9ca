package com.belrozo.videobox.confapp.meeting.moreactionhelper;

import androidx.annotation.NonNull;

import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

/**
 * What the in-meeting "more" actions may offer across the meeting instances: ending all breakout
 * rooms and the AI Companion summary entrance.
 */
public final class ZmMoreActionMultiInstHelper {

    @NonNull
    private static final ZmMoreActionMultiInstHelper instance = new ZmMoreActionMultiInstHelper();

    private ZmMoreActionMultiInstHelper() {
    }

    @NonNull
    public static ZmMoreActionMultiInstHelper getInstance() {
        return instance;
    }

    /** Breakout rooms are open and I may close them (host, co-host or breakout moderator). */
    public boolean isCanShowEndAllBOPanel() {
        return ConfHelper.isBoStarted() && (ConfHelper.isHostOrCoHost() || MeetingFeatureHelper.isBOModerator());
    }

    /** The meeting summary entrance is shown in the more actions. */
    public boolean isSummaryEntranceEnabled() {
        return isSummaryEntranceEnabledImpl();
    }

    private native boolean isSummaryEntranceEnabledImpl();
}
