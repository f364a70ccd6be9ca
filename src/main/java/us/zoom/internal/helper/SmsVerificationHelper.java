package us.zoom.internal.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.sdk.IZoomRetrieveSMSVerificationCodeHandler;
import us.zoom.sdk.IZoomVerifySMSVerificationCodeHandler;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * The real-name SMS verification of a meeting: the handlers the app uses to ask the meeting engine
 * for a code and to verify it, and the phone number it proposes by default.
 */
public class SmsVerificationHelper {
    @NonNull
    private static final SmsVerificationHelper instance = new SmsVerificationHelper();

    @NonNull
    private final IZoomRetrieveSMSVerificationCodeHandler retrieveHandler = new IZoomRetrieveSMSVerificationCodeHandler() {
        @Override
        public boolean cancelAndLeaveMeeting() {
            return cancelRealNameAuthImpl();
        }

        @Override
        public boolean retrieve(String countryCode, String phoneNumber) {
            return requestRealNameAuthSMSImpl(countryCode, phoneNumber);
        }
    };

    @NonNull
    private final IZoomVerifySMSVerificationCodeHandler verifyHandler = new IZoomVerifySMSVerificationCodeHandler() {
        @Override
        public boolean verify(String countryCode, String phoneNumber, String code) {
            return verifyRealNameAuthSMSImpl(countryCode, phoneNumber, code);
        }

        @Override
        public boolean cancelAndLeaveMeeting() {
            return cancelRealNameAuthImpl();
        }
    };

    private SmsVerificationHelper() {
    }

    /** The engine's result code of a code verification, as the SDK reports it. */
    @NonNull
    public static MobileRTCSDKError toVerifyResult(int code) {
        return SdkErrorHelper.toSDKError(code);
    }

    /** The engine's result code of a request for a code (SMS sent or not), as the SDK reports it. */
    @NonNull
    public static MobileRTCSDKError toRetrieveResult(int code) {
        return SdkErrorHelper.toSDKError(code);
    }

    @NonNull
    public static SmsVerificationHelper getInstance() {
        return instance;
    }

    @NonNull
    public IZoomRetrieveSMSVerificationCodeHandler getRetrieveHandler() {
        return retrieveHandler;
    }

    @NonNull
    public IZoomVerifySMSVerificationCodeHandler getVerifyHandler() {
        return verifyHandler;
    }

    @NonNull
    public IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler() {
        return verifyHandler;
    }

    @NonNull
    public IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler() {
        return retrieveHandler;
    }

    /** Whether the meeting's own real-name verification screens are shown (else the app shows its own). */
    public void setRealNameMeetingUIShown(boolean shown) {
        setRealNameMeetingUIShownImpl(shown);
    }

    /** The phone number the verification proposes; false when either part is empty. */
    public boolean setDefaultCellPhoneInfo(@Nullable String countryCode, @Nullable String phoneNum) {
        if (countryCode == null || countryCode.isEmpty() || phoneNum == null || phoneNum.isEmpty()) {
            return false;
        }
        return setDefaultCellPhoneInfoImpl(countryCode, phoneNum);
    }

    private native boolean requestRealNameAuthSMSImpl(String countryCode, String phoneNumber);

    private native boolean verifyRealNameAuthSMSImpl(String countryCode, String phoneNumber, String code);

    private native boolean cancelRealNameAuthImpl();

    private native void setRealNameMeetingUIShownImpl(boolean shown);

    private native boolean setDefaultCellPhoneInfoImpl(String countryCode, String phoneNum);
}
