/*
 * Extends the room-system invite implementation so that each overridden operation, after running
 * through super, is reported by EventTrackHelper.reportEvent under the label in helperName with
 * the method's name. Results and arguments are returned or passed on untouched and never included
 * in a report, so the reports show only which method was called. Because super always runs first,
 * an operation that throws leaves no report.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.RoomSystemInviteImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.InviteRoomSystemListener;
import us.zoom.sdk.RoomSystemDevice;

public class InviteRoomSystemEventTracker extends RoomSystemInviteImpl {
    /**
     * Reports are tagged with this helper label rather than this class's own name.
     */
    private static final String helperName = "InviteRoomSystemHelper";

    @Override
    public void addEventListener(InviteRoomSystemListener inviteRoomSystemListener) {
        // Unlike the annotation wrapper, listener registration here is reported too, once super
        // has added the listener.
        super.addEventListener(inviteRoomSystemListener);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "addEventListener"
        );
    }

    @Override
    public boolean callOutRoomSystem(RoomSystemDevice roomSystemDevice) {
        // The boolean outcome is not part of the report, so a failed call-out and a successful one
        // produce the same report.
        boolean result = super.callOutRoomSystem(roomSystemDevice);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "callOutRoomSystem"
        );
        return result;
    }

    @Override
    public boolean cancelCallOutRoomSystem() {
        boolean result = super.cancelCallOutRoomSystem();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "cancelCallOutRoomSystem"
        );
        return result;
    }

    @Override
    public String[] getH323Address() {
        // This method passes on the same array reference super returned. The report is sent only
        // after the addresses have been read.
        String[] result = super.getH323Address();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "getH323Address"
        );
        return result;
    }

    @Override
    public String getH323Password() {
        // Only the method name is reported, never the password string that is returned.
        String result = super.getH323Password();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "getH323Password"
        );
        return result;
    }

    @Override
    public List<RoomSystemDevice> getRoomDevices() {
        List<RoomSystemDevice> result = super.getRoomDevices();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "getRoomDevices"
        );
        return result;
    }

    @Override
    public void removeEventListener(InviteRoomSystemListener inviteRoomSystemListener) {
        super.removeEventListener(inviteRoomSystemListener);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "removeEventListener"
        );
    }

    @Override
    public boolean sendMeetingPairingCode(long meetingNo, String code) {
        // The meeting number and pairing code go only to super; the report carries just the method
        // name, not meetingNo or code.
        boolean result = super.sendMeetingPairingCode(meetingNo, code);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                helperName,
                "sendMeetingPairingCode"
        );
        return result;
    }
}
