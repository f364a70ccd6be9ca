/*
 * Wraps a sign interpreter record so that its getters are tracked. The constructor forwards the
 * user ID, sign language ID, availability, name, detail and flag to ISignInterpreterImpl. Each
 * getter records the call with trackApiCall before reading the inherited value.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.bean.ISignInterpreterImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class SignInterpreterTrack extends ISignInterpreterImpl {

    private static final String SIGN_INTERPRETER_TAG = "ISignInterpreter";

    public SignInterpreterTrack(long userId, String signLanguageId, boolean available, String name, String detail, boolean flag) {
        super(userId, signLanguageId, available, name, detail, flag);
    }

    @Override
    public String getSignLanguageID() {
        // These getters have no error result, so the ordinal of SDKERR_SUCCESS is sent every time.
        // Here tracking comes before the read, unlike the other track classes, which record after
        // the call.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SIGN_INTERPRETER_TAG, "getSignLanguageID", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getSignLanguageID();
    }

    @Override
    public long getUserID() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SIGN_INTERPRETER_TAG, "getUserID", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getUserID();
    }

    @Override
    public boolean isAvailable() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SIGN_INTERPRETER_TAG, "isAvailable", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isAvailable();
    }
}
