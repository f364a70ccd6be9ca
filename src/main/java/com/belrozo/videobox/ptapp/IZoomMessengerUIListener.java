/*
 * Declares the callbacks through which the messenger engine reports chat, contact, presence, file,
 * reminder, pin, meeting-card and connection events to the UI layer. The interface extends
 * IListener and gives no method a default body, so a class that implements it directly must define
 * every one. Arguments are mostly strings, ids and lists of ids. Others are generated protocol
 * message types from IMProtos, ZMsgProtos and PTAppProtos, and two callbacks pass raw byte arrays.
 * A few callbacks return a boolean instead of void, so an implementer must produce an answer
 * rather than only react.
 */
package com.belrozo.videobox.ptapp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import us.zoom.zmsg.model.GroupAction;
import java.util.List;
import java.util.Map;

import us.zoom.core.interfaces.IListener;

/**
 * The messenger engine's UI callbacks: ZoomMessengerUIListenerMgr passes each one on to the registered listeners;
 * SimpleZoomMessengerUIListener gives every one an empty body.
 */
public interface IZoomMessengerUIListener extends IListener {
    void NotifyInfoBarriesMsg(String text, String message);

    void NotifyChatUnavailable(String text, String reason);

    void NotifyChatAvailableInfoUpdateIml(String arg0);

    void NotifyEditMsgFailed(String msgId, String reason);

    void ShowDBEncDialog();

    void NotifyIMWebSettingUpdated(int settingType);

    void NotifyLocalAddressChanged(String address, String oldAddress);

    void NotifyDeleteMsgFailed(String msgId, String reason);

    void PMC_NotifyTeamChatUpdated(ZMsgProtos.PMCTeamChatUpdatedInfo info);

    void Indicate_FetchChatClassificationsResult(IMProtos.ChatClassificationListInfo info);

    void On_AddLocalPendingBuddy(String email, int result, String arg2);

    /**
     * On_AddGroupSubAdmins, On_AssignGroupAdmins and On_DeleteGroupSubAdmins share one shape: an
     * int result, the request id, the group id, the affected jids and a long timestamp. Code that
     * handles all three can route them through one method.
     */
    void On_AddGroupSubAdmins(int statusCode, String requestId, String groupId, List<String> jids, long ts);

    void On_AssignGroupAdmins(int result, String requestId, String groupId, List<String> jids, long ts);

    void On_DeleteGroupSubAdmins(int result, String requestId, String groupId, List<String> jids, long ts);

    void On_AddLocalPendingEmailBuddy(String email, String reason);

    void onGroupAction(int arg0, GroupAction arg1, String arg2);

    /**
     * The three pending-contact callbacks here share one shape, an int, an
     * IMProtos.GroupPendingContactCallBackInfo and a string, and differ only in which event they
     * report.
     */
    void On_RemovedPendingContact(int arg0, IMProtos.GroupPendingContactCallBackInfo info, String arg2);

    void On_AddedPendingContact(int arg0, IMProtos.GroupPendingContactCallBackInfo info, String arg2);

    void On_RejectPendingContactJoinGroup(int arg0, IMProtos.GroupPendingContactCallBackInfo info, String arg2);

    void On_GroupPendingContactUpdated(String arg0);

    void Indicate_GetContactsPresence(List<String> arg0, List<String> arg1);

    void Indicate_TPV2_GetContactsPresence(List<String> arg0, List<String> arg1);

    void Indicate_TPV2_SubscribePresence(List<String> arg0);

    void Indicate_TPV2_WillExpirePresence(List<String> arg0, int arg1);

    /**
     * Every string argument is marked nullable, so msgID, sessionID, mailID, rawData and groupName
     * each need a null check before use. Unlike Indicate_EditMessageResultIml, this form also
     * carries errorType, groupName and groupType.
     */
    void Indicate_EditMessageResultRoomInfo(@Nullable String msgID, @Nullable String sessionID, @Nullable String mailID, long lMsgTime, long lReqID, boolean bResult, int errorType, @Nullable String rawData, @Nullable String groupName, int groupType);

    /**
     * Takes the same first six argument types as Indicate_EditMessageResultRoomInfo (three
     * strings, two longs, a boolean) but has no error type or group data.
     */
    void Indicate_EditMessageResultIml(String arg0, String arg1, String arg2, long arg3, long arg4, boolean arg5);

