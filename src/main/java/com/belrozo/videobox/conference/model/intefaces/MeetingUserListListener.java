package com.belrozo.videobox.conference.model.intefaces;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Callbacks for changes to the user list of the main conference and for queries about which UI is
 * showing.
 */
public interface MeetingUserListListener {

    /**
     * mc user list is changed.
     */
    boolean onMasterConfUserListUpdated(@Nullable List<String> updatedUsernames,
                                        @Nullable List<String> insertedUsernames,
                                        @Nullable List<String> removedUsernames);

    /**
     * whether is showing user list UI
     */
    boolean isUserListVisible();

    /**
     * whether is in the main meeting UI
     */
    boolean isInMainMeetingUI();

}
