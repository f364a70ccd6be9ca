/*
 * Bridges a message-manager interface to native transcript speaker queries and edits. Each method
 * checks MeetingSdkManager initialization first and returns false or an empty string if the SDK is
 * not ready. Otherwise it encodes the meeting instance with ProtoUtils and passes it, with the
 * user ids, to one native method, returning that method's result unchanged. The Javadoc on each
 * method describes the native call it wraps rather than the interface method name.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiMessageManager;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmLTTUniversalUINative implements UniversalUiMessageManager {

    private static final String LOG_TAG = "ZmLTTUniversalUINative";

    /**
     * Check if the avatar of the room speaker of a certain message should be shown.
     */
    @Override
    public boolean markMessageRead(@NonNull ConfInstInfo confInstInfo, @NonNull String uid) {
        // Before initialization the answer is false whatever uid is passed, and native code is not
        // consulted.
        if (!MeetingSdkManager.INSTANCE.isInitialized()){
            return false;
        }

        return shouldShowZRSpeakerAvatarImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), uid);
    }

    /**
     * Check if two ids belong to the same smart speaker room user.
     */
    @Override
    public boolean mergeMessages(@NonNull ConfInstInfo confInstInfo, @NonNull String uid, @NonNull String uid_) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()){
            return false;
        }

        // Both ids go to native code in the order given; nothing here compares them or checks for
        // equal strings, so even mergeMessages(info, a, a) is decided natively.
        return isSameZRSmartSpeakerUserImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), uid, uid_);
    }

    /**
     * Edit the speaker tag.
     */
    @Override
    public boolean bindMessageName(@NonNull String uid, @NonNull String name, int type, @NonNull String zoomId, @NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()){
            return false;
        }

        // Arguments are forwarded in the interface's own order, with the meeting instance encoded
        // and placed last to match editSpeakerTagImpl's signature. Most natives in this class take
        // it first instead.
        return editSpeakerTagImpl(
                uid, name, type, zoomId,
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Check if the speaker tag can be edited.
     */
    @Override
    public boolean deleteMessage(@NonNull String uid, @NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return canEditSpeakerTagImpl(
                uid, ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Get the avatar path of the room speaker who says a certain message.
     */
    @Override
    @Nullable
    public String getMessageText(@NonNull ConfInstInfo confInstInfo, @NonNull String uid) {
        // Before initialization an empty string is returned, while after initialization the native
        // result can be null, as the Nullable annotation allows; callers should treat both "" and
        // null as no path.
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }

        return getZRSpeakerAvataPathImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), uid);
    }

    /**
     * Check if the speaker is unknown.
     */
    @Override
    public boolean hasMessage(@NonNull ConfInstInfo confInstInfo, @NonNull String uid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return isUnknownSpeakerImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), uid);
    }

    /**
     * Returns the native screen name for uid; like getMessageText, it falls back to an empty
     * string rather than null before initialization.
     */
    @Override
    @Nullable
    public String getMessageSender(@NonNull ConfInstInfo confInstInfo, @NonNull String uid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }

        return getZRMsgScreenNameImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), uid);
    }

    private native boolean isUnknownSpeakerImpl(@NonNull byte[] confInstInfoBytes, @NonNull String uid);
    private native boolean shouldShowZRSpeakerAvatarImpl(@NonNull byte[] confInstInfoBytes, @NonNull String uid);
    private native boolean canEditSpeakerTagImpl(@NonNull String uid, @NonNull byte[] confInstInfoBytes);
    private native boolean editSpeakerTagImpl(@NonNull String uid, @NonNull String param1, int param2, @NonNull String zoomId, @NonNull byte[] confInstInfoBytes);
    private native boolean isSameZRSmartSpeakerUserImpl(@NonNull byte[] confInstInfoBytes, @NonNull String uid1, @NonNull String uid2);
    private native String getZRSpeakerAvataPathImpl(@NonNull byte[] confInstInfoBytes, @NonNull String uid);
    private native String getZRMsgScreenNameImpl(@NonNull byte[] confInstInfoBytes, @NonNull String uid);
}
