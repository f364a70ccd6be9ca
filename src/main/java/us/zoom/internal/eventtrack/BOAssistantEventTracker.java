/*
 * Subclasses the breakout-room assistant implementation so that joining and leaving a breakout run
 * the inherited call first and then report the method name under the IBOAssistant label, returning
 * the inherited result unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.BOAssistantImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;

public class BOAssistantEventTracker extends BOAssistantImpl {

    private static final String MODULE_NAME = "IBOAssistant";

    public BOAssistantEventTracker(long boAssistantObj) {
        super(boAssistantObj);
    }

    @Override
    public boolean joinBO(String boName) {
        boolean bRet = super.joinBO(boName);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "joinBO");
        return bRet;
    }

    @Override
    public boolean leaveBO() {
        boolean bRet = super.leaveBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "leaveBO");
        return bRet;
    }
}
