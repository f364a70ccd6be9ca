/*
 * Wraps one pending AI Companion access query. The caller stores the sender user ID and message ID
 * through the setters, and approve or decline then forwards both to the AI companion helper
 * singleton. The outcome is read back from the last-error helper and converted to an SDK error.
 * Until the setters run, messageId is null and senderUserID is 0, and those values are what get
 * forwarded.
 */
package us.zoom.internal.impl;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAICompanionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKApproveSendQueryHandler;

public class ApproveSendQueryHandlerImpl implements ZoomSDKApproveSendQueryHandler {

    private long senderUserID;
    private String messageId;

    public ApproveSendQueryHandlerImpl() {
    }

    public void setSenderUserID(long senderUserID) {
        this.senderUserID = senderUserID;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public long getSenderUserID() {
        return senderUserID;
    }

    @Override
    public MobileRTCSDKError approve() {
        ZoomMeetingSDKAICompanionHelper.getInstance().approveAccessQuery(messageId, senderUserID);
        // The forwarding call's return value is ignored. The result comes from the last recorded
        // native error, so this read has to follow the call directly.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public MobileRTCSDKError decline(boolean forbid) {
        ZoomMeetingSDKAICompanionHelper.getInstance().declineAccessQuery(messageId, senderUserID, forbid);
        // forbid is passed through unchanged, and the result is read from the last recorded error
        // in the same way as in approve.
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }
}
