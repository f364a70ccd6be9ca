/*
 * Exposes breakout-room admin actions for one native breakout object, forwarding each action to
 * the BOController singleton together with boId. A boId of 0 marks the object as invalid: every
 * action then returns false without calling the controller, and setEvent ignores the listener it
 * is given. The notify methods relay controller events to the single registered IBOAdminEvent
 * listener and do nothing when none is set.
 */
package us.zoom.internal.impl;

import us.zoom.internal.BOController;
import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAdminEvent;

public class BOAdminImpl implements IBOAdmin {
    /**
     * Native ID passed with every controller call; 0 means the object can no longer act.
     */
    private long boId;

    private IBOAdminEvent eventListener;

    /**
     * After a reset no action reaches the controller, but a listener set earlier is not cleared
     * and keeps receiving notify calls.
     */
    public void resetBoId() {
        boId = 0;
    }

    public void notifyHelpRequestReceived(String userid) {
        if (eventListener != null) {
            eventListener.onHelpRequestReceived(userid);
        }
    }

    public void notifyStartBOError(BOControllerError error) {
        if (eventListener != null) {
            eventListener.onStartBOError(error);
        }
    }

    public void notifyBOEndTimerUpdated(int seconds, boolean manualExtend) {
        if (eventListener != null) {
            eventListener.onBOEndTimerUpdated(seconds, manualExtend);
        }
    }

    public void notifyStartBOResponse(boolean result) {
        if (eventListener != null) {
            eventListener.onStartBOResponse(result);
        }
    }

    /**
     * Passing 0 here gives an object whose actions all return false from the start.
     */
    public BOAdminImpl(long boId) {
        this.boId = boId;
    }

    @Override
    public boolean assignNewUserToRunningBO(String userid, String boname) {
        if (boId == 0) {
            return false;
        }
        // The controller methods differ in argument order: the two assign/switch calls take the ID
        // last, the others take it first.
        return BOController.getInstance().assignNewUserToRunningBO(userid, boname, boId);
    }

    public void notifyStopBOResponse(boolean result) {
        if (eventListener != null) {
            eventListener.onStopBOResponse(result);
        }
    }

    @Override
    public boolean broadcastMessage(String content) {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().broadcastMessage(boId, content);
    }

    @Override
    public boolean canStartBO() {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().canStartBO(boId);
    }

    @Override
    public boolean ignoreUserHelpRequest(String userid) {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().ignoreUserHelpRequest(boId, userid);
    }

    @Override
    public boolean inviteBOUserReturnToMainSession(String userid) {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().inviteBOUserReturnToMainSession(boId, userid);
    }

    @Override
    public boolean joinBOByUserRequest(String userid) {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().joinBOByUserRequest(boId, userid);
    }

    @Override
    public void setEvent(IBOAdminEvent event) {
        // With boId 0 the new listener is dropped, so a previously set listener stays in place and
        // passing null cannot remove it either.
        if (boId == 0) {
            return;
        }

        eventListener = event;
    }

    @Override
    public boolean startBO() {
        if (boId == 0) {
            return false;
        }

        return BOController.getInstance().startBO(boId);
    }

    @Override
    public boolean stopBO() {
        if (boId == 0) {
            return false;
        }

        return BOController.getInstance().stopBO(boId);
    }

    @Override
    public boolean switchAssignedUserToRunningBO(String userid, String boname) {
        if (boId == 0) {
            return false;
        }
        return BOController.getInstance().switchAssignedUserToRunningBO(userid, boname, boId);
    }
}
