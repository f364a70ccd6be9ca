/*
 * Wraps the signed-in user's profile, which the native engine keeps, behind a handle given at
 * construction. Almost every public method forwards that handle, and for per-user settings also a
 * user id, to a matching private native method and returns its answer unchanged. A few add
 * Java-side work: getEmailAddress and matchesEmail build on getEmail, getAccountObject returns the
 * profile itself, getCountryCodeList decodes bytes into a message, and isSupportCloudContacts
 * tests the handle first. Implementing SignUserInfo lets sign-in code query this profile through
 * that interface. The handle is the object's only state and never changes, so calls need no
 * particular order.
 */
package com.belrozo.videobox.common.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.AvailableDialinCountry;

import us.zoom.module.api.sign.model.SignUserInfo;

/**
 * The signed-in user's profile, held by the native engine. Each call goes to the native engine
 * with this object's handle.
 */
public class PTUserProfile implements SignUserInfo {
    /**
     * The engine's handle for this profile. Each native call below takes it as its first argument,
     * so every answer comes from the same engine-side profile for the object's whole life.
     */
    private final long mNativeHandle;

    /**
     * Stores the handle as given. isSupportCloudContacts is the one method that tests it for 0
     * before calling the engine.
     */
    public PTUserProfile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public String getUserName() {
        return getUserNameImpl(mNativeHandle);
    }

    /** The account's personal link (vanity URL); empty when it has none. */
    public String getVanityUrl() {
        return getVanityUrlImpl(mNativeHandle);
    }

    /** The account's web portal address. */
    public String getWebUrl() {
        return getWebUrlImpl(mNativeHandle);
    }

    /** Where the user signs in to the calendar again when its authorization has run out. */
    public String getCalendarAuthUrl() {
        return getCalendarAuthUrlImpl(mNativeHandle);
    }

    /** The last calendar authorization result: 0 fine, negative not known yet, else an error code. */
    public int getCalendarAuthResult() {
        return getCalendarAuthResultImpl(mNativeHandle);
    }

