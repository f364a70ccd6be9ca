package com.belrozo.videobox.sdk;

import android.app.Activity;

/**
 * What the meeting UI asks the app's UI delegate: whether it takes over a button click, and what
 * to do once the meeting is minimized.
 */
public interface UiDelegateListener {
    /** True when the delegate handled the click on the view with this id itself. */
    boolean isClickIntercepted(int viewId);

    void afterMeetingMinimized(Activity activity);
}
