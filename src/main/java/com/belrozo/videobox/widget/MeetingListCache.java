package com.belrozo.videobox.widget;

/**
 * What the meeting list shown outside the app (the home-screen widget) keeps between updates:
 * whether its meetings belong to a signed-in user.
 */
public final class MeetingListCache {

    private static volatile boolean meetingSignedIn;

    private MeetingListCache() {
    }

    public static boolean isMeetingSignIn() {
        return meetingSignedIn;
    }

    public static void setMeetingSignedIn(boolean signedIn) {
        meetingSignedIn = signedIn;
    }
}
