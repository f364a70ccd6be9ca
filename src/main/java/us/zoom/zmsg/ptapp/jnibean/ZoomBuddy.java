package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * A contact held by the native engine; each call goes to the engine with this object's handle.
 */
public class ZoomBuddy {
    private final long mNativeHandle;

    public ZoomBuddy(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The contact's account status (0 active). */
    public int getAccountStatus() {
        return mNativeHandle == 0 ? 0 : getAccountStatusImpl(mNativeHandle);
    }

    private native int getAccountStatusImpl(long nativeHandle);

    /** Whether the contact is in the user's own contact list. */
    public boolean isMyContact() {
        return mNativeHandle != 0 && isMyContactImpl(mNativeHandle);
    }

    private native boolean isMyContactImpl(long nativeHandle);

    /** Whether the contact is a chatbot. */
    public boolean isRobot() {
        return mNativeHandle != 0 && isRobotImpl(mNativeHandle);
    }

    private native boolean isRobotImpl(long nativeHandle);

    /** Whether the contact is outside the user's account (an external user). */
    public boolean isExternalContact() {
        return mNativeHandle != 0 && isExternalContactImpl(mNativeHandle);
    }

    private native boolean isExternalContactImpl(long nativeHandle);

    /** Whether the contact is a room device. */
    public boolean isRoomDevice() {
        return mNativeHandle != 0 && isRoomDeviceImpl(mNativeHandle);
    }

    private native boolean isRoomDeviceImpl(long nativeHandle);

    /** Whether the contact request to this contact is still pending. */
    public boolean isPending() {
        return mNativeHandle != 0 && isPendingImpl(mNativeHandle);
    }

    private native boolean isPendingImpl(long nativeHandle);

    /** Whether the contact is a pending invitation by email. */
    public boolean isPendingEmailBuddy() {
        return mNativeHandle != 0 && isPendingEmailBuddyImpl(mNativeHandle);
    }

    private native boolean isPendingEmailBuddyImpl(long nativeHandle);

    /** Whether the contact is one of the user's personal (phone) contacts. */
    public boolean isPersonalContact() {
        return mNativeHandle != 0 && isPersonalContactImpl(mNativeHandle);
    }

    private native boolean isPersonalContactImpl(long nativeHandle);

    /** Whether the contact comes from an Azure AD directory. */
    public boolean isAADContact() {
        return mNativeHandle != 0 && isAADContactImpl(mNativeHandle);
    }

    private native boolean isAADContactImpl(long nativeHandle);

    /** Whether this is a VIP contact whose video calls are turned off (false with no engine object). */
    public boolean isVIPContactVCDisabled() {
        return mNativeHandle != 0 && isVIPContactVCDisabledImpl(mNativeHandle);
    }

    private native boolean isVIPContactVCDisabledImpl(long nativeHandle);

    /** Whether the contact comes from the shared global directory. */
    public boolean isSharedGlobalDirectory() {
        return mNativeHandle != 0 && isSharedGlobalDirectoryImpl(mNativeHandle);
    }

    private native boolean isSharedGlobalDirectoryImpl(long nativeHandle);

    /** The contact's signature line, or null. */
    @Nullable
    public String getSignature() {
        return mNativeHandle == 0 ? null : getSignatureImpl(mNativeHandle);
    }

    private native String getSignatureImpl(long nativeHandle);

    /** The contact's chat id (JID), or null with no engine object. */
    @Nullable
    public String getJid() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getJidImpl(mNativeHandle);
    }

