/*
 * Wraps the breakout-room controller so that status and voice-broadcast queries run first and then
 * report their method name through EventTrackHelper.reportEvent under the InMeetingBOController
 * label. Listener registration and the five getters that hand out admin, assistant, attendee,
 * creator and data helpers are overridden but only delegate, so they produce no report.
 * getJoiningBOName is the one tracked method that reads from the BOController singleton instead of
 * the superclass. No result values are reported, only the fact that a method ran.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.BOController;
import us.zoom.internal.impl.InMeetingBOControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.InMeetingBOControllerListener;

public class InMeetingBOEventTracker extends InMeetingBOControllerImpl {

    private static final String MODULE_NAME = "InMeetingBOController";

    @Override
    public void addListener(InMeetingBOControllerListener l) {
        // Delegates without a report, so adding and removing listeners are not counted.
        super.addListener(l);
    }

    @Override
    public boolean canBroadcastVoiceToBO() {
        boolean bRet = super.canBroadcastVoiceToBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "canBroadcastVoiceToBO");
        return bRet;
    }

    @Override
    public boolean enableBroadcastVoiceToBO(boolean enable) {
        // The enable flag is not recorded; enabling and disabling produce the same event.
        boolean bRet = super.enableBroadcastVoiceToBO(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "enableBroadcastVoiceToBO");
        return bRet;
    }

    @Override
    public IBOAdmin getBOAdminHelper() {
        // Untracked pass-through; later calls on the returned helper are tracked only if that
        // object is itself one of the tracker subclasses.
        return super.getBOAdminHelper();
    }

    @Override
    public IBOAssistant getBOAssistantHelper() {
        return super.getBOAssistantHelper();
    }

    @Override
    public IBOAttendee getBOAttendeeHelper() {
        return super.getBOAttendeeHelper();
    }

    @Override
    public IBOCreator getBOCreatorHelper() {
        return super.getBOCreatorHelper();
    }

    @Override
    public IBOData getBODataHelper() {
        return super.getBODataHelper();
    }

    @Override
    public BOStatus getBOStatus() {
        // The status is fetched before reporting and returned unchanged, and the event does not
        // say which status was read.
        BOStatus mobileRTCBOStatus = super.getBOStatus();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getBOStatus");
        return mobileRTCBOStatus;
    }

    @Override
    public String getJoiningBOName() {
        // Goes to the BOController singleton, not super, so any handling the superclass adds to
        // this getter is skipped; the string is returned exactly as received.
        String sRet = BOController.getInstance().getJoiningBOName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getJoiningBOName");
        return sRet;
    }

    @Override
    public boolean isBOEnabled() {
        boolean bRet = super.isBOEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isBOEnabled");
        return bRet;
    }

    @Override
    public boolean isBOStarted() {
        boolean bRet = super.isBOStarted();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isBOStarted");
        return bRet;
    }

    @Override
    public boolean isBroadcastVoiceToBOSupport() {
        boolean bRet = super.isBroadcastVoiceToBOSupport();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isBroadcastVoiceToBOSupport");
        return bRet;
    }

    @Override
    public boolean isBroadcastingVoiceToBO() {
        boolean bRet = super.isBroadcastingVoiceToBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isBroadcastingVoiceToBO");
        return bRet;
    }

    @Override
    public boolean isInBOMeeting() {
        boolean bRet = super.isInBOMeeting();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isInBOMeeting");
        return bRet;
    }

    @Override
    public void removeListener(InMeetingBOControllerListener l) {
        super.removeListener(l);
    }
}
