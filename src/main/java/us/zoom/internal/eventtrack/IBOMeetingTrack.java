/*
 * Adds usage tracking to a single breakout meeting's getters. Each override asks the inherited
 * implementation for its value, reports the call under BO_MEETING_TAG through EventTrackHelper,
 * and returns the value as received. The handle given to the constructor goes straight to the
 * parent.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.BOMeetingImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.BOCtrlUserStatus;

public class IBOMeetingTrack extends BOMeetingImpl {

    private static final String BO_MEETING_TAG = "IBOMeeting";

    public IBOMeetingTrack(long handle) {
        super(handle);
    }

    @Override
    public BOCtrlUserStatus getBOUserStatus(String pBOUserID) {
        // The user ID is passed through unchecked, and the report carries neither the ID nor the
        // status returned.
        BOCtrlUserStatus boUserStatus = super.getBOUserStatus(pBOUserID);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_MEETING_TAG, "getBOUserStatus");
        return boUserStatus;
    }

    @Override
    public String getBoId() {
        String boId = super.getBoId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_MEETING_TAG, "getBoId");
        return boId;
    }

    @Override
    public String getBoName() {
        String boName = super.getBoName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_MEETING_TAG, "getBoName");
        return boName;
    }

    @Override
    public List<String> getBoUserList() {
        List<String> boUserList = super.getBoUserList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_MEETING_TAG, "getBoUserList");
        return boUserList;
    }
}