    /** The contact's presence (0 with no engine object). */
    public int getPresence() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getPresenceImpl(mNativeHandle);
    }

    /** The contact's presence status (0 with no engine object). */
    public int getPresenceStatus() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getPresenceStatusImpl(mNativeHandle);
    }

    private native String getJidImpl(long nativeHandle);

    private native int getPresenceImpl(long nativeHandle);

    private native int getPresenceStatusImpl(long nativeHandle);

    /** The buddy's name as the engine shows it, or null. */
    @Nullable
    public String getScreenName() {
        return mNativeHandle == 0 ? null : getScreenNameImpl(mNativeHandle);
    }

    private native String getScreenNameImpl(long nativeHandle);

    /** The buddy's e-mail address, or null. */
    @Nullable
    public String getEmail() {
        return mNativeHandle == 0 ? null : getEmailImpl(mNativeHandle);
    }

    private native String getEmailImpl(long nativeHandle);

    /** Whether the contact is one of the messenger's own system apps (a bot the system provides). */
    public boolean isSystemApp() {
        return mNativeHandle != 0 && isSystemAppImpl(mNativeHandle);
    }

    private native boolean isSystemAppImpl(long nativeHandle);

    /** Path of the buddy's avatar picture on this device, or null when none is downloaded. */
    @Nullable
    public String getLocalPicturePath() {
        return mNativeHandle == 0 ? null : getLocalPicturePathImpl(mNativeHandle);
    }

    private native String getLocalPicturePathImpl(long nativeHandle);

    /** Whether the contact has an E2E-capable resource online (a device that can share the key). */
    public boolean hasOnlineE2EResource() {
        return mNativeHandle != 0 && hasOnlineE2EResourceImpl(mNativeHandle);
    }

    private native boolean hasOnlineE2EResourceImpl(long nativeHandle);

    /** The contact's phone number, or null when it has none. */
    @Nullable
    public String getPhoneNumber() {
        return mNativeHandle == 0 ? null : getPhoneNumberImpl(mNativeHandle);
    }

    private native String getPhoneNumberImpl(long nativeHandle);

    /** For a chat app (robot): whether adding emoji reactions is off in the app's session. */
    public boolean isChatAppDisableAddEmojiInAppSession() {
        return mNativeHandle != 0 && isChatAppDisableAddEmojiInAppSessionImpl(mNativeHandle);
    }

    private native boolean isChatAppDisableAddEmojiInAppSessionImpl(long nativeHandle);

    /** For a chat app (robot): whether its session's messages offer only the copy item. */
    public boolean isChatAppOnlyDisplayCopyItemInAppSession() {
        return mNativeHandle != 0 && isChatAppOnlyDisplayCopyItemInAppSessionImpl(mNativeHandle);
    }

    private native boolean isChatAppOnlyDisplayCopyItemInAppSessionImpl(long nativeHandle);

    /** Whether chat with this contact is blocked by an information barrier. */
    public boolean isIMBlockedByIB() {
        return mNativeHandle != 0 && isIMBlockedByIBImpl(mNativeHandle);
    }

    private native boolean isIMBlockedByIBImpl(long nativeHandle);

    /** Whether the contact (e.g. a chatbot) is listed in the client's directory. */
    public boolean isShowInClientDirectory() {
        return mNativeHandle != 0 && isShowInClientDirectoryImpl(mNativeHandle);
    }

    private native boolean isShowInClientDirectoryImpl(long nativeHandle);

    /** Whether the contact is a room system. */
    public boolean isZoomRoom() {
        return mNativeHandle != 0 && isZoomRoomImpl(mNativeHandle);
    }

    private native boolean isZoomRoomImpl(long nativeHandle);
    /** Whether the contact is an audit (compliance) robot. */
    public boolean isAuditRobot() {
        return mNativeHandle != 0 && isAuditRobotImpl(mNativeHandle);
    }

    private native boolean isAuditRobotImpl(long nativeHandle);

    /** The prefix a chatbot's commands start with (for example "/bot"), or null. */
    @androidx.annotation.Nullable
    public String getRobotCmdPrefix() {
        return mNativeHandle == 0 ? null : getRobotCmdPrefixImpl(mNativeHandle);
    }

    private native String getRobotCmdPrefixImpl(long nativeHandle);

    /** Whether the user may chat with this contact. */
    public boolean isContactCanChat() {
        return mNativeHandle != 0 && isContactCanChatImpl(mNativeHandle);
    }

    private native boolean isContactCanChatImpl(long nativeHandle);

    /** Whether the contact is the meeting assistant bot. */
    public boolean isMioBot() {
        return mNativeHandle != 0 && isMioBotImpl(mNativeHandle);
    }

    private native boolean isMioBotImpl(long nativeHandle);

    /** The contact's type flags as the engine keeps them (0 without a contact). */
    public int getContactType() {
        return mNativeHandle == 0 ? 0 : getContactTypeImpl(mNativeHandle);
    }

    private native int getContactTypeImpl(long nativeHandle);
}
