/*
 * Implements the phone features of a meeting: dialing the local user in (call me), calling out to
 * invite a phone participant, hanging up, and listing call-in numbers and supported countries.
 * Requests go through the native phone helper or the conference app after checks for null
 * arguments, feature support and in-meeting status. Progress arrives by two routes: conference
 * status 122 for call me, and the PTUI call-out callback for invites. Both pass through
 * mapCallStatus, update the matching status field and are fanned out to registered
 * PhoneHelperListener objects. The status fields start at PhoneStatus_None and keep the last
 * mapped value.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.event.SDKConfUIEventHandler;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.ZMMeetingCallInPhoneInfoNative;
import us.zoom.internal.jni.bean.ZMMeetingPhoneSupportCoutryInfoNative;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKPhoneHelper;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PhoneHelper;
import us.zoom.sdk.PhoneHelperListener;
import us.zoom.sdk.ZoomSDK;

public class PhoneHelperImpl implements PhoneHelper, PTUI.IInviteByCallOutListener {
    private static final String logTag = "PhoneHelperImpl";
    /**
     * Holds PhoneHelperListener objects; only addListener adds to it, which is why the casts in
     * the status handlers hold.
     */
    private ListenerRegistry listeners = new ListenerRegistry();
    /**
     * Last call-me status mapped from a known code; unknown codes leave it unchanged, and nothing
     * in this class resets it.
     */
    private PhoneStatus callMeStatus = PhoneStatus.PhoneStatus_None;
    /**
     * Counterpart of callMeStatus for invite call-out progress, fed by onCallOutStatusChanged.
     */
    private PhoneStatus inviteCallOutStatus = PhoneStatus.PhoneStatus_None;
    /**
     * The constructor registers this with the global conference UI event source; every other
     * status is ignored, and true is returned whatever the status.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long data) {
            // 122 carries the call-me status code in the second argument
            if (status == 122) {
                PhoneHelperImpl.this.handleCallMeStatus((int) data);
            }
            return true;
        }
    };

    /**
     * Immutable holder built from one native country entry in getSupportCountryInfo; values are
     * stored exactly as received, null included.
     */
    public static class PhoneSupportCountryInfoImpl implements PhoneSupportCountryInfo {
        private final String countryCode;
        private final String countryId;
        private final String countryName;

        public PhoneSupportCountryInfoImpl(String countryId, String countryName, String countryCode) {
            this.countryId = countryId;
            this.countryName = countryName;
            this.countryCode = countryCode;
        }

        @Override
        public String getCountryCode() {
            return this.countryCode;
        }

        @Override
        public String getCountryID() {
            return this.countryId;
        }

        @Override
        public String getCountryName() {
            return this.countryName;
        }
    }

    /**
     * Immutable holder copied from one native call-in entry; type keeps the raw native integer,
     * which getType translates on demand.
     */
    public static class CallInPhoneNumberInfoImpl implements CallInPhoneNumberInfo {
        private final String code;
        private final String displayNumber;
        private final String id;
        private final String name;
        private final String number;
        private final int type;

        public CallInPhoneNumberInfoImpl(String id, String code, String number, String displayNumber, String name, int type) {
            this.id = id;
            this.code = code;
            this.number = number;
            this.displayNumber = displayNumber;
            this.name = name;
            this.type = type;
        }

        @Override
        public String getCode() {
            return this.code;
        }

        @Override
        public String getDisplayNumber() {
            return this.displayNumber;
        }

        @Override
        public String getID() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getNumber() {
            return this.number;
        }

        @Override
        public CallInNumberType getType() {
            // 1 gives TOLL, 2 gives TOLLFREE, and any other value, such as 0 or 3, falls to NONE.
            int typeCode = this.type;
            if (typeCode == 1) {
                return CallInNumberType.CallInNumberType_TOLL;
            }
            return typeCode != 2 ? CallInNumberType.CallInNumberType_NONE : CallInNumberType.CallInNumberType_TOLLFREE;
        }
    }

    /**
     * Translates a native call-status code into a PhoneStatus plus a PhoneFailedReason, handing
     * both back through the first slot of each array. Codes 1 to 16 are known. Several failure
     * codes share PhoneStatus_Failed and differ only by reason: 4 gives Failed with Busy, while 13
     * gives Failed with No_Answer. Non-failure codes keep reason None.
     */
    public boolean mapCallStatus(int statusCode, PhoneStatus[] phoneStatusArr, PhoneFailedReason[] phoneFailedReasonArr) {
        PhoneStatus phoneStatus = PhoneStatus.PhoneStatus_None;
        PhoneFailedReason phoneFailedReason = PhoneFailedReason.PhoneFailedReason_None;
        boolean known = true;
        switch (statusCode) {
            case 1:
                phoneStatus = PhoneStatus.PhoneStatus_Calling;
                break;
            case 2:
                phoneStatus = PhoneStatus.PhoneStatus_Ringing;
                break;
            case 3:
                phoneStatus = PhoneStatus.PhoneStatus_Accepted;
                break;
            case 4:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Busy;
                break;
            case 5:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Not_Available;
                break;
            case 6:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_User_Hangup;
                break;
            case 7:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Other_Fail;
                break;
            case 8:
                phoneStatus = PhoneStatus.PhoneStatus_Success;
                break;
            case 9:
                phoneStatus = PhoneStatus.PhoneStatus_Timeout;
                break;
            case 10:
                phoneStatus = PhoneStatus.PhoneStatus_Canceling;
                break;
            case 11:
                phoneStatus = PhoneStatus.PhoneStatus_Canceled;
                break;
            case 12:
                phoneStatus = PhoneStatus.PhoneStatus_Cancel_Failed;
                break;
            case 13:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_No_Answer;
                break;
            case 14:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Block_No_Host;
                break;
            case 15:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Block_High_Rate;
                break;
            case 16:
                phoneStatus = PhoneStatus.PhoneStatus_Failed;
                phoneFailedReason = PhoneFailedReason.PhoneFailedReason_Block_Too_Frequent;
                break;
            // An unknown code returns false and leaves both arrays untouched; the handlers use
            // that to skip both the state update and the notification.
            default:
                known = false;
                break;
        }
        // The arrays are written only when both are non-null and non-empty, but the return value
        // still reports whether the code was known, so a caller passing null gets only that check.
        if (known && phoneStatusArr != null && phoneStatusArr.length > 0 && phoneFailedReasonArr != null && phoneFailedReasonArr.length > 0) {
            phoneStatusArr[0] = phoneStatus;
            phoneFailedReasonArr[0] = phoneFailedReason;
        }
        return known;
    }

    /**
     * Subscribes to both event routes at construction, so status tracking starts as soon as the
     * instance exists.
     */
    public PhoneHelperImpl() {
        SDKConfUIEventHandler.getInstance().addListener(this.confUIListener);
        PTUI.getInstance().addInviteByCallOutListener(this);
    }

    /**
     * mapCallStatus fills fresh one-slot arrays. The stored status is updated before any listener
     * runs, so a listener calling getCallMeStatus sees the new value.
     */
    private void handleCallMeStatus(int status) {
        PhoneStatus[] phoneStatusArr = new PhoneStatus[1];
        PhoneFailedReason[] phoneFailedReasonArr = new PhoneFailedReason[1];
        if (mapCallStatus(status, phoneStatusArr, phoneFailedReasonArr)) {
            this.callMeStatus = phoneStatusArr[0];
            // Listeners are invoked directly within the event callback, not posted elsewhere.
            for (FeatureMarker listener : this.listeners.getAll()) {
                ((PhoneHelperListener) listener).onCallMeStatus(phoneStatusArr[0], phoneFailedReasonArr[0]);
            }
        }
    }

    /**
     * Mirrors handleCallMeStatus with the same mapping, but updates inviteCallOutStatus and calls
     * onInviteCallOutUserStatus.
     */
    private void handleInviteCallOutStatus(int status) {
        PhoneStatus[] phoneStatusArr = new PhoneStatus[1];
        PhoneFailedReason[] phoneFailedReasonArr = new PhoneFailedReason[1];
        if (mapCallStatus(status, phoneStatusArr, phoneFailedReasonArr)) {
            this.inviteCallOutStatus = phoneStatusArr[0];
            for (FeatureMarker listener : this.listeners.getAll()) {
                ((PhoneHelperListener) listener).onInviteCallOutUserStatus(phoneStatusArr[0], phoneFailedReasonArr[0]);
            }
        }
    }

    @Override
    public void addListener(PhoneHelperListener phoneHelperListener) {
        this.listeners.add(phoneHelperListener);
    }

    /**
     * Checks run in order. Null arguments give INVALID_PARAMETER even before the feature check,
     * and a meeting status other than MEETING_STATUS_INMEETING gives WRONG_USAGE.
     */
    @Override
    public MobileRTCSDKError callMe(String countryCode, String phoneNumber) {
        if (countryCode == null || phoneNumber == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isSupportPhoneFeature()) {
            LogHelper.error(logTag, "call me is not supported");
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService == null || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Country code and number are joined with no separator, e.g. "1" and "234" become "1234";
        // the native result code is converted without logging.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKPhoneHelper.getInstance().callMe(countryCode.concat(phoneNumber)));
    }

    /**
     * Unlike inviteCallOutUser, this acts only while a call-out is in progress or when the
     * conference status cannot be read; otherwise it returns WRONG_USAGE.
     */
    @Override
    public MobileRTCSDKError cancelCallOutUser() {
        if (!isSupportPhoneFeature()) {
            LogHelper.error(logTag, "call out is not supported");
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService == null || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        if (confStatus == null || confStatus.isCallOutInProgress()) {
            // The conference app answers with a boolean, so any failure there is reported only as
            // OTHER_ERROR.
            return !ZmPTApp.getInstance().getConfApp().cancelCallOut() ? MobileRTCSDKError.SDKERR_OTHER_ERROR : MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_WRONG_USAGE;
    }

    @Override
    public PhoneStatus getCallMeStatus() {
        return this.callMeStatus;
    }

    @Override
    public List<CallInPhoneNumberInfo> getCurrentMeetingCallInNumber() {
        // Returns null both before the conference is ready and when the native list is null or
        // empty. Null native entries are skipped, so otherwise the result is a new list in native
        // order.
        if (!ConfStateHelper.isConfReady()) {
            return null;
        }
        ArrayList<ZMMeetingCallInPhoneInfoNative> callInNumbers = ZoomMeetingSDKPhoneHelper.getInstance().getCallInNumbers();
        ArrayList<CallInPhoneNumberInfo> arrayList = null;
        if (callInNumbers != null && !callInNumbers.isEmpty()) {
            arrayList = new ArrayList<>();
            for (ZMMeetingCallInPhoneInfoNative zMMeetingCallInPhoneInfoNative : callInNumbers) {
                if (zMMeetingCallInPhoneInfoNative != null) {
                    arrayList.add(new CallInPhoneNumberInfoImpl(zMMeetingCallInPhoneInfoNative.id, zMMeetingCallInPhoneInfoNative.code, zMMeetingCallInPhoneInfoNative.number, zMMeetingCallInPhoneInfoNative.displaynumber, zMMeetingCallInPhoneInfoNative.name, zMMeetingCallInPhoneInfoNative.type));
                }
            }
        }
        return arrayList;
    }

    @Override
    public long getCurrentMeetingCallInParticipantID() {
        // Passed straight from the native helper with no meeting-state check.
        return ZoomMeetingSDKPhoneHelper.getInstance().getCallInParticipantId();
    }

    @Override
    public PhoneStatus getInviteCallOutUserStatus() {
        return this.inviteCallOutStatus;
    }

    @Override
    public List<PhoneSupportCountryInfo> getSupportCountryInfo() {
        // Returns null when the phone feature is unsupported or the native list is null or empty,
        // so callers get null rather than an empty list.
        if (!isSupportPhoneFeature()) {
            return null;
        }
        ArrayList<ZMMeetingPhoneSupportCoutryInfoNative> countries = ZoomMeetingSDKPhoneHelper.getInstance().getSupportCountryInfo();
        ArrayList<PhoneSupportCountryInfo> arrayList = null;
        if (countries != null && !countries.isEmpty()) {
            arrayList = new ArrayList<>();
            for (ZMMeetingPhoneSupportCoutryInfoNative zMMeetingPhoneSupportCoutryInfoNative : countries) {
                if (zMMeetingPhoneSupportCoutryInfoNative != null) {
                    // The arguments follow the constructor order of id, name, code, and
                    // dtrCountryCode becomes what getCountryCode returns.
                    arrayList.add(new PhoneSupportCountryInfoImpl(zMMeetingPhoneSupportCoutryInfoNative.countryId, zMMeetingPhoneSupportCoutryInfoNative.countryName, zMMeetingPhoneSupportCoutryInfoNative.dtrCountryCode));
                }
            }
        }
        return arrayList;
    }

    @Override
    public MobileRTCSDKError hangUp() {
        // The true argument is passed to the native hangUp as given; the result is logged on
        // failure and then converted.
        int result = ZoomMeetingSDKPhoneHelper.getInstance().hangUp(true);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("hangup error: ", result));
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError inviteCallOutUser(String countryCode, String phoneNumber, String phoneName) {
        // All three strings are required, so a null phoneName is rejected with INVALID_PARAMETER
        // just like a null number.
        if (countryCode == null || phoneNumber == null || phoneName == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!isSupportPhoneFeature()) {
            LogHelper.error(logTag, "call out is not supported");
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService == null || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Returns WRONG_USAGE while BOController reports a BO meeting, even after the in-meeting
        // check has passed.
        if (BOController.getInstance().isInBOMeeting()) {
            LogHelper.error(logTag, "call out is not supported in bo meeting");
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        // A new call-out starts only when none is in progress, and an unreadable conference status
        // counts as idle. The caller ID comes from the conference app, not from the arguments.
        if (confStatus == null || !confStatus.isCallOutInProgress()) {
            String callOutCallerID = ZmPTApp.getInstance().getConfApp().getCallOutCallerID();
            return !ZmPTApp.getInstance().getConfApp().inviteCallOutUser(countryCode.concat(phoneNumber), phoneName, callOutCallerID) ? MobileRTCSDKError.SDKERR_OTHER_ERROR : MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_WRONG_USAGE;
    }

    @Override
    public boolean isDialOutSupported() {
        if (!isSupportPhoneFeature()) {
            return false;
        }
        // A dial-out state of 0 means unsupported and any other value counts as supported; the
        // feature check short-circuits first.
        return ZoomMeetingSDKPhoneHelper.getInstance().getDialOutState() != 0;
    }

    @Override
    public boolean isSupportPhoneFeature() {
        return ZoomMeetingSDKPhoneHelper.getInstance().isSupportPhoneFeature();
    }

    @Override
    public void onCallOutStatusChanged(int status) {
        handleInviteCallOutStatus(status);
    }

    @Override
    public void removeListener(PhoneHelperListener phoneHelperListener) {
        this.listeners.remove(phoneHelperListener);
    }
}
