/*
 * Reads account-level settings for the current signed-in user and returns them as SDK types. Most
 * methods fetch the profile from CurrentUserProfiles on every call, query it with that profile's
 * own user ID, and fall back to null, false or a fixed default when no profile exists. The
 * alternative-host list and the China and signed-in and specified-domain feature flags come from
 * the ZmPTApp singleton instead. The class keeps no state, so callers may call its methods in any
 * order and get the profile's current values each time.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.ptapp.AvailableDialinCountry;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.AccountService;
import us.zoom.sdk.AlternativeHost;
import us.zoom.sdk.MeetingItem;
import us.zoom.sdk.MobileRTCDialInCountry;

public class AccountServiceImpl implements AccountService {

    @Override
    public String getAccountEmail() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.getEmail();
        }
        return null;
    }

    @Override
    public String getAccountName() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.getUserName();
        }
        return null;
    }

    @Override
    public MobileRTCDialInCountry getAvailableDialInCountry() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile == null) {
            return null;
        }
        // The profile's query methods take the profile's own user ID, so the result always
        // describes the same user the profile represents.
        AvailableDialinCountry dialInCountry = currentUserProfile.getAvailableDialinCountry(currentUserProfile.getUserID());
        if (dialInCountry == null) {
            return null;
        }
        // The selected and all-country lists are copied into new ArrayLists, so the returned
        // object does not hold on to the lists inside the dial-in object.
        return new MobileRTCDialInCountry(dialInCountry.getHash(), dialInCountry.getIncludedTollfree(), new ArrayList<>(dialInCountry.getSelectedCountriesList()), new ArrayList<>(dialInCountry.getAllCountriesList()));
    }

    @Override
    public List<AlternativeHost> getCanScheduleForUsersList() {
        // A count of zero or less returns null rather than an empty list, so callers must check
        // for null.
        int cnt = ZmPTApp.getInstance().getConfApp().getAltHostCount();
        if (cnt > 0) {
            ArrayList<AlternativeHost> result = new ArrayList<>();
            for (int i = 0; i < cnt; i++) {
                MeetingInfoProtos.AlterHost altHost = ZmPTApp.getInstance().getConfApp().getAltHostAt(i);
                // Null entries are skipped, so the result can hold fewer items than cnt; with cnt
                // 3 and one null host, two hosts are returned.
                if (altHost != null) {
                    result.add(new AlternativeHost(altHost.getEmail(), altHost.getFirstName(), altHost.getLastName(), altHost.getPicUrl(), altHost.getPmi()));
                }
            }
            return result;
        }
        return null;
    }

    @Override
    public MeetingItem.AudioType getDefaultAudioOption() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        // VoIP-and-telephone is the answer when no profile exists or when no earlier rule below
        // applies.
        MeetingItem.AudioType result = MeetingItem.AudioType.AUDIO_TYPE_VOIP_AND_TELEPHONE;
        if (currentUserProfile != null) {
            // The checks run in priority order and the first match wins: telephony disabled gives
            // VoIP, then telephony-only default, then third-party audio. Third-party audio is
            // returned only when it is the default and is not restricted.
            if (currentUserProfile.isTelephonyDisabled(currentUserProfile.getUserID())) {
                return MeetingItem.AudioType.AUDIO_TYPE_VOIP;
            }
            if (currentUserProfile.isDefaultTelephonyOnly(currentUserProfile.getUserID())) {
                return MeetingItem.AudioType.AUDIO_TYPE_TELEPHONY;
            }
            if (!currentUserProfile.isThirdPartyAudioRestricted(currentUserProfile.getUserID()) && currentUserProfile.isDefaultThirdPartyAudio(currentUserProfile.getUserID())) {
                return MeetingItem.AudioType.AUDIO_TYPE_THIRD_PARTY_AUDIO;
            }
        }
        return result;
    }

    @Override
    public MeetingItem.AutoRecordType getDefaultAutoRecordType() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile == null) {
            return MeetingItem.AutoRecordType.AutoRecordType_Disabled;
        }
        // Cloud versus local is checked only after auto-record is enabled; with it enabled and
        // cloud off, the result is local recording.
        if (currentUserProfile.isAutoRecordEnabled(currentUserProfile.getUserID())) {
            if (currentUserProfile.isAutoRecordToCloud(currentUserProfile.getUserID())) {
                return MeetingItem.AutoRecordType.AutoRecordType_CloudRecord;
            }
            return MeetingItem.AutoRecordType.AutoRecordType_LocalRecord;
        }
        return MeetingItem.AutoRecordType.AutoRecordType_Disabled;
    }

    @Override
    public List<String> getDefaultCanJoinUserSpecifiedDomains() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            String domains = currentUserProfile.getSpecifiedDomains();
            if (!TextUtils.isEmpty(domains)) {
                // Splitting on ';' and dropping empty pieces turns "a.com;;b.com;" into [a.com,
                // b.com]; an empty or null domain string returns null instead of an empty list.
                String[] domainsArray = domains.split(";");
                ArrayList<String> domainList = new ArrayList<>();
                for (String domain : domainsArray) {
                    if (!TextUtils.isEmpty(domain)) {
                        domainList.add(domain);
                    }
                }
                return domainList;
            }
            return null;
        }
        return null;
    }

    @Override
    public String getDefaultThirdPartyAudioInfo() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.getThirdPartyAudioInfo(currentUserProfile.getUserID());
        }
        return null;
    }

    @Override
    public boolean isCloudRecordingSupported() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isCloudRecordingSupported(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isEnableJoinBeforeHostByDefault() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isJoinBeforeHostByDefault(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isHostMeetingInChinaFeatureOn() {
        // This reads the conference app directly and does not depend on a user profile, so it
        // returns a value even when nobody is signed in.
        return ZmPTApp.getInstance().getConfApp().isCNMeetingON();
    }

    @Override
    public boolean isLocalRecordingSupported() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isLocalRecordingSupported(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isSignedInUserMeetingOn() {
        return ZmPTApp.getInstance().getSdkApp().isSignedInUserMeetingOn();
    }

    @Override
    public boolean isSpecifiedDomainsCanJoinFeatureOn() {
        return ZmPTApp.getInstance().getSdkApp().isSpecifiedDomainsMeetingOn();
    }


    @Override
    public boolean isTelephonySupported() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            // Support is the inverse of the telephony-disabled setting, but with no profile the
            // answer is false rather than true.
            return !currentUserProfile.isTelephonyDisabled(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isThirdPartyAudioSupported() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isThirdPartyAudioSupported(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isTurnOnAttendeeVideoByDefault() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isAttendeeVideoOnByDefault(currentUserProfile.getUserID());
        }
        return false;
    }

    @Override
    public boolean isTurnOnHostVideoByDefault() {
        PTUserProfile currentUserProfile = CurrentUserProfiles.getCurrentProfile();
        if (currentUserProfile != null) {
            return currentUserProfile.isHostVideoOnByDefault(currentUserProfile.getUserID());
        }
        return false;
    }

}
