/*
 * Wraps one AI Companion query for the SDK interface. A caller fills in the question text, the
 * native query response and a timeout flag through the setters, and each getter derives its value
 * from those three fields. Until a response is set, the getters fall back to empty strings, a zero
 * timestamp and an Unknown error code, and a set timeout flag overrides any error held in the
 * response. Feedback is sent to the native helper keyed by the response's query ID, and its
 * outcome is read back from the native last-error helper.
 */
package us.zoom.internal.impl;

import us.zoom.internal.EnumMapping;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.CmmQueryRequestResponse;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionQueryFeedbackType;
import us.zoom.sdk.ZoomSDKAICompanionQueryItem;
import us.zoom.sdk.ZoomSDKAICompanionQueryRequestError;

public class AICompanionQueryItemImpl implements ZoomSDKAICompanionQueryItem {
    private String questionContent;
    private CmmQueryRequestResponse queryResponse;
    private boolean timedOut;

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQueryResponse(CmmQueryRequestResponse queryResponse) {
        this.queryResponse = queryResponse;
    }

    public void setTimedOut(boolean timedout) {
        this.timedOut = timedout;
    }

    @Override
    public MobileRTCSDKError feedback(ZoomSDKAICompanionQueryFeedbackType type) {
        // getQueryID returns an empty string when no response has been set, so feedback given
        // before setQueryResponse is sent with an empty ID.
        ZoomMeetingSDKAICompanionHelper.getInstance().sendFeedbackOfQueryAnswer(getQueryID(), EnumMapping.mapQueryFeedbackType(type));
        // The send call returns nothing used here, so the result comes from the last-error helper
        // read right after it; nothing that sets the native last error may run between these two
        // lines.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public String getAnswerContent() {
        return queryResponse != null ? queryResponse.answerContent : "";
    }

    @Override
    public ZoomSDKAICompanionQueryRequestError getErrorCode() {
        // Timeout takes priority: with timedOut true this returns Timeout even when a response
        // carrying another error code was also set.
        if (timedOut) {
            return ZoomSDKAICompanionQueryRequestError.Timeout;
        }
        return queryResponse != null ? EnumMapping.mapQueryRequestError(queryResponse.errorCode) : ZoomSDKAICompanionQueryRequestError.Unknown;
    }

    @Override
    public String getErrorMsg() {
        return queryResponse != null ? queryResponse.errorMsg : "";
    }

    @Override
    public String getQueryID() {
        return queryResponse != null ? queryResponse.reqId : "";
    }

    @Override
    public String getQuestionContent() {
        // Unlike the other getters there is no fallback, so this returns null until
        // setQuestionContent is called.
        return questionContent;
    }

    @Override
    public long getTimestamp() {
        return queryResponse != null ? queryResponse.timestamp : 0;
    }
}
