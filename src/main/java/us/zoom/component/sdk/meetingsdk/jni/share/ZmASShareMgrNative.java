/*
 * Exposes share-session queries and stop requests for one meeting by handing each call to a
 * matching native method. Every public method first checks that MeetingSdkManager reports itself
 * initialized and returns a fixed fallback (false or 0) if it does not. Only after that check is
 * the ConfInstInfo encoded to bytes through ProtoUtils and passed across. The class keeps no
 * state, so each call sends a freshly encoded meeting and calls need no particular order.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import androidx.annotation.NonNull;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareSessionControl;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmASShareMgrNative implements ShareSessionControl {

    /**
     * Builds a new encoding on every call, so the native side gets the meeting as it stands at
     * call time.
     */
    @NonNull
    private byte[] meetingToBytes(@NonNull ConfInstInfo meeting) {
        return ProtoUtils.INSTANCE.encodeConfInstInfo(meeting);
    }

    private native boolean requestToStopPureComputerAudioShareImpl(byte[] meetingInfo, long smShareType);
    private native boolean requestToStopAllShareImpl(byte[] meetingInfo);
    private native long getPureComputerAudioSharingUserIdImpl(byte[] meetingInfo);
    private native boolean isViewingPureComputerAudioImpl(byte[] meetingInfo);

    @Override
    public boolean requestToStopPureComputerAudioShare(@NonNull ConfInstInfo meeting, long smShareType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return requestToStopPureComputerAudioShareImpl(meetingToBytes(meeting), smShareType);
    }

    @Override
    public boolean requestToStopAllShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return requestToStopAllShareImpl(meetingToBytes(meeting));
    }

    @Override
    public long getPureComputerAudioSharingUserId(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            // 0 is also the not-initialized answer, so callers cannot tell it apart from a native
            // result of 0.
            return 0;
        }
        return getPureComputerAudioSharingUserIdImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isViewingPureComputerAudio(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isViewingPureComputerAudioImpl(meetingToBytes(meeting));
    }
}
