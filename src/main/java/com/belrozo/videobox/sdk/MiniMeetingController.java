package com.belrozo.videobox.sdk;

import android.app.Activity;

/**
 * The SDK's floating mini meeting window: shown over other apps while the meeting screen is left.
 */
public interface MiniMeetingController {
    /** Shows the window, first asking for the overlay permission when it is missing. */
    void requestShowMiniMeeting(Activity activity);

    /** Handles the result of the overlay permission request; whether the window was shown. */
    boolean onOverlayPermissionResult(int requestCode, Activity activity);

    void dismissMiniMeeting(boolean needFinishActivity);

    void backToMeeting();
}
