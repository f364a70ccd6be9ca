package app.navigation2

import app.navigation.ActivityNavigator2

/**
 * Creates the callback run when a meeting ends: opens the post-meeting signup when it is wanted
 * and the meeting really ended, otherwise goes back to the meeting screen.
 */
fun createPostMeetingCallback(
    activityNavigationActions: ActivityNavigator2,
    shouldGoToPostMeetingSignup: Boolean
): (Boolean) -> Unit {
    // The flag is captured once when the callback is built, so later changes to it are not seen.
    return { meetingEnded ->
        if (meetingEnded && shouldGoToPostMeetingSignup) {
            // Signup opens only when both conditions hold; any other combination returns to the
            // meeting screen.
            activityNavigationActions.launchRegistration("POST_MEETING")
        } else {
            activityNavigationActions.launchEngageMeeting()
        }
    }
}