    /** Whether the account offers the calendar two-way sync and its tip should be shown. */
    public boolean isShowCalendarBiSyncFeatureTips() {
        return isShowCalendarBiSyncFeatureTipsImpl(mNativeHandle);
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

    /** The user's chat jid. */
    public String getUserJid() {
        return getUserJidImpl(mNativeHandle);
    }

    /** The id of the signed-in profile (account) this user belongs to. */
    public String getProfileId() {
        return getProfileIdImpl(mNativeHandle);
    }

    /** Domains whose users may join, separated by ";". */
    public String getSpecifiedDomains() {
        return getSpecifiedDomainsImpl(mNativeHandle);
    }

    /**
     * The per-user queries from here on take a user id next to the handle, so the engine answers
     * for that user's settings. The id is passed on untouched, null included, with no check on
     * this side.
     */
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

    /**
     * Auto-record on and auto-record to cloud are two separate engine queries. This class does not
     * combine them, so callers decide how to read the cloud flag when recording is off.
     */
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

    /**
     * The private natives match the public wrappers one to one. A new query needs both a native
     * declaration here and a public method that passes mNativeHandle.
     */
    private native String getUserNameImpl(long handle);

    private native String getVanityUrlImpl(long handle);

    private native String getWebUrlImpl(long handle);

    private native String getCalendarAuthUrlImpl(long handle);

    private native int getCalendarAuthResultImpl(long handle);

    private native boolean isShowCalendarBiSyncFeatureTipsImpl(long handle);

    private native String getProfileIdImpl(long handle);

    private native String getFirstNameImpl(long handle);

    private native String getLastNameImpl(long handle);

    private native String getEmailImpl(long handle);

    private native String getUserIDImpl(long handle);

    private native String getUserJidImpl(long handle);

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

    public boolean isCalendarDisabled() {
        return isCalendarDisabledImpl(mNativeHandle);
    }

    public boolean hasMicrosoftCalendar() {
        return hasMicrosoftCalendarImpl(mNativeHandle);
    }

    public boolean hasGoogleCalendar() {
        return hasGoogleCalendarImpl(mNativeHandle);
    }

    public boolean canAccessOutlookExchange() {
        return canAccessOutlookExchangeImpl(mNativeHandle);
    }

    public boolean canAccessGoogleCalendar() {
        return canAccessGoogleCalendarImpl(mNativeHandle);
    }

    public String getBrandingDomain() {
        return getBrandingDomainImpl(mNativeHandle);
    }

    public String getWorkspaceMobilePortalAppid() {
        return getWorkspaceMobilePortalAppidImpl(mNativeHandle);
    }

    public boolean isDisablePersonalLinkNameChange() {
        return isDisablePersonalLinkNameChangeImpl(mNativeHandle);
    }

    /** The account object behind this user: the profile itself. */
    @Override
    public Object getAccountObject() {
        // Returns this profile, so a SignUserInfo caller that casts the account object gets this
        // PTUserProfile and its wider set of queries.
        return this;
    }

    @Nullable
    @Override
    public String getEmailAddress() {
        // Goes through getEmail, so each call is one native query and yields exactly what that
        // returns.
        return getEmail();
    }

    /** Whether this is the user's email (letter case aside). */
    @Override
    public boolean matchesEmail(@Nullable String email) {
        return email != null && email.equalsIgnoreCase(getEmail());
    }

    @Override
    public boolean isLoggedIn() {
        return isLoggedInImpl(mNativeHandle);
    }

    @Override
    public String getAccountType() {
        return getAccountTypeImpl(mNativeHandle);
    }

    @Override
    public String getAvatarUrl() {
        return getAvatarUrlImpl(mNativeHandle);
    }

    @Override
    public boolean isAdmin() {
        return isAdminImpl(mNativeHandle);
    }

    @Override
    public boolean isGuest() {
        return isGuestImpl(mNativeHandle);
    }

    @Override
    public boolean isVerified() {
        return isVerifiedImpl(mNativeHandle);
    }

    @Override
    public boolean isSignedIn() {
        return isSignedInImpl(mNativeHandle);
    }

    @Override
    public boolean isPending() {
        return isPendingImpl(mNativeHandle);
    }

    @Override
    public String getRegion() {
        return getRegionImpl(mNativeHandle);
    }

    @Override
    public int getCloudContactType() {
        return getCloudContactTypeImpl(mNativeHandle);
    }

    @Override
    public String getUserJID() {
        // The SignUserInfo getUserJID and getUserJid above are two distinct native queries. This
        // class does not tie their results together.
        return getUserJIDImpl(mNativeHandle);
    }

    @Override
    public boolean isDomainAllowed(@NonNull String email) {
        // Hands the whole email to the engine, which decides whether its domain is allowed; no
        // parsing of the address happens here.
        return isDomainAllowedImpl(mNativeHandle, email);
    }

    @Override
    public boolean hasLinkedAccount(String accountType) {
        return hasLinkedAccountImpl(mNativeHandle, accountType);
    }

    @Override
    public boolean isWebAllowToShowPairZRButton() {
        return isWebAllowToShowPairZRButtonImpl(mNativeHandle);
    }

    @Override
    public long getLoginTime() {
        // Returns the engine's long as is, with no unit conversion on the Java side.
        return getLoginTimeImpl(mNativeHandle);
    }

    public boolean isFreePlan() {
        return isFreePlanImpl(mNativeHandle);
    }

    /**
     * Like the per-user queries above, this asks the engine about the given user id rather than
     * about the profile's own account.
     */
    public boolean isUserAllowed(String userId) {
        return isUserAllowedImpl(mNativeHandle, userId);
    }

    private native boolean isFreePlanImpl(long handle);

    private native boolean isUserAllowedImpl(long handle, String userId);

    private native boolean isCalendarDisabledImpl(long handle);

    private native boolean hasMicrosoftCalendarImpl(long handle);

    private native boolean hasGoogleCalendarImpl(long handle);

    private native boolean canAccessOutlookExchangeImpl(long handle);

    private native boolean canAccessGoogleCalendarImpl(long handle);

    private native String getBrandingDomainImpl(long handle);

    private native String getWorkspaceMobilePortalAppidImpl(long handle);

    private native boolean isDisablePersonalLinkNameChangeImpl(long handle);

    private native boolean isLoggedInImpl(long handle);

    private native String getAccountTypeImpl(long handle);

    private native String getAvatarUrlImpl(long handle);

    private native boolean isAdminImpl(long handle);

    private native boolean isGuestImpl(long handle);

    private native boolean isVerifiedImpl(long handle);

    private native boolean isSignedInImpl(long handle);

    private native boolean isPendingImpl(long handle);

    private native String getRegionImpl(long handle);

    private native int getCloudContactTypeImpl(long handle);

    private native String getUserJIDImpl(long handle);

    private native boolean isDomainAllowedImpl(long handle, String email);

    private native boolean hasLinkedAccountImpl(long handle, String accountType);

    private native boolean isWebAllowToShowPairZRButtonImpl(long handle);

    private native long getLoginTimeImpl(long handle);

    /** The account's web domain (its vanity domain when it has one). */
    public String getWebDomain() {
        // The vanity-domain choice is made by the engine; the Java side only forwards the handle.
        return getWebDomainImpl(mNativeHandle);
    }

    /** The account of the calendar the user integrated; empty when none. */
    public String getCalendarAccount() {
        return getCalendarAccountImpl(mNativeHandle);
    }

    /** Calendar integration is offered to this account. */
    public boolean isCalendarIntegrationAvailable() {
        return isCalendarIntegrationAvailableImpl(mNativeHandle);
    }

    /** The user turned calendar integration on. */
    public boolean isCalendarIntegrationEnabled() {
        return isCalendarIntegrationEnabledImpl(mNativeHandle);
    }

    /** The account's call-in country codes, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.PTAppProtos.CountryCodelistProto getCountryCodeList() {
        // A null array from the engine means no list and gives null without trying to parse.
        byte[] data = getCountryCodeListImpl(mNativeHandle);
        if (data == null) {
            return null;
        }
        try {
            // Only InvalidProtocolBufferException is mapped to null. An empty array parses to a
            // message with no country codes rather than null, so callers may get an empty list.
            return com.belrozo.videobox.ptapp.PTAppProtos.CountryCodelistProto.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native String getWebDomainImpl(long handle);

    private native String getCalendarAccountImpl(long handle);

    private native boolean isCalendarIntegrationAvailableImpl(long handle);

    private native boolean isCalendarIntegrationEnabledImpl(long handle);

    private native byte[] getCountryCodeListImpl(long handle);
    /** Whether the user may list everyone's meetings (the host's "everyone" menu). */
    public boolean isEnableDisplayEveryoneMeetingList() {
        // Plain forward of the handle. Whether the "everyone" menu shows is left to the caller.
        return isEnableDisplayEveryoneMeetingListImpl(mNativeHandle);
    }

    private native boolean isEnableDisplayEveryoneMeetingListImpl(long handle);

    /** Whether the user's account can link cloud contacts (Google, Outlook ...) to the phone contacts. */
    public boolean isSupportCloudContacts() {
        // With a handle of 0 the && short-circuits and returns false without calling the engine.
        // Any other handle, valid or not, reaches the native method.
        return mNativeHandle != 0 && isSupportCloudContactsImpl(mNativeHandle);
    }

    private native boolean isSupportCloudContactsImpl(long handle);

    /** Whether the account belongs to the government cloud. */
    public boolean isGovUser() {
        // The government-cloud flag comes straight from the engine, with no caching here, so each
        // call asks again.
        return isGovUserImpl(mNativeHandle);
    }

    private native boolean isGovUserImpl(long handle);

    /** The common area (shared device) sign-in token of the account; empty when it has none. */
    public String getCommonAreaToken() {
        // Forwarded unchanged. The "empty when it has none" result depends on the engine's answer,
        // since this method makes no check of its own.
        return getCommonAreaTokenImpl(mNativeHandle);
    }

    private native String getCommonAreaTokenImpl(long handle);
}
