/*
 * Adds tracking to the handler for sending queries to the meeting AI companion. The two checks,
 * canSendQuery and getDefaultQueryQuestions, read from the AI companion helper singleton instead
 * of the parent and report only their name. The three actions call the parent and report the
 * returned error's ordinal through trackApiCall. A caller would normally check canSendQuery before
 * sendQueryQuestion, but this class enforces no call order.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.AICompanionQueryHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class SendQueryEventTrack extends AICompanionQueryHandler {
    private static final String TAG ="ZoomSDKSendQueryHandler";

    @Override
    public boolean canSendQuery() {
        // Reads the permission from the native AI companion helper rather than the parent, so
        // parent overrides of canSendQuery have no effect here.
        ZoomMeetingSDKAICompanionHelper instance = ZoomMeetingSDKAICompanionHelper.getInstance();
        boolean canSendQuery = instance.canSendQueryQuestion();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"canSendQuery");
        return canSendQuery;
    }

    @Override
    public List<String> getDefaultQueryQuestions() {
        // The default questions are the helper's query prompts, returned as the helper's list
        // without copying.
        List<String> list = ZoomMeetingSDKAICompanionHelper.getInstance().getQueryPrompts();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"getDefaultQueryQuestions");
        return list;
    }

    @Override
    public MobileRTCSDKError requestSendQueryPrivilege() {
        MobileRTCSDKError errorRet = super.requestSendQueryPrivilege();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"requestSendQueryPrivilege",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError sendQueryQuestion(String s) {
        // The query text is not included in the tracking call; only its resulting error code is
        // recorded.
        MobileRTCSDKError errorRet = super.sendQueryQuestion(s);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"sendQueryQuestion",errorRet.ordinal());
        return errorRet;
    }

    @Override
    public MobileRTCSDKError stopMeetingQuery() {
        MobileRTCSDKError errorRet = super.stopMeetingQuery();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"stopMeetingQuery",errorRet.ordinal());
        return errorRet;
    }
}
