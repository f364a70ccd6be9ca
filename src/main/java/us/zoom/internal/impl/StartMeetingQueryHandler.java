/*
 * Starts the AI companion meeting query, or sends a request when the helper says this user cannot
 * start it directly. A successful direct start also sets the shared-storage flag marking the query
 * as started by this user.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKStartQueryHandler;

public class StartMeetingQueryHandler implements ZoomSDKStartQueryHandler {

    @Override
    public boolean isForRequest() {
        return !ZoomMeetingSDKAICompanionHelper.getInstance().canStartMeetingQuery();
    }

    @Override
    public MobileRTCSDKError startMeetingQuery() {
        // The request path returns only the native result; the started-by-myself flag is set only
        // for a successful direct start.
        if (isForRequest()) {
            int res = ZoomMeetingSDKAICompanionHelper.getInstance().requestStartMeetingQuery();
            return SdkErrorHelper.toSdkError(res);
        }

        int res = ZoomMeetingSDKAICompanionHelper.getInstance().startMeetingQuery();
        if (SdkErrorHelper.isSuccess(res)) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
        }

        return SdkErrorHelper.toSdkError(res);
    }
    
}
