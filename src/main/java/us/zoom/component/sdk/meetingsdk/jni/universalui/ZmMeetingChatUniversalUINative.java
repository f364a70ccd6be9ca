/*
 * Bridges a universal-UI provider for in-meeting chat to native code. setL10nInfo drives the
 * native init and refreshUniversalUi the native uninit, so the native chat UI is set up from
 * localization data and later torn down. The remaining methods query DLP state, legal texts and a
 * delivery value. Every public method checks MeetingSdkManager initialization first and otherwise
 * returns false, an empty string, -1 or nothing. When the SDK is ready, it serializes the meeting
 * instance with ProtoUtils for the native call.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import org.jetbrains.annotations.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiProvider;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Holds no fields, so nothing here tracks whether init has run before uninit; that ordering is
 * left to callers and native code.
 */
public class ZmMeetingChatUniversalUINative implements UniversalUiProvider {

    /**
     * 自己的聊天是否因DLP失败被禁用
     */
    @Override
    public boolean isUniversalUiSupported(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSelfChatDisabledForDLPFailImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * 自己的聊天是否开启DLP
     */
    @Override
    public boolean isUniversalUiEnabled(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSelfChatDLPEnabledImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * 反初始化
     */
    @Override
    public void refreshUniversalUi(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        unInitChatUniversalUIImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    @Override
    public String getFallbackName(@NonNull ConfInstInfo confInstInfo, boolean isDarkMode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }

        // Returns getLegalBtnTextImpl's string, passing isDarkMode through, despite the interface
        // method name; getChatDisplayName below does the same with getLegalNoticeImpl.
        return getLegalBtnTextImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), isDarkMode);
    }

    @Override
    public int resolveDisplayType(@NonNull ConfInstInfo confInstInfo, @Nullable UserInfo user, @Nullable BuddyInfo buddy) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            // -1 is the fallback here, unlike the false or empty-string fallbacks of the other
            // methods.
            return -1;
        }

        // User and buddy are each encoded only when present; a missing one reaches native code as
        // a null byte array, so checkMessageDeliveryCapImpl can receive one, both or neither.
        byte[] buddyInfoBytes = null;
        if (buddy != null) {
            buddyInfoBytes = ProtoUtils.INSTANCE.encodeBuddyInfo(buddy);
        }

        byte[] userInfoBytes = null;
        if (user != null) {
            userInfoBytes = ProtoUtils.INSTANCE.encodeUserInfo(user);
        }

        return checkMessageDeliveryCapImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                userInfoBytes, buddyInfoBytes);

    }

    /**
     * 初始化
     */
    @Override
    public void setL10nInfo(@NonNull ConfInstInfo confInstInfo, @Nullable ConfAppProtos.ChatUniversalUiL10nInfoProto l10n) {
        // A null l10n returns before the native init, just as an uninitialized SDK does, so native
        // code is never initialized without localization data.
        if (!MeetingSdkManager.INSTANCE.isInitialized() || l10n == null) {
            return;
        }

        initChatUniversalUIImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                l10n.toByteArray());
    }

    @Override
    public String getChatDisplayName(@NonNull ConfInstInfo confInstInfo, boolean isDarkMode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }

        return getLegalNoticeImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), isDarkMode);
    }

    private native boolean isSelfChatDisabledForDLPFailImpl(byte[] confInstInfo);
    private native boolean isSelfChatDLPEnabledImpl(byte[] confInstInfo);
    private native void unInitChatUniversalUIImpl(byte[] confInstInfo);
    private native String getLegalBtnTextImpl(byte[] confInstInfo, boolean isDarkMode);
    private native int checkMessageDeliveryCapImpl(byte[] confInstInfo, byte[] userInfo, byte[] buddyInfo);
    private native void initChatUniversalUIImpl(byte[] confInstInfo, @Nullable byte[] l10n);
    private native String getLegalNoticeImpl(byte[] confInstInfo, boolean isDarkMode);
}