    void MCC_OnSyncMessage(String arg0, ZMsgProtos.MCCSyncMessageResp arg1);

    void MCC_OnSyncParticipant(String arg0, ZMsgProtos.MCCSyncParticipantResp arg1);

    void PMC_NotifyMeetingEnded(ZMsgProtos.PMCMeetingEndedParam arg0);

    /**
     * The argument is marked nullable, so an implementation has to accept a call with no value.
     */
    void Indicate_AddSystemMessage(@Nullable String arg0);

    void Indicate_RenameFileResponse(int result, String fileId, String fileName, String reqId);

    /**
     * Passes the destroyed group as separate arguments (id, name, a long). On_NotifyGroupDestroyV2
     * below passes it as one IMProtos.GroupCallBackInfo message.
     */
    void On_NotifyGroupDestroy(String groupId, String groupName, long arg2);

    void On_DestroyGroup(int result, String requestId, String groupId, String errorMsg, long ts);

    void On_NotifyAddedInfo(int arg0, String broadcastId, List<String> arg2);

    void On_BroadcastUpdate(int arg0, String broadcastId, boolean arg2);

    /**
     * Receives the same IMProtos.PrevewGroupInfo as notify_PreviewGroupInfoReceivedImpl plus an
     * extra int.
     */
    void notify_PreviewGroupInfoAndRoomFlagReceivedImpl(IMProtos.PrevewGroupInfo arg0, int arg1);

    /**
     * Marked NonNull, so an implementation may use the argument without a null check.
     */
    void PMC_NotifyMeetingInfoChanged(@NonNull String arg0);

    void NotifyOutdatedHistoryRemoved(List<String> sessionIds, long arg1);

