/*
 * Read-only view of one breakout room, identified by a native meeting handle. Each getter asks
 * BOController for the room's ID, name, user list or a user's status. After clearMeetingHandle
 * sets the handle to 0, every getter returns null, or the unknown status, without calling the
 * controller.
 */
package us.zoom.internal.impl;

import java.util.List;

import us.zoom.internal.BOController;
import us.zoom.sdk.BOCtrlUserStatus;
import us.zoom.sdk.IBOMeeting;

public class BOMeetingImpl implements IBOMeeting {
    private long meetingHandle;

    public BOMeetingImpl(long meetingHandle) {
        this.meetingHandle = meetingHandle;
    }

    /**
     * Use this once the native room is gone, so later getter calls stop passing a dead handle to
     * the controller.
     */
    public void clearMeetingHandle() {
        this.meetingHandle = 0L;
    }

    @Override
    public String getBoId() {
        return this.meetingHandle == 0 ? null : BOController.getInstance().getBOMeetingId(this.meetingHandle);
    }

    @Override
    public String getBoName() {
        return this.meetingHandle == 0 ? null : BOController.getInstance().getBOMeetingName(this.meetingHandle);
    }

    @Override
    public List<String> getBoUserList() {
        return this.meetingHandle == 0 ? null : BOController.getInstance().getBOMeetingUserList(this.meetingHandle);
    }

    @Override
    public BOCtrlUserStatus getBOUserStatus(String userId) {
        if (this.meetingHandle == 0) {
            return BOCtrlUserStatus.BO_CTRL_USER_STATUS_UNKNOWN;
        }
        int status = BOController.getInstance().getBOUserStatusByBoMeeting(userId, this.meetingHandle);
        // The native status is used as an index into the enum constants. A value of -1, or one
        // equal to or above the number of constants, would throw ArrayIndexOutOfBoundsException,
        // so it falls back to the unknown status instead.
        if (status >= BOCtrlUserStatus.values().length || status < 0) {
            status = BOCtrlUserStatus.BO_CTRL_USER_STATUS_UNKNOWN.ordinal();
        }
        return BOCtrlUserStatus.values()[status];
    }
}
