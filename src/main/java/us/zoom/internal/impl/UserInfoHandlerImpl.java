/*
 * Wraps a native user-info prompt handle. It exposes the default display name and lets the caller
 * either submit a name and email or cancel. A submission validates both values locally before
 * reaching the native layer. Both cancel and submit record an API tracking entry with the
 * resulting error ordinal.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.MeetingInputUserInfoHandlerJNI;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.IMeetingInputUserInfoHandler;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

public class UserInfoHandlerImpl implements IMeetingInputUserInfoHandler {
    private static final String TAG = "IMeetingInputUserInfoHandler";

    @NonNull
    private MeetingInputUserInfoHandlerJNI jni;

    public UserInfoHandlerImpl(long handle) {
        jni = new MeetingInputUserInfoHandlerJNI(handle);
    }

    @Override
    public boolean canModifyDefaultDisplayName() {
        return jni.canModifyDefaultDisplayName();
    }

    @Override
    public void cancel() {
        jni.cancel();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "cancel", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
    }

    @Override
    public String getDefaultDisplayName() {
        return jni.getDefaultDisplayName();
    }

    @Override
    public MobileRTCSDKError inputUserInfo(String userName, String userEmail) {
        // An empty name, or an email that fails isValidEmail, returns invalid-parameter without a
        // native call or a tracking entry.
        if (TextUtils.isEmpty(userName)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (!isValidEmail(userEmail)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        MobileRTCSDKError error = SdkErrorHelper.toSDKError(jni.inputUserInfo(userName, userEmail));
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG, "inputUserInfo", error.ordinal());
        return error;
    }

    @Override
    public boolean isValidEmail(String userEmail) {
        if (TextUtils.isEmpty(userEmail)) {
            return false;
        }

        // When the SDK has an account with a non-empty email, only an exact, case-sensitive match
        // to it passes, so a differently cased address fails. Otherwise the generic email format
        // check decides.
        AccountService temp = ZoomSDK.getInstance().getAccountService();
        String curEmail = temp != null ? temp.getAccountEmail() : "";
        if (!TextUtils.isEmpty(curEmail)) {
            return curEmail.equals(userEmail);
        }
        return StringUtils.isValidEmail(userEmail);
    }
}
