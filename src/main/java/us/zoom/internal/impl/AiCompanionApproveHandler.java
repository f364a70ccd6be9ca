/*
 * Answers a pending request to start an AI Companion meeting query by passing approve or decline,
 * with the stored session and sender IDs, to the helper singleton and turning its integer result
 * into an SDK error. Callers set both IDs before approving or declining, because the helper gets
 * them as they stand.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKApproveQueryHandler;

public class AiCompanionApproveHandler implements ZoomSDKApproveQueryHandler {
    private long senderUserId;
    private String sessionId = "";

    public void setSenderUserId(long senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public MobileRTCSDKError approve() {
        // While a query is already active, approving is refused with wrong-usage and the helper's
        // agree call is never made.
        if (ZoomMeetingSDKAICompanionHelper.getInstance().isMeetingQueryActive()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        int result = ZoomMeetingSDKAICompanionHelper.getInstance().agreeStartMeetingQuery(sessionId, senderUserId);
        if (SdkErrorHelper.isSuccess(result)) {
            // The started-by-myself flag is set in shared storage only when agreeing succeeded; a
            // failed result leaves it unchanged.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError decline() {
        return SdkErrorHelper.toSdkError(
                ZoomMeetingSDKAICompanionHelper.getInstance().declineStartMeetingQuery(sessionId, senderUserId)
        );
    }

    @Override
    public long getSenderUserID() {
        return senderUserId;
    }
}
