/*
 * Wraps a breakout-room attendee so that each listed API call is followed by a tracking report
 * through the singleton bridge helper. Each override calls the inherited implementation first,
 * keeps its result, reports the method name under the shared attendee label, and then returns the
 * kept result unchanged. Reporting happens only after the inherited call returns normally, so a
 * call that throws is never reported.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.BOAttendeeImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IBOAttendeeEvent;

/**
 * Breakout room attendee that reports every API call to the SDK bridge for event tracking.
 */
public class IBOAttendeeEventTracker extends BOAttendeeImpl {
    /**
     * Label passed as the component name in every report from this class, so all attendee calls
     * are grouped under one name.
     */
    private static final String attendeeName = "IBOAttendee";

    public IBOAttendeeEventTracker(long rawAttendee) {
        super(rawAttendee);
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public String getBoName() {
        // The inherited call must run before the report, because the report is reached only after
        // it returns. The name it produced is handed back unchanged.
        String ret = super.getBoName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "getBoName");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public boolean isCanReturnMainSession() {
        boolean ret = super.isCanReturnMainSession();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "isCanReturnMainSession");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public boolean isHostInThisBO() {
        boolean ret = super.isHostInThisBO();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "isHostInThisBO");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public boolean joinBo() {
        boolean ret = super.joinBo();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "joinBo");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public boolean leaveBo() {
        boolean ret = super.leaveBo();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "leaveBo");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public boolean requestForHelp() {
        boolean ret = super.requestForHelp();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "requestForHelp");
        return ret;
    }

    @Override // us.zoom.internal.impl.BOAttendeeImpl
    public void setEvent(IBOAttendeeEvent event) {
        // setEvent has no result, so only the call itself is reported after the listener has been
        // handed to the parent.
        super.setEvent(event);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), attendeeName, "setEvent");
    }
}
