/*
 * Adds usage tracking to the waiting room controller: each tracked override calls the superclass
 * first, records the call, and returns the superclass result unchanged. Calls returning
 * MobileRTCSDKError go through trackApiCall with the controller name, method name and the error's
 * ordinal; query methods go through EventTrackHelper.reportEvent with names only, so their results
 * are not reported. Because tracking comes after the call, an exception from the superclass skips
 * it.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.WaitingRoomControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.MobileRTCSDKError;

public class WaitingRoomControllerTracker extends WaitingRoomControllerImpl {
    /**
     * Sent as the first argument of every tracking call in this class.
     */
    private static final String CONTROLLER_NAME = "InMeetingWaitingRoomController";

    /**
     * Forwarded without any tracking, as is removeListener.
     */
    @Override
    public void addListener(InMeetingWaitingRoomController.InMeetingWaitingRoomListener listener) {
        super.addListener(listener);
    }

    @Override
    public MobileRTCSDKError admitAllToMeeting() {
        MobileRTCSDKError errCode = super.admitAllToMeeting();
        // The ordinal is the constant's position in MobileRTCSDKError, so the first constant is
        // sent as 0 and reordering that enum changes what is reported; a null errCode would throw
        // here before anything is returned.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "admitAllToMeeting", errCode.ordinal());
        return errCode;
    }

    @Override
    public MobileRTCSDKError admitToMeeting(long userId) {
        MobileRTCSDKError errCode = super.admitToMeeting(userId);
        // Only the method name and outcome are reported; the userId is not.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "admitToMeeting", errCode.ordinal());
        return errCode;
    }

    @Override
    public boolean canExpelUser() {
        // Only the fact that the check ran is reported; the boolean answer goes back to the caller
        // alone.
        boolean superRet = super.canExpelUser();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "canExpelUser");
        return superRet;
    }

    @Override
    public boolean canRenameUser() {
        boolean superRet = super.canRenameUser();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "canRenameUser");
        return superRet;
    }

    @Override
    public MobileRTCSDKError enableWaitingRoomOnEntry(boolean enable) {
        MobileRTCSDKError errCode = super.enableWaitingRoomOnEntry(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "enableWaitingRoomOnEntry", errCode.ordinal());
        return errCode;
    }

    @Override
    public MobileRTCSDKError expelUser(long userId) {
        MobileRTCSDKError errCode = super.expelUser(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "expelUser", errCode.ordinal());
        return errCode;
    }

    @Override
    public InMeetingUserInfo getWaitingRoomUserInfoByID(long userId) {
        // A null user info from the superclass is still reported and returned as is, since nothing
        // here inspects superRet.
        InMeetingUserInfo superRet = super.getWaitingRoomUserInfoByID(userId);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "getWaitingRoomUserInfoByID");
        return superRet;
    }

    @Override
    public List<Long> getWaitingRoomUserLst() {
        // The list is returned as received from the superclass; neither its size nor its contents
        // are reported.
        List<Long> superRet = super.getWaitingRoomUserLst();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "getWaitingRoomUserLst");
        return superRet;
    }

    @Override
    public boolean isAudioEnabledInWaitingRoom() {
        boolean superRet = super.isAudioEnabledInWaitingRoom();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "isAudioEnabledInWaitingRoom");
        return superRet;
    }

    @Override
    public boolean isSupportWaitingRoom() {
        boolean superRet = super.isSupportWaitingRoom();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "isSupportWaitingRoom");
        return superRet;
    }

    @Override
    public boolean isVideoEnabledInWaitingRoom() {
        boolean superRet = super.isVideoEnabledInWaitingRoom();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "isVideoEnabledInWaitingRoom");
        return superRet;
    }

    @Override
    public boolean isWaitingRoomOnEntryFlagOn() {
        boolean superRet = super.isWaitingRoomOnEntryFlagOn();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "isWaitingRoomOnEntryFlagOn");
        return superRet;
    }

    @Override
    public boolean isWaitingRoomOnEntryLocked() {
        boolean superRet = super.isWaitingRoomOnEntryLocked();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            CONTROLLER_NAME,
            "isWaitingRoomOnEntryLocked");
        return superRet;
    }

    @Override
    public MobileRTCSDKError putInWaitingRoom(long userId) {
        MobileRTCSDKError errCode = super.putInWaitingRoom(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "putInWaitingRoom", errCode.ordinal());
        return errCode;
    }

    @Override
    public void removeListener(InMeetingWaitingRoomController.InMeetingWaitingRoomListener listener) {
        super.removeListener(listener);
    }

    @Override
    public MobileRTCSDKError renameUser(long userId, String userName) {
        // Neither userId nor the new userName reaches the tracker, only the outcome.
        MobileRTCSDKError errCode = super.renameUser(userId, userName);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "renameUser", errCode.ordinal());
        return errCode;
    }

    @Override
    public MobileRTCSDKError requestCustomWaitingRoomData() {
        // As with the other MobileRTCSDKError calls, the report is made whatever the outcome,
        // success or error.
        MobileRTCSDKError errCode = super.requestCustomWaitingRoomData();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CONTROLLER_NAME, "requestCustomWaitingRoomData", errCode.ordinal());
        return errCode;
    }
}
