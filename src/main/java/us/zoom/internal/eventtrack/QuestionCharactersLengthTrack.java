/*
 * Wraps question length limits so that reading them is tracked. The constructor passes the
 * minimum, maximum and error to QuestionLengthLimits. getError is sent with trackApiCall and the
 * error's ordinal, while the length getters are reported by name only through EventTrackHelper.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.QuestionLengthLimits;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class QuestionCharactersLengthTrack extends QuestionLengthLimits {

    private static final String QUESTION_LENGTH_TAG = "SDKQuestionCharactersLength";

    /**
     * Forwards the three values as given, with no checking in this class.
     */
    public QuestionCharactersLengthTrack(int minLen, int maxLen, MobileRTCSDKError mobileRTCSDKError) {
        super(minLen, maxLen, mobileRTCSDKError);
    }

    @Override
    public MobileRTCSDKError getError() {
        // The ordinal recorded is that of the stored error, so the tracker sees the same outcome
        // the caller receives.
        MobileRTCSDKError error = super.getError();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(QUESTION_LENGTH_TAG, "getError", error.ordinal());
        return error;
    }

    @Override
    public int getMaxLen() {
        int maxLen = super.getMaxLen();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), QUESTION_LENGTH_TAG, "getMaxLen");
        return maxLen;
    }

    @Override
    public int getMinLen() {
        int minLen = super.getMinLen();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), QUESTION_LENGTH_TAG, "getMinLen");
        return minLen;
    }
}
