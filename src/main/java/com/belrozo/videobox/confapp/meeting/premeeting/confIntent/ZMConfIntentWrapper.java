package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;

/**
 * A pending request to go to a meeting, kept until the conference screen can act on it: the
 * screen name to join with and the url action (join link) it came from.
 */
public class ZMConfIntentWrapper {

    @NonNull
    private final String mScreenName;

    @NonNull
    private final String mUrlAction;

    public ZMConfIntentWrapper(@Nullable String screenName, @Nullable String urlAction) {
        this.mScreenName = StringUtils.safeString(screenName);
        this.mUrlAction = StringUtils.safeString(urlAction);
    }

    @NonNull
    public String getmScreenName() {
        return mScreenName;
    }

    @NonNull
    public String getmUrlAction() {
        return mUrlAction;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZMConfIntentWrapper{mScreenName='" + mScreenName + "', mUrlAction='" + mUrlAction + "'}";
    }
}
