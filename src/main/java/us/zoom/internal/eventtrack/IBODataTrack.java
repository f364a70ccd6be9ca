/*
 * Adds usage tracking to breakout-room data queries. Each override gets its value from the
 * inherited implementation and reports an event with BO_DATA_TAG and the method name through
 * EventTrackHelper, using the bridge helper instance. It then returns the value unchanged. These
 * results are not MobileRTCSDKError values, so no outcome code is sent, only the fact of the call.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.BoDataImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IBODataEvent;
import us.zoom.sdk.IBOMeeting;

public class IBODataTrack extends BoDataImpl {

    /**
     * Tag passed with every report from this class, shared by all seven overrides.
     */
    private static final String BO_DATA_TAG = "IBOData";

    public IBODataTrack(long handle) {
        super(handle);
    }

    @Override
    public IBOMeeting getBOMeetingByID(String boId) {
        // The ID is passed to the parent as given, and the report names only the method, not the
        // ID or the meeting found.
        IBOMeeting meeting = super.getBOMeetingByID(boId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "getBOMeetingByID");
        return meeting;
    }

    @Override
    public List<String> getBOMeetingIDList() {
        List<String> meetingList =  super.getBOMeetingIDList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "getBOMeetingIDList");
        return meetingList;
    }

    @Override
    public String getBOUserName(String userID) {
        String userName = super.getBOUserName(userID);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "getBOUserName");
        return userName;
    }

    @Override
    public String getCurrentBoName() {
        String boName = super.getCurrentBoName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "getCurrentBoName");
        return boName;
    }

    @Override
    public List<String> getUnassginedUserList() {
        List<String> unassginedUserList = super.getUnassginedUserList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "getUnassginedUserList");
        return unassginedUserList;
    }

    @Override
    public boolean isBOUserMyself(String userID) {
        boolean boUserMyself = super.isBOUserMyself(userID);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "isBOUserMyself");
        return boUserMyself;
    }

    @Override
    public void setEvent(IBODataEvent iBODataEvent) {
        // The listener is handed to the parent before the report is sent. If the parent throws,
        // the report line is never reached and no event is recorded.
        super.setEvent(iBODataEvent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), BO_DATA_TAG, "setEvent");
    }
}
