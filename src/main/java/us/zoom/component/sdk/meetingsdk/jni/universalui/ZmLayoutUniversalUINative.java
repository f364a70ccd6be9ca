/*
 * Bridges a user-list provider to native video-order methods by serializing the meeting instance
 * and user lists with ProtoUtils. getFilteredUsers sends users to native code and decodes the
 * ordered list it returns. syncUserList pushes a user list as the custom video order. Both
 * short-circuit when MeetingSdkManager is not initialized.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiUserListProvider;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmLayoutUniversalUINative implements UniversalUiUserListProvider {

    private static final String LOG_TAG = "ZmLayoutUniversalUINative";

    /**
     * Receives the encoded ConfInstInfo and UserInfo list; its boolean result is returned by
     * syncUserList unchanged.
     */
    private native boolean setCustomizeVideoOrderImpl(byte[] confInstInfo,
                                                      byte[] userInfoList,
                                                      boolean isSort);

    private native byte[] getOrderedVideoUserListImpl(byte[] confInstInfo,
                                                      boolean param,
                                                      boolean param1,
                                                      byte[] userInfoList);

    @NonNull
    @Override
    public List<UserInfo> getFilteredUsers(@NonNull ConfInstInfo confInstInfo, boolean param, boolean param1, @NonNull List<? extends UserInfo> users) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return new ArrayList<>();
        }

        // Data flows encode, native, decode in one expression. encodeConfInstInfo and
        // encodeUserInfoList build the inputs, getOrderedVideoUserListImpl returns bytes, and
        // decodeUserInfoList turns them back into UserInfo objects. param and param1 are passed
        // through uninterpreted.
        List<UserInfo> userInfoList =
                ProtoUtils.INSTANCE.decodeUserInfoList(
                        getOrderedVideoUserListImpl(
                                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                                param,
                                param1,
                                ProtoUtils.INSTANCE.encodeUserInfoList(users)));

        // A null decode result becomes a fresh empty ArrayList, so callers never receive null, the
        // same as on the uninitialized path above.
        if (userInfoList == null) {
            return new ArrayList<>();
        }

        return userInfoList;
    }

    @Override
    public boolean syncUserList(@NonNull ConfInstInfo confInstInfo, @NonNull List<? extends UserInfo> users, boolean isSort) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }

        return setCustomizeVideoOrderImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                ProtoUtils.INSTANCE.encodeUserInfoList(users), isSort);
    }

}
