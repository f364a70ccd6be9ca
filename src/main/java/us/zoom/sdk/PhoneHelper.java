package us.zoom.sdk;

import java.util.List;

public interface PhoneHelper {
	void addListener(PhoneHelperListener phoneHelperListener);
	MobileRTCSDKError callMe(String str, String str2);
	MobileRTCSDKError cancelCallOutUser();
	PhoneStatus getCallMeStatus();
	List<CallInPhoneNumberInfo> getCurrentMeetingCallInNumber();
	long getCurrentMeetingCallInParticipantID();
	PhoneStatus getInviteCallOutUserStatus();
	List<PhoneSupportCountryInfo> getSupportCountryInfo();
	MobileRTCSDKError hangUp();
	MobileRTCSDKError inviteCallOutUser(String str, String str2, String str3);
	boolean isDialOutSupported();
	boolean isSupportPhoneFeature();
	void removeListener(PhoneHelperListener phoneHelperListener);

	interface CallInPhoneNumberInfo {
	}

	interface PhoneSupportCountryInfo {
	}

	enum PhoneStatus {
		PhoneStatus_None,
		PhoneStatus_Calling,
		PhoneStatus_Ringing,
		PhoneStatus_Accepted,
		PhoneStatus_Success,
		PhoneStatus_Failed,
		PhoneStatus_Canceling,
		PhoneStatus_Canceled,
		PhoneStatus_Cancel_Failed,
		PhoneStatus_Timeout,
	}
}
