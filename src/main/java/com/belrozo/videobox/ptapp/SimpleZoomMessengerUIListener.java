/*
 * Gives every listener callback declared below a body that does nothing, so a subclass overrides
 * only the events it reacts to and inherits the rest. Each void callback has an empty body, and
 * each boolean callback returns the constant false. The class has no fields, so these defaults
 * share no state, keep nothing between calls and need no call order. Because the class is
 * abstract, it is used through a subclass, which may be anonymous, and never instantiated
 * directly.
 */
package com.belrozo.videobox.ptapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.GroupAction;

import java.util.List;
import java.util.Map;

/**
 * 简单处理zoommessenger 消息的listener, 因为zoommessenger 的listener 通知方法有上百个
 * 为了方便使用，请使用到什么方法就重写到什么方法，避免实现无使用的方法
 */
public abstract class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {

    /**
     * Neither string is read. An override need not call super, because the inherited body has no
     * effect and skipping it changes nothing.
     */
    @Override
    public void NotifyInfoBarriesMsg(String text, String message) {
        
    }

    /**
     * The strings carry no nullability annotation, so an override should not assume text or reason
     * is non-null. The default never dereferences them, so null passes through without error.
     */
    @Override
    public void NotifyChatUnavailable(String text, String reason) {
        
    }

    @Override
    public void NotifyChatAvailableInfoUpdateIml(String arg0) {

    }

    @Override
    public void NotifyEditMsgFailed(String msgId, String reason) {
        
    }

    @Override
    public void ShowDBEncDialog() {
        
    }

    @Override
    public void NotifyIMWebSettingUpdated(int arg0) {
        
    }

    @Override
    public void NotifyLocalAddressChanged(String address, String oldAddress) {


    }

    @Override
    public void NotifyDeleteMsgFailed(String msgId, String reason) {
        
    }

    /**
     * The proto argument is neither read nor retained. A subclass that needs it after the call
     * must store the reference itself.
     */
    @Override
    public void PMC_NotifyTeamChatUpdated(ZMsgProtos.PMCTeamChatUpdatedInfo info) {
        
    }

    @Override
    public void Indicate_FetchChatClassificationsResult(IMProtos.ChatClassificationListInfo info) {

    }


    @Override
    public void On_AddLocalPendingBuddy(String email, int result, String arg2) {

    }

    /**
     * This callback and the two below it share one parameter shape (int, String, String,
     * List<String>, long) but are distinct methods. Overriding one leaves the other two as no-ops.
     */
    @Override
    public void On_AddGroupSubAdmins(int statusCode, String arg1, String arg2, List<String> arg3, long arg4) {
        
    }
    
    
    @Override
    public void On_AssignGroupAdmins(int arg0, String arg1, String arg2, List<String> arg3, long arg4) {
        
    }

    @Override
    public void On_DeleteGroupSubAdmins(int arg0, String arg1, String arg2, List<String> arg3, long arg4) {

    }

    @Override
    public void On_AddLocalPendingEmailBuddy(String email, String reason) {
        
    }

    /**
     * GroupAction is the only type here imported from us.zoom.zmsg.model. The default ignores both
     * it and the int and String beside it.
     */
    @Override
    public void onGroupAction(int arg0, GroupAction arg1, String arg2) {
        
    }

    /**
     * The three pending-contact callbacks take the same (int, GroupPendingContactCallBackInfo,
     * String) triple, and each has its own empty body. A subclass must override every one whose
     * events it wants.
     */
    @Override
    public void On_RemovedPendingContact(int arg0, IMProtos.GroupPendingContactCallBackInfo info, String arg2) {
        
    }
    @Override
    public void On_AddedPendingContact(int arg0, IMProtos.GroupPendingContactCallBackInfo info, String arg2) {
        
    }
    @Override
    public void On_RejectPendingContactJoinGroup(int arg0, IMProtos.GroupPendingContactCallBackInfo info,
                                                 String arg2) {
        
    }

    @Override
    public void On_GroupPendingContactUpdated(String arg0) {
        
    }

