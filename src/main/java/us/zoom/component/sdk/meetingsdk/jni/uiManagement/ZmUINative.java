/*
 * Bridges layout, video-order, spotlight, emoji and background-image calls to JNI. Each public
 * method first checks MeetingSdkManager.instance.isInitialized() and returns false, 0, null or an
 * empty container when the SDK is not ready. Most methods serialize the ConfInstInfo with
 * ProtoUtils and pass those bytes to a private native method. A few call native code without
 * meeting bytes and pass ids, strings or a Bitmap straight through. Where native code returns
 * serialized users, ProtoUtils decodes them into UserInfo lists. A null decode result is replaced
 * by a new empty ArrayList, so those list methods never return null.
 */
package us.zoom.component.sdk.meetingsdk.jni.uiManagement;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiLayoutManager;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Has no fields; every method is a stateless pass-through to native code, guarded by the SDK
 * initialization check.
 */
public class ZmUINative implements UiLayoutManager {



    /**
     * Encodes both the meeting instance and the whole user list with ProtoUtils and passes the two
     * byte arrays to setUserOrderListImpl. The list size is not checked here, so an empty list is
     * still encoded and sent.
     */
    @Override
    public boolean applyLayout(@NonNull ConfInstInfo confInstInfo, @NonNull List<? extends UserInfo> userInfoList) {

        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }


        return setUserOrderListImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),ProtoUtils.instance.encodeUserInfoList(userInfoList));

    }

    @Override
    public boolean isLayoutLocked(@NonNull ConfInstInfo confInstInfo) {

        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isUserOrderChangedImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isGalleryView(@NonNull ConfInstInfo confInstInfo) {

        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoEffectsAppliedImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isSceneControllerActive(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return clearUserOrderImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean isUserPinned(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canSubscribeUserVideoWhenStopIncomingVideoImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),userId);
    }

    @Override
    public boolean isUserSpotlighted(@NonNull ConfInstInfo confInstInfo, long senderId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUserSpotlightedImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),senderId);
    }

    @Override
    public boolean setLastUsedScene(@NonNull ConfInstInfo confInstInfo, boolean shouldSubscribe) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return is3DAvatarDataReadyImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),shouldSubscribe);
    }

    /**
     * The three flags and excludedUserIds go positionally to getOrderedUsersForGalleryViewImpl
     * after the encoded meeting, and the returned bytes are decoded into UserInfo. For example, if
     * the SDK is ready but decoding yields null, the caller gets a new empty ArrayList; before
     * initialization the same empty result comes back without touching native code.
     */
    @NonNull
    @Override
    public List<UserInfo> getOrderedUsers(@NonNull ConfInstInfo confInstInfo, boolean isActiveOrderIncludeMyself, boolean isActiveOrderIncludePhoneUser, boolean isActiveOrderIncludeSharer, @NonNull long[] excludedUserIds) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new ArrayList<>();
        }
        List<UserInfo> userInfos = ProtoUtils.instance.decodeUserInfoList(getOrderedUsersForGalleryViewImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo), isActiveOrderIncludeMyself,isActiveOrderIncludePhoneUser,isActiveOrderIncludeSharer,excludedUserIds));
       return userInfos!=null?userInfos: new ArrayList<>();
    }

    @Override
    public boolean hasVideoUsers(@NonNull ConfInstInfo confInstInfo, boolean shouldIncludeSharer) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return someoneIsSendingVideoImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo), shouldIncludeSharer);
    }

    @Override
    public boolean setLastUsedLayout(@NonNull ConfInstInfo confInstInfo, boolean shouldSubscribe) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return download3DAvatarDataImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo), shouldSubscribe);
    }

    /**
     * Takes no meeting instance; the bytes come from getBOModeratorsImpl, which is called with no
     * arguments.
     */
    @NonNull
    @Override
    public List<UserInfo> getUserList() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new ArrayList<>();
        }

        byte[] bytes = getBOModeratorsImpl();
        List<UserInfo> userInfos = ProtoUtils.instance.decodeUserInfoList(bytes);
        // Each fallback is a fresh ArrayList, so callers that modify it affect no shared list.
        return userInfos!=null?userInfos: new ArrayList<>();

    }

    @NonNull
    @Override
    public List<UserInfo> getVideoUsers(@NonNull ConfInstInfo confInstInfo, boolean isActiveOrderIncludeMyself) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new ArrayList<>();
        }
        List<UserInfo> userInfos = ProtoUtils.instance.decodeUserInfoList(getSLInterpretersImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo), isActiveOrderIncludeMyself));
        return userInfos!=null?userInfos: new ArrayList<>();
    }

    /**
     * The string is forwarded unchanged, and 0 is returned before initialization.
     */
    @Override
    public int getEmojiTypeEnumFromUnicode(@NonNull String unicodeStr) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getEmojiTypeEnumFromUnicodeImpl(unicodeStr);
    }

    /**
     * Same decode-or-empty pattern as getUserList, but the bytes come from getHostCoHostImpl.
     */
    @NonNull
    @Override
    public List<UserInfo> getHostCoHost() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new ArrayList<>();
        }

        byte[] bytes = getHostCoHostImpl();
        List<UserInfo> userInfos = ProtoUtils.instance.decodeUserInfoList(bytes);
        return userInfos!=null?userInfos: new ArrayList<>();
    }

    /**
     * Calls disableImmersiveViewImpl with no meeting bytes and returns its boolean.
     */
    @Override
    public boolean isLayoutReady() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return disableImmersiveViewImpl();
    }

    /**
     * Both longs are passed positionally to fillVideoFocusModeWhitelistImpl; no meeting instance
     * is involved.
     */
    @Override
    public boolean updateSpecialUser(long senderId, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return fillVideoFocusModeWhitelistImpl(senderId,userId);
    }

    @Override
    public boolean canSubscribeUserVideoUnderVideoFocusMode(@NonNull ConfInstInfo confInstInfo, long senderId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canSubscribeUserVideoUnderVideoFocusModeImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo),senderId);
    }

    @Override
    public boolean isVideoEnabled(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFollowHostVideoOrderImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Unlike the list methods, there is no fallback here: the result of decodeUserInfo on the
     * bytes from getOriginalHostImpl is returned directly, and null is returned before
     * initialization.
     */
    @Override
    @Nullable
    public UserInfo getSpotlightUser() {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }

        byte[] bytes = getOriginalHostImpl();
        return ProtoUtils.instance.decodeUserInfo(bytes);
    }

    /**
     * The initialization test is written in the positive form, but the outcome matches the other
     * methods: the native result when the SDK is ready and 0 otherwise.
     */
    @Override
    public int getUnicodeWidth(@NonNull String unicodeStr) {
        if (MeetingSdkManager.instance.isInitialized()) {
            return getEmojiSkinEnumFromUnicodeImpl(unicodeStr);
        }
        return 0;
    }

    /**
     * imagePath and the flag are forwarded as is, with no meeting bytes.
     */
    @Override
    public boolean isLayoutCompatible(@NonNull String imagePath, boolean isImageFile) {

        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLayoutCompatibleImpl(imagePath,isImageFile);
    }

    /**
     * The Bitmap is passed to native code as an object reference; this method neither copies nor
     * recycles it.
     */
    @Override
    public boolean setBackgroundImage(@NonNull String workingDir, @NonNull Bitmap bmp) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return saveImageDataImpl(workingDir, bmp);
    }

    /**
     * The three flags go straight to getWebinarPartCountImpl without meeting bytes; 0 before
     * initialization.
     */
    @Override
    public int getVideoUserCount(boolean isActiveOrderIncludeMyself, boolean isActiveOrderIncludePhoneUser, boolean isActiveOrderIncludeSharer) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getWebinarPartCountImpl(isActiveOrderIncludeMyself,isActiveOrderIncludePhoneUser,isActiveOrderIncludeSharer);
    }

    /**
     * Native entry points. Those taking a byte[] receive the ProtoUtils encoding of a ConfInstInfo
     * from the public methods; the second array of setUserOrderListImpl is the encoded user list.
     */
    private native byte[] getSLInterpretersImpl(byte[] bytes, boolean b);

    private native int getEmojiTypeEnumFromUnicodeImpl(@NonNull String imageFilePath);

    private native byte[] getBOModeratorsImpl();

    private native int getEmojiSkinEnumFromUnicodeImpl(@NonNull String imageFilePath);

    private native boolean setUserOrderListImpl(byte[] bytes, byte[] bytes1);

    private native boolean isUserOrderChangedImpl(byte[] data);

    private native boolean isVideoEffectsAppliedImpl(byte[] data);

    private native boolean saveImageDataImpl(@NonNull String imageFilePath, @NonNull Bitmap imageObject);

    private native boolean clearUserOrderImpl(byte[] data);

    private native byte[] getHostCoHostImpl();

    private native boolean isFollowHostVideoOrderImpl(byte[] data);

    private native byte[] getOriginalHostImpl();

    private native boolean isLayoutCompatibleImpl(@NonNull String imageFilePath, boolean bVisiable);

    private native boolean download3DAvatarDataImpl(byte[] data, boolean bisDownload);

    private native boolean canSubscribeUserVideoWhenStopIncomingVideoImpl(byte[] data, long userId);

    private native boolean is3DAvatarDataReadyImpl(byte[] data, boolean bready);

    private native byte[] getOrderedUsersForSpolightedViewImpl(byte[] data);

    private native byte[] getOrderedUsersForGalleryViewImpl(byte[] data, boolean bIncludeSelf, boolean bIncludeDeviceSelf, boolean bIncludeShareSelf, @NonNull long[] exceptUserIds);

    private native long[] getSpotlightedUserIDsImpl(byte[] data);

    private native boolean disableImmersiveViewImpl();

    private native int getWebinarPartCountImpl(boolean bCurMyself, boolean bCurMyPhone, boolean bCurMyShare);

    private native boolean isUserSpotlightedImpl(byte[] data, long userId);

    private native boolean canSubscribeUserVideoUnderVideoFocusModeImpl(byte[] data, long userId);

    private native boolean someoneIsSendingVideoImpl(byte[] data, boolean bAsVideoSource);

    private native boolean fillVideoFocusModeWhitelistImpl(long userId, long seqId);

    private native boolean checkSendGalleryUserOrderImpl(byte[] data);

    private native int checkSendOrStopLipsyncAvatarImpl(byte[] data);

    /**
     * Returns the int from checkSendOrStopLipsyncAvatarImpl, or 0 before initialization.
     */
    @Override
    public int checkSendOrStopLipsyncAvatar(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return checkSendOrStopLipsyncAvatarImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean checkSendGalleryUserOrder(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return checkSendGalleryUserOrderImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Decodes the bytes from getOrderedUsersForSpolightedViewImpl and falls back to a new empty
     * ArrayList when decoding yields null.
     */
    @NonNull
    @Override
    public List<UserInfo> getOrderedUsersForSpotlightedView(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new ArrayList<>();
        }
        List<UserInfo> userInfos = ProtoUtils.instance.decodeUserInfoList(getOrderedUsersForSpolightedViewImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo)));
        return userInfos!=null?userInfos: new ArrayList<>();
    }

    /**
     * Before initialization this returns a new zero-length array; otherwise it returns the native
     * long[] as is.
     */
    @NonNull
    @Override
    public long[] getSpotlightedUserIDs(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return new long[0];
        }
        return getSpotlightedUserIDsImpl(ProtoUtils.instance.encodeConfInstInfo(confInstInfo));
    }

}
