/*
 * Bridges an AI companion approval query to its enable-action callback. The owner first sets the
 * query helper and the sender id. continueApprove then hands the helper a new enable action
 * handler for that sender, unless the native helper reports approval as blocked.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKApproveEnableQueryHandler;

public class ApproveEnableQueryHandlerImpl implements ZoomSDKApproveEnableQueryHandler {

    private AICompanionQueryHelperImpl approveHandler;
    private long senderUserId;

    public void setApproveHandler(AICompanionQueryHelperImpl approveHandler) {
        this.approveHandler = approveHandler;
    }

    public void setSenderUserId(long senderUserId) {
        this.senderUserId = senderUserId;
    }

    /**
     * setApproveHandler must have been called first, because approveHandler is used without a null
     * check. When approval is blocked, wrong-usage is returned and nothing is notified.
     */
    @Override
    public MobileRTCSDKError continueApprove() {
        if (ZoomMeetingSDKAICompanionHelper.getInstance().isApproveBlocked()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        AiCompanionEnableActionHandler enableHandler = new AiCompanionEnableActionHandler(false, senderUserId);
        approveHandler.notifyQueryEnableActionCallback(enableHandler);

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public long getSenderUserID() {
        return senderUserId;
    }
}
