/*
 * Adds usage tracking to a meeting input handler covering names, passwords and webinar
 * registration details. cancel and endOtherMeeting call ZoomMeetingSDKMeetingHelper directly,
 * while the input methods forward their arguments to the parent. Each method then reports its name
 * under EVENT_HANDLER_TAG through EventTrackHelper.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.InMeetingEventHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;

public class InMeetingEventHandlerTrack extends InMeetingEventHandlerImpl {

    private static final String EVENT_HANDLER_TAG = "InMeetingEventHandler";

    /**
     * cancel bypasses the parent and calls cancelMeetingInput on the meeting helper with fixed
     * arguments, then reports. Nothing is returned to the caller.
     */
    @Override
    public void cancel() {
        ZoomMeetingSDKMeetingHelper.getInstance().cancelMeetingInput("", true);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), EVENT_HANDLER_TAG, "cancel");
    }

    /**
     * The meeting helper's boolean is captured first so the report can be sent before the value is
     * returned.
     */
    @Override
    public boolean endOtherMeeting() {
        boolean otherMeeting = ZoomMeetingSDKMeetingHelper.getInstance().endOtherMeeting();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), EVENT_HANDLER_TAG, "endOtherMeeting");
        return otherMeeting;
    }

    @Override
    public void inputName(String name) {
        super.inputName(name);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), EVENT_HANDLER_TAG, "inputName");
    }

    /**
     * Name and password are given to the parent only. The report carries just the method name, so
     * neither value reaches the tracker.
     */
    @Override
    public void setMeetingNamePassword(String meetingName, String password, boolean rememberMeetingInfo) {
        super.setMeetingNamePassword(meetingName, password, rememberMeetingInfo);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), EVENT_HANDLER_TAG, "setMeetingNamePassword");
    }

    @Override
    public void setRegisterWebinarInfo(String firstName, String lastName, boolean rememberWebinarRegInfo) {
        super.setRegisterWebinarInfo(firstName, lastName, rememberWebinarRegInfo);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), EVENT_HANDLER_TAG, "setRegisterWebinarInfo");
    }
}
