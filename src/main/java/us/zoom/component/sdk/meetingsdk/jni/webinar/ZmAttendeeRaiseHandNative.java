/*
 * Serves webinar attendee queries by handing them to native code: each public method checks that
 * MeetingSdkManager is initialized, encodes the ConfInstInfo to bytes through ProtoUtils, and
 * passes those bytes, plus the jid where one is given, to one private native method whose result
 * it returns. The class keeps no state of its own.
 */
package us.zoom.component.sdk.meetingsdk.jni.webinar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarAttendeeController;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

// Every call goes to native code only once the SDK is initialized; otherwise a default value is returned.
public class ZmAttendeeRaiseHandNative implements WebinarAttendeeController {

    @Override
    public boolean isRaiseHandEnabled(@NonNull ConfInstInfo confInstInfo) {
        // The && short-circuits, so no encoding or native call happens before initialization; the
        // answer comes from lowerAllHandImpl.
        return MeetingSdkManager.instance.isInitialized() && lowerAllHandImpl(encodeAttendee(confInstInfo));
    }

    @Override
    public boolean isJidAttendee(@NonNull ConfInstInfo confInstInfo, @NonNull String jid) {
        // The jid goes unchanged to the native call as its second argument, after the encoded
        // bytes.
        return MeetingSdkManager.instance.isInitialized() && lowerHandImpl(encodeAttendee(confInstInfo), jid);
    }

    @Override
    public boolean isJidPanelist(@NonNull ConfInstInfo confInstInfo, @NonNull String jid) {
        return MeetingSdkManager.instance.isInitialized() && getRaisedHandStatusImpl(encodeAttendee(confInstInfo), jid);
    }

    @Override
    public int getAttendeeCount(@NonNull ConfInstInfo confInstInfo) {
        // Before initialization this yields 0, which callers cannot tell apart from a real count
        // of zero.
        return MeetingSdkManager.instance.isInitialized() ? getRaisedHandCountImpl(encodeAttendee(confInstInfo)) : 0;
    }

    @NonNull
    private byte[] encodeAttendee(@NonNull ConfInstInfo confInstInfo) {
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }

    @Override
    @Nullable
    public long[] getAttendeeIds(@NonNull ConfInstInfo confInstInfo) {
        // Callers must handle null, which is returned before initialization.
        return MeetingSdkManager.instance.isInitialized() ? getRaisedHandAttendeesImpl(encodeAttendee(confInstInfo)) : null;
    }

    @Override
    public boolean isAttendeeListOpen(@NonNull ConfInstInfo confInstInfo) {
        return MeetingSdkManager.instance.isInitialized() && raiseHandImpl(encodeAttendee(confInstInfo));
    }

    private native long[] getRaisedHandAttendeesImpl(byte[] confInstBytes);

    private native int getRaisedHandCountImpl(byte[] confInstBytes);

    private native boolean lowerHandImpl(byte[] confInstBytes, String jid);

    private native boolean lowerAllHandImpl(byte[] confInstBytes);

    private native boolean getRaisedHandStatusImpl(byte[] confInstBytes, String jid);

    private native boolean raiseHandImpl(byte[] confInstBytes);

}
