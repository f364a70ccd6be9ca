package us.zoom.module.api.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The meeting chat helper service: its model listeners and the member picker.
 */
public interface INewMeetingChatHelper {
    void addMeetingChatModelListener(@NonNull MeetingChatModelListener listener);

    void removeMeetingChatModelListener(@NonNull MeetingChatModelListener listener);

    /**
     * Opens the meeting member picker as a normal activity from the fragment, for the group;
     * the result comes back to the fragment with the request code.
     */
    void showAsActivityNormal(@NonNull Fragment fragment, int requestCode, int selectType, @Nullable String groupId, @Nullable Bundle args);
}