    /**
     * This method and the TPV2 variant below have identical signatures and differ only in name. An
     * override of one receives none of the other's calls.
     */
    @Override
    public void Indicate_GetContactsPresence(List<String> arg0, List<String> arg1) {
        
    }

    @Override
    public void Indicate_TPV2_GetContactsPresence(List<String> arg0, List<String> arg1) {
        
    }

    @Override
    public void Indicate_TPV2_SubscribePresence(List<String> arg0) {
        
    }

    @Override
    public void Indicate_TPV2_WillExpirePresence(List<String> arg0, int arg1) {
        
    }

    @Override
    public void Indicate_EditMessageResultRoomInfo(@Nullable String msgID, @Nullable String sessionID, @Nullable String mailID, long lMsgTime, long lReqID, boolean bResult, int errorType, @Nullable String rawData, @Nullable String groupName, int groupType) {

    }

    /**
     * This is a separate six-parameter method with no nullability markers. Overriding only the
     * RoomInfo variant above leaves this one as a no-op.
     */
    @Override
    public void Indicate_EditMessageResultIml(String arg0, String arg1, String arg2, long arg3, long arg4,
                                              boolean arg5) {
        
    }

    @Override
    public void MCC_OnSyncMessage(String arg0, ZMsgProtos.MCCSyncMessageResp arg1) {
        
    }

    @Override
    public void MCC_OnSyncParticipant(String arg0, ZMsgProtos.MCCSyncParticipantResp arg1) {


    }

    @Override
    public void PMC_NotifyMeetingEnded(ZMsgProtos.PMCMeetingEndedParam arg0) {
        
    }

    @Override
    public void Indicate_AddSystemMessage(@Nullable String arg0) {
        
    }

    @Override
    public void Indicate_RenameFileResponse(int result, String fileId, String fileName, String reqId) {

    }

    /**
     * This method and On_NotifyGroupDestroyV2 further down are independent callbacks with
     * different parameters. Handling both needs two overrides, or one forwarding to shared code.
     */
    @Override
    public void On_NotifyGroupDestroy(String groupId, String groupName, long arg2) {
        
    }

    @Override
    public void On_DestroyGroup(int result, String arg1, String arg2, String arg3, long arg4) {

    }

    @Override
    public void On_NotifyAddedInfo(int arg0, String broadcastId, List<String> arg2) {
        
    }

    @Override
    public void On_BroadcastUpdate(int arg0, String broadcastId, boolean arg2) {
        
    }

    @Override
    public void notify_PreviewGroupInfoAndRoomFlagReceivedImpl(IMProtos.PrevewGroupInfo arg0, int arg1) {
        
    }

    @Override
    public void PMC_NotifyMeetingInfoChanged(@NonNull String arg0) {
        
    }

    @Override
    public void NotifyOutdatedHistoryRemoved(List<String> arg0, long arg1) {
        
    }

