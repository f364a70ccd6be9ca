/*
 * Wraps the breakout-room admin implementation so that each overridden operation runs the
 * inherited behaviour first and then reports its method name under the label in MODULE_NAME.
 * Reports go through EventTrackHelper.reportEvent with the bridge singleton and carry no outcome,
 * so a false return and a true return produce the same event. The report comes after the call, so
 * an exception thrown by the superclass means no report is sent. Callers get exactly the value the
 * superclass returned, and the tracker adds no state of its own.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.BOAdminImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IBOAdminEvent;

public class BOAdminEventTracker extends BOAdminImpl {

    /**
     * Module label sent with every report from this class; changing it files all of these events
     * under a different label.
     */
    private static final String MODULE_NAME = "IBOAdmin";

    /**
     * Passes the native handle straight to the superclass; the tracker keeps no field of its own
     * for it.
     */
    public BOAdminEventTracker(long boAdminObj) {
        super(boAdminObj);
    }

    @Override
    public boolean assignNewUserToRunningBO(String toBoId, String fromBoId) {
        boolean bRet = super.assignNewUserToRunningBO(toBoId, fromBoId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "assignNewUserToRunningBO");
        return bRet;
    }

    @Override
    public boolean broadcastMessage(String message) {
        boolean bRet = super.broadcastMessage(message);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "broadcastMessage");
        return bRet;
    }

    @Override
    public boolean canStartBO() {
        boolean bRet = super.canStartBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "canStartBO");
        return bRet;
    }

    @Override
    public boolean ignoreUserHelpRequest(String boId) {
        boolean bRet = super.ignoreUserHelpRequest(boId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "ignoreUserHelpRequest");
        return bRet;
    }

    @Override
    public boolean inviteBOUserReturnToMainSession(String boId) {
        boolean bRet = super.inviteBOUserReturnToMainSession(boId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "inviteBOUserReturnToMainSession");
        return bRet;
    }

    @Override
    public boolean joinBOByUserRequest(String boId) {
        boolean bRet = super.joinBOByUserRequest(boId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "joinBOByUserRequest");
        return bRet;
    }

    @Override
    public void setEvent(IBOAdminEvent listener) {
        // This is a void operation, so the report only records that a listener was set, with
        // nothing about success or about whether the listener was null.
        super.setEvent(listener);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "setEvent");
    }

    @Override
    public boolean startBO() {
        boolean bRet = super.startBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "startBO");
        return bRet;
    }

    @Override
    public boolean stopBO() {
        boolean bRet = super.stopBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "stopBO");
        return bRet;
    }

    @Override
    public boolean switchAssignedUserToRunningBO(String toBoId, String fromBoId) {
        boolean bRet = super.switchAssignedUserToRunningBO(toBoId, fromBoId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "switchAssignedUserToRunningBO");
        return bRet;
    }
}
