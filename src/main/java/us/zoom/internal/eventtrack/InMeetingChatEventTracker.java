/*
 * Wraps the in-meeting chat controller so that every overridden call leaves a tracking record on
 * the bridge helper. Most methods delegate to the parent and then report. Several instead read
 * directly from the chat helper singleton: the message-id list, the panelist privilege,
 * file-transfer state and the two legal-notice availability checks. For these, behaviour added to
 * the parent's versions does not apply. Calls that return an enum report its ordinal through
 * trackApiCall, so the specific error or privilege is kept. Calls that return booleans, strings,
 * longs or messages report only the label and method name.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.impl.InMeetingChatControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Chat controller that reports every API call to the SDK bridge for event tracking.
 */
public class InMeetingChatEventTracker extends InMeetingChatControllerImpl {
    /**
     * Label used as the controller name in every record from this class.
     */
    private static final String controllerName = "InMeetingChatController";

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean allowAttendeeChat(InMeetingChatController.MobileRTCWebinarChatPrivilege privilege) {
        // Only the name "allowAttendeeChat" is reported. Neither the requested privilege nor
        // whether the change succeeded is passed along.
        boolean ret = super.allowAttendeeChat(privilege);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "allowAttendeeChat");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean changeAttendeeChatPrivilege(InMeetingChatController.MobileRTCMeetingChatPrivilege privilege) {
        boolean ret = super.changeAttendeeChatPrivilege(privilege);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "changeAttendeeChatPrivilege");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public MobileRTCSDKError deleteChatMessage(String msgId) {
        // The parent's error is tracked by ordinal, so a failed delete is recorded with its own
        // code rather than as a plain call. ret must be non-null for ordinal() to work.
        MobileRTCSDKError ret = super.deleteChatMessage(msgId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "deleteChatMessage", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public List<String> getAllChatMessageID() {
        // The ids come straight from the chat helper singleton rather than from the parent.
        // Whatever list that helper returns, including an empty one, is passed back as it is,
        // after the report.
        List<String> ret = ZoomMeetingSDKChatHelper.getInstance().getAllChatMessageIds();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getAllChatMessageID");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public String getChatLegalNoticesExplained() {
        String ret = super.getChatLegalNoticesExplained();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getChatLegalNoticesExplained");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public String getChatLegalNoticesPrompt() {
        String ret = super.getChatLegalNoticesPrompt();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getChatLegalNoticesPrompt");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public InMeetingChatMessage getChatMessageById(String messageId) {
        InMeetingChatMessage ret = super.getChatMessageById(messageId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getChatMessageById");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public long getMaxTransferFileSize() {
        long ret = super.getMaxTransferFileSize();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getMaxTransferFileSize");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public InMeetingChatController.MobileRTCMeetingChatPrivilege getMeetingAttendeeChatPrivilege() {
        InMeetingChatController.MobileRTCMeetingChatPrivilege ret = super.getMeetingAttendeeChatPrivilege();
        // Here the tracked number is the privilege's ordinal, not an error code. Records for this
        // method therefore carry a privilege position, while records from sendChatMsgTo carry
        // MobileRTCSDKError positions.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "getMeetingAttendeeChatPrivilege", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege getPanelistChatPrivilege() {
        // The raw privilege value from the chat helper is converted by
        // MeetingStateHelper.toPanelistChatPrivilege before use. The converted enum must be
        // non-null, because its ordinal is tracked on the next line.
        InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege ret = MeetingStateHelper.toPanelistChatPrivilege(ZoomMeetingSDKChatHelper.getInstance().getPanelistChatPrivilege());
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "getPanelistChatPrivilege", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public String getShareMeetingChatStartedLegalNoticeContent() {
        String ret = super.getShareMeetingChatStartedLegalNoticeContent();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getShareMeetingChatStartedLegalNoticeContent");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public String getShareMeetingChatStoppedLegalNoticeContent() {
        String ret = super.getShareMeetingChatStoppedLegalNoticeContent();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getShareMeetingChatStoppedLegalNoticeContent");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public String getTransferFileTypeAllowList() {
        String ret = super.getTransferFileTypeAllowList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getTransferFileTypeAllowList");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public InMeetingChatController.MobileRTCWebinarChatPrivilege getWebinarAttendeeChatPrivilege() {
        InMeetingChatController.MobileRTCWebinarChatPrivilege ret = super.getWebinarAttendeeChatPrivilege();
        // As with the meeting privilege getter, the ordinal tracked is that of
        // MobileRTCWebinarChatPrivilege, so records must be read against that enum.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "getWebinarAttendeeChatPrivilege", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isChatDisabled() {
        boolean ret = super.isChatDisabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isChatDisabled");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isChatMessageCanBeDeleted(String msgId) {
        // Only the query itself is reported. The message id and the yes/no answer are not part of
        // the record.
        boolean ret = super.isChatMessageCanBeDeleted(msgId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isChatMessageCanBeDeleted");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isFileTransferEnable() {
        // The answer comes from the chat helper's isFileTransferEnabled, not from the parent. Its
        // value is returned after the report.
        boolean ret = ZoomMeetingSDKChatHelper.getInstance().isFileTransferEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isFileTransferEnable");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isMeetingChatLegalNoticeAvailable() {
        // Read from the chat helper directly, so the parent's version of this check is never run.
        boolean ret = ZoomMeetingSDKChatHelper.getInstance().isMeetingChatLegalNoticeAvailable();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMeetingChatLegalNoticeAvailable");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isPrivateChatDisabled() {
        boolean ret = super.isPrivateChatDisabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isPrivateChatDisabled");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public boolean isShareMeetingChatLegalNoticeAvailable() {
        // Also read from the chat helper directly, bypassing the parent.
        boolean ret = ZoomMeetingSDKChatHelper.getInstance().isShareMeetingChatLegalNoticeAvailable();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isShareMeetingChatLegalNoticeAvailable");
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public MobileRTCSDKError sendChatMsgTo(InMeetingChatMessage message) {
        // The send result is tracked by its ordinal. The message content is not passed to the
        // tracker, only the controller label and method name.
        MobileRTCSDKError ret = super.sendChatMsgTo(message);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "sendChatMsgTo", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public MobileRTCSDKError setPanelistChatPrivilege(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {
        MobileRTCSDKError ret = super.setPanelistChatPrivilege(privilege);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setPanelistChatPrivilege", ret.ordinal());
        return ret;
    }

    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public MobileRTCSDKError transferFile(String fileId, long receiverId) {
        // The receiver id is used only by the parent call. The tracking record carries just the
        // name and the resulting error ordinal.
        MobileRTCSDKError ret = super.transferFile(fileId, receiverId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "transferFile", ret.ordinal());
        return ret;
    }

    /**
     * Tracked under the name "transferFileToAll", separate from the single-receiver call, so the
     * two can be told apart in tracking.
     */
    @Override // us.zoom.internal.impl.InMeetingChatControllerImpl
    public MobileRTCSDKError transferFileToAll(String fileId) {
        MobileRTCSDKError ret = super.transferFileToAll(fileId);
        // Same result handling as transferFile: the ordinal of whatever error the parent returned
        // is recorded.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "transferFileToAll", ret.ordinal());
        return ret;
    }
}
