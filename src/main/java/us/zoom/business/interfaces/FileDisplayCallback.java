package us.zoom.business.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * What the chat screens hand meeting numbers and scheduled meetings in messages to: tapping a
 * number, joining or starting the meeting, and the answer to the permissions that needs.
 */
public interface FileDisplayCallback {

    /** A dial-in or meeting number in a message was tapped. */
    void onNumberClick(@NonNull Fragment fragment, @NonNull String number);

    /** An entry of a meeting number's menu was picked (join, call, copy or send a message). */
    void onMeetingActionClick(@NonNull Fragment fragment, @Nullable us.zoom.zmsg.model.MeetingActionItem item,
            @NonNull String meetingNumber);

    /** Joins the meeting with this number (screen name and password may be empty). */
    void joinMeeting(@Nullable Fragment fragment, @Nullable String meetingNumber, @Nullable String screenName,
            @Nullable String password);

    /** Starts, as its host, the meeting with this number (screen name and password may be empty). */
    void startMeeting(@Nullable Fragment fragment, long meetingNumber, @Nullable String screenName, @Nullable String password);

    /** The answer to a permission request made while joining or starting a meeting. */
    void onRequestPermissionsResult(@Nullable Fragment fragment, int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults);
}
