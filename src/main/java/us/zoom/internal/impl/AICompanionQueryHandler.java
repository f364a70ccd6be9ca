/*
 * Exposes the meeting's AI companion query feature through the SDK handler interface by delegating
 * to the native AI companion helper. It tracks one query at a time in the queryId and question
 * fields. A successful send stores both fields, and further sends are refused until clear()
 * empties them. Most results are read back from the helper's last-error value rather than from the
 * call's own return.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKSendQueryHandler;

public class AICompanionQueryHandler implements ZoomSDKSendQueryHandler {

    @Nullable
    private String queryId;
    @Nullable
    private String question;

    /**
     * Must be called once a query finishes, because until then sendQueryQuestion refuses any new
     * question.
     */
    public void clear() {
        queryId = null;
        question = null;
    }
    @Nullable
    public String getQuestion() {
        return question;
    }

    @Nullable
    public String getQueryId(){
        return queryId;
    }

    @Override
    public boolean canSendQuery() {
        return ZoomMeetingSDKAICompanionHelper.getInstance().canSendQueryQuestion();
    }


    @Override
    public List<String> getDefaultQueryQuestions() {
        return ZoomMeetingSDKAICompanionHelper.getInstance().getQueryPrompts();
    }

    @Override
    public MobileRTCSDKError requestSendQueryPrivilege() {
        ZoomMeetingSDKAICompanionHelper.getInstance().requestAccessQuery();
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public MobileRTCSDKError sendQueryQuestion(String content) {
        // 询问正在进行中
        if (!TextUtils.isEmpty(queryId) || !TextUtils.isEmpty(question)) {
            // Either stored field being non-empty counts as in progress, so a handler left with
            // only one field set still blocks new sends.
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // One-slot output array that the native call fills with the new query's id.
        String[] queryIds = new String[1];
        boolean res = ZoomMeetingSDKAICompanionHelper.getInstance().sendQueryQuestion(content, queryIds);
        if (res) {
            queryId = queryIds[0];
            question = content;
        }

        // The status comes from the helper's last error, not from the boolean result. On failure
        // the fields stay unchanged, but the returned error still reflects the native side.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public MobileRTCSDKError stopMeetingQuery() {
        if (!ZoomMeetingSDKAICompanionHelper.getInstance().canStartMeetingQuery()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKAICompanionHelper.getInstance().stopMeetingQuery();
        return SdkErrorHelper.toSdkError(ret);
    }
}
