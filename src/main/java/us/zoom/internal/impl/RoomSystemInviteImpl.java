/*
 * Invites and pairs room-system devices during a meeting and relays the outcomes to registered
 * InviteRoomSystemListener objects. The constructor registers the instance with PTUI for
 * pairing-code and room-call events; onRoomCallEvent and onParingCodeEvent then turn native
 * numeric codes into SDK enums and call every registered listener. Outgoing requests go through
 * the bridge helper singleton after guard checks: the meeting must be ready and not restricted,
 * and a call-out is also refused inside a breakout meeting. The three query methods return null
 * rather than an empty result when a guard fails.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.RoomDevice;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.InviteRoomSystemListener;
import us.zoom.sdk.RoomSystemDevice;

public class RoomSystemInviteImpl implements InviteRoomSystemHelper, PTUI.IRoomCallListener, PTUI.IParingCodeListener {
    /**
     * Tag passed to LogHelper for this class's error messages.
     */
    private static final String logTag = "g1";
    /**
     * Stores listeners as FeatureMarker values; the notify loops cast each back to
     * InviteRoomSystemListener, which holds because addEventListener only accepts that type.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    public RoomSystemInviteImpl() {
        // Registering here means events can arrive as soon as the object exists; this class has no
        // method that removes the registration.
        PTUI.getInstance().addParingCodeListener(this);
        PTUI.getInstance().addRoomCallListener(this);
    }

    private void notifyCallOutStatus(int msgType, long result, boolean isDirectRtp) {
        // Only message type 8 is forwarded to the listeners as a call-out status change
        if (msgType == 8) {
            FeatureMarker[] listenerList = this.listeners.getAll();
            // Every listener receives the same mapped status; the long result is narrowed by an
            // int cast that keeps only the low 32 bits, so 4294967297 arrives as 1 and maps to
            // Ring.
            for (FeatureMarker listener : listenerList) {
                ((InviteRoomSystemListener) listener).onCallOutRoomSystemStatusChanged(toCallOutStatus((int)result));
            }
        }
    }

    // Maps the native call-out result code to the SDK status
    private InviteRoomSystemHelper.CallOutRoomSystemStatus toCallOutStatus(int result) {
        // Codes not listed fall to the default, so for example 3 or 102 both give Failed.
        switch (result) {
            case 0:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Success;
            case 1:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Ring;
            case 2:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Timeout;
            case 101:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Busy;
            case 104:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Decline;
            default:
                return InviteRoomSystemHelper.CallOutRoomSystemStatus.CallOutRoomSystem_Failed;
        }
    }

    // Maps the native pairing result code to the SDK result
    private InviteRoomSystemHelper.PairingRoomSystemResult toPairingResult(int result) {
        // Unlisted codes such as 3002 leave the switch and reach the Other_Error return below.
        switch (result) {
            case 0:
                return InviteRoomSystemHelper.PairingRoomSystemResult.PairingRoomSystem_Success;
            case 3001:
                return InviteRoomSystemHelper.PairingRoomSystemResult.PairingRoomSystem_Meeting_Not_Exist;
            case 3021:
                return InviteRoomSystemHelper.PairingRoomSystemResult.PairingRoomSystem_PairingCode_Not_Exist;
            case 3022:
                return InviteRoomSystemHelper.PairingRoomSystemResult.PairingRoomSystem_No_Privilege;
        }

        return InviteRoomSystemHelper.PairingRoomSystemResult.PairingRoomSystem_Other_Error;
    }

    @Override
    public void addEventListener(InviteRoomSystemListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean callOutRoomSystem(RoomSystemDevice device) {
        // Checks run in order ready, restricted, breakout; the first failing one decides the false
        // result, and only the breakout refusal is logged.
        if (!MeetingStateHelper.isReady()) {
            return false;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        if (BOController.getInstance().isInBOMeeting()) {
            LogHelper.error(logTag, "Invite is not supported in bo meeting");
            return false;
        }

        ZoomMeetingSDKBridgeHelper bridgeHelper = ZoomMeetingSDKBridgeHelper.getInstance();
        // A null device returns false without any native call.
        if (bridgeHelper == null || device == null) {
            return false;
        }

        // Only the device's address, type and encryption setting reach the bridge; its name is not
        // sent.
        return bridgeHelper.callOutRoomSystem(device.getAddress(), device.getDeviceType(), device.getEncrypt());
    }

    @Override
    public boolean cancelCallOutRoomSystem() {
        // Unlike callOutRoomSystem there is no breakout check here, so a cancel is still attempted
        // inside a breakout meeting.
        if (!MeetingStateHelper.isReady()) {
            return false;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        ZoomMeetingSDKBridgeHelper bridgeHelper = ZoomMeetingSDKBridgeHelper.getInstance();
        if (bridgeHelper == null) {
            return false;
        }

        return bridgeHelper.cancelCallOutRoomSystem();
    }

    @Override
    public String[] getH323Address() {
        if (!MeetingStateHelper.isReady()) {
            return null;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return null;
        }

        // An empty or missing gateway gives null, not an empty array.
        String gateway = ZmPTApp.getInstance().getConfApp().getH323Gateway();
        if (StringUtils.isEmptyOrNull(gateway)) {
            return null;
        }

        // Several addresses are joined by semicolons, so "a;b" gives two entries; String.split
        // drops trailing empty strings, so "a;b;" gives the same two.
        return gateway.split(";");
    }

    @Override
    public String getH323Password() {
        if (!MeetingStateHelper.isReady()) {
            return null;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return null;
        }

        // No emptiness check here, so whatever the conf app returns, empty or not, is passed
        // through.
        return ZmPTApp.getInstance().getConfApp().getH323Password();
    }

    @Override
    public List<RoomSystemDevice> getRoomDevices() {
        if (!MeetingStateHelper.isReady()) {
            return null;
        }

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return null;
        }

        ZoomMeetingSDKBridgeHelper bridgeHelper = ZoomMeetingSDKBridgeHelper.getInstance();
        if (bridgeHelper == null) {
            return null;
        }

        List<RoomSystemDevice> result = new ArrayList<>();
        ArrayList<RoomDevice> devices = new ArrayList<>();
        // The bridge fills the list it is given; a false return gives null, which tells a failed
        // query apart from an empty device list.
        if (!bridgeHelper.getRoomDevices(devices)) {
            return null;
        }

        for (RoomDevice device : devices) {
            if (device == null) {
                continue;
            }

            // A device with neither an IP nor an e164num cannot be addressed and is skipped;
            // having either one is enough to keep it.
            if (StringUtils.isEmptyOrNull(device.getIp()) && StringUtils.isEmptyOrNull(device.getE164num())) {
                continue;
            }

            RoomSystemDevice roomDevice = new RoomSystemDevice(
                    device.getName(),
                    device.getIp(),
                    device.getE164num(),
                    device.getDeviceType(),
                    device.getEncrypt()
            );
            result.add(roomDevice);
        }

        return result;
    }

    @Override
    public void onParingCodeEvent(long meetingNo, long status, boolean isDirectRtp) {
        FeatureMarker[] listenerList = this.listeners.getAll();
        // Each listener gets the mapped result plus the meeting number; status is narrowed to int
        // first, so 3021 becomes PairingCode_Not_Exist.
        for (FeatureMarker listener : listenerList) {
            ((InviteRoomSystemListener) listener).onParingRoomSystemResult(toPairingResult((int)status), meetingNo);
        }
    }

    @Override
    public void onRoomCallEvent(int msgType, long result, boolean isDirectRtp) {
        notifyCallOutStatus(msgType, result, isDirectRtp);
    }

    @Override
    public void removeEventListener(InviteRoomSystemListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean sendMeetingPairingCode(long meetingNo, String code) {
        // Only the restricted check applies here; unlike the other requests there is no ready
        // check, so a pairing code can be sent before the meeting is ready.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        ZoomMeetingSDKBridgeHelper bridgeHelper = ZoomMeetingSDKBridgeHelper.getInstance();
        if (bridgeHelper == null) {
            return false;
        }

        return bridgeHelper.sendMeetingPairingCode(meetingNo, code);
    }
}
