package com.belrozo.videobox.common.user;

import com.belrozo.videobox.ptapp.AvailableDialinCountry;

/**
 * The signed-in user's profile, held by the native engine. Each call goes to the native engine
 * with this object's handle.
 */
public class PTUserProfile {
    private final long mNativeHandle;

    public PTUserProfile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public String getUserName() {
        return getUserNameImpl(mNativeHandle);
    }

    public String getFirstName() {
        return getFirstNameImpl(mNativeHandle);
    }

    public String getLastName() {
        return getLastNameImpl(mNativeHandle);
    }

    public String getEmail() {
        return getEmailImpl(mNativeHandle);
    }

    public String getUserID() {
        return getUserIDImpl(mNativeHandle);
    }

    /** The id of the signed-in profile (account) this user belongs to. */
    public String getProfileId() {
        return getProfileIdImpl(mNativeHandle);
    }

    /** Domains whose users may join, separated by ";". */
    public String getSpecifiedDomains() {
        return getSpecifiedDomainsImpl(mNativeHandle);
    }

    public String getThirdPartyAudioInfo(String userId) {
        return getThirdPartyAudioInfoImpl(mNativeHandle, userId);
    }

    public AvailableDialinCountry getAvailableDialinCountry(String userId) {
        return getAvailableDialinCountryImpl(mNativeHandle, userId);
    }

    public boolean isTelephonyDisabled(String userId) {
        return isTelephonyDisabledImpl(mNativeHandle, userId);
    }

    public boolean isDefaultTelephonyOnly(String userId) {
        return isDefaultTelephonyOnlyImpl(mNativeHandle, userId);
    }

    public boolean isThirdPartyAudioRestricted(String userId) {
        return isThirdPartyAudioRestrictedImpl(mNativeHandle, userId);
    }

    public boolean isDefaultThirdPartyAudio(String userId) {
        return isDefaultThirdPartyAudioImpl(mNativeHandle, userId);
    }

    public boolean isAutoRecordEnabled(String userId) {
        return isAutoRecordEnabledImpl(mNativeHandle, userId);
    }

    public boolean isAutoRecordToCloud(String userId) {
        return isAutoRecordToCloudImpl(mNativeHandle, userId);
    }

    public boolean isCloudRecordingSupported(String userId) {
        return isCloudRecordingSupportedImpl(mNativeHandle, userId);
    }

    public boolean isJoinBeforeHostByDefault(String userId) {
        return isJoinBeforeHostByDefaultImpl(mNativeHandle, userId);
    }

    public boolean isLocalRecordingSupported(String userId) {
        return isLocalRecordingSupportedImpl(mNativeHandle, userId);
    }

    public boolean isThirdPartyAudioSupported(String userId) {
        return isThirdPartyAudioSupportedImpl(mNativeHandle, userId);
    }

    public boolean isAttendeeVideoOnByDefault(String userId) {
        return isAttendeeVideoOnByDefaultImpl(mNativeHandle, userId);
    }

    public boolean isHostVideoOnByDefault(String userId) {
        return isHostVideoOnByDefaultImpl(mNativeHandle, userId);
    }

    private native String getUserNameImpl(long handle);

    private native String getProfileIdImpl(long handle);

    private native String getFirstNameImpl(long handle);

    private native String getLastNameImpl(long handle);

    private native String getEmailImpl(long handle);

    private native String getUserIDImpl(long handle);

    private native String getSpecifiedDomainsImpl(long handle);

    private native String getThirdPartyAudioInfoImpl(long handle, String userId);

    private native AvailableDialinCountry getAvailableDialinCountryImpl(long handle, String userId);

    private native boolean isTelephonyDisabledImpl(long handle, String userId);

    private native boolean isDefaultTelephonyOnlyImpl(long handle, String userId);

    private native boolean isThirdPartyAudioRestrictedImpl(long handle, String userId);

    private native boolean isDefaultThirdPartyAudioImpl(long handle, String userId);

    private native boolean isAutoRecordEnabledImpl(long handle, String userId);

    private native boolean isAutoRecordToCloudImpl(long handle, String userId);

    private native boolean isCloudRecordingSupportedImpl(long handle, String userId);

    private native boolean isJoinBeforeHostByDefaultImpl(long handle, String userId);

    private native boolean isLocalRecordingSupportedImpl(long handle, String userId);

    private native boolean isThirdPartyAudioSupportedImpl(long handle, String userId);

    private native boolean isAttendeeVideoOnByDefaultImpl(long handle, String userId);

    private native boolean isHostVideoOnByDefaultImpl(long handle, String userId);

    public boolean isFreePlan() {
        return isFreePlanImpl(mNativeHandle);
    }

    public boolean isUserAllowed(String userId) {
        return isUserAllowedImpl(mNativeHandle, userId);
    }

    private native boolean isFreePlanImpl(long handle);

    private native boolean isUserAllowedImpl(long handle, String userId);
}
