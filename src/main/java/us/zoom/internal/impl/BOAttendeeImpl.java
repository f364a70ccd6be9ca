/*
 * Represents the local attendee's view of one breakout room, identified by a numeric id, and
 * forwards room actions to the shared breakout controller singleton. Whoever owns this object
 * pushes host-joined, host-left and help-result notifications through the notify methods to a
 * single registered event listener. clearBoId detaches the object from its room.
 */
package us.zoom.internal.impl;

import us.zoom.internal.BOController;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOAttendeeEvent;

public class BOAttendeeImpl implements IBOAttendee {
    /**
     * Zero means no room. The guarded actions then return false or null without calling the
     * controller.
     */
    private long boId;
    private IBOAttendeeEvent event;

    public void clearBoId() {
        boId = 0L;
    }

    public void notifyHelpResult(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {
        if (event != null) {
            event.onHelpRequestHandleResultReceived(result);
        }
    }

    public BOAttendeeImpl(long id) {
        boId = id;
    }

    public void notifyHostJoined() {
        if (event != null) {
            event.onHostJoinedThisBOMeeting();
        }
    }

    public void notifyHostLeft() {
        if (event != null) {
            event.onHostLeaveThisBOMeeting();
        }
    }

    @Override
    public String getBoName() {
        if (boId == 0) {
            return null;
        }
        return BOController.getInstance().getBOName(boId);
    }

    @Override
    public boolean isCanReturnMainSession() {
        // Unlike the other actions, this one has no zero-id guard, so it passes whatever id is
        // held to the controller.
        return BOController.getInstance().isCanReturnMainSession(boId);
    }

    @Override
    public boolean isHostInThisBO() {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().isHostInThisBO(boId);
    }

    @Override
    public boolean joinBo() {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().joinBO(boId);
    }

    @Override
    public boolean leaveBo() {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().leaveBO(boId);
    }

    @Override
    public boolean requestForHelp() {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().requestForHelp(boId);
    }

    @Override
    public void setEvent(IBOAttendeeEvent event) {
        this.event = event;
    }
}
