/*
 * Declares the phone features of a meeting: calling the user's own phone, inviting someone else by
 * phone, hanging up or cancelling, and reading call-in numbers and supported countries. The
 * progress of both kinds of call is read through getCallMeStatus and getInviteCallOutUserStatus,
 * or pushed to PhoneHelperListener as a PhoneStatus with a PhoneFailedReason.
 */
package us.zoom.sdk;

import java.util.List;

public interface PhoneHelper {
	void addListener(PhoneHelperListener phoneHelperListener);
	MobileRTCSDKError callMe(String countryCode, String phoneNumber);
	MobileRTCSDKError cancelCallOutUser();
	PhoneStatus getCallMeStatus();
	List<CallInPhoneNumberInfo> getCurrentMeetingCallInNumber();
	long getCurrentMeetingCallInParticipantID();
	PhoneStatus getInviteCallOutUserStatus();
	List<PhoneSupportCountryInfo> getSupportCountryInfo();
	MobileRTCSDKError hangUp();
	MobileRTCSDKError inviteCallOutUser(String countryCode, String phoneNumber, String phoneName);
	boolean isDialOutSupported();
	boolean isSupportPhoneFeature();
	void removeListener(PhoneHelperListener phoneHelperListener);

	/**
	 * One call-in number for the current meeting; getCurrentMeetingCallInNumber returns a list of
	 * these.
	 */
	interface CallInPhoneNumberInfo {
		String getID();
		String getCode();
		String getName();
		String getNumber();
		String getDisplayNumber();
		CallInNumberType getType();
	}

	interface PhoneSupportCountryInfo {
		String getCountryID();
		String getCountryName();
		String getCountryCode();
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

	/**
	 * Paired with a PhoneStatus in each PhoneHelperListener callback; None is the first value.
	 */
	enum PhoneFailedReason {
		PhoneFailedReason_None,
		PhoneFailedReason_Busy,
		PhoneFailedReason_Not_Available,
		PhoneFailedReason_User_Hangup,
		PhoneFailedReason_Other_Fail,
		PhoneFailedReason_No_Answer,
		PhoneFailedReason_Block_No_Host,
		PhoneFailedReason_Block_High_Rate,
		PhoneFailedReason_Block_Too_Frequent,
	}

	enum CallInNumberType {
		CallInNumberType_NONE,
		CallInNumberType_TOLL,
		CallInNumberType_TOLLFREE,
	}
}
