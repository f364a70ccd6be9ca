package us.zoom.component.sdk.meetingsdk.jni.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.chat.ChatPermissionChecker;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

// The check goes to native code only once the SDK is initialized; before that every chat is allowed (0).
public class ZmChatPermissionNative implements ChatPermissionChecker {

    @Override
    public int checkChatPermission(@NonNull ConfInstInfo confInstInfo, @NonNull UserInfo receiver, @Nullable UserInfo sender) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        // A null sender goes to native code as a null array: the local user.
        return checkChatPermissionImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),
                ProtoUtils.instance.encodeUserInfo(receiver),
                sender == null ? null : ProtoUtils.instance.encodeUserInfo(sender));
    }

    private native int checkChatPermissionImpl(byte[] confInstBytes, byte[] receiverBytes, @Nullable byte[] senderBytes);
}
