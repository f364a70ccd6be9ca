/*
 * Wraps a breakout-room creator so that its API calls are recorded through the bridge helper while
 * the parent still does the real work. Methods with boolean or object results report through
 * EventTrackHelper.reportEvent with only the label and method name. Methods that return
 * MobileRTCSDKError pass the error's ordinal to trackApiCall, so the outcome is recorded as well.
 * Two methods differ. createBO records before the call, using a fixed success code. setEvent only
 * delegates and records nothing.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.BoCreatorImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.IBOCreatorEvent;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PreAssignBODataStatus;

/**
 * Breakout room creator that reports API calls to the SDK bridge for event tracking.
 */
public class IBOCreatorEventTracker extends BoCreatorImpl {
    /**
     * Component name given to both reporting paths, so the reportEvent and trackApiCall entries
     * from this class share one label.
     */
    private static final String creatorName = "IBOCreator";

    public IBOCreatorEventTracker(long rawCreator) {
        super(rawCreator);
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean assignUserToBO(String roomId, String userId) {
        // The boolean outcome is not part of the report: true and false both produce the same
        // entry, named "assignUserToBO".
        boolean ret = super.assignUserToBO(roomId, userId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "assignUserToBO");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public String createBO(String roomName) {
        // The record is written before the room is created, using the SDKERR_SUCCESS ordinal. The
        // tracked code is therefore the same whatever room id, or none, createBO then returns, and
        // it is recorded even if the creation throws.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(creatorName, "createBO", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.createBO(roomName);
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean createBreakoutRoom(String roomName) {
        boolean ret = super.createBreakoutRoom(roomName);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "createBreakoutRoom");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public MobileRTCSDKError createGroupBO(List<String> userList) {
        // ret must be non-null because ordinal() is called on it. For example, a result of
        // SDKERR_SUCCESS is tracked as that constant's position in MobileRTCSDKError.
        MobileRTCSDKError ret = super.createGroupBO(userList);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(creatorName, "createGroupBO", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean createWebinarBo(List<String> panelistList) {
        boolean ret = super.createWebinarBo(panelistList);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "createWebinarBo");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public BOOption getBOOption() {
        BOOption ret = super.getBOOption();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "getBOOption");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public PreAssignBODataStatus getWebPreAssignBODataStatus() {
        PreAssignBODataStatus ret = super.getWebPreAssignBODataStatus();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "getWebPreAssignBODataStatus");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean isWebPreAssignBOEnabled() {
        boolean ret = super.isWebPreAssignBOEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "isWebPreAssignBOEnabled");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean removeBO(String roomId) {
        boolean ret = super.removeBO(roomId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "removeBO");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean removeUserFromBO(String roomId, String userId) {
        boolean ret = super.removeUserFromBO(roomId, userId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "removeUserFromBO");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public MobileRTCSDKError requestAndUseWebPreAssignBOList() {
        // As with createGroupBO, the actual error returned by the parent is what gets tracked, not
        // a fixed success code.
        MobileRTCSDKError ret = super.requestAndUseWebPreAssignBOList();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(creatorName, "requestAndUseWebPreAssignBOList", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean setBOOption(BOOption opt) {
        boolean ret = super.setBOOption(opt);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "setBOOption");
        return ret;
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public void setEvent(IBOCreatorEvent event) {
        // This override only delegates: no report is sent for setEvent here, unlike the attendee
        // tracker's setEvent.
        super.setEvent(event);
    }

    @Override // us.zoom.internal.impl.BoCreatorImpl
    public boolean updateBOName(String roomId, String name) {
        // The rename outcome is not part of the report, only that updateBOName was called.
        boolean ret = super.updateBOName(roomId, name);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), creatorName, "updateBOName");
        return ret;
    }
}