    @Override
    public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo arg0) {
        
    }

    @Override
    public void On_SearchGroupByBuddyJids(IMProtos.SearchGroupResult arg0, String arg1) {
        
    }

    /**
     * None of the FT_ defaults in this class keep counters or timestamps. A subclass that needs
     * running totals across progress, timeout and sent events must hold them in its own fields.
     */
    @Override
    public void FT_UploadFileInChatTimeOut(String arg0, String arg1, long arg2) {
        
    }

    @Override
    public void FT_DownloadByFileID_OnProgress(String arg0, String arg1, int arg2, int arg3, int arg4) {
        
    }

    @Override
    public void FT_OnDownloadByFileIDTimeOut(String arg0, String arg1) {
        
    }

    @Override
    public void FT_OnDownloadByMsgIDTimeOut(String arg0, String arg1, long arg2) {
        
    }

    @Override
    public void Confirm_HistoryReqComplete(String arg0, String arg1, int arg2, int arg3) {
        
    }

    /**
     * The E2E_ callbacks here all default to empty bodies. An override of the message-state one
     * does not see session-state or own-state updates unless those are overridden too.
     */
    @Override
    public void E2E_MessageStateUpdate(String arg0, String arg1, int arg2) {

    }

    @Override
    public void E2E_MyStateUpdate(int arg0) {

    }

    /**
     * Takes no arguments. The default does nothing, so no local action follows this event unless a
     * subclass overrides it.
     */
    @Override
    public void E2E_NotifyAutoLogoff() {

    }

    @Override
    public void E2E_SessionStateUpdate(String arg0, String arg1, int arg2, int arg3) {

    }

    @Override
    public void NotifyOutdatedLocalFileInfo(@Nullable IMProtos.OutdatedLocalFileInfoList arg0, @Nullable String arg1) {
        
    }

    @Override
    public void Indicate_DownloadFileByUrlIml(String arg0, int arg1) {
        
    }

    @Override
    public void Indicate_GetGiphyInfoByID(String arg0, String arg1, String arg2) {
        
    }

    @Override
    public void Indicate_GetHotGiphyInfoResult(int arg0, String arg1, List<String> arg2, String arg3, String arg4) {
        
    }

    @Override
    public void Indicate_GetGIFFromGiphyResultIml(int arg0, String arg1, List<String> arg2, String arg3, String arg4) {
        
    }

    /**
     * The parameter names are used as they stand. The default reads none of the six values, and
     * the int is a primitive, so it is never null.
     */
    @Override
    public void Indicate_DownloadGIFFromGiphyResultIml(int reqResult, String pxyResult, String jsonStr,
                                                       String originalKey, String mConsummerDescKey, String displayStr) {
        
    }

    @Override
    public void Indicate_SendAddonCommandResultIml(String reqKey, boolean successOrOutcome) {
        
    }

    @Override
    public void Indicate_MessageContext(int reqResult, String cmdMsgId, String sessionId, List<String> cmdContexts) {
        
    }

    @Override
    public void Indicate_LoginOfflineMessageFinished() {
        
    }

    @Override
    public void notifyStarSessionDataUpdate() {
        
    }

    @Override
    public void notify_ChatSessionResetUnreadCount(String arg0) {
        
    }

    @Override
    public void Notify_SubscribeRequestSentV2(IMProtos.SubscribeRequestParam arg0) {
        
    }

    @Override
    public void Notify_SubscriptionIsRestrict(String arg0, boolean arg1) {
        
    }

    @Override
    public void Notify_SubscriptionIsRestrictV3(IMProtos.SubscriptionReceivedParam param, int appContextId) {

    }

    @Override
    public void Notify_SubscribeRequestUpdatedByEmail(IMProtos.SubscriptionReceivedParam arg0) {
    
    }

    /**
     * Returns the constant false for any param, including null. An override that handles the event
     * decides its own return value.
     */
    @Override
    public boolean Notify_SubscriptionDeniedByEmail(IMProtos.SubscriptionReceivedParam param) {
        return false;
    }

    /**
     * Like the denied variant above, this returns false whatever param holds. The two are
     * independent, so overriding one leaves the other returning false.
     */
    @Override
    public boolean Notify_SubscriptionAcceptedByEmail(IMProtos.SubscriptionReceivedParam param) {
        return false;
    }

    @Override
    public void ZoomPrensece_OnUserOptionUpated() {
        
    }

    @Override
    public void notify_StarMessageDataUpdate() {
        
    }

    @Override
    public void Notify_RemovedSessionForOutdatedMsgCheck(String sessionID, int type) {
    }

    /**
     * The default neither reads nor copies the byte array. Java passes the array reference, so an
     * override that keeps buffer past the call holds the caller's array, not a copy.
     */
    @Override
    public void notify_StarMessagesData(String reqKey, int reqResult, byte[] buffer) {
        
    }

    /**
     * This method and onConnectReturn below leave no record. A subclass that needs to know whether
     * a connect is in progress must set its own flag here and clear it there.
     */
    @Override
    public void onBeginConnect() {
        
    }

    @Override
    public void onConnectReturn(int arg0) {
        
    }

    @Override
    public void Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout() {
        
    }

    @Override
    public void Notify_XMPPConnectDomainChange(boolean isIntranet) {
        
    }

    /**
     * onSearchBuddy, onSearchBuddyByKey and onSearchBuddyByKeyV2 are three separate methods. V2
     * takes four arguments, not two, and overriding an earlier one does not route V2 calls to it.
     */
    @Override
    public void onSearchBuddy(String arg0, int arg1) {
        
    }

    @Override
    public void onSearchBuddyByKey(String arg0, int arg1) {
        
    }

    @Override
    public void onSearchBuddyByKeyV2(String pattern, String reqId, String search, int nSearchScope) {
        
    }

    @Override
    public void onSearchBuddyPicDownloaded(String arg0) {

    }

    @Override
    public void onAddBuddy(String arg0, int arg1, String arg2) {
        
    }

    @Override
    public void onAddBuddyByEmail(String arg0, int arg1) {
        
    }

    @Override
    public void onRemoveBuddy(String arg0, int arg1) {

    }

    @Override
    public void onRemoveEmailBuddy(String arg0) {

    }

    @Override
    public void onIndicateInputStateChanged(String arg0, int arg1) {
        
    }

    /**
     * Returns false regardless of the three strings, so a subclass that does not override this
     * reports false for every message.
     */
    @Override
    public boolean onIndicateMessageReceived(String arg0, String session, String from) {
        return false;
    }

    @Override
    public void onIndicate_BuddyBigPictureDownloaded(String arg0, int arg1) {
        
    }
    
    /**
     * The buddy-group callbacks from here to Indicate_BuddyGroupMembersUpdated each ignore their
     * reqId and lists. Overriding one does not cover the others.
     */
    @Override
    public void Indicate_BuddyGroupAdded(String reqId) {
        
    }

    @Override
    public void Indicate_BuddyGroupInfoUpdated(String reqId) {
        
    }

    @Override
    public void Indicate_BuddyGroupsRemoved(List<String> reqIds) {
        
    }

    @Override
    public void Indicate_BuddyGroupMembersAdded(String reqId, List<String> arg1) {
        
    }

    @Override
    public void Indicate_BuddyGroupMembersRemoved(String reqId, List<String> arg1) {
        
    }

    @Override
    public void Indicate_BuddyGroupMembersChanged(PTAppProtos.ChangedBuddyGroups arg0, boolean arg1) {
        
    }

    @Override
    public void Indicate_BuddyAdded(String reqId, List<String> relatedJids) {

    }

    @Override
    public void Indicate_BlockedUsersAdded(List<String> arg0) {
        
    }

    @Override
    public void Indicate_BlockedUsersRemoved(List<String> arg0) {
        
    }

    @Override
    public void Indicate_BlockedUsersUpdated() {
        
    }

    @Override
    public void Indicate_BuddyAccountStatusChange(String arg0, int arg1) {
        
    }

    @Override
    public void Indicate_BuddyPresenceChanged(String arg0) {
        
    }

    @Override
    public void Indicate_AddAvailableAlert(String msg, boolean canRejoin) {
        
    }

    @Override
    public void Indicate_BuddyGroupMembersUpdated(String reqId, List<String> relatedJids) {

    }

    @Override
    public void Indicate_RemoveAvailableAlert(String msg, boolean canRejoin) {
        
    }

    @Override
    public void indicate_BuddyBlockedByIB(List<String> arg0) {
    
    }

    @Override
    public void Indicate_AvailableAlert(String arg0, String arg1) {
        
    }

    @Override
    public void Indicate_SyncAvailableAlert(String arg0) {
        
    }
    
    @Override
    public void Indicate_GetAllAvailableAlert() {
        
    }
    
    @Override
    public void Indicate_SignatureSet(String arg0, int arg1) {
    
    }

    @Override
    public void Indicate_WorkLocationSet(@NonNull String arg0, int arg1) {

    }

    /**
     * Returns false for any info value, null included. Only an override can produce true.
     */
    @Override
    public boolean PMC_NotifyOpenTeamChat(IMProtos.PMCOpenTeamChatInfo info) {
        return false;
    }
    
    @Override
    public void PMC_NotifyOpenTeamChatFromMeetingChatResult(ZMsgProtos.PMCOpenTeamChatRespResult arg0) {
        
    }

    @Override
    public void PMC_NotifyCheckInTeamChatFromMeetingChatResult(ZMsgProtos.PMCCheckInTeamChatRespResult arg0) {

    }

    @Override
    public void onIndicateInfoUpdatedWithJID(String arg0) {
        
    }

    @Override
    public void onIndicateInfoUpdatedWithJIDs(List<String> arg0) {
        
    }

    @Override
    public void onIndicateBuddyInfoUpdated(String arg0) {
        
    }

    @Override
    public void onIndicateBuddyListUpdated() {
        
    }

    @Override
    public void onConfirm_MessageSent(String arg0, String arg1, int arg2) {
        
    }

    /**
     * Both parameters are primitives, so they are never null. The default ignores them.
     */
    @Override
    public void On_MyPresenceChanged(int result, int presenceLabel) {

    }

    @Override
    public void onWebSearchByphoneNumber(String arg0, String arg1, String arg2, int arg3) {
        
    }

    @Override
    public void onQueryJidByEmail(String arg0, int arg1) {
        
    }

    @Override
    public void Notify_ChatSessionUnreadCountReady(List<String> arg0) {
        
    }

    @Override
    public void Notify_AssignedBuddyGroupListReady(List<String> arg0) {
    
    }

    @Override
    public void Notify_BroadcastsReady() {
    
    }

    @Override
    public void Notify_ReminderExpire(IMProtos.ReminderInfo arg0) {
        
    }

    @Override
    public void Notify_SetReminder(IMProtos.ReminderInfo arg0, int arg1, boolean arg2) {
        
    }

    @Override
    public void Notify_CloseReminder(IMProtos.ReminderInfo arg0, boolean arg1) {
        
    }

    @Override
    public void Notify_ChatSessionMarkUnreadUpdate(IMProtos.SessionMessageInfoMap arg0) {
        
    }

    @Override
    public void Notify_ReminderUpdateUnread(int arg0) {
        
    }

    @Override
    public void Notify_SelfMioLicenseStatus(boolean arg0) {

    }

    /**
     * This method and the two below return false unconditionally and share no state, so each must
     * be overridden separately to return anything else.
     */
    @Override
    public boolean onNotifySubscribeRequest(String arg0, String arg1) {
        return false;
    }

    @Override
    public boolean onNotifySubscriptionAccepted(String arg0) {
        return false;
    }

    @Override
    public boolean onNotifySubscriptionDenied(String arg0) {
        return false;
    }

    @Override
    public void onNotifyUnsubscribeRequest(String arg0, String arg1) {
        
    }

    @Override
    public void onNotifySubscribeRequestUpdated(String arg0) {
        
    }

    @Override
    public void onNotifyBuddyJIDUpgrade(String arg0, String arg1, String arg2) {
        
    }

    @Override
    public void onNotify_JIDUpdated() {
        
    }

    /**
     * Takes only the id. The default records nothing, so pairing a timeout with an earlier
     * progress call is left to the subclass.
     */
    @Override
    public void FT_UploadToMyList_TimeOut(String id) {
        
    }


    @Override
    public void FT_UploadToMyList_OnProgress(String fileId, int allSize, int hasSize, int speed) {
        
    }

    @Override
    public void Indicate_UploadToMyFiles_Sent(String arg0, String arg1, int arg2) {

    }

    @Override
    public void Indicate_VCardInfoReady(String arg0) {
        
    }

    @Override
    public void Indicate_FetchUserProfileResult(PTAppProtos.UserProfileResult arg0) {
        
    }

    /**
     * The InvitationItem named from and the two strings are ignored. An override receives the
     * proto reference itself, not a copy.
     */
    @Override
    public void onReceivedCall(String arg0, String arg1, PTAppProtos.InvitationItem from) {
        
    }

    @Override
    public void onNotify_ChatSessionUpdate(String arg0) {
        
    }

    @Override
    public void onNotify_ChatSessionListUpdate() {
        
    }

    @Override
    public void onNotify_MUCGroupInfoUpdatedImpl(String sessionId) {
        
    }

    /**
     * arg3 is a List that the default never reads or stores, so the caller's list is not retained
     * by this class.
     */
    @Override
    public void onNotify_SessionMarkUnreadCtx(String arg0, int arg1, String arg2, List<String> arg3) {

    }

    @Override
    public void onIndicateIMCMDReceivedImpl(String arg0, String arg1, String arg2, long arg3, int arg4) {
        
    }

    @Override
    public void confirm_PreviewAttachmentDownloaded(String fileId, String fileName, int errorCode) {

    }

    @Override
    public void confirm_EditedFileDownloadedIml(String arg0, String arg1, long arg2, int arg3) {
        
    }

    @Override
    public void FT_OnResumed(String arg0, String arg1, long arg2, int arg3) {
    }

    @Override
    public void onConfirmFileDownloaded(String arg0, String arg1, long arg2, int arg3) {
        
    }

    @Override
    public void onConfirmPreviewPicFileDownloaded(String arg0, String arg1, long arg2, int arg3) {
        
    }

    @Override
    public void NotifyCallUnavailable(String arg0, long arg1) {
        
    }

    @Override
    public void FT_OnProgress(String arg0, String arg1, long arg2, int arg3, long arg4, long arg5) {
        
    }

    @Override
    public void onNotify_ChatSessionUnreadUpdate(String sessionId) {
        
    }

    @Override
    public void FT_OnAsyncRestrictionCheckResult(String arg0, String arg1, long arg2, int arg3) {
        
    }

    @Override
    public void FT_OnSent(String arg0, String arg1, long arg2, int arg3) {
        
    }

    /**
     * This method and Indicate_OutgoingCallAction below have identical parameter types in the same
     * order (five Strings, long, int, String, three longs, boolean). They differ only in name and
     * letter case, so each needs its own override.
     */
    @Override
    public void indicate_CallActionRespondedIml(String arg0, String arg1, String arg2, String arg3, String arg4,
                                                long arg5, int arg6, String arg7, long arg8, long arg9,
                                                long arg10, boolean arg11) {
        
    }

    @Override
    public void Indicate_OutgoingCallAction(String sessionId, String meetingId, String sipcall_id, String sipcall_state,
            String oncall_members, long duration,  int response_status,  String action, long og_start_time, long og_duration,
            long og_end_time, boolean is_answered_by_others) {
        
    }

    @Override
    public void Indicate_TopPinMessage(IMProtos.PinMessageCallBackInfo info, String reqId) {

    }

    @Override
    public void Indicate_UnTopPinMessage(IMProtos.PinMessageCallBackInfo info, String reqId) {

    }

    /**
     * The map is not read or retained. An override that keeps it shares the caller's instance
     * rather than a copy.
     */
    @Override
    public void Indicate_SyncTopPinMessages(String reqId, int statusCode, Map<String, IMProtos.PinMessageInfo> map) {

    }

    @Override
    public void Indicate_QueryPinMessageHistory(String reqId, int statusCode, String groupID, List<IMProtos.PinMessageInfo> infoList, long timestamp) {

    }

    @Override
    public void Indicate_RemovePinMessage(IMProtos.PinMessageCallBackInfo info, String reqId) {

    }

    /**
     * The android.os.Bundle and the List are passed through untouched. An override that stores
     * them keeps references to the caller's objects.
     */
    @Override
    public void Indicate_RevokeMessageResult(String s, String s1, String s2, String s3, long l, long l1, boolean b, List<String> list, Bundle bundle) {

    }

    @Override
    public void Indicate_MessageDeleted(String s, String s1) {

    }


    /**
     * The Indicate_File callbacks from here to Indicate_FileShared take status ints that the
     * defaults ignore. Each event kind has its own method, so one override does not catch the
     * others.
     */
    @Override
    public void Indicate_FileUnshared(String msgID, String groupID, int status) {

    }

    @Override
    public void Indicate_FileDeleted(String msgID, String groupID, int status) {

    }

    @Override
    public void Indicate_FileDownloaded(String msgID, String groupID, int status) {

    }

    @Override
    public void Indicate_FileForwarded(String msgID, String sender, String receiver, String groupID, int status) {

    }

    @Override
    public void Indicate_FileMessageDeleted(String msgID, String groupID) {

    }

    @Override
    public void Indicate_FileShared(String msgID, String groupID, String sender, String receiver, String extra, int status) {

    }

    @Override
    public void Indicate_NewFileSharedByOthers(String arg0) {

    }

    @Override
    public void Indicate_NewPersonalFile(String arg0) {

    }

    @Override
    public void Indicate_PreviewDownloaded(String arg0, String arg1, int arg2) {

    }

    /**
     * The query-response callbacks below differ in arity. The session variant takes an extra
     * leading String, and the shared-with-me variant has one fewer long, so their overrides are
     * not interchangeable.
     */
    @Override
    public void Indicate_QueryAllFilesResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4, long arg5) {

    }

    @Override
    public void Indicate_QueryFilesSharedWithMeResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4) {

    }

    @Override
    public void Indicate_QueryMyFilesResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4, long arg5) {

    }

    @Override
    public void Indicate_QuerySessionFilesResponse(String arg0, String arg1, int arg2, List<String> arg3, long arg4, long arg5) {

    }

    @Override
    public void Notify_DelWhiteboardFromMessage(String whiteboardMessageId, String threadId,
                                                String messageId, boolean del) {

    }

    @Override
    public void FT_OnGetWhiteboardPreviewInfoDone(@Nullable ZMsgProtos.WhiteboardPreviewInfo info, int errorNo) {

    }

    @Override
    public void FT_OnQueryDownloadedFileTotalSize(long totalSize) {

    }

    @Override
    public void FT_OnCleanDownloadedFilesResult(PTAppProtos.DownloadedLocalFileInfoList list) {

    }

    @Override
    public void Indicate_SearchMeetingCardPostMatchGroups(@Nullable String searchKey, @Nullable String meetingID, @Nullable PTAppProtos.MeetCardPostMatchSessionsInfo sessionsInfo) {

    }

    @Override
    public void Indicate_MeetingCardPostChannelResult(String groupID, int errorCode) {

    }

    @Override
    public void Indicate_MeetingCardDiscardResult(String compID, int errorCode) {

    }

    @Override
    public void Indicate_MeetingCardDetailSynced(String meetingID, String json) {

    }

    /**
     * Returns false whatever meetingID holds.
     */
    @Override
    public boolean Indicate_MeetingCardMynotesRecved(String meetingID) {
        return false;
    }

    @Override
    public void notify_PreviewGroupInfoReceivedImpl(IMProtos.PrevewGroupInfo arg0) {

    }

    @Override
    public void NotifyPersonalGroupSync(int type, String params, List<String> strList, String str, String lastSyncTime) {

    }

    /**
     * Like the star-messages callback, the byte array is not read or copied here. A kept reference
     * points at the caller's array.
     */
    @Override
    public void OnPersonalGroupResponse(byte[] personalGroup) {

    }

    @Override
    public void Indicate_FileActionStatus(int actionId, String groupId, String msgId, String fileIds, String reason, String revision) {

    }

    @Override
    public void Indicate_ThirdPartyFileStorageEvent(IMProtos.FileEventInfoRsp eventInfoRsp) {

    }

    @Override
    public void Indicate_FileAttachInfoUpdate(String msgID, String groupID, int status) {

    }

    @Override
    public void Indicate_ChatAppsGetBotsList(IMProtos.ChatAppsGetBotsRsp rsp) {

    }

    @Override
    public void Indicate_ChatAppsAddBotsToChannel(IMProtos.ChatAppsEditBotsRsp rsp) {

    }

    @Override
    public void Indicate_ChatAppsRemoveBotsFromChannel(IMProtos.ChatAppsEditBotsRsp rsp) {

    }

    /**
     * Returns false for any pair of arguments, nulls included, until a subclass overrides it.
     */
    @Override
    public boolean OnFileIntegrationShareSelectedV2(IMProtos.FileIntegrationSessionData arg0, ZMsgProtos.FileIntegrationShareInfo arg1) {
        return false;
    }

    @Override
    public void Indicate_FileStatusUpdated(String status) {

    }

    @Override
    public void Notify_SyncUcsBuddyGroupAccurateCountDone(IMProtos.UcsBuddyGroupAccurateCountResult result) {

    }

    @Override
    public void Notify_SyncUcsBuddyGroupMemberDone(IMProtos.UcsBuddyGroupResult result) {

    }

    @Override
    public void Notify_SyncUcsBuddyGroupMoreMemberDone(IMProtos.UcsBuddyGroupMoreMemberResult result) {

    }

    @Override
    public void Indicate_FetchManagerInfoResult(PTAppProtos.ManagerInfoResult arg0) {

    }

    @Override
    public void Notify_SyncReminderMessages(String arg0) {

    }

    @Override
    public void Notify_MyDeviceListPresenceChange() {

    }

    @Override
    public void Notify_MyDeviceListMultiPresenceChange() {

    }

    @Override
    public void Notify_MyDeviceListInfoReady() {

    }

    @Override
    public void Indicate_OnlineBuddies(List<String> arg0) {

    }

    @Override
    public void Indicate_MobileOnlineBuddiesFromDB(List<String> arg0) {

    }

    @Override
    public void Notify_ComposeShortcutsUpdate() {

    }

    /**
     * The method name is used as it stands. An override must match it exactly, and the message
     * counterpart below follows the same spelling.
     */
    @Override
    public void Notify_ComposeShotcutIconDownloaded(String shortcutId, String url, String savePath) {

    }

    @Override
    public void Notify_MessageShortcutsUpdate() {

    }

    @Override
    public void Notify_MessageShotcutIconDownloaded(String shortcutId, String url, String savePath) {

    }

    @Override
    public void Notify_LocalStorageRetentionPeriodUpdate() {

    }

    @Override
    public void Notify_DBLoadSessionLastMessagesDone() {

    }

    /**
     * The String and int are ignored. This callback is separate from
     * Notify_ComposeShortcutsUpdate, which takes no arguments.
     */
    @Override
    public void Notify_CustomizedComposeShortcutsUpdate(String s, int i) {

    }

    @Override
    public void Notify_RequestAADContactProfileDone(String s, boolean b, long l, boolean b1) {

    }

    @Override
    public void notify_GroupListReady() {

    }

    /**
     * The three VIP-group item callbacks take different proto types (VipGroup and VipGroupList)
     * plus a boolean. Each has its own empty default.
     */
    @Override
    public void Notify_RequestVipGroupAddItemsDone(String s, IMProtos.VipGroup vipGroup, boolean b) {

    }

    @Override
    public void Notify_RequestVipGroupRemoveItemsDone(String s, IMProtos.VipGroupList vipGroupList, boolean b) {

    }

    @Override
    public void Notify_RequestVipGroupUpdateItemsDone(String s, IMProtos.VipGroupList vipGroupList, boolean b) {

    }

    @Override
    public void Notify_RequestVipGroupIdDone(String s, List<String> list, boolean b) {

    }

    @Override
    public void Notify_GroupExternalUsersReceived(IMProtos.GroupExternalUsersInfo groupExternalUsersInfo) {

    }

    @Override
    public void Indicate_SessionOfflineMessageFinished(String s) {

    }

    @Override
    public void Indicate_PersonalContactResponse(IMProtos.PersonalContactResponse response) {

    }

    @Override
    public void Indicate_SetPersonalContactResult(boolean success, int resType, @Nullable String buddyJid) {

    }

    @Override
    public void Notify_FetchHistoryMessagesByIDExpress(String requestId, String sessionId, List<String> msgIdList) {
        
    }

    @Override
    public void Notify_RefreshLinkUnfurlings(IMProtos.zMsgInfoForLinkUnfurling data) {
        
    }

    @Override
    public void Notify_MarkSessionsAsRead(List<String> sessions) {

    }

    /**
     * Like the other defaults, this ignores the list of session ids and returns. A subclass that
     * tracks unread counts must override it to see these updates.
     */
    @Override
    public void Notify_SessionUnreadMsgCountUpdate(List<String> sessionIds) {

    }
}
