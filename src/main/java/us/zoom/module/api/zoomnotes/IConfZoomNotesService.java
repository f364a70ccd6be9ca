package us.zoom.module.api.zoomnotes;

import androidx.annotation.NonNull;

/**
 * Notes service used by the conference module: the notes sharing options of the meeting.
 */
public interface IConfZoomNotesService extends IZoomNotesService {
    /**
     * Init conf Notes module.
     */
    void initConfNotesModule();

    /**
     * @return true, if the given meeting option lets attendees share notes.
     */
    boolean isAllowAttendeeShareOption(int meetingOption);

    /**
     * @return true, if attendees may share notes in the current meeting.
     */
    boolean isAllowAttendeeShareOption();

    void setAllowAttendeeShareOption(boolean isAllow);

    /**
     * @return true, if the given meeting option locks notes sharing.
     */
    boolean isLockedNotesShareOption(int meetingOption);

    /**
     * @return true, if notes sharing is locked in the current meeting.
     */
    boolean isLockedNotesShareOption();

    /**
     * Show the notes page of a collaboration (notes share).
     */
    void directShowCollaborationNotesPage(@NonNull String shareId);

    /**
     * @return true, if the meeting supports collaborating on notes.
     */
    boolean isSuportCollaboration();
}
