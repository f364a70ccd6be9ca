/*
 * Exposes meeting-wide share state for one meeting instance through JNI. Each public method checks
 * MeetingSdkManager.instance.isInitialized() and returns false, 0 or null when the SDK is not
 * ready. Otherwise it encodes the ConfInstInfo with ProtoUtils and hands the bytes to one private
 * native method, returning its result unchanged. No fields are kept, so calls share no Java-side
 * state.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareStateManager;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmShareMgrNative implements ShareStateManager {

    private native boolean setShareSettingTypeImpl(byte[] confInstInfoData, int shareType);

    private native int getShareSettingTypeImpl(byte[] confInstInfoData);

    private native boolean needPromptStopShareWhenSwitchRoomImpl(byte[] confInstInfoData);

    private native boolean isShareSessionCompletedImpl(byte[] confInstInfoData);

    private native byte[] getSortedAutoSubscribableShareSourceBriefInfoImpl(byte[] confInstInfoData);

    private native long getSpotlightShareImpl(byte[] confInstInfoData);

    /**
     * shareStateType goes to setShareSettingTypeImpl with no range check on this side.
     */
    @Override
    public boolean setShareStateType(@NonNull ConfInstInfo confInstInfo, int shareStateType) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return setShareSettingTypeImpl(toMeetingBytes(confInstInfo), shareStateType);
    }

    @Override
    public boolean isShareStateValid(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptStopShareWhenSwitchRoomImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * Returns the bytes from getSortedAutoSubscribableShareSourceBriefInfoImpl undecoded, or null
     * before initialization, so callers must handle null.
     */
    @Override
    @Nullable
    public byte[] getShareStateData(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSortedAutoSubscribableShareSourceBriefInfoImpl(toMeetingBytes(confInstInfo));
    }

    @Override
    public boolean isShareStateLocked(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareSessionCompletedImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * The long comes from getSpotlightShareImpl; the 0L fallback cannot be told apart from a
     * native result of 0.
     */
    @Override
    public long getShareStateTimestamp(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSpotlightShareImpl(toMeetingBytes(confInstInfo));
    }

    @Override
    public int getShareStateCode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShareSettingTypeImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * Runs on every public call, so the meeting is re-encoded each time rather than cached.
     */
    @NonNull
    private byte[] toMeetingBytes(@NonNull ConfInstInfo confInstInfo) {
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }

    @Override
    public boolean isShareCancelled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareCancelledImpl(toMeetingBytes(info));
    }

    private native boolean isShareCancelledImpl(byte[] confInstInfoData);

    @Override
    public boolean isSharingForInstance(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSharingForInstanceImpl(toMeetingBytes(info));
    }

    private native boolean isSharingForInstanceImpl(byte[] confInstInfoData);
}