    void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo arg0);

    void On_SearchGroupByBuddyJids(IMProtos.SearchGroupResult arg0, String requestId);

    void FT_UploadFileInChatTimeOut(String arg0, String arg1, long arg2);

    void FT_DownloadByFileID_OnProgress(String arg0, String arg1, int arg2, int arg3, int arg4);

    void FT_OnDownloadByFileIDTimeOut(String arg0, String messageId);

    void FT_OnDownloadByMsgIDTimeOut(String sessionId, String messageId, long arg2);

    void Confirm_HistoryReqComplete(String arg0, String arg1, int arg2, int arg3);

    void E2E_MessageStateUpdate(String sessionId, String messageId, int arg2);

    void E2E_MyStateUpdate(int arg0);

    void E2E_NotifyAutoLogoff();

    void E2E_SessionStateUpdate(String arg0, String arg1, int arg2, int arg3);

    /**
     * Both the file info list and the string are marked nullable, and either may be missing.
     */
    void NotifyOutdatedLocalFileInfo(@Nullable IMProtos.OutdatedLocalFileInfoList arg0, @Nullable String arg1);

    void Indicate_DownloadFileByUrlIml(String arg0, int arg1);

    void Indicate_GetGiphyInfoByID(String arg0, String arg1, String arg2);

    /**
     * Indicate_GetHotGiphyInfoResult and Indicate_GetGIFFromGiphyResultIml take the same argument
     * types: an int, a string, a list of strings and two more strings.
     */
    void Indicate_GetHotGiphyInfoResult(int arg0, String arg1, List<String> arg2, String arg3, String arg4);

    void Indicate_GetGIFFromGiphyResultIml(int arg0, String arg1, List<String> arg2, String arg3, String arg4);

    void Indicate_DownloadGIFFromGiphyResultIml(int reqResult, String pxyResult, String jsonStr, String originalKey, String mConsummerDescKey, String displayStr);

    void Indicate_SendAddonCommandResultIml(String reqKey, boolean successOrOutcome);

    void Indicate_MessageContext(int reqResult, String cmdMsgId, String sessionId, List<String> cmdContexts);

    void Indicate_LoginOfflineMessageFinished();

    void notifyStarSessionDataUpdate();

    void notify_ChatSessionResetUnreadCount(String sessionId);

    void Notify_SubscribeRequestSentV2(IMProtos.SubscribeRequestParam arg0);

    /**
     * Carries only a string and a boolean. Notify_SubscriptionIsRestrictV3 carries an
     * IMProtos.SubscriptionReceivedParam and an app context id instead.
     */
    void Notify_SubscriptionIsRestrict(String arg0, boolean arg1);

    void Notify_SubscriptionIsRestrictV3(IMProtos.SubscriptionReceivedParam param, int appContextId);

    void Notify_SubscribeRequestUpdatedByEmail(IMProtos.SubscriptionReceivedParam arg0);

    /**
     * Returns a boolean, as does Notify_SubscriptionAcceptedByEmail below, while the neighbouring
     * subscription callbacks return void.
     */
    boolean Notify_SubscriptionDeniedByEmail(IMProtos.SubscriptionReceivedParam param);

    boolean Notify_SubscriptionAcceptedByEmail(IMProtos.SubscriptionReceivedParam param);

    void ZoomPrensece_OnUserOptionUpated();

    void notify_StarMessageDataUpdate();

    /** The outdated-message check of the session (type as added) was removed by the engine. */
    void Notify_RemovedSessionForOutdatedMsgCheck(String sessionID, int type);

    /**
     * The star-message data arrives as raw bytes next to the request key and result code, so
     * decoding the buffer is left to the implementation.
     */
    void notify_StarMessagesData(String reqKey, int reqResult, byte[] buffer);

    void onBeginConnect();

    void onConnectReturn(int arg0);

    void Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout();

    void Notify_XMPPConnectDomainChange(boolean isIntranet);

    void onSearchBuddy(String arg0, int arg1);

    void onSearchBuddyByKey(String arg0, int arg1);

    /**
     * Adds a request id and an int search scope to the string pattern that onSearchBuddyByKey
     * receives.
     */
    void onSearchBuddyByKeyV2(String pattern, String reqId, String search, int nSearchScope);

    void onSearchBuddyPicDownloaded(String arg0);

    void onAddBuddy(String arg0, int arg1, String arg2);

    void onAddBuddyByEmail(String email, int arg1);

    void onRemoveBuddy(String arg0, int arg1);

    void onRemoveEmailBuddy(String emailAddress);

    void onIndicateInputStateChanged(String arg0, int arg1);

    /**
     * Returns a boolean for each received message, so every implementation has to decide on a
     * value.
     */
    boolean onIndicateMessageReceived(String arg0, String session, String from);

    void onIndicate_BuddyBigPictureDownloaded(String buddyJid, int arg1);

    void Indicate_BuddyGroupAdded(String reqId);

    void Indicate_BuddyGroupInfoUpdated(String reqId);

    void Indicate_BuddyGroupsRemoved(List<String> reqIds);

    void Indicate_BuddyGroupMembersAdded(String reqId, List<String> jids);

    void Indicate_BuddyGroupMembersRemoved(String reqId, List<String> jids);

    void Indicate_BuddyGroupMembersChanged(PTAppProtos.ChangedBuddyGroups arg0, boolean arg1);

    void Indicate_BuddyAdded(String reqId, List<String> relatedJids);

    void Indicate_BlockedUsersAdded(List<String> arg0);

    void Indicate_BlockedUsersRemoved(List<String> arg0);

    void Indicate_BlockedUsersUpdated();

    void Indicate_BuddyAccountStatusChange(String arg0, int arg1);

    void Indicate_BuddyPresenceChanged(String jid);

    void Indicate_AddAvailableAlert(String msg, boolean canRejoin);

    void Indicate_BuddyGroupMembersUpdated(String reqId, List<String> relatedJids);

    void Indicate_RemoveAvailableAlert(String msg, boolean canRejoin);

    void indicate_BuddyBlockedByIB(List<String> jids);

    void Indicate_AvailableAlert(String arg0, String arg1);

    void Indicate_SyncAvailableAlert(String arg0);

    void Indicate_GetAllAvailableAlert();

    void Indicate_SignatureSet(String signature, int arg1);

    /**
     * The location is marked NonNull and can be used directly.
     */
    void Indicate_WorkLocationSet(@NonNull String location, int arg1);

    /**
     * Returns a boolean, unlike the two PMC result callbacks after it, which return void.
     */
    boolean PMC_NotifyOpenTeamChat(IMProtos.PMCOpenTeamChatInfo info);

    void PMC_NotifyOpenTeamChatFromMeetingChatResult(ZMsgProtos.PMCOpenTeamChatRespResult arg0);

    void PMC_NotifyCheckInTeamChatFromMeetingChatResult(ZMsgProtos.PMCCheckInTeamChatRespResult arg0);

    void onIndicateInfoUpdatedWithJID(String jid);

    void onIndicateInfoUpdatedWithJIDs(List<String> jids);

    void onIndicateBuddyInfoUpdated(String arg0);

    void onIndicateBuddyListUpdated();

    void onConfirm_MessageSent(String arg0, String arg1, int arg2);

    void On_MyPresenceChanged(int result, int presenceLabel);

    void onWebSearchByphoneNumber(String arg0, String arg1, String arg2, int arg3);

    void onQueryJidByEmail(String email, int arg1);

    void Notify_ChatSessionUnreadCountReady(List<String> sessionIds);

    void Notify_AssignedBuddyGroupListReady(List<String> arg0);

    void Notify_BroadcastsReady();

    /**
     * All three reminder callbacks carry an IMProtos.ReminderInfo. Notify_SetReminder adds an int
     * and a boolean, and Notify_CloseReminder adds a boolean.
     */
    void Notify_ReminderExpire(IMProtos.ReminderInfo arg0);

    void Notify_SetReminder(IMProtos.ReminderInfo arg0, int arg1, boolean arg2);

    void Notify_CloseReminder(IMProtos.ReminderInfo arg0, boolean arg1);

    void Notify_ChatSessionMarkUnreadUpdate(IMProtos.SessionMessageInfoMap arg0);

    void Notify_ReminderUpdateUnread(int unreadCount);

    void Notify_SelfMioLicenseStatus(boolean arg0);

    /**
     * The subscribe-request, accepted and denied callbacks return a boolean. The unsubscribe and
     * request-updated callbacks below return void.
     */
    boolean onNotifySubscribeRequest(String arg0, String arg1);

    boolean onNotifySubscriptionAccepted(String arg0);

    boolean onNotifySubscriptionDenied(String arg0);

    void onNotifyUnsubscribeRequest(String arg0, String arg1);

    void onNotifySubscribeRequestUpdated(String arg0);

    void onNotifyBuddyJIDUpgrade(String arg0, String arg1, String arg2);

    void onNotify_JIDUpdated();

    void FT_UploadToMyList_TimeOut(String id);

    void FT_UploadToMyList_OnProgress(String fileId, int allSize, int hasSize, int speed);

    void Indicate_UploadToMyFiles_Sent(String arg0, String arg1, int arg2);

    void Indicate_VCardInfoReady(String arg0);

    void Indicate_FetchUserProfileResult(PTAppProtos.UserProfileResult arg0);

    /**
     * The invitation arrives as a PTAppProtos.InvitationItem, the same type
     * IncomingCallManager.onConfInvitation takes to store and show a ringing invitation, so the
     * item can be passed on unchanged.
     */
    void onReceivedCall(String arg0, String arg1, PTAppProtos.InvitationItem from);

    void onNotify_ChatSessionUpdate(String sessionId);

    void onNotify_ChatSessionListUpdate();

    void onNotify_MUCGroupInfoUpdatedImpl(String sessionId);

    void onNotify_SessionMarkUnreadCtx(String arg0, int arg1, String arg2, List<String> arg3);

    void onIndicateIMCMDReceivedImpl(String arg0, String arg1, String arg2, long arg3, int arg4);

    void confirm_PreviewAttachmentDownloaded(String fileId, String fileName, int errorCode);

    void confirm_EditedFileDownloadedIml(String arg0, String arg1, long arg2, int arg3);

    void FT_OnResumed(String arg0, String arg1, long arg2, int arg3);

    void onConfirmFileDownloaded(String sessionId, String messageId, long arg2, int arg3);

    void onConfirmPreviewPicFileDownloaded(String sessionId, String messageId, long arg2, int arg3);

    void NotifyCallUnavailable(String arg0, long arg1);

    void FT_OnProgress(String sessionId, String arg1, long arg2, int arg3, long arg4, long arg5);

    void onNotify_ChatSessionUnreadUpdate(String sessionId);

    void FT_OnAsyncRestrictionCheckResult(String arg0, String arg1, long arg2, int arg3);

    void FT_OnSent(String sessionId, String messageId, long arg2, int arg3);

    /**
     * The twelve arguments have the same types in the same order as
     * IncomingCallManager.handleCallActionMessage: five strings, a long, an int, a string, three
     * longs and a boolean. That lets a call be forwarded argument for argument.
     */
    void indicate_CallActionRespondedIml(String arg0, String arg1, String arg2, String arg3, String arg4, long arg5, int arg6, String arg7, long arg8, long arg9, long arg10, boolean arg11);

    /**
     * Has the same twelve-argument shape as indicate_CallActionRespondedIml, with named
     * parameters.
     */
    void Indicate_OutgoingCallAction(String sessionId, String meetingId, String sipcall_id, String sipcall_state, String oncall_members, long duration, int response_status, String action, long og_start_time, long og_duration, long og_end_time, boolean is_answered_by_others);

    void Indicate_TopPinMessage(IMProtos.PinMessageCallBackInfo info, String reqId);

    void Indicate_UnTopPinMessage(IMProtos.PinMessageCallBackInfo info, String reqId);

    /**
     * Pinned messages arrive here as a map from string keys to PinMessageInfo.
     * Indicate_QueryPinMessageHistory delivers them as a list with a group id and a timestamp.
     */
    void Indicate_SyncTopPinMessages(String reqId, int statusCode, Map<String, IMProtos.PinMessageInfo> map);

    void Indicate_QueryPinMessageHistory(String reqId, int statusCode, String groupID, List<IMProtos.PinMessageInfo> infoList, long timestamp);

    void Indicate_RemovePinMessage(IMProtos.PinMessageCallBackInfo info, String reqId);

    /**
     * Besides the strings, longs, boolean and list, extra data comes in an Android Bundle, which
     * an implementation reads by key.
     */
    void Indicate_RevokeMessageResult(String s, String sessionId, String s2, String s3, long l, long l1, boolean b, List<String> list, Bundle bundle);

    void Indicate_MessageDeleted(String s, String messageId);

    void Indicate_FileUnshared(String msgID, String groupID, int status);

    void Indicate_FileDeleted(String msgID, String groupID, int status);

    void Indicate_FileDownloaded(String msgID, String groupID, int status);

    void Indicate_FileForwarded(String msgID, String sender, String receiver, String groupID, int status);

    void Indicate_FileMessageDeleted(String msgID, String groupID);

    void Indicate_FileShared(String msgID, String groupID, String sender, String receiver, String extra, int status);

    void Indicate_NewFileSharedByOthers(String fileId);

    void Indicate_NewPersonalFile(String fileId);

    void Indicate_PreviewDownloaded(String arg0, String webFileID, int arg2);

    /**
     * Indicate_QueryAllFilesResponse and Indicate_QueryMyFilesResponse take identical argument
     * types. Indicate_QueryFilesSharedWithMeResponse lacks the last long.
     */
    void Indicate_QueryAllFilesResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4, long arg5);

    void Indicate_QueryFilesSharedWithMeResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4);

    void Indicate_QueryMyFilesResponse(String arg0, int arg1, List<String> arg2, long arg3, long arg4, long arg5);

    void Indicate_QuerySessionFilesResponse(String arg0, String arg1, int arg2, List<String> arg3, long arg4, long arg5);

    void Notify_DelWhiteboardFromMessage(String whiteboardMessageId, String threadId, String messageId, boolean del);

    /**
     * The preview info is marked nullable, so an implementation has to accept a missing message
     * and can look at errorNo in that case.
     */
    void FT_OnGetWhiteboardPreviewInfoDone(@Nullable ZMsgProtos.WhiteboardPreviewInfo info, int errorNo);

    void FT_OnQueryDownloadedFileTotalSize(long totalSize);

    void FT_OnCleanDownloadedFilesResult(PTAppProtos.DownloadedLocalFileInfoList list);

    /**
     * All three arguments are marked nullable and each may be absent.
     */
    void Indicate_SearchMeetingCardPostMatchGroups(@Nullable String searchKey, @Nullable String meetingID, @Nullable PTAppProtos.MeetCardPostMatchSessionsInfo sessionsInfo);

    void Indicate_MeetingCardPostChannelResult(String groupID, int errorCode);

    void Indicate_MeetingCardDiscardResult(String compID, int errorCode);

    void Indicate_MeetingCardDetailSynced(String meetingID, String json);

    /**
     * Returns a boolean for the meeting id it is given.
     */
    boolean Indicate_MeetingCardMynotesRecved(String meetingID);

    void notify_PreviewGroupInfoReceivedImpl(IMProtos.PrevewGroupInfo arg0);

    void NotifyPersonalGroupSync(int type, String params, List<String> strList, String str, String lastSyncTime);

    /**
     * The personal group arrives as raw bytes, and decoding it is left to the implementation.
     */
    void OnPersonalGroupResponse(byte[] personalGroup);

    void Indicate_FileActionStatus(int actionId, String groupId, String msgId, String fileIds, String reason, String revision);

    void Indicate_ThirdPartyFileStorageEvent(IMProtos.FileEventInfoRsp eventInfoRsp);

    void Indicate_FileAttachInfoUpdate(String msgID, String groupID, int status);

    void Indicate_ChatAppsGetBotsList(IMProtos.ChatAppsGetBotsRsp rsp);

    void Indicate_ChatAppsAddBotsToChannel(IMProtos.ChatAppsEditBotsRsp rsp);

    void Indicate_ChatAppsRemoveBotsFromChannel(IMProtos.ChatAppsEditBotsRsp rsp);

    /**
     * Returns a boolean and takes two protocol messages, the session data and the share info.
     */
    boolean OnFileIntegrationShareSelectedV2(IMProtos.FileIntegrationSessionData arg0, ZMsgProtos.FileIntegrationShareInfo arg1);

    void Indicate_FileStatusUpdated(String status);

    void Notify_SyncUcsBuddyGroupAccurateCountDone(IMProtos.UcsBuddyGroupAccurateCountResult result);

    void Notify_SyncUcsBuddyGroupMemberDone(IMProtos.UcsBuddyGroupResult result);

    void Notify_SyncUcsBuddyGroupMoreMemberDone(IMProtos.UcsBuddyGroupMoreMemberResult result);

    void Indicate_FetchManagerInfoResult(PTAppProtos.ManagerInfoResult arg0);

    void Notify_SyncReminderMessages(String arg0);

    void Notify_MyDeviceListPresenceChange();

    void Notify_MyDeviceListMultiPresenceChange();

    void Notify_MyDeviceListInfoReady();

    void Indicate_OnlineBuddies(List<String> jids);

    void Indicate_MobileOnlineBuddiesFromDB(List<String> arg0);

    void Notify_ComposeShortcutsUpdate();

    /**
     * Both shortcut icon callbacks, compose and message, report the same three strings: shortcut
     * id, url and save path.
     */
    void Notify_ComposeShotcutIconDownloaded(String shortcutId, String url, String savePath);

    void Notify_MessageShortcutsUpdate();

    void Notify_MessageShotcutIconDownloaded(String shortcutId, String url, String savePath);

    void Notify_LocalStorageRetentionPeriodUpdate();

    void Notify_DBLoadSessionLastMessagesDone();

    void Notify_CustomizedComposeShortcutsUpdate(String s, int i);

    void Notify_RequestAADContactProfileDone(String s, boolean b, long l, boolean b1);

    void notify_GroupListReady();

    /**
     * Adding items returns a single IMProtos.VipGroup, while removing and updating return an
     * IMProtos.VipGroupList. All three end with a boolean.
     */
    void Notify_RequestVipGroupAddItemsDone(String reqId, IMProtos.VipGroup vipGroup, boolean b);

    void Notify_RequestVipGroupRemoveItemsDone(String reqId, IMProtos.VipGroupList vipGroupList, boolean b);

    void Notify_RequestVipGroupUpdateItemsDone(String reqId, IMProtos.VipGroupList vipGroupList, boolean b);

    void Notify_RequestVipGroupIdDone(String reqId, List<String> list, boolean b);

    void Notify_GroupExternalUsersReceived(IMProtos.GroupExternalUsersInfo groupExternalUsersInfo);

    void Indicate_SessionOfflineMessageFinished(String s);

    /** The answer to a personal contact request (create or look up a personal contact). */
    void Indicate_PersonalContactResponse(IMProtos.PersonalContactResponse response);

    /** The result of setting (creating or updating) a personal contact. */
    void Indicate_SetPersonalContactResult(boolean success, int resType, @Nullable String buddyJid);

    /** Messages fetched by id from history for a session. */
    void Notify_FetchHistoryMessagesByIDExpress(String requestId, String sessionId, List<String> msgIdList);

    /** The link unfurlings of a message need to be shown again. */
    void Notify_RefreshLinkUnfurlings(IMProtos.zMsgInfoForLinkUnfurling data);

    /** The sessions were marked as read. */
    void Notify_MarkSessionsAsRead(List<String> sessions);

    /** The unread message counts of the sessions changed. */
    void Notify_SessionUnreadMsgCountUpdate(List<String> sessionIds);
}
