package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;

/**
 * Wraps the native messenger; a handle of 0 answers null.
 */
public class ZoomMessenger {

    private final long mNativeHandle;

    public ZoomMessenger(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The id of the chat session this messenger serves (the meeting's group chat in a meeting). */
    @Nullable
    public String getSeesionID() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getSeesionIDImpl(mNativeHandle);
    }

    private native String getSeesionIDImpl(long nativeHandle);

    /** The chat session of the given id, or null when there is none. */
    @Nullable
    public ZoomChatSession getSessionById(@Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        long handle = getSessionByIdImpl(mNativeHandle, sessionId);
        return handle == 0 ? null : new ZoomChatSession(handle);
    }

    private native long getSessionByIdImpl(long nativeHandle, String sessionId);

    /** The deep-link handler of this messenger, or null when the engine has none. */
    @Nullable
    public ChatDeepLinkHandler getChatDeepLinkHandler() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getChatDeepLinkHandlerImpl(mNativeHandle);
        return handle == 0 ? null : new ChatDeepLinkHandler(handle);
    }

    private native long getChatDeepLinkHandlerImpl(long nativeHandle);

    /** The quick (smart) reply object of this messenger, or null when the engine has none. */
    @Nullable
    public ChatQuickReplyPassenger getChatQuickReplyPassenger() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getChatQuickReplyPassengerImpl(mNativeHandle);
        return handle == 0 ? null : new ChatQuickReplyPassenger(handle);
    }

    private native long getChatQuickReplyPassengerImpl(long nativeHandle);

    /** The thread data provider of this messenger (threads, their comments and emoji counts), or null when the engine has none. */
    @Nullable
    public ThreadDataProvider getThreadDataProvider() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getThreadDataProviderImpl(mNativeHandle);
        return handle == 0 ? null : new ThreadDataProvider(handle);
    }

    private native long getThreadDataProviderImpl(long nativeHandle);

    /** Whether the messenger's connection to the server is up. */
    public boolean isConnectionGood() {
        return mNativeHandle != 0 && isConnectionGoodImpl(mNativeHandle);
    }

    private native boolean isConnectionGoodImpl(long nativeHandle);

    /** Asks the server for the buddy's contact card again (forced: even when one is cached). */
    public void refreshBuddyVCard(@Nullable String buddyJid, boolean forceRefresh) {
        if (mNativeHandle == 0) {
            return;
        }
        refreshBuddyVCardImpl(mNativeHandle, buddyJid, forceRefresh);
    }

    private native void refreshBuddyVCardImpl(long nativeHandle, String buddyJid, boolean forceRefresh);

    /** Asks the server for several buddies' contact cards at once; false when the request was not sent. */
    public boolean refreshBuddyVCards(@Nullable java.util.List<String> buddyJids) {
        if (mNativeHandle == 0 || buddyJids == null || buddyJids.isEmpty()) {
            return false;
        }
        return refreshBuddyVCardsImpl(mNativeHandle, buddyJids);
    }

    private native boolean refreshBuddyVCardsImpl(long nativeHandle, java.util.List<String> buddyJids);

    /** Whether links to chats and messages (deep links) are turned on for this account. */
    public boolean isEnableDeepLink() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableDeepLinkImpl(mNativeHandle);
    }

    private native boolean isEnableDeepLinkImpl(long nativeHandle);

    /** Whether mention groups (named groups of channel members that can be mentioned together) are turned on. */
    public boolean isEnableMentionGroups() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableMentionGroupsImpl(mNativeHandle);
    }

    private native boolean isEnableMentionGroupsImpl(long nativeHandle);

    /** Whether others may send this user a contact request by scanning the user's QR code. */
    public boolean isEnableContactRequestViaQrCode() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableContactRequestViaQrCodeImpl(mNativeHandle);
    }

    private native boolean isEnableContactRequestViaQrCodeImpl(long nativeHandle);

    /** The manager of the chat drafts (per session and per thread), or null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.mm.DraftMessageMgr getDraftMessageMgr() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getDraftMessageMgrImpl(mNativeHandle);
        return handle == 0 ? null : new com.belrozo.videobox.ptapp.mm.DraftMessageMgr(handle);
    }

    private native long getDraftMessageMgrImpl(long nativeHandle);

    /**
     * Lets the engine download the giphy of a message when auto-download applies (force downloads
     * it anyway); nothing happens without a context (no screen to show it on).
     */
    public void checkGiphyAutoDownload(@Nullable android.content.Context context, @Nullable String sessionId, @Nullable String giphyId, boolean force) {
        if (mNativeHandle == 0 || context == null || giphyId == null || giphyId.isEmpty()) {
            return;
        }
        checkGiphyAutoDownloadImpl(mNativeHandle, sessionId, giphyId, force);
    }

    private native void checkGiphyAutoDownloadImpl(long nativeHandle, String sessionId, String giphyId, boolean force);

    /** Whether the policy blocks this user from sending files. */
    public boolean isFileSendBlocked() {
        return mNativeHandle != 0 && isFileSendBlockedImpl(mNativeHandle);
    }

    private native boolean isFileSendBlockedImpl(long nativeHandle);

    /** Whether the URL is a whiteboard link. */
    public boolean isWhiteboardURL(@Nullable String url) {
        return mNativeHandle != 0 && url != null && isWhiteboardURLImpl(mNativeHandle, url);
    }

    private native boolean isWhiteboardURLImpl(long nativeHandle, String url);

    /** Whether the policy turns off links in chat messages. */
    public boolean isDisableHyperlinks() {
        return mNativeHandle != 0 && isDisableHyperlinksImpl(mNativeHandle);
    }

    private native boolean isDisableHyperlinksImpl(long nativeHandle);

    /** Whether the policy turns off the external-contact label. */
    public boolean isExternalLableDisabled() {
        return mNativeHandle != 0 && isExternalLableDisabledImpl(mNativeHandle);
    }

    private native boolean isExternalLableDisabledImpl(long nativeHandle);

    /** Records the session as the last one opened; false when the engine did not take it. */
    public boolean lastOpenedSessionSet(@Nullable String sessionId, boolean keepUnread) {
        return mNativeHandle != 0 && lastOpenedSessionSetImpl(mNativeHandle, sessionId, keepUnread);
    }

    private native boolean lastOpenedSessionSetImpl(long nativeHandle, String sessionId, boolean keepUnread);

    /** The ids of the messages the user starred in the session; null when the engine has none. */
    @Nullable
    public java.util.List<String> getAllStarredMessages(@Nullable String sessionId) {
        if (mNativeHandle == 0) {
            return null;
        }
        String[] ids = getAllStarredMessagesImpl(mNativeHandle, sessionId);
        return ids == null ? null : java.util.Arrays.asList(ids);
    }

    private native String[] getAllStarredMessagesImpl(long nativeHandle, String sessionId);

    /** Whether the policy allows forwarding messages. */
    public boolean isForwardMessageEnabled() {
        return mNativeHandle != 0 && isForwardMessageEnabledImpl(mNativeHandle);
    }

    private native boolean isForwardMessageEnabledImpl(long nativeHandle);

    /** Asks the engine to decrypt an end-to-end message again; the engine's result code. */
    public int e2eTryDecodeMessage(@Nullable String sessionId, @Nullable String messageId) {
        return mNativeHandle == 0 ? 0 : e2eTryDecodeMessageImpl(mNativeHandle, sessionId, messageId);
    }

    private native int e2eTryDecodeMessageImpl(long nativeHandle, String sessionId, String messageId);

    /** Asks the engine to refresh the bot cards of the messages. */
    public void updateBotMessageCard(@Nullable String sessionId, int type, @Nullable java.util.List<String> messageIds) {
        if (mNativeHandle == 0 || messageIds == null) {
            return;
        }
        updateBotMessageCardImpl(mNativeHandle, sessionId, type, messageIds.toArray(new String[0]));
    }

    private native void updateBotMessageCardImpl(long nativeHandle, String sessionId, int type, String[] messageIds);

    /** Whether the engine reads the URL as one of its deep links. */
    public boolean isDeepLink(@Nullable String url) {
        if (mNativeHandle == 0 || url == null) {
            return false;
        }
        return isDeepLinkImpl(mNativeHandle, url);
    }

    private native boolean isDeepLinkImpl(long nativeHandle, String url);

    /** Whether chat is turned off for this account; true while there is no engine messenger. */
    public boolean isIMDisabled() {
        if (mNativeHandle == 0) {
            return true;
        }
        return isIMDisabledImpl(mNativeHandle);
    }

    private native boolean isIMDisabledImpl(long nativeHandle);

    /** The engine's message-template support, or null when it has none. */
    @Nullable
    public ZoomMessageTemplate getMessageTemplate() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getMessageTemplateImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomMessageTemplate(handle);
    }

    private native long getMessageTemplateImpl(long nativeHandle);

    /** The signed-in user's own contact, or null. */
    @Nullable
    public ZoomBuddy getMyself() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getMyselfImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getMyselfImpl(long nativeHandle);

    /** The group chat or channel of the given id, or null when there is none. */
    @Nullable
    public ZoomGroup getGroupById(@Nullable String groupId) {
        if (mNativeHandle == 0 || groupId == null) {
            return null;
        }
        long handle = getGroupByIdImpl(mNativeHandle, groupId);
        return handle == 0 ? null : new ZoomGroup(handle);
    }

    private native long getGroupByIdImpl(long nativeHandle, String groupId);

    /** Whether the session is end-to-end encrypted. */
    public boolean isE2EChat(@Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null) {
            return false;
        }
        return isE2EChatImpl(mNativeHandle, sessionId);
    }

    private native boolean isE2EChatImpl(long nativeHandle, String sessionId);

    /** The contact of the given chat id (JID), or null when the engine has none. */
    @Nullable
    public ZoomBuddy getBuddyWithJID(@Nullable String jid) {
        if (mNativeHandle == 0 || jid == null) {
            return null;
        }
        long handle = getBuddyWithJIDImpl(mNativeHandle, jid);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyWithJIDImpl(long nativeHandle, String jid);

    /** The contact whose phone-system number is the given one, or null when the engine knows none. */
    @Nullable
    public ZoomBuddy getBuddyWithSipPhone(@Nullable String number) {
        if (mNativeHandle == 0 || number == null) {
            return null;
        }
        long handle = getBuddyWithSipPhoneImpl(mNativeHandle, number);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyWithSipPhoneImpl(long nativeHandle, String number);

    /** Whether the named group is a PMC (persistent meeting chat) group. */
    public boolean isPMCGroup(@Nullable String groupName) {
        if (mNativeHandle == 0 || groupName == null) {
            return false;
        }
        return isPMCGroupImpl(mNativeHandle, groupName);
    }

    private native boolean isPMCGroupImpl(long nativeHandle, String groupName);

    /** Posts a meeting card to a chat (a new one or an existing group or peer chat); false when it could not be sent. */
    public boolean meetingCardPostChannel(@Nullable PTAppProtos.MeetCardPostRequestInfo info) {
        if (mNativeHandle == 0 || info == null) {
            return false;
        }
        return meetingCardPostChannelImpl(mNativeHandle, info.toByteArray());
    }

    private native boolean meetingCardPostChannelImpl(long nativeHandle, byte[] info);

    /** Whether the sidebar uses the new tab style (external contacts get their own tab). */
    public boolean isEnableSidebarNewTabStyle() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableSidebarNewTabStyleImpl(mNativeHandle);
    }

    private native boolean isEnableSidebarNewTabStyleImpl(long nativeHandle);

    /** Whether chat invites to external users need their approval (the sent-invites list is kept). */
    public boolean isEnableExternalApprove() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableExternalApproveImpl(mNativeHandle);
    }

    private native boolean isEnableExternalApproveImpl(long nativeHandle);

    /** Whether the policy lets external contacts be added to public channels. */
    public boolean isAllowAddExternalContactToPublicRoom() {
        return mNativeHandle != 0 && isAllowAddExternalContactToPublicRoomImpl(mNativeHandle);
    }

    private native boolean isAllowAddExternalContactToPublicRoomImpl(long nativeHandle);

    /** Whether channels may have several admins (the "owner and admins" options). */
    public boolean getEnableMultiChannelAdminsOption() {
        return mNativeHandle != 0 && getEnableMultiChannelAdminsOptionImpl(mNativeHandle);
    }

    private native boolean getEnableMultiChannelAdminsOptionImpl(long nativeHandle);

    /** The engine's deep link manager, or null when there is none. */
    @Nullable
    public com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager getDeepLinkManager() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getDeepLinkManagerImpl(mNativeHandle);
        return handle == 0 ? null : new com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager(handle);
    }

    private native long getDeepLinkManagerImpl(long nativeHandle);

    /** Whether message translation is on for this account; false without the engine. */
    public boolean isMessageTranslationEnabled() {
        return mNativeHandle != 0 && isMessageTranslationEnabledImpl(mNativeHandle);
    }

    private native boolean isMessageTranslationEnabledImpl(long nativeHandle);

    /** Whether a voicemail is shown under a phone-call message. */
    public boolean isEnableShowVoiceMailUnderPhoneCallMsg() {
        return mNativeHandle != 0 && isEnableShowVoiceMailUnderPhoneCallMsgImpl(mNativeHandle);
    }

    private native boolean isEnableShowVoiceMailUnderPhoneCallMsgImpl(long nativeHandle);

    /**
     * Asks the engine to translate a message into toLanguage (fromLanguage null: the engine detects
     * it). Returns the request id, or null when nothing was sent.
     */
    @Nullable
    public String requestMessageTranslation(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String fromLanguage, @Nullable String toLanguage) {
        if (mNativeHandle == 0 || sessionId == null || sessionId.isEmpty() || messageId == null || messageId.isEmpty()) {
            return null;
        }
        return requestMessageTranslationImpl(mNativeHandle, sessionId, messageId, fromLanguage, toLanguage);
    }

    private native String requestMessageTranslationImpl(long nativeHandle, String sessionId, String messageId,
            String fromLanguage, String toLanguage);

    /** The language messages are translated into unless another is picked, or null. */
    @Nullable
    public String getMessageTranslationDefaultLanguage() {
        return mNativeHandle == 0 ? null : getMessageTranslationDefaultLanguageImpl(mNativeHandle);
    }

    private native String getMessageTranslationDefaultLanguageImpl(long nativeHandle);

    /** Language codes (BCP 47 tags) messages can be translated into, in the order the settings list them. */
    @androidx.annotation.NonNull
    public java.util.List<String> getMessageTranslationLanguages() {
        java.util.List<String> languages = mNativeHandle == 0 ? null : getMessageTranslationLanguagesImpl(mNativeHandle);
        return languages == null ? new java.util.ArrayList<>() : languages;
    }

    private native java.util.List<String> getMessageTranslationLanguagesImpl(long nativeHandle);

    /** Whether this user may open and preview chat files (the account's file permission). */
    public boolean hasFilePermission() {
        return mNativeHandle != 0 && hasFilePermissionImpl(mNativeHandle);
    }

    private native boolean hasFilePermissionImpl(long nativeHandle);

    /** The engine's action code for a file extension in a session (7: allowed; others name the restriction). */
    public int getActionCodeForFile(@Nullable String fileExt, @Nullable String sessionId) {
        return mNativeHandle == 0 ? 0 : getActionCodeForFileImpl(mNativeHandle, fileExt, sessionId);
    }

    private native int getActionCodeForFileImpl(long nativeHandle, String fileExt, String sessionId);

    /**
     * The engine's action code for opening a message's file (7: allowed, 8: allowed once downloaded;
     * others name the restriction).
     */
    public int getFileAction(@Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String webFileId) {
        return mNativeHandle == 0 ? 0 : getFileActionImpl(mNativeHandle, sessionId, msgGuid, fileIndex, webFileId);
    }

    private native int getFileActionImpl(long nativeHandle, String sessionId, String msgGuid, long fileIndex, String webFileId);

    /** Whether the user's own notes session is on. */
    public boolean isEnableMyNotes() {
        return mNativeHandle != 0 && isEnableMyNotesImpl(mNativeHandle);
    }

    private native boolean isEnableMyNotesImpl(long nativeHandle);

    /** Whether file transfers in the session may be paused and resumed. */
    public boolean isFileTransferResumeEnabled(@Nullable String sessionId) {
        return mNativeHandle != 0 && isFileTransferResumeEnabledImpl(mNativeHandle, sessionId);
    }

    private native boolean isFileTransferResumeEnabledImpl(long nativeHandle, String sessionId);

    /** Whether the new image and file sharing design is on. */
    public boolean isImageFileSharingImprovementsFeatureEnabled() {
        return mNativeHandle != 0 && isImageFileSharingImprovementsFeatureEnabledImpl(mNativeHandle);
    }

    private native boolean isImageFileSharingImprovementsFeatureEnabledImpl(long nativeHandle);

    /** The largest raw file, in bytes, that may be sent to external contacts; 0 without the engine. */
    public long getMaxRawFileSizeInByte4Ext() {
        return mNativeHandle == 0 ? 0 : getMaxRawFileSizeInByte4ExtImpl(mNativeHandle);
    }

    private native long getMaxRawFileSizeInByte4ExtImpl(long nativeHandle);

    /** Pauses the transfer of a message's file. */
    public boolean FT_Pause(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        return mNativeHandle != 0 && FT_PauseImpl(mNativeHandle, sessionId, messageId, fileIndex);
    }

    private native boolean FT_PauseImpl(long nativeHandle, String sessionId, String messageId, long fileIndex);

    /** Resumes the transfer of a message's file (to the given path; "" keeps the engine's). */
    public boolean FT_Resume(@Nullable String sessionId, @Nullable String messageId, long fileIndex, @Nullable String path, boolean isUserAction) {
        return mNativeHandle != 0 && FT_ResumeImpl(mNativeHandle, sessionId, messageId, fileIndex, path, isUserAction);
    }

    private native boolean FT_ResumeImpl(long nativeHandle, String sessionId, String messageId, long fileIndex, String path, boolean isUserAction);

    /** Removes a whiteboard preview the user cannot open from a message; what was deleted, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo deleteNoAccessWhiteBoardPreview(@Nullable String sessionId, @Nullable String messageId, int fileIndex) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseDeleteFileInfo(deleteNoAccessWhiteBoardPreviewImpl(mNativeHandle, sessionId, messageId, fileIndex));
    }

    private native byte[] deleteNoAccessWhiteBoardPreviewImpl(long nativeHandle, String sessionId, String messageId, int fileIndex);

    /** Removes one giphy from a message holding files and text; what was deleted, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo deleteSingleGiphyInFileAndTextMsg(@Nullable String sessionId, @Nullable String messageId, int fileIndex) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseDeleteFileInfo(deleteSingleGiphyInFileAndTextMsgImpl(mNativeHandle, sessionId, messageId, fileIndex));
    }

    private native byte[] deleteSingleGiphyInFileAndTextMsgImpl(long nativeHandle, String sessionId, String messageId, int fileIndex);

    @Nullable
    private static com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo parseDeleteFileInfo(@Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The online document viewer app's config, or null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.DocumentViewerAppConfig getDocumentViewAppConfig() {
        byte[] data = mNativeHandle == 0 ? null : getDocumentViewAppConfigImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.DocumentViewerAppConfig.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getDocumentViewAppConfigImpl(long nativeHandle);

    /** Has the engine sync the file info the document viewer will ask for in this app context. */
    public void checkAndSyncFileInfoForDocView(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.AppContext appContext) {
        if (mNativeHandle != 0 && appContext != null) {
            checkAndSyncFileInfoForDocViewImpl(mNativeHandle, appContext.toByteArray());
        }
    }

    private native void checkAndSyncFileInfoForDocViewImpl(long nativeHandle, byte[] appContext);

    /** Registers the app context the online document viewer is opened with, so the viewer can find it. */
    public void setAppContextMapForOnlineDocumentViewer(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.AppContext appContext) {
        if (mNativeHandle != 0 && appContext != null) {
            setAppContextMapForOnlineDocumentViewerImpl(mNativeHandle, appContext.toByteArray());
        }
    }

    private native void setAppContextMapForOnlineDocumentViewerImpl(long nativeHandle, byte[] appContext);

    /** The engine's link preview crawler, or null when there is none. */
    @Nullable
    public CrawlerLinkPreview getCrawlerLinkPreview() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getCrawlerLinkPreviewImpl(mNativeHandle);
        return handle == 0 ? null : new CrawlerLinkPreview(handle);
    }

    private native long getCrawlerLinkPreviewImpl(long nativeHandle);

    /** Whether the account blocks downloading chat files (they may still be previewed). */
    public boolean isDownloadingDisabled() {
        return mNativeHandle != 0 && isDownloadingDisabledImpl(mNativeHandle);
    }

    private native boolean isDownloadingDisabledImpl(long nativeHandle);

    /** The preview check of a message file (0: can be previewed, 2: too large, other: type not previewable). */
    public int checkFilePreview(@Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String fileWebId) {
        return mNativeHandle == 0 ? 0 : checkFilePreviewImpl(mNativeHandle, sessionId, msgGuid, fileIndex, fileWebId);
    }

    private native int checkFilePreviewImpl(long nativeHandle, String sessionId, String msgGuid, long fileIndex, String fileWebId);

    /** Sends an HTTP GET through the engine's web session; the response body, or null. */
    @Nullable
    public String sendGetHttp(@Nullable String url) {
        if (mNativeHandle == 0 || url == null) {
            return null;
        }
        return sendGetHttpImpl(mNativeHandle, url);
    }

    private native String sendGetHttpImpl(long nativeHandle, String url);

    /** Posts the name/value pairs to the url through the engine's web session; the response body, or null. */
    @Nullable
    public String sendPostHttp(@Nullable String url, @Nullable java.util.Map<String, String> params) {
        if (mNativeHandle == 0 || url == null) {
            return null;
        }
        java.util.List<String> names = new java.util.ArrayList<>();
        java.util.List<String> values = new java.util.ArrayList<>();
        if (params != null) {
            for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
                names.add(entry.getKey());
                values.add(entry.getValue());
            }
        }
        return sendPostHttpImpl(mNativeHandle, url, names.toArray(new String[0]), values.toArray(new String[0]));
    }

    private native String sendPostHttpImpl(long nativeHandle, String url, String[] names, String[] values);

    /**
     * Starts downloading url to localPath; the download's request id (the key its progress and
     * result callbacks carry), or null when it could not start. isZoomWebService sends the user's
     * web credentials with the request.
     */
    @Nullable
    public String downloadFileByUrl(@Nullable String url, @Nullable String localPath, boolean overwrite, boolean isZoomWebService) {
        if (mNativeHandle == 0 || url == null || localPath == null) {
            return null;
        }
        return downloadFileByUrlImpl(mNativeHandle, url, localPath, overwrite, isZoomWebService);
    }

    private native String downloadFileByUrlImpl(long nativeHandle, String url, String localPath, boolean overwrite, boolean isZoomWebService);

    /** Whether the buddy of the jid is a member of the group; false without an engine messenger. */
    public boolean isBuddyWithJIDInGroup(@Nullable String jid, @Nullable String groupId) {
        if (mNativeHandle == 0 || jid == null || groupId == null) {
            return false;
        }
        return isBuddyWithJIDInGroupImpl(mNativeHandle, jid, groupId);
    }

    private native boolean isBuddyWithJIDInGroupImpl(long nativeHandle, String jid, String groupId);

    /** Whether the group is large (its members are not all loaded in the client). */
    public boolean isLargeGroup(@Nullable String groupId) {
        return mNativeHandle != 0 && isLargeGroupImpl(mNativeHandle, groupId);
    }

    private native boolean isLargeGroupImpl(long nativeHandle, String groupId);

    /** Hands one serialized ZMsgProtos.ChatInteractInfo event to the engine's telemetry. */
    public void trackChatInteract(@Nullable byte[] interactInfo) {
        if (mNativeHandle == 0 || interactInfo == null) {
            return;
        }
        trackChatInteractImpl(mNativeHandle, interactInfo);
    }

    private native void trackChatInteractImpl(long nativeHandle, byte[] interactInfo);

    /** The session's pinned-message history this client already holds, newest first; null when none. */
    @Nullable
    public java.util.List<com.belrozo.videobox.ptapp.IMProtos.PinMessageInfo> getCachedPinMessageHistory(@Nullable String sessionId) {
        byte[] data = mNativeHandle == 0 || sessionId == null ? null : getCachedPinMessageHistoryImpl(mNativeHandle, sessionId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.PinMessageInfoList.parseFrom(data).getPinMessageInfoList();
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getCachedPinMessageHistoryImpl(long nativeHandle, String sessionId);

    /**
     * Asks the server for up to count pinned messages of the session older than the server time
     * fromTime (0: the newest); the request id the result callback carries, or null when not sent.
     */
    @Nullable
    public String queryPinMessageHistory(@Nullable String sessionId, long fromTime, int count) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        return queryPinMessageHistoryImpl(mNativeHandle, sessionId, fromTime, count);
    }

    private native String queryPinMessageHistoryImpl(long nativeHandle, String sessionId, long fromTime, int count);

    /** The id of the pseudo session that holds contact requests, or null. */
    @Nullable
    public String getContactRequestsSessionID() {
        return mNativeHandle == 0 ? null : getContactRequestsSessionIDImpl(mNativeHandle);
    }

    private native String getContactRequestsSessionIDImpl(long nativeHandle);

    /** The id of the account's data-loss-prevention rule set, or null. */
    @Nullable
    public String getDlpAccountPolicyRuleId() {
        return mNativeHandle == 0 ? null : getDlpAccountPolicyRuleIdImpl(mNativeHandle);
    }

    private native String getDlpAccountPolicyRuleIdImpl(long nativeHandle);

    /** Checks the text against the DLP rules; null when the engine gives no result. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.DlpPolicyCheckResult checkDlpPolicy(@Nullable String content, @Nullable String ruleId) {
        byte[] data = mNativeHandle == 0 ? null : checkDlpPolicyImpl(mNativeHandle, content, ruleId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.DlpPolicyCheckResult.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] checkDlpPolicyImpl(long nativeHandle, String content, String ruleId);

    /** Reports what the user did about a DLP policy hit to the engine (for the admin's audit log). */
    public void commitDlpEvent(@Nullable com.belrozo.videobox.ptapp.IMProtos.DlpPolicyEvent event) {
        if (mNativeHandle == 0 || event == null) {
            return;
        }
        commitDlpEventImpl(mNativeHandle, event.toByteArray());
    }

    private native void commitDlpEventImpl(long nativeHandle, byte[] event);
    /** Whether others' end-to-end encrypted messages may be edited. */
    public boolean e2eGetCanEditMessage() {
        return mNativeHandle != 0 && e2eGetCanEditMessageImpl(mNativeHandle);
    }

    private native boolean e2eGetCanEditMessageImpl(long nativeHandle);

    /** The account's message-copy option; 1 allows copying messages and images. */
    public int msgCopyGetOption() {
        return mNativeHandle == 0 ? 0 : msgCopyGetOptionImpl(mNativeHandle);
    }

    private native int msgCopyGetOptionImpl(long nativeHandle);

    /** Whether saving images as custom stickers is turned off for this account. */
    public boolean isStickerSaveDisabled() {
        return mNativeHandle != 0 && isStickerSaveDisabledImpl(mNativeHandle);
    }

    private native boolean isStickerSaveDisabledImpl(long nativeHandle);

    public boolean isFileSaveDisabled() {
        return mNativeHandle != 0 && isFileSaveDisabledImpl(mNativeHandle);
    }

    private native boolean isFileSaveDisabledImpl(long nativeHandle);

    /** Whether the message menus are limited (no follow, forward, read state, pin, bookmark or deep link). */
    public boolean isLimitedMenu() {
        return mNativeHandle != 0 && isLimitedMenuImpl(mNativeHandle);
    }

    private native boolean isLimitedMenuImpl(long nativeHandle);

    /** Whether the contact with this JID is on the user's block list. */
    public boolean blockUserIsBlocked(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && blockUserIsBlockedImpl(mNativeHandle, jid);
    }

    private native boolean blockUserIsBlockedImpl(long nativeHandle, String jid);

    /** Adds the contacts with these JIDs to the block list; false when the engine did not take the request. */
    public boolean blockUserBlockUsers(@Nullable java.util.List<String> jids) {
        if (mNativeHandle == 0 || jids == null || jids.isEmpty()) {
            return false;
        }
        return blockUserBlockUsersImpl(mNativeHandle, jids.toArray(new String[0]));
    }

    private native boolean blockUserBlockUsersImpl(long nativeHandle, String[] jids);

    /** Deletes one of the user's own contact groups; false when not sent. */
    public boolean deletePersonalBuddyGroup(@Nullable String groupId) {
        return mNativeHandle != 0 && groupId != null && deletePersonalBuddyGroupImpl(mNativeHandle, groupId);
    }

    private native boolean deletePersonalBuddyGroupImpl(long nativeHandle, String groupId);

    /** Whether the user may chat with this contact (JID or e-mail). */
    public boolean isCanChat(@Nullable String jidOrEmail) {
        return mNativeHandle != 0 && jidOrEmail != null && isCanChatImpl(mNativeHandle, jidOrEmail);
    }

    private native boolean isCanChatImpl(long nativeHandle, String jidOrEmail);

    /**
     * The server times of the starred messages of every session, by session id; null when the engine has none.
     */
    @Nullable
    public java.util.Map<String, java.util.List<Long>> starMessageGetAll() {
        if (mNativeHandle == 0) {
            return null;
        }
        String[] sessionIds = starMessageGetAllSessionsImpl(mNativeHandle);
        if (sessionIds == null) {
            return null;
        }
        java.util.Map<String, java.util.List<Long>> result = new java.util.HashMap<>();
        for (String sessionId : sessionIds) {
            long[] times = starMessageGetAllTimesImpl(mNativeHandle, sessionId);
            java.util.List<Long> list = new java.util.ArrayList<>();
            if (times != null) {
                for (long t : times) {
                    list.add(t);
                }
            }
            result.put(sessionId, list);
        }
        return result;
    }

    private native String[] starMessageGetAllSessionsImpl(long nativeHandle);

    private native long[] starMessageGetAllTimesImpl(long nativeHandle, String sessionId);

    /** The server time up to which the session's messages were erased from this device (0: none). */
    public long getSessionLocalStorageEraseTime(@Nullable String sessionId) {
        return mNativeHandle == 0 || sessionId == null ? 0 : getSessionLocalStorageEraseTimeImpl(mNativeHandle, sessionId);
    }

    private native long getSessionLocalStorageEraseTimeImpl(long nativeHandle, String sessionId);

    /**
     * Downloads the image of an app card from its URL to localPath; the task id the download-done callback carries,
     * or null when not started.
     */
    @Nullable
    public String downloadFileByUrlForAppCard(@Nullable String url, @Nullable String localPath, boolean overwrite) {
        if (mNativeHandle == 0 || url == null || localPath == null) {
            return null;
        }
        return downloadFileByUrlForAppCardImpl(mNativeHandle, url, localPath, overwrite);
    }

    private native String downloadFileByUrlForAppCardImpl(long nativeHandle, String url, String localPath, boolean overwrite);

    /** The engine's manager of the user's personal chat folders, or null when there is none. */
    @Nullable
    public com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr getZoomPersonalFolderMgr() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getZoomPersonalFolderMgrImpl(mNativeHandle);
        return handle == 0 ? null : new com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr(handle);
    }

    private native long getZoomPersonalFolderMgrImpl(long nativeHandle);

    /** Whether the contact with this JID is in the user's contact list. */
    public boolean isMyFriend(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isMyFriendImpl(mNativeHandle, jid);
    }

    private native boolean isMyFriendImpl(long nativeHandle, String jid);

    /** Withdraws pending invitations (contacts by JID or e-mail) to a channel; false when not sent. */
    public boolean removePendingContactsFromGroup(@Nullable String groupId, @Nullable java.util.List<String> jidsOrEmails) {
        if (mNativeHandle == 0 || groupId == null || jidsOrEmails == null || jidsOrEmails.isEmpty()) {
            return false;
        }
        return removePendingContactsFromGroupImpl(mNativeHandle, groupId, jidsOrEmails.toArray(new String[0]));
    }

    private native boolean removePendingContactsFromGroupImpl(long nativeHandle, String groupId, String[] jidsOrEmails);

    /** The web page that explains managing apps in a channel, or null. */
    @Nullable
    public String getManageAppInChannelMoreDetailLink() {
        return mNativeHandle == 0 ? null : getManageAppInChannelMoreDetailLinkImpl(mNativeHandle);
    }

    private native String getManageAppInChannelMoreDetailLinkImpl(long nativeHandle);

    /** The most members a channel (public when isPublic) or group chat may have. */
    public int getGroupLimitCount(boolean isPublic) {
        return mNativeHandle == 0 ? 0 : getGroupLimitCountImpl(mNativeHandle, isPublic);
    }

    private native int getGroupLimitCountImpl(long nativeHandle, boolean isPublic);

    /** The most contacts one invitation may add to a group. */
    public int getGroupInviteLimit() {
        return mNativeHandle == 0 ? 0 : getGroupInviteLimitImpl(mNativeHandle);
    }

    private native int getGroupInviteLimitImpl(long nativeHandle);

    /** The chat apps (bots) the user can reach, or null. */
    @Nullable
    public us.zoom.zmsg.ptapp.jnibean.ZoomChatBotList getChatBotList() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getChatBotListImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.jnibean.ZoomChatBotList(handle);
    }

    private native long getChatBotListImpl(long nativeHandle);

    /**
     * Adds contacts (by JID) and e-mail-only invitees to a group; extraIds are further ids the
     * engine takes with the request. Null when the engine gave no answer.
     */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.AddBuudyToGroupResult addBuddyToGroup(@Nullable String groupId,
            @Nullable java.util.List<String> jids, @Nullable java.util.List<String> extraIds,
            @Nullable java.util.List<String> emails) {
        if (mNativeHandle == 0 || groupId == null) {
            return null;
        }
        byte[] data = addBuddyToGroupImpl(mNativeHandle, groupId,
                jids == null ? new String[0] : jids.toArray(new String[0]),
                extraIds == null ? new String[0] : extraIds.toArray(new String[0]),
                emails == null ? new String[0] : emails.toArray(new String[0]));
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.AddBuudyToGroupResult.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] addBuddyToGroupImpl(long nativeHandle, String groupId, String[] jids, String[] extraIds,
            String[] emails);

    /**
     * Stores a system message (a serialized group action) in a session, as sent by senderJid at time
     * (seconds), optionally marking the earlier action as handled; returns the stored message's id, or
     * null. flags and silent are passed to the engine as given.
     */
    @Nullable
    public String insertSystemMessage(@Nullable String sessionId, @Nullable String senderJid, @Nullable String body,
            long time, boolean markPreviousAction, int messageType, @Nullable String messageId, long serverTime,
            int flags, boolean silent) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        return insertSystemMessageImpl(mNativeHandle, sessionId, senderJid, body, time, markPreviousAction, messageType,
                messageId, serverTime, flags, silent);
    }

    private native String insertSystemMessageImpl(long nativeHandle, String sessionId, String senderJid, String body,
            long time, boolean markPreviousAction, int messageType, String messageId, long serverTime, int flags,
            boolean silent);

    /**
     * Starts a directory search for buddies matching the key, limited to the comma-separated contact types; the
     * answer arrives through onSearchBuddyByKeyV2 with the returned request id (null when no messenger).
     */
    @Nullable
    public String searchBuddyByKeyV2(@Nullable String key, @Nullable String contactTypes, @Nullable String from) {
        if (mNativeHandle == 0) {
            return null;
        }
        return searchBuddyByKeyV2Impl(mNativeHandle, key, contactTypes, from);
    }

    private native String searchBuddyByKeyV2Impl(long nativeHandle, String key, String contactTypes, String from);

    /** The manager of message translations, or null when the engine has none. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.TranslationMgr getTranslationManager() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getTranslationManagerImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.TranslationMgr(handle);
    }

    private native long getTranslationManagerImpl(long nativeHandle);

    /** The manager of messages this client cannot show, or null when the engine has none. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.UnSupportMessageMgr getUnSupportMessageMgr() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getUnSupportMessageMgrImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.UnSupportMessageMgr(handle);
    }

    private native long getUnSupportMessageMgrImpl(long nativeHandle);

    /** The chat server's domain that full chat ids end with (after the '@'), or null when unknown. */
    @Nullable
    public String getXmppDomain() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getXmppDomainImpl(mNativeHandle);
    }

    private native String getXmppDomainImpl(long nativeHandle);

    /** The account's personal contacts setting (PersonalContactsOption: 0 unknown, 1 enabled, 2 disabled). */
    public int personalContactsGetOption() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return personalContactsGetOptionImpl(mNativeHandle);
    }

    private native int personalContactsGetOptionImpl(long nativeHandle);

    /** Whether this user may create new personal contacts. */
    public boolean enableCreatePersonalContacts() {
        return mNativeHandle != 0 && enableCreatePersonalContactsImpl(mNativeHandle);
    }

    private native boolean enableCreatePersonalContactsImpl(long nativeHandle);

    /** Whether the account lets users edit their sent messages. */
    public boolean isEnableEditMsg() {
        return mNativeHandle != 0 && isEnableEditMsgImpl(mNativeHandle);
    }

    private native boolean isEnableEditMsgImpl(long nativeHandle);

    /** How long after sending a message may be edited, in seconds; 0 means no limit. */
    public int getEditMsgLimitTime() {
        return mNativeHandle == 0 ? 0 : getEditMsgLimitTimeImpl(mNativeHandle);
    }

    private native int getEditMsgLimitTimeImpl(long nativeHandle);

    /** Whether the account lets users delete their sent messages. */
    public boolean isEnableDeleteMsg() {
        return mNativeHandle != 0 && isEnableDeleteMsgImpl(mNativeHandle);
    }

    private native boolean isEnableDeleteMsgImpl(long nativeHandle);

    /** How long after sending a message may be deleted, in seconds; 0 means no limit. */
    public int getDeleteMsgLimitTime() {
        return mNativeHandle == 0 ? 0 : getDeleteMsgLimitTimeImpl(mNativeHandle);
    }

    private native int getDeleteMsgLimitTimeImpl(long nativeHandle);

    /** Whether this user is on a free account with no paid license at all. */
    public boolean amIPureFreeAccount() {
        return mNativeHandle != 0 && amIPureFreeAccountImpl(mNativeHandle);
    }

    private native boolean amIPureFreeAccountImpl(long nativeHandle);

    /** Whether only the selected (account-chosen) emoji set is enabled for chat. */
    public boolean isSelectedChatEmojiEnabled() {
        return mNativeHandle != 0 && isSelectedChatEmojiEnabledImpl(mNativeHandle);
    }

    private native boolean isSelectedChatEmojiEnabledImpl(long nativeHandle);

    /** Whether the account holds the license that universal (Mio) channels need. */
    public boolean isMioLicenseEnabled() {
        return mNativeHandle != 0 && isMioLicenseEnabledImpl(mNativeHandle);
    }

    private native boolean isMioLicenseEnabledImpl(long nativeHandle);

    /**
     * Starts a search for groups holding the given members; the result comes to the messenger UI
     * listeners' On_SearchGroupByBuddyJids with the returned request id (null when not started).
     */
    @Nullable
    public String searchGroupByBuddyJids(int type, @Nullable java.util.List<String> buddyJids, int maxCount) {
        if (mNativeHandle == 0 || buddyJids == null) {
            return null;
        }
        return searchGroupByBuddyJidsImpl(mNativeHandle, type, buddyJids, maxCount);
    }

    private native String searchGroupByBuddyJidsImpl(long nativeHandle, int type, java.util.List<String> buddyJids, int maxCount);

    /** The given sessions ordered by match with the key (empty: no filter), then by last message time. */
    @Nullable
    public java.util.List<String> sortSessionsByKeyAndMsgTime(@Nullable String key, @Nullable java.util.List<String> sessionIds) {
        if (mNativeHandle == 0 || sessionIds == null) {
            return null;
        }
        return sortSessionsByKeyAndMsgTimeImpl(mNativeHandle, key == null ? "" : key, sessionIds);
    }

    private native java.util.List<String> sortSessionsByKeyAndMsgTimeImpl(long nativeHandle, String key, java.util.List<String> sessionIds);

    /** Whether the account allows emoji in chat. */
    public boolean isChatEmojiEnabled() {
        return mNativeHandle != 0 && isChatEmojiEnabledImpl(mNativeHandle);
    }

    private native boolean isChatEmojiEnabledImpl(long nativeHandle);

    /** Signs the chat connection off the chat server. */
    public void xmppSignOff() {
        if (mNativeHandle != 0) {
            xmppSignOffImpl(mNativeHandle);
        }
    }

    private native void xmppSignOffImpl(long nativeHandle);

    /** Signs the chat connection on through the proxy domain; force signs on even if already connected. */
    public void signonXmppWithProxyDomain(boolean force) {
        if (mNativeHandle != 0) {
            signonXmppWithProxyDomainImpl(mNativeHandle, force);
        }
    }

    private native void signonXmppWithProxyDomainImpl(long nativeHandle, boolean force);

    /** Whether end-to-end encryption is on for this account's chats. */
    public boolean isE2EEnabled() {
        return mNativeHandle != 0 && isE2EEnabledImpl(mNativeHandle);
    }

    private native boolean isE2EEnabledImpl(long nativeHandle);

    /** The account admin's setting on inviting external users to chats, or null when unknown. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.InviteExternalUsersSettingInfo getWebSettingAccountAdminInviteExternalUsersSettingInfo() {
        byte[] data = mNativeHandle == 0 ? null : getWebSettingAccountAdminInviteExternalUsersSettingInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.InviteExternalUsersSettingInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getWebSettingAccountAdminInviteExternalUsersSettingInfoImpl(long nativeHandle);

    /** The ids of the user's contact groups; empty when the messenger is not up. */
    @androidx.annotation.NonNull
    public java.util.List<String> getBuddyGroupIds() {
        String[] ids = mNativeHandle == 0 ? null : getBuddyGroupIdsImpl(mNativeHandle);
        return ids == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(java.util.Arrays.asList(ids));
    }

    private native String[] getBuddyGroupIdsImpl(long nativeHandle);

    /** The contact group's type (0: the user's own default group); -1 when unknown. */
    public int getBuddyGroupType(@Nullable String groupId) {
        return mNativeHandle == 0 || groupId == null ? -1 : getBuddyGroupTypeImpl(mNativeHandle, groupId);
    }

    private native int getBuddyGroupTypeImpl(long nativeHandle, String groupId);

    /** The contact group's name, or null when unknown. */
    @Nullable
    public String getBuddyGroupName(@Nullable String groupId) {
        return mNativeHandle == 0 || groupId == null ? null : getBuddyGroupNameImpl(mNativeHandle, groupId);
    }

    private native String getBuddyGroupNameImpl(long nativeHandle, String groupId);

    /** The jids of the contacts in the contact group; empty when unknown. */
    @androidx.annotation.NonNull
    public java.util.Set<String> getBuddiesInBuddyGroup(@Nullable String groupId) {
        String[] jids = mNativeHandle == 0 || groupId == null ? null : getBuddiesInBuddyGroupImpl(mNativeHandle, groupId);
        return jids == null ? new java.util.HashSet<>() : new java.util.HashSet<>(java.util.Arrays.asList(jids));
    }

    private native String[] getBuddiesInBuddyGroupImpl(long nativeHandle, String groupId);

    /** The engine's shared spaces helper, or null when the engine has none. */
    @Nullable
    public us.zoom.zmsg.ptapp.mgr.SharedSpaceHelper getSharedSpaceHelper() {
        long handle = mNativeHandle == 0 ? 0 : getSharedSpaceHelperImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.SharedSpaceHelper(handle);
    }

    private native long getSharedSpaceHelperImpl(long nativeHandle);

    /** Whether presence can be shown for the contact; needSubscribe also asks the server for it. */
    public boolean isPresenceSupported(@Nullable String jid, boolean needSubscribe) {
        return mNativeHandle != 0 && jid != null && isPresenceSupportedImpl(mNativeHandle, jid, needSubscribe);
    }

    private native boolean isPresenceSupportedImpl(long nativeHandle, String jid, boolean needSubscribe);

    /** Whether the user asked to be told when the contact becomes available. */
    public boolean isAlertBuddy(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isAlertBuddyImpl(mNativeHandle, jid);
    }

    private native boolean isAlertBuddyImpl(long nativeHandle, String jid);

    /** How a thread list treats new messages of threads it does not show: 0 drops them, 1 keeps them. */
    public int getThreadDropMode() {
        return mNativeHandle == 0 ? 0 : getThreadDropModeImpl(mNativeHandle);
    }

    private native int getThreadDropModeImpl(long nativeHandle);

    /**
     * How long the account keeps chat history before removing it (My Notes has its own setting), or null when the
     * engine reports no limit.
     */
    @Nullable
    public TimeInterval getStorageTimeInterval(boolean myNotes) {
        if (mNativeHandle == 0) {
            return null;
        }
        int[] parts = getStorageTimeIntervalImpl(mNativeHandle, myNotes);
        return parts == null || parts.length < 3 ? null : new TimeInterval(parts[0], parts[1], parts[2]);
    }

    private native int[] getStorageTimeIntervalImpl(long nativeHandle, boolean myNotes);

    /** Whether the user may change the IM history setting: 1 when the change-settings link applies. */
    public int editIMSettingGetOption() {
        return mNativeHandle == 0 ? 0 : editIMSettingGetOptionImpl(mNativeHandle);
    }

    private native int editIMSettingGetOptionImpl(long nativeHandle);

    /** Starts the login to the customer-managed (CSE) key connector. */
    public void loginCSEKeyConnector() {
        if (mNativeHandle != 0) {
            loginCSEKeyConnectorImpl(mNativeHandle);
        }
    }

    private native void loginCSEKeyConnectorImpl(long nativeHandle);

    /** Sets the user's status note (signature); returns the engine's request id, or null without an engine. */
    @Nullable
    public String setUserSignature(@Nullable String signature) {
        return mNativeHandle == 0 ? null : setUserSignatureImpl(mNativeHandle, signature == null ? "" : signature);
    }

    private native String setUserSignatureImpl(long nativeHandle, String signature);

    /** A period in years, months and days. */
    public static class TimeInterval {
        public final int year;
        public final int month;
        public final int day;

        public TimeInterval(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    /**
     * Asks the engine to make a group of the given buddies; notesInviteList holds emails invited by
     * mail rather than by jid. The result carries the request id the later callback is matched by,
     * or is null when the engine gives nothing back.
     */
    @Nullable
    public PTAppProtos.MakeGroupResult makeGroup(@Nullable java.util.List<String> buddies, @Nullable String groupName,
            long option, @Nullable String groupDesc, @Nullable String photoPath,
            @Nullable java.util.List<String> notesInviteList, @Nullable String classificationId) {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = makeGroupImpl(mNativeHandle, buddies, groupName, option, groupDesc, photoPath,
                notesInviteList, classificationId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PTAppProtos.MakeGroupResult.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The same without a classification level. */
    @Nullable
    public PTAppProtos.MakeGroupResult makeGroup(@Nullable java.util.List<String> buddies, @Nullable String groupName,
            long option, @Nullable String groupDesc, @Nullable String photoPath,
            @Nullable java.util.List<String> notesInviteList) {
        return makeGroup(buddies, groupName, option, groupDesc, photoPath, notesInviteList, null);
    }

    private native byte[] makeGroupImpl(long nativeHandle, java.util.List<String> buddies, String groupName, long option,
            String groupDesc, String photoPath, java.util.List<String> notesInviteList, String classificationId);

    /** The group of external buddies (contact requests from outside the account), or null. */
    @Nullable
    public ZoomMessengerExternalBuddyGroup getZoomMessengerExternalBuddyGroup() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getZoomMessengerExternalBuddyGroupImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomMessengerExternalBuddyGroup(handle);
    }

    private native long getZoomMessengerExternalBuddyGroupImpl(long nativeHandle);

    /**
     * Has the engine watch the session for outdated messages; sessionTypes: the kinds of session
     * (as flags) the check is for. Undone by removeSessionForOutdatedMsgCheck with the same flags.
     */
    public void addSessionForOutdatedMsgCheck(@Nullable String sessionId, int sessionTypes) {
        if (mNativeHandle == 0 || sessionId == null) {
            return;
        }
        addSessionForOutdatedMsgCheckImpl(mNativeHandle, sessionId, sessionTypes);
    }

    private native void addSessionForOutdatedMsgCheckImpl(long nativeHandle, String sessionId, int sessionTypes);

    /** Stops the outdated-message check addSessionForOutdatedMsgCheck started. */
    public void removeSessionForOutdatedMsgCheck(@Nullable String sessionId, int sessionTypes) {
        if (mNativeHandle == 0 || sessionId == null) {
            return;
        }
        removeSessionForOutdatedMsgCheckImpl(mNativeHandle, sessionId, sessionTypes);
    }

    private native void removeSessionForOutdatedMsgCheckImpl(long nativeHandle, String sessionId, int sessionTypes);

    /** Whether the account has the dedicated list of sent messages turned on. */
    public boolean isEnableDedicatedSentMessage() {
        return mNativeHandle != 0 && isEnableDedicatedSentMessageImpl(mNativeHandle);
    }

    private native boolean isEnableDedicatedSentMessageImpl(long nativeHandle);

    /** The meeting identity (unique join index) of the message's sender, or null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.MeetingBuddyInfo getSenderMeetBuddyInfo(@Nullable String messageId, @Nullable String sessionId) {
        if (mNativeHandle == 0 || messageId == null || sessionId == null) {
            return null;
        }
        byte[] data = getSenderMeetBuddyInfoImpl(mNativeHandle, messageId, sessionId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.MeetingBuddyInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getSenderMeetBuddyInfoImpl(long nativeHandle, String messageId, String sessionId);

    /** Whether the session is a subchat group of the meeting chat. */
    public boolean IsMeetChatSubChatGroup(@Nullable String sessionId) {
        return mNativeHandle != 0 && sessionId != null && IsMeetChatSubChatGroupImpl(mNativeHandle, sessionId);
    }

    private native boolean IsMeetChatSubChatGroupImpl(long nativeHandle, String sessionId);

    /** Whether the message of the session at the given server time is starred. */
    public boolean isStarMessage(@Nullable String sessionId, long serverTime) {
        return mNativeHandle != 0 && isStarMessageImpl(mNativeHandle, sessionId, serverTime);
    }

    private native boolean isStarMessageImpl(long nativeHandle, String sessionId, long serverTime);

    /** Cancels the transfer of the message's file at fileIndex; reason is passed to the engine as given. */
    public boolean FT_Cancel(@Nullable String sessionId, @Nullable String messageId, long fileIndex, int reason) {
        return mNativeHandle != 0 && FT_CancelImpl(mNativeHandle, sessionId, messageId, fileIndex, reason);
    }

    private native boolean FT_CancelImpl(long nativeHandle, String sessionId, String messageId, long fileIndex, int reason);

    /** The conference user id of the meeting chat member with the given jid. */
    @Nullable
    public String getZoomMeetUserId(@Nullable String jid) {
        return mNativeHandle == 0 || jid == null ? null : getZoomMeetUserIdImpl(mNativeHandle, jid);
    }

    private native String getZoomMeetUserIdImpl(long nativeHandle, String jid);

    /** The contact with the given phone number, or null. */
    @Nullable
    public ZoomBuddy getBuddyWithPhoneNumber(String phoneNumber) {
        long handle = mNativeHandle == 0 ? 0 : getBuddyWithPhoneNumberImpl(mNativeHandle, phoneNumber);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyWithPhoneNumberImpl(long nativeHandle, String phoneNumber);

    /** The most members a channel may have to start an instant meeting; 0 or less means no limit. */
    public int getChannelInstantMeetingLimitMembers() {
        return mNativeHandle == 0 ? 0 : getChannelInstantMeetingLimitMembersImpl(mNativeHandle);
    }

    private native int getChannelInstantMeetingLimitMembersImpl(long nativeHandle);

    /** Whether the account lets only channel owners and admins start instant meetings in channels. */
    public boolean isAccountChannelInstantMeetingOnlyOwnerAdmin() {
        return mNativeHandle != 0 && isAccountChannelInstantMeetingOnlyOwnerAdminImpl(mNativeHandle);
    }

    private native boolean isAccountChannelInstantMeetingOnlyOwnerAdminImpl(long nativeHandle);

    /** Whether the account disables instant meetings in channels. */
    public boolean isAccountDisableChannelInstantMeeting() {
        return mNativeHandle != 0 && isAccountDisableChannelInstantMeetingImpl(mNativeHandle);
    }

    private native boolean isAccountDisableChannelInstantMeetingImpl(long nativeHandle);

    /** Whether notification settings apply to the my-notes session. */
    public boolean isEnableMyNoteNotificationSetting() {
        return mNativeHandle != 0 && isEnableMyNoteNotificationSettingImpl(mNativeHandle);
    }

    private native boolean isEnableMyNoteNotificationSettingImpl(long nativeHandle);

    /** Whether channel invite links may be shared. */
    public boolean isEnableShareInviteLink() {
        return mNativeHandle != 0 && isEnableShareInviteLinkImpl(mNativeHandle);
    }

    private native boolean isEnableShareInviteLinkImpl(long nativeHandle);

    /** Whether messages may be pinned. */
    public boolean isPinMessageEnabled() {
        return mNativeHandle != 0 && isPinMessageEnabledImpl(mNativeHandle);
    }

    private native boolean isPinMessageEnabledImpl(long nativeHandle);

    /** Whether I am the owner or a sub-admin of the channel. */
    public boolean isChannelOwnerOrSubAdmin(String sessionId) {
        return mNativeHandle != 0 && isChannelOwnerOrSubAdminImpl(mNativeHandle, sessionId);
    }

    private native boolean isChannelOwnerOrSubAdminImpl(long nativeHandle, String sessionId);

    /** Whether I am the owner, an admin or a sub-admin of the channel. */
    public boolean isChannelOwnerOrAdminOrSubAdmin(String sessionId) {
        return mNativeHandle != 0 && isChannelOwnerOrAdminOrSubAdminImpl(mNativeHandle, sessionId);
    }

    private native boolean isChannelOwnerOrAdminOrSubAdminImpl(long nativeHandle, String sessionId);

    /** Whether I am in the same organization as the channel's owner. */
    public boolean amISameOrgWithOwner(String sessionId) {
        return mNativeHandle != 0 && amISameOrgWithOwnerImpl(mNativeHandle, sessionId);
    }

    private native boolean amISameOrgWithOwnerImpl(long nativeHandle, String sessionId);

    /** The number of members of the group; 0 when unknown. */
    public int getGroupMemberCount(String groupId) {
        return mNativeHandle == 0 ? 0 : getGroupMemberCountImpl(mNativeHandle, groupId);
    }

    private native int getGroupMemberCountImpl(long nativeHandle, String groupId);

    /** Whether file names are hidden in message previews. */
    public boolean isFileNameHidden() {
        return mNativeHandle != 0 && isFileNameHiddenImpl(mNativeHandle);
    }

    private native boolean isFileNameHiddenImpl(long nativeHandle);

    /** Whether the sidebar shows unread sessions in the new style. */
    public boolean isEnableNewUnreadStyleInSidebar() {
        return mNativeHandle != 0 && isEnableNewUnreadStyleInSidebarImpl(mNativeHandle);
    }

    private native boolean isEnableNewUnreadStyleInSidebarImpl(long nativeHandle);

    /** The handle of the engine's individual channel status manager; 0 when there is none. */
    public long getIndividualChannelStatusMgrHandle() {
        return mNativeHandle == 0 ? 0 : getIndividualChannelStatusMgrHandleImpl(mNativeHandle);
    }

    private native long getIndividualChannelStatusMgrHandleImpl(long nativeHandle);

    /** The jids of the local buddies in the group that match the keyword; null when no messenger. */
    @Nullable
    public java.util.List<String> localSearchBuddies(@Nullable String keyword, @Nullable String groupId) {
        return mNativeHandle == 0 ? null : localSearchBuddiesImpl(mNativeHandle, keyword, groupId);
    }

    private native java.util.List<String> localSearchBuddiesImpl(long nativeHandle, String keyword, String groupId);
    /** Whether the engine parses the links and highlights of a message's text itself. */
    public boolean isEnableParseMsgHighlightInfo() {
        return mNativeHandle != 0 && isEnableParseMsgHighlightInfoImpl(mNativeHandle);
    }

    private native boolean isEnableParseMsgHighlightInfoImpl(long nativeHandle);

    @Nullable
    public us.zoom.zmsg.ptapp.mgr.ZoomChatBusinessMgr getZoomChatBusinessMgr() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getZoomChatBusinessMgrImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.ZoomChatBusinessMgr(handle);
    }

    private native long getZoomChatBusinessMgrImpl(long nativeHandle);

    /** The account's AI Companion settings for meetings, or null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.AICConfSettingResult getAIConfSettings() {
        byte[] data = mNativeHandle == 0 ? null : getAIConfSettingsImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.AICConfSettingResult.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getAIConfSettingsImpl(long nativeHandle);

    /** Whether the account's features are restricted (AI Companion and meeting assets are not offered). */
    public boolean isFeatureRestricted() {
        return mNativeHandle != 0 && isFeatureRestrictedImpl(mNativeHandle);
    }

    private native boolean isFeatureRestrictedImpl(long nativeHandle);

    /** Whether the jid is the signed-in user's. */
    public boolean isMyself(@Nullable String jid) {
        ZoomBuddy myself = getMyself();
        return myself != null && jid != null && jid.equals(myself.getJid());
    }

    /** The admin's size limit, in bytes, of a chat file sent (upload) or received (download); 0 without the engine. */
    public long getFileTransferSizeLimit(boolean isUpload) {
        return mNativeHandle == 0 ? 0 : getFileTransferSizeLimitImpl(mNativeHandle, isUpload);
    }

    private native long getFileTransferSizeLimitImpl(long nativeHandle, boolean isUpload);

    /** Whether the admin turned off receiving files in chats. */
    public boolean isFileTransferInReceiverDisable() {
        return mNativeHandle != 0 && isFileTransferInReceiverDisableImpl(mNativeHandle);
    }

    private native boolean isFileTransferInReceiverDisableImpl(long nativeHandle);

    /** Whether the admin turned off sending files in chats. */
    public boolean isFileTransferInSenderDisable() {
        return mNativeHandle != 0 && isFileTransferInSenderDisableImpl(mNativeHandle);
    }

    private native boolean isFileTransferInSenderDisableImpl(long nativeHandle);

    /** Whether the file transfer restriction settings are in force. */
    public boolean isFileTransferRestrictionEnabled() {
        return mNativeHandle != 0 && isFileTransferRestrictionEnabledImpl(mNativeHandle);
    }

    private native boolean isFileTransferRestrictionEnabledImpl(long nativeHandle);

    /** Whether link previews are shown for encrypted (e2e) messages. */
    public boolean isHyperlinkPreviewEnabledInE2E() {
        return mNativeHandle != 0 && isHyperlinkPreviewEnabledInE2EImpl(mNativeHandle);
    }

    private native boolean isHyperlinkPreviewEnabledInE2EImpl(long nativeHandle);

    /** Whether the third phase of deep links (placeholder cards for deep-link URLs) is on. */
    public boolean isEnableDeepLinkPhase3() {
        return mNativeHandle != 0 && isEnableDeepLinkPhase3Impl(mNativeHandle);
    }

    private native boolean isEnableDeepLinkPhase3Impl(long nativeHandle);

    /** The number of groups (chats and channels) the user is in. */
    public int getGroupCount() {
        return mNativeHandle == 0 ? 0 : getGroupCountImpl(mNativeHandle);
    }

    private native int getGroupCountImpl(long nativeHandle);

    /** The group at index (0 to getGroupCount() - 1), or null. */
    @Nullable
    public ZoomGroup getGroupAt(int index) {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getGroupAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomGroup(handle);
    }

    private native long getGroupAtImpl(long nativeHandle, int index);

    /** The engine's mention-group manager, or null when it has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.mm.MentionGroupMgr getMentionGroupMgr() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getMentionGroupMgrImpl(mNativeHandle);
        return handle == 0 ? null : new com.belrozo.videobox.ptapp.mm.MentionGroupMgr(handle);
    }

    private native long getMentionGroupMgrImpl(long nativeHandle);

    /** The local folder where the session's files (draft attachments among them) are kept, or null. */
    @Nullable
    public String getSessionDataFolder(@Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        return getSessionDataFolderImpl(mNativeHandle, sessionId);
    }

    private native String getSessionDataFolderImpl(long nativeHandle, String sessionId);

    /** The version of the font style format the engine writes. */
    public long getFontStyleVersion() {
        return mNativeHandle == 0 ? 0 : getFontStyleVersionImpl(mNativeHandle);
    }

    private native long getFontStyleVersionImpl(long nativeHandle);

    /** The giphy with the id as the JSON text a font style item carries, or null. */
    @Nullable
    public String giphyInfo2JsonString(@Nullable String giphyId) {
        if (mNativeHandle == 0 || giphyId == null) {
            return null;
        }
        return giphyInfo2JsonStringImpl(mNativeHandle, giphyId);
    }

    private native String giphyInfo2JsonStringImpl(long nativeHandle, String giphyId);

    /** Whether the drafts messages tab is on for the user. */
    public boolean isDraftsMessagesTabAvailable() {
        return mNativeHandle != 0 && isDraftsMessagesTabAvailableImpl(mNativeHandle);
    }

    private native boolean isDraftsMessagesTabAvailableImpl(long nativeHandle);

    /** The meeting's @-mention candidates for keyWord in the chat chatKey, filtered by filter; null when none. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.AtMentionSortedListInfo getAtMentionSortedListInMeeting(@Nullable String keyWord, @Nullable String chatKey, @Nullable String filter) {
        byte[] data = mNativeHandle == 0 ? null : getAtMentionSortedListInMeetingImpl(mNativeHandle, keyWord == null ? "" : keyWord, chatKey == null ? "" : chatKey, filter == null ? "" : filter);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.AtMentionSortedListInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getAtMentionSortedListInMeetingImpl(long nativeHandle, String keyWord, String chatKey, String filter);

    /** The messenger jid of the meeting user with the conference user id confUserId. */
    @Nullable
    public String getZoomMeetUserJid(@Nullable String confUserId) {
        return mNativeHandle == 0 || confUserId == null ? null : getZoomMeetUserJidImpl(mNativeHandle, confUserId);
    }

    private native String getZoomMeetUserJidImpl(long nativeHandle, String confUserId);

    /** The subchat group id of a meeting chat subchat session (its jid); null when it is none. */
    @Nullable
    public String getMeetChatSubChatGroupIdFromJid(@Nullable String jid) {
        return mNativeHandle == 0 || jid == null ? null : getMeetChatSubChatGroupIdFromJidImpl(mNativeHandle, jid);
    }

    private native String getMeetChatSubChatGroupIdFromJidImpl(long nativeHandle, String jid);

    /** Sets a reminder on the message at serverTime in sessionId, due at remindTime (ms); 0 when set, else the engine's error code. */
    public int addReminder(@Nullable String sessionId, long serverTime, long remindTime, @Nullable String note) {
        return mNativeHandle == 0 || sessionId == null ? -1 : addReminderImpl(mNativeHandle, sessionId, serverTime, remindTime, note == null ? "" : note);
    }

    private native int addReminderImpl(long nativeHandle, String sessionId, long serverTime, long remindTime, String note);

    /** Whether quote replies use the quote-reply pattern (copy becomes quote). */
    public boolean isQuoteReplyPatternEnabled() {
        return mNativeHandle != 0 && isQuoteReplyPatternEnabledImpl(mNativeHandle);
    }

    private native boolean isQuoteReplyPatternEnabledImpl(long nativeHandle);

    /** Whether the session is a sub-group of a CMC group. */
    public boolean isSubCmcGroup(@Nullable String sessionId) {
        return mNativeHandle != 0 && isSubCmcGroupImpl(mNativeHandle, sessionId);
    }

    private native boolean isSubCmcGroupImpl(long nativeHandle, @Nullable String sessionId);

    /** Whether rich-text messages are on. */
    public boolean isRichTextEnable() {
        return mNativeHandle != 0 && isRichTextEnableImpl(mNativeHandle);
    }

    private native boolean isRichTextEnableImpl(long nativeHandle);

    /** The file storage type of a group (1: the group's own storage). */
    public int groupFileStorageType(@Nullable String sessionId) {
        return mNativeHandle == 0 ? 0 : groupFileStorageTypeImpl(mNativeHandle, sessionId);
    }

    private native int groupFileStorageTypeImpl(long nativeHandle, @Nullable String sessionId);

    /** Whether chat in the session is restricted (posting limited to some members). */
    public boolean isChatRestrictionOn(@Nullable String sessionId, boolean isGroup) {
        return mNativeHandle != 0 && isChatRestrictionOnImpl(mNativeHandle, sessionId, isGroup);
    }

    private native boolean isChatRestrictionOnImpl(long nativeHandle, @Nullable String sessionId, boolean isGroup);

    /** The chat apps' shortcuts offered on threads, per app; null when none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppsThreadShortcuts getChatAppThreadShortcuts() {
        return mNativeHandle == 0 ? null : parseChatAppShortcuts(getChatAppThreadShortcutsImpl(mNativeHandle));
    }

    private native byte[] getChatAppThreadShortcutsImpl(long nativeHandle);

    /** The chat apps' shortcuts offered in a message's menu, per app (same shape as the thread ones); null when none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppsThreadShortcuts getChatAppMessageShortcuts() {
        return mNativeHandle == 0 ? null : parseChatAppShortcuts(getChatAppMessageShortcutsImpl(mNativeHandle));
    }

    private native byte[] getChatAppMessageShortcutsImpl(long nativeHandle);

    @Nullable
    private static com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppsThreadShortcuts parseChatAppShortcuts(@Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppsThreadShortcuts.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** Whether members may send messages (files included) in the PMC group. */
    public boolean isPMCCanSendMessage(@Nullable String sessionId) {
        return mNativeHandle != 0 && isPMCCanSendMessageImpl(mNativeHandle, sessionId);
    }

    private native boolean isPMCCanSendMessageImpl(long nativeHandle, @Nullable String sessionId);

    /** Whether stickers are turned off for this account. */
    public boolean isStickerDisabled() {
        return mNativeHandle != 0 && isStickerDisabledImpl(mNativeHandle);
    }

    private native boolean isStickerDisabledImpl(long nativeHandle);

    /** The giphy with the id (its picture paths), or null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.GiphyMsgInfo getGiphyInfo(@Nullable String giphyId) {
        if (mNativeHandle == 0 || giphyId == null) {
            return null;
        }
        byte[] data = getGiphyInfoImpl(mNativeHandle, giphyId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.GiphyMsgInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getGiphyInfoImpl(long nativeHandle, String giphyId);

    /** Whether whiteboard previews may be shared to chats (the account's setting). */
    public boolean isAllowWhiteboardPreviewShareToChat() {
        return mNativeHandle != 0 && isAllowWhiteboardPreviewShareToChatImpl(mNativeHandle);
    }

    private native boolean isAllowWhiteboardPreviewShareToChatImpl(long nativeHandle);

    /** The account's option for messages holding files and text together (1: allowed); 0 without the engine. */
    public int getFileAndTextMsgOption() {
        return mNativeHandle == 0 ? 0 : getFileAndTextMsgOptionImpl(mNativeHandle);
    }

    private native int getFileAndTextMsgOptionImpl(long nativeHandle);

    /** Starts the download of a third-party storage file from its download link; the download id, or null when not started. */
    @Nullable
    public String download3rdStorageFileByUrl(@Nullable com.belrozo.videobox.ptapp.PTAppProtos.Download3rdStorageFileByUrlParam param) {
        return mNativeHandle == 0 || param == null ? null : download3rdStorageFileByUrlImpl(mNativeHandle, param.toByteArray());
    }

    private native String download3rdStorageFileByUrlImpl(long nativeHandle, byte[] param);

    /** The link by which the receivers of a shared third-party storage file reach it; null without an engine. */
    @Nullable
    public String getCorrectFileLinkForFileIntegrationShare(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo shareInfo) {
        return mNativeHandle == 0 || shareInfo == null ? null : getCorrectFileLinkForFileIntegrationShareImpl(mNativeHandle, shareInfo.toByteArray());
    }

    private native String getCorrectFileLinkForFileIntegrationShareImpl(long nativeHandle, byte[] shareInfo);

    /**
     * Sends the message the item describes (its destination, body, type, styles, files, mentions and
     * preview cards; with whether receivers are notified and may forward it, and a comment for
     * forwarded content); the new message id, or null when not sent.
     */
    @Nullable
    public String sendMessage(@Nullable us.zoom.zmsg.view.mm.MessageItem item, boolean flag) {
        if (mNativeHandle == 0 || item == null) {
            return null;
        }
        String sessionId = item.sessionId != null ? item.sessionId
                : item.groupId != null ? item.groupId
                : item.buddyJid != null ? item.buddyJid : item.senderJid;
        if (sessionId == null) {
            return null;
        }
        com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.Builder input = com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.newBuilder()
                .setSessionID(sessionId)
                .setMsgType(item.messageType)
                .setMsgSubType(item.messageCardType)
                .setIsMyNote(item.isMyNote || item.isSelfMessage)
                .setIsE2EMessage(item.isEncrypted || isE2EChat(sessionId));
        CharSequence body = item.message != null ? item.message.toString() : item.body;
        if (body != null) {
            input.setBody(body.toString());
        }
        String fakeBody = item.e2eFakeMessage != null ? item.e2eFakeMessage : item.fallbackText;
        if (fakeBody != null) {
            input.setE2EMessageFakeBody(fakeBody);
        }
        if (item.localFilePath != null) {
            input.setLocalFilePath(item.localFilePath);
        }
        if (item.integrationShareInfo != null) {
            input.setFileIntegration(item.integrationShareInfo);
        }
        if (item.fontStyle != null) {
            input.setFontStyte(item.fontStyle);
        }
        if (item.fileShareInfo != null) {
            input.setFileShareInfo(item.fileShareInfo);
        }
        if (item.atUsers != null) {
            for (String jid : item.atUsers) {
                if (jid != null) {
                    input.addVecMessageAtList(jid);
                }
            }
        }
        if (item.appPreviewCards != null) {
            input.addAllAppMsgPreviews(item.appPreviewCards);
        }
        return sendMessageImpl(mNativeHandle, input.build().toByteArray(), flag, item.notifyFlag, item.forwardEnabled,
                item.extraText == null ? "" : item.extraText);
    }

    private native String sendMessageImpl(long nativeHandle, byte[] messageInput, boolean flag, boolean notify,
            boolean forwardEnabled, String extraText);

    /** The user's end-to-end encryption option for chats (2: on for all chats); 0 without an engine. */
    public int e2eGetMyOption() {
        return mNativeHandle == 0 ? 0 : e2eGetMyOptionImpl(mNativeHandle);
    }

    private native int e2eGetMyOptionImpl(long nativeHandle);

    /** Whether actions on chat files (share, delete) are restricted by the account's policy. */
    public boolean isFileActionRestricted() {
        return mNativeHandle != 0 && isFileActionRestrictedImpl(mNativeHandle);
    }

    private native boolean isFileActionRestrictedImpl(long nativeHandle);

    /** Whether messages sent now carry the flag that lets their receivers forward them on. */
    public boolean isEnableForwardSessionListFlag() {
        return mNativeHandle != 0 && isEnableForwardSessionListFlagImpl(mNativeHandle);
    }

    private native boolean isEnableForwardSessionListFlagImpl(long nativeHandle);

    /**
     * Sends a text message to the group (groupId) or the contact (buddyJid), with its mentions,
     * styles and, for a reply, the thread it answers; the new message id, or null when not sent.
     */
    @Nullable
    public String sendText(@Nullable String groupId, @Nullable String buddyJid, @Nullable CharSequence body, boolean isE2E,
            @Nullable java.util.List<String> atList, @Nullable String fallbackText, boolean isAtAll,
            @Nullable java.util.List<com.belrozo.videobox.ptapp.ZMsgProtos.FontStyleItem> fontStyleItems,
            @Nullable String threadId, boolean isComment, @Nullable String extraText, boolean forwardEnabled) {
        String sessionId = groupId != null ? groupId : buddyJid;
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.Builder input = com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.newBuilder()
                .setSessionID(sessionId)
                .setMsgType(0)
                .setIsE2EMessage(isE2E)
                .setIsAtAllGroupMembers(isAtAll)
                .setBody(body == null ? "" : body.toString());
        if (fallbackText != null) {
            input.setE2EMessageFakeBody(fallbackText);
        }
        if (atList != null) {
            input.addAllVecMessageAtList(atList);
        }
        if (fontStyleItems != null) {
            input.setFontStyte(com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle.newBuilder().addAllItem(fontStyleItems).build());
        }
        if (isComment && threadId != null) {
            input.setCommentInfo(com.belrozo.videobox.ptapp.ZMsgProtos.CommentInfo.newBuilder().setThrId(threadId).build());
        }
        return sendMessageImpl(mNativeHandle, input.build().toByteArray(), true, true, forwardEnabled,
                extraText == null ? "" : extraText);
    }

    /**
     * Forwards messages of the session sessionId to the destination the item names (groupId or
     * buddyJid), with the item's body as the comment; the request id, or null when not sent.
     */
    @Nullable
    public String forwardMessages(@Nullable String sessionId, @Nullable java.util.List<String> messageIds,
            @Nullable us.zoom.zmsg.view.mm.MessageItem comment) {
        if (mNativeHandle == 0 || sessionId == null || messageIds == null || messageIds.isEmpty() || comment == null) {
            return null;
        }
        String destId = comment.groupId != null ? comment.groupId : comment.buddyJid;
        if (destId == null) {
            return null;
        }
        com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.Builder input = com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.newBuilder()
                .setSessionID(destId)
                .setMsgType(comment.messageType)
                .setBody(comment.body == null ? "" : comment.body.toString());
        if (comment.atUsers != null) {
            for (String jid : comment.atUsers) {
                if (jid != null) {
                    input.addVecMessageAtList(jid);
                }
            }
        }
        return forwardMessagesImpl(mNativeHandle, sessionId, messageIds.toArray(new String[0]), input.build().toByteArray(),
                comment.forwardEnabled);
    }

    private native String forwardMessagesImpl(long nativeHandle, String sessionId, String[] messageIds, byte[] comment,
            boolean forwardEnabled);

    /** Whether the mobile cloud contacts (contacts integration) option is on. */
    public boolean isEnabledMobileCloudContact() {
        return mNativeHandle != 0 && isEnabledMobileCloudContactImpl(mNativeHandle);
    }

    private native boolean isEnabledMobileCloudContactImpl(long nativeHandle);

    /** Whether the account's chats use customer-managed (CSE) encryption keys; false without the engine. */
    public boolean isCSEEnabled() {
        return mNativeHandle != 0 && isCSEEnabledImpl(mNativeHandle);
    }

    private native boolean isCSEEnabledImpl(long nativeHandle);

    /** Whether text and attachments go out as one mixed message by default; false without the engine. */
    public boolean isDefaultSendMixedMessageEnabled() {
        return mNativeHandle != 0 && isDefaultSendMixedMessageEnabledImpl(mNativeHandle);
    }

    private native boolean isDefaultSendMixedMessageEnabledImpl(long nativeHandle);

    /** The largest raw file, in bytes, that may be sent; 0 without the engine. */
    public long getMaxRawFileSizeInByte() {
        return mNativeHandle == 0 ? 0 : getMaxRawFileSizeInByteImpl(mNativeHandle);
    }

    private native long getMaxRawFileSizeInByteImpl(long nativeHandle);

    /** Whether sent videos may be played in the chat; false without the engine. */
    public boolean isPlayableVideoOptionEnabled() {
        return mNativeHandle != 0 && isPlayableVideoOptionEnabledImpl(mNativeHandle);
    }

    private native boolean isPlayableVideoOptionEnabledImpl(long nativeHandle);

    /**
     * Sends the message the item describes and puts the new message id and the engine's xmpp code into
     * result; the new message id, or null when not sent.
     */
    @Nullable
    public String sendMessage(@Nullable us.zoom.zmsg.view.mm.MessageItem item, boolean flag,
            @Nullable us.zoom.zmsg.ptapp.trigger.MessageResponseResult result) {
        if (mNativeHandle == 0 || item == null || item.sessionId == null) {
            return null;
        }
        com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.Builder input = com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput.newBuilder()
                .setSessionID(item.sessionId)
                .setMsgType(item.msgType)
                .setMsgSubType(item.threadType)
                .setIsE2EMessage(item.e2e)
                .setIsAtAllGroupMembers(item.hasAt);
        if (item.content != null) {
            input.setBody(item.content);
        }
        if (item.e2eFakeMessage != null) {
            input.setE2EMessageFakeBody(item.e2eFakeMessage);
        } else if (item.fallbackText != null) {
            input.setE2EMessageFakeBody(item.fallbackText);
        }
        if (item.filePath != null) {
            input.setLocalFilePath(item.filePath);
        }
        if (item.integrationShareInfo != null) {
            input.setFileIntegration(item.integrationShareInfo);
        }
        if (item.fontStyle != null) {
            input.setFontStyte(item.fontStyle);
        }
        if (item.atInfoList != null) {
            input.setAtInfoList(item.atInfoList);
        }
        if (item.commentInfo != null) {
            input.setCommentInfo(item.commentInfo);
        }
        if (item.hasVideoPreview && item.videoPreviewPath != null) {
            input.setPreviewPath(item.videoPreviewPath);
            input.setIsPlayableVideo(true);
        }
        if (item.previewDimension != null) {
            input.setPreviewDimension(item.previewDimension);
        }
        byte[][] previews = null;
        if (item.chatAppPreviews != null) {
            previews = new byte[item.chatAppPreviews.size()][];
            for (int i = 0; i < previews.length; i++) {
                previews[i] = item.chatAppPreviews.get(i).toByteArray();
            }
        }
        String[] dismissed = item.dismissedLinks == null ? null : item.dismissedLinks.toArray(new String[0]);
        int[] code = new int[1];
        String messageId = sendMessageWithResultImpl(mNativeHandle, input.build().toByteArray(), flag,
                item.forwardEnabled || item.enableForward, item.supportMultiple, item.appCardFlag, item.recordVideo,
                item.draftId == null ? "" : item.draftId, item.highlightStyle, previews, dismissed, code);
        if (result != null) {
            result.setMessageId(messageId);
            result.setXmppCode(code[0]);
        }
        return messageId;
    }

    private native String sendMessageWithResultImpl(long nativeHandle, byte[] messageInput, boolean flag,
            boolean forwardEnabled, boolean supportMultiple, boolean appCard, boolean recordVideo, String draftId,
            boolean highlightParsed, @Nullable byte[][] chatAppPreviews, @Nullable String[] dismissedLinks,
            int[] xmppCode);

    /** Sends the giphy message the input describes; the engine's result code (0: sent), the new id in messageIds[0]. */
    public int sendMessageForGiphy(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.MessageInput input,
            @Nullable String[] messageIds) {
        if (mNativeHandle == 0 || input == null) {
            return -1;
        }
        return sendMessageForGiphyImpl(mNativeHandle, input.toByteArray(), messageIds);
    }

    private native int sendMessageForGiphyImpl(long nativeHandle, byte[] input, @Nullable String[] messageIds);

    /** Asks the engine to search giphies for the text in the session, at most count of them; the request id. */
    @Nullable
    public String getGiphyInfoByStr(@Nullable String text, @Nullable String sessionId, int count) {
        if (mNativeHandle == 0 || text == null || sessionId == null) {
            return null;
        }
        return getGiphyInfoByStrImpl(mNativeHandle, text, sessionId, count);
    }

    private native String getGiphyInfoByStrImpl(long nativeHandle, String text, String sessionId, int count);

    /** Whether a mention group is notified as a group, without listing each member in the mentions. */
    public boolean isEnableMentionGroupEnhancement() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableMentionGroupEnhancementImpl(mNativeHandle);
    }

    private native boolean isEnableMentionGroupEnhancementImpl(long nativeHandle);

    /** Records the bot command the user sent last, which the command list offers first. */
    public void setLastUsedRobotCommand(@Nullable com.belrozo.videobox.ptapp.IMProtos.RobotCommand command) {
        if (mNativeHandle == 0 || command == null) {
            return;
        }
        setLastUsedRobotCommandImpl(mNativeHandle, command.toByteArray());
    }

    private native void setLastUsedRobotCommandImpl(long nativeHandle, byte[] command);

    /** The most members a channel may have for read receipts to be shown. */
    public int getChannelMemberLimit() {
        return mNativeHandle == 0 ? 0 : getChannelMemberLimitImpl(mNativeHandle);
    }

    private native int getChannelMemberLimitImpl(long nativeHandle);

    /** Whether opening the link with this shown text should warn as suspicious; false without an engine messenger. */
    public boolean isSuspiciousWhenOpenLink(@Nullable String url, @Nullable String linkText) {
        if (mNativeHandle == 0 || url == null) {
            return false;
        }
        return isSuspiciousWhenOpenLinkImpl(mNativeHandle, url, linkText == null ? "" : linkText);
    }

    private native boolean isSuspiciousWhenOpenLinkImpl(long nativeHandle, String url, String linkText);

    /** Asks the engine for the link unfurlings of the message; the results come back through the UI listener. */
    public void fetchLinkUnfurlingsByMsg(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0) {
            return;
        }
        fetchLinkUnfurlingsByMsgImpl(mNativeHandle, sessionId, messageId);
    }

    private native void fetchLinkUnfurlingsByMsgImpl(long nativeHandle, String sessionId, String messageId);

    /** Whether external users may trust other organizations (then a declined invite can be silenced for good). */
    public boolean isEnableExternalUserTrustOtherOrg() {
        return mNativeHandle != 0 && isEnableExternalUserTrustOtherOrgImpl(mNativeHandle);
    }

    private native boolean isEnableExternalUserTrustOtherOrgImpl(long nativeHandle);

    /** Tells the engine the user opened the chat of this session. */
    public void notifyOpenChatSession(@Nullable String sessionId) {
        if (mNativeHandle == 0) {
            return;
        }
        notifyOpenChatSessionImpl(mNativeHandle, sessionId);
    }

    private native void notifyOpenChatSessionImpl(long nativeHandle, String sessionId);

    /** The ids of the trending giphies already fetched, or null when they must be asked for again. */
    @Nullable
    public java.util.List<String> checkIfNeedUpdateHotGiphyInfo() {
        if (mNativeHandle == 0) {
            return null;
        }
        return checkIfNeedUpdateHotGiphyInfoImpl(mNativeHandle);
    }

    private native java.util.List<String> checkIfNeedUpdateHotGiphyInfoImpl(long nativeHandle);

    /** Asks the engine for at most count trending giphies for the session; the request id. */
    @Nullable
    public String getHotGiphyInfo(@Nullable String sessionId, int count) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        return getHotGiphyInfoImpl(mNativeHandle, sessionId, count);
    }

    private native String getHotGiphyInfoImpl(long nativeHandle, String sessionId, int count);

    /** The presence handler of this messenger (the user's own presence), or null when the engine has none. */
    @Nullable
    public ZoomPresenceHandler getZoomPresenceHandler() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getZoomPresenceHandlerImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomPresenceHandler(handle, this);
    }

    private native long getZoomPresenceHandlerImpl(long nativeHandle);

    /** Whether the out-of-office presence state is offered to the user. */
    public boolean isEnableOOOPresenceState() {
        return mNativeHandle != 0 && isEnableOOOPresenceStateImpl(mNativeHandle);
    }

    /** Whether the busy presence state is offered to the user. */
    public boolean isEnableBusyPresenceState() {
        return mNativeHandle != 0 && isEnableBusyPresenceStateImpl(mNativeHandle);
    }

    /** Whether the account turned off presence inside the organisation. */
    public boolean isDisableInternalPresence() {
        return mNativeHandle != 0 && isDisableInternalPresenceImpl(mNativeHandle);
    }

    private native boolean isEnableOOOPresenceStateImpl(long nativeHandle);

    private native boolean isEnableBusyPresenceStateImpl(long nativeHandle);

    private native boolean isDisableInternalPresenceImpl(long nativeHandle);

    /** Hands the payload of an AI companion request on to the AI companion page. */
    public void forwardPayloadToAICPlus(@Nullable String payload) {
        if (mNativeHandle == 0 || payload == null) {
            return;
        }
        forwardPayloadToAICPlusImpl(mNativeHandle, payload);
    }

    private native void forwardPayloadToAICPlusImpl(long nativeHandle, String payload);

    /** Whether a channel with this name already exists (for naming a new or converted channel). */
    public boolean checkChannelNameExists(@androidx.annotation.Nullable String name) {
        if (mNativeHandle == 0 || name == null || name.isEmpty()) {
            return false;
        }
        return checkChannelNameExistsImpl(mNativeHandle, name);
    }

    /** Asks the server to change a group's properties; true when the request was sent. */
    public boolean modifyGroupProperty(@androidx.annotation.Nullable String groupId,
                                       @androidx.annotation.Nullable com.belrozo.videobox.ptapp.IMProtos.zGroupProperty property) {
        if (mNativeHandle == 0 || groupId == null || groupId.isEmpty() || property == null) {
            return false;
        }
        return modifyGroupPropertyImpl(mNativeHandle, groupId, property.toByteArray());
    }

    private native boolean checkChannelNameExistsImpl(long nativeHandle, String name);

    private native boolean modifyGroupPropertyImpl(long nativeHandle, String groupId, byte[] property);

    /**
     * As searchBuddyByKeyV2(key, contactTypes, from), with the engine's search option flag given.
     */
    @Nullable
    public String searchBuddyByKeyV2(@Nullable String key, @Nullable String contactTypes, @Nullable String from,
            boolean flag) {
        if (mNativeHandle == 0) {
            return null;
        }
        return searchBuddyByKeyV2WithFlagImpl(mNativeHandle, key, contactTypes, from, flag);
    }

    private native String searchBuddyByKeyV2WithFlagImpl(long nativeHandle, String key, String contactTypes,
            String from, boolean flag);

    /** The buddies the last buddy search found, or null. */
    @Nullable
    public us.zoom.zmsg.ptapp.jnibean.ZoomBuddySearchData getBuddySearchData() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getBuddySearchDataImpl(mNativeHandle);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.jnibean.ZoomBuddySearchData(handle);
    }

    private native long getBuddySearchDataImpl(long nativeHandle);

    /** Whether the session is an announcement channel. */
    public boolean isAnnouncement(@Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null) {
            return false;
        }
        return isAnnouncementImpl(mNativeHandle, sessionId);
    }

    private native boolean isAnnouncementImpl(long nativeHandle, String sessionId);

    /** Whether any of the user's buddy groups is too large for presence to be pushed for all. */
    public boolean isAnyBuddyGroupLarge() {
        return mNativeHandle != 0 && isAnyBuddyGroupLargeImpl(mNativeHandle);
    }

    private native boolean isAnyBuddyGroupLargeImpl(long nativeHandle);

    /** Subscribes to the presence of the given buddies for a while (e.g. while they are listed). */
    public boolean subBuddyTempPresence(@Nullable java.util.List<String> jids) {
        if (mNativeHandle == 0 || jids == null || jids.isEmpty()) {
            return false;
        }
        return subBuddyTempPresenceImpl(mNativeHandle, jids);
    }

    private native boolean subBuddyTempPresenceImpl(long nativeHandle, java.util.List<String> jids);

    /** The native handles of the one-to-one sessions of the given kind. */
    @androidx.annotation.NonNull
    public java.util.List<Long> getP2PSessions(int type) {
        java.util.List<Long> result = new java.util.ArrayList<>();
        long[] handles = mNativeHandle == 0 ? null : getP2PSessionsImpl(mNativeHandle, type);
        if (handles != null) {
            for (long handle : handles) {
                result.add(handle);
            }
        }
        return result;
    }

    private native long[] getP2PSessionsImpl(long nativeHandle, int type);

    /** Whether the policy lets contacts not yet joined (pending, by e-mail) be added to channels. */
    public boolean isAllowAddPendingContactToRoom() {
        return mNativeHandle != 0 && isAllowAddPendingContactToRoomImpl(mNativeHandle);
    }

    private native boolean isAllowAddPendingContactToRoomImpl(long nativeHandle);

    /** Whether adding contacts is turned off for this account. */
    public boolean isAddContactDisable() {
        return mNativeHandle != 0 && isAddContactDisableImpl(mNativeHandle);
    }

    private native boolean isAddContactDisableImpl(long nativeHandle);

    /** Whether the contact (by chat id or e-mail address) is a pending, not yet joined, member of the channel. */
    public boolean isChannelPendingMember(@Nullable String groupId, @Nullable String jidOrEmail) {
        return mNativeHandle != 0 && groupId != null && jidOrEmail != null
                && isChannelPendingMemberImpl(mNativeHandle, groupId, jidOrEmail);
    }

    private native boolean isChannelPendingMemberImpl(long nativeHandle, String groupId, String jidOrEmail);
    /** Whether the contact with this jid is a room system. */
    public boolean isZoomRoomContact(@Nullable String jid) {
        ZoomBuddy buddy = getBuddyWithJID(jid);
        return buddy != null && buddy.isZoomRoom();
    }

    /** The user's contact group of the given type, or null when there is none. */
    @Nullable
    public us.zoom.zmsg.ptapp.jnibean.ZoomBuddyGroup getBuddyGroupByType(int type) {
        long handle = mNativeHandle == 0 ? 0 : getBuddyGroupByTypeImpl(mNativeHandle, type);
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.jnibean.ZoomBuddyGroup(handle);
    }

    private native long getBuddyGroupByTypeImpl(long nativeHandle, int type);

    /** The jids of the personal contacts matching the keyword, at most limit of them; null when no messenger. */
    @Nullable
    public java.util.List<String> localSearchPersonalContacts(@Nullable String keyword, int limit) {
        return mNativeHandle == 0 ? null : localSearchPersonalContactsImpl(mNativeHandle, keyword, limit);
    }

    private native java.util.List<String> localSearchPersonalContactsImpl(long nativeHandle, String keyword, int limit);

    /** Asks the engine to fetch the group's info again; the answer comes through the messenger UI callbacks. */
    public boolean refreshGroupInfo(@Nullable String groupId) {
        if (mNativeHandle == 0 || groupId == null || groupId.isEmpty()) {
            return false;
        }
        return refreshGroupInfoImpl(mNativeHandle, groupId);
    }

    private native boolean refreshGroupInfoImpl(long nativeHandle, String groupId);

    /** Asks the server again for the messages of the session with these ids; false when the request was not sent. */
    public boolean fetchHistoryMessagesByIDExpress(@Nullable String sessionId, @Nullable java.util.List<String> messageIds) {
        if (mNativeHandle == 0 || sessionId == null || messageIds == null || messageIds.isEmpty()) {
            return false;
        }
        return fetchHistoryMessagesByIDExpressImpl(mNativeHandle, sessionId, messageIds);
    }

    private native boolean fetchHistoryMessagesByIDExpressImpl(long nativeHandle, String sessionId, java.util.List<String> messageIds);

    /** Whether the messenger keeps files on this device only (no web file storage to look them up in). */
    public boolean isLocalOnly() {
        return mNativeHandle != 0 && isLocalOnlyImpl(mNativeHandle);
    }

    private native boolean isLocalOnlyImpl(long nativeHandle);

    /** Whether a file download or upload of the message must first rebuild the connection. */
    public boolean needRebuildConnectionForFileDownloadOrUpload(@Nullable String sessionId, @Nullable String messageId,
            long fileIndex) {
        return mNativeHandle != 0
                && needRebuildConnectionForFileDownloadOrUploadImpl(mNativeHandle, sessionId, messageId, fileIndex);
    }

    private native boolean needRebuildConnectionForFileDownloadOrUploadImpl(long nativeHandle, String sessionId,
            String messageId, long fileIndex);

    /** Whether a tapped chat notification opens the chat before the full start-up is done. */
    public boolean isMobileNotificationJumpOptimizationEnabled() {
        return mNativeHandle != 0 && isMobileNotificationJumpOptimizationEnabledImpl(mNativeHandle);
    }

    private native boolean isMobileNotificationJumpOptimizationEnabledImpl(long nativeHandle);

    /** Stores a channel's basic info locally ahead of the full sync; false when it was not taken. */
    public boolean syncChannelInfoToLocalQuickly(@Nullable com.belrozo.videobox.ptapp.IMProtos.BasicGroupInfo info) {
        if (mNativeHandle == 0 || info == null) {
            return false;
        }
        return syncChannelInfoToLocalQuicklyImpl(mNativeHandle, info.toByteArray());
    }

    private native boolean syncChannelInfoToLocalQuicklyImpl(long nativeHandle, byte[] info);

    /** Asks the server for the account's chat classification levels; they come back through the UI listener. */
    public boolean fetchChatClassifications() {
        return mNativeHandle != 0 && fetchChatClassificationsImpl(mNativeHandle);
    }

    private native boolean fetchChatClassificationsImpl(long nativeHandle);

    /** The engine's public channel search (joining public channels), or null when it has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.mm.ZoomPublicRoomSearchData getPublicRoomSearchData() {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getPublicRoomSearchDataImpl(mNativeHandle);
        return handle == 0 ? null : new com.belrozo.videobox.ptapp.mm.ZoomPublicRoomSearchData(handle);
    }

    private native long getPublicRoomSearchDataImpl(long nativeHandle);

    /**
     * Asks for the preview of the channel groupId (its name, and whether the user may join); the
     * answer comes back through the UI listener under the returned request id, null when not sent.
     */
    @Nullable
    public String fetchPreviewGroupInfo(@Nullable String groupId) {
        if (mNativeHandle == 0 || groupId == null || groupId.isEmpty()) {
            return null;
        }
        return fetchPreviewGroupInfoImpl(mNativeHandle, groupId);
    }

    private native String fetchPreviewGroupInfoImpl(long nativeHandle, String groupId);

    /** The local path of the avatar of a meeting participant at this url and sns type; null when not downloaded yet. */
    @Nullable
    public String getGenConfParticipantAvatarPathByUrl(@Nullable String url, long snsType) {
        if (mNativeHandle == 0 || url == null) {
            return null;
        }
        return getGenConfParticipantAvatarPathByUrlImpl(mNativeHandle, url, snsType);
    }

    private native String getGenConfParticipantAvatarPathByUrlImpl(long nativeHandle, String url, long snsType);

    /** Deletes the messages of the meeting's chat session of the given id. */
    public boolean clearAllMessagesOfSessionInMeeting(@Nullable String sessionId) {
        return mNativeHandle != 0 && clearAllMessagesOfSessionInMeetingImpl(mNativeHandle, sessionId);
    }

    private native boolean clearAllMessagesOfSessionInMeetingImpl(long nativeHandle, String sessionId);

    /** Creates one of the user's own contact groups with the given name and members; false when not sent. */
    public boolean addPersonalBuddyGroup(@Nullable java.util.List<String> jids, @Nullable String groupName) {
        if (mNativeHandle == 0 || groupName == null || groupName.trim().isEmpty()) {
            return false;
        }
        return addPersonalBuddyGroupImpl(mNativeHandle, jids == null ? new String[0] : jids.toArray(new String[0]),
                groupName.trim());
    }

    private native boolean addPersonalBuddyGroupImpl(long nativeHandle, String[] jids, String groupName);

    /** How many chat sessions (one-to-one chats and channels) the user has. */
    public int getChatSessionCount() {
        return mNativeHandle == 0 ? 0 : getChatSessionCountImpl(mNativeHandle);
    }

    private native int getChatSessionCountImpl(long nativeHandle);

    /** The chat session at this index (most recent first), or null. */
    @Nullable
    public ZoomChatSession getChatSessionAt(int index) {
        if (mNativeHandle == 0 || index < 0) {
            return null;
        }
        long handle = getChatSessionAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomChatSession(handle);
    }

    private native long getChatSessionAtImpl(long nativeHandle, int index);

    /** Asks for the presence of these contacts; subscribe keeps them updated. */
    public boolean getBuddiesPresence(@Nullable java.util.List<String> jids, boolean subscribe) {
        if (mNativeHandle == 0 || jids == null || jids.isEmpty()) {
            return false;
        }
        return getBuddiesPresenceImpl(mNativeHandle, jids.toArray(new String[0]), subscribe);
    }

    private native boolean getBuddiesPresenceImpl(long nativeHandle, String[] jids, boolean subscribe);

    /** Whether this jid is one of the user's contacts. */
    public boolean isMyContact(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isMyContactImpl(mNativeHandle, jid);
    }

    private native boolean isMyContactImpl(long nativeHandle, String jid);

    /** Whether this jid belongs to the user's own organisation (by account, not by e-mail domain). */
    public boolean isRealSameOrg(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isRealSameOrgImpl(mNativeHandle, jid);
    }

    private native boolean isRealSameOrgImpl(long nativeHandle, String jid);

    /** How many contacts the user's contact list holds. */
    public int getBuddyCount() {
        return mNativeHandle == 0 ? 0 : getBuddyCountImpl(mNativeHandle);
    }

    private native int getBuddyCountImpl(long nativeHandle);

    /** The contact at this index of the user's contact list, or null. */
    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        if (mNativeHandle == 0 || index < 0) {
            return null;
        }
        long handle = getBuddyAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyAtImpl(long nativeHandle, int index);

    /** Asks the server which of these users are already in the channel; the request id, or null when not sent. */
    @Nullable
    public String queryIfUsersInChannelRequest(@Nullable String channelId, @Nullable java.util.List<String> userIds) {
        if (mNativeHandle == 0 || channelId == null || userIds == null || userIds.isEmpty()) {
            return null;
        }
        return queryIfUsersInChannelRequestImpl(mNativeHandle, channelId, userIds.toArray(new String[0]));
    }

    private native String queryIfUsersInChannelRequestImpl(long nativeHandle, String channelId, String[] userIds);

    /** Whether a contact picker may offer chats found by search when no contact matches. */
    public boolean isEnableSearchChat() {
        return mNativeHandle != 0 && isEnableSearchChatImpl(mNativeHandle);
    }

    private native boolean isEnableSearchChatImpl(long nativeHandle);

    /** The contact with this e-mail address, or null. */
    @Nullable
    public ZoomBuddy getBuddyWithEmail(@Nullable String email) {
        if (mNativeHandle == 0 || email == null || email.isEmpty()) {
            return null;
        }
        long handle = getBuddyWithEmailImpl(mNativeHandle, email);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyWithEmailImpl(long nativeHandle, String email);

    /**
     * Asks for the chat app bots matching the keyword (all when empty); the answer comes back
     * through the UI listener under the returned request id, null when not sent.
     */
    @Nullable
    public String chatAppsGetBotsList(@Nullable String keyword) {
        if (mNativeHandle == 0) {
            return null;
        }
        return chatAppsGetBotsListImpl(mNativeHandle, keyword == null ? "" : keyword);
    }

    private native String chatAppsGetBotsListImpl(long nativeHandle, String keyword);

    /** Asks for the preview of a group an invitation link points to; returns the request id, or null. */
    @Nullable
    public String fetchPreviewGroupInfoWithGroupInvitation(@Nullable String groupId, int source, @Nullable String linkId) {
        if (mNativeHandle == 0 || groupId == null) {
            return null;
        }
        return fetchPreviewGroupInfoWithGroupInvitationImpl(mNativeHandle, groupId, source, linkId == null ? "" : linkId);
    }

    private native String fetchPreviewGroupInfoWithGroupInvitationImpl(long nativeHandle, @NonNull String groupId,
            int source, @NonNull String linkId);

    /** The compose box shortcuts as the user arranged them, null when the engine has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ChatAppsCustomizedComposeShortcuts getCustomizedComposeShortcuts() {
        byte[] data = mNativeHandle == 0 ? null : getCustomizedComposeShortcutsImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.ChatAppsCustomizedComposeShortcuts.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getCustomizedComposeShortcutsImpl(long nativeHandle);

    /** The shortcuts a chat app bot offers, null when the bot has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.OneChatAppShortcuts getOneChatAppShortcutFromJID(@Nullable String robotJid) {
        if (mNativeHandle == 0 || robotJid == null) {
            return null;
        }
        byte[] data = getOneChatAppShortcutFromJIDImpl(mNativeHandle, robotJid);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.OneChatAppShortcuts.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getOneChatAppShortcutFromJIDImpl(long nativeHandle, @NonNull String robotJid);

    public boolean isShowAppsInReplyBox() {
        return mNativeHandle != 0 && isShowAppsInReplyBoxImpl(mNativeHandle);
    }

    private native boolean isShowAppsInReplyBoxImpl(long nativeHandle);

    public boolean isChatAppsShortcutsEnabled() {
        return mNativeHandle != 0 && isChatAppsShortcutsEnabledImpl(mNativeHandle);
    }

    private native boolean isChatAppsShortcutsEnabledImpl(long nativeHandle);

    /** Saves the user's shortcut arrangement; the result comes back through the UI listener under requestId. */
    public boolean updateCustomizedComposeShortcutsConfig(
            @Nullable com.belrozo.videobox.ptapp.IMProtos.ChatAppsCustomizedComposeShortcuts shortcuts,
            @Nullable String requestId) {
        if (mNativeHandle == 0 || shortcuts == null) {
            return false;
        }
        return updateCustomizedComposeShortcutsConfigImpl(mNativeHandle, shortcuts.toByteArray(),
                requestId == null ? "" : requestId);
    }

    private native boolean updateCustomizedComposeShortcutsConfigImpl(long nativeHandle, byte[] shortcuts,
            @NonNull String requestId);

    public boolean resetCustomizedComposeShortcutsConfig() {
        return mNativeHandle != 0 && resetCustomizedComposeShortcutsConfigImpl(mNativeHandle);
    }

    private native boolean resetCustomizedComposeShortcutsConfigImpl(long nativeHandle);

    /**
     * Asks the server for the starred messages given as server times by session id; the request id, or null when
     * nothing was sent.
     */
    @Nullable
    public String starMessageSyncMessages(@Nullable java.util.Map<String, ? extends java.util.List<Long>> messages) {
        if (mNativeHandle == 0 || messages == null || messages.isEmpty()) {
            return null;
        }
        String[] sessionIds = new String[messages.size()];
        long[][] serverTimes = new long[messages.size()][];
        int index = 0;
        for (java.util.Map.Entry<String, ? extends java.util.List<Long>> entry : messages.entrySet()) {
            sessionIds[index] = entry.getKey();
            java.util.List<Long> times = entry.getValue();
            long[] array = new long[times == null ? 0 : times.size()];
            for (int i = 0; i < array.length; i++) {
                Long time = times.get(i);
                array[i] = time == null ? 0 : time;
            }
            serverTimes[index] = array;
            index++;
        }
        return starMessageSyncMessagesImpl(mNativeHandle, sessionIds, serverTimes);
    }

    private native String starMessageSyncMessagesImpl(long nativeHandle, String[] sessionIds, long[][] serverTimes);

    /** Whether the user's setting shows who read their messages; false without the engine. */
    public boolean getReadReceiptUserSetting() {
        return mNativeHandle != 0 && getReadReceiptUserSettingImpl(mNativeHandle);
    }

    private native boolean getReadReceiptUserSettingImpl(long nativeHandle);

    /** Subscribes to the presence of the given buddies through the engine's TPV2 subscription of the given type. */
    public boolean TPV2_SubscribePresence(@Nullable java.util.List<String> jids, int type) {
        if (mNativeHandle == 0 || jids == null || jids.isEmpty()) {
            return false;
        }
        return TPV2_SubscribePresenceImpl(mNativeHandle, jids, type);
    }

    private native boolean TPV2_SubscribePresenceImpl(long nativeHandle, java.util.List<String> jids, int type);

    /** Whether files are kept as web files (with web file ids) for this account. */
    public boolean isWebFileEnabled() {
        return mNativeHandle != 0 && isWebFileEnabledImpl(mNativeHandle);
    }

    private native boolean isWebFileEnabledImpl(long nativeHandle);

    public boolean isEnableSharedSpaces() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isEnableSharedSpacesImpl(mNativeHandle);
    }

    private native boolean isEnableSharedSpacesImpl(long nativeHandle);

    /** The message reminders the engine holds, in its order; empty when none. */
    @NonNull
    public java.util.List<com.belrozo.videobox.ptapp.IMProtos.ReminderInfo> getReminders() {
        java.util.List<com.belrozo.videobox.ptapp.IMProtos.ReminderInfo> reminders = new java.util.ArrayList<>();
        byte[][] data = mNativeHandle == 0 ? null : getRemindersImpl(mNativeHandle);
        if (data == null) {
            return reminders;
        }
        for (byte[] item : data) {
            if (item == null || item.length == 0) {
                continue;
            }
            try {
                reminders.add(com.belrozo.videobox.ptapp.IMProtos.ReminderInfo.parseFrom(item));
            } catch (us.google.protobuf.InvalidProtocolBufferException ignored) {
            }
        }
        return reminders;
    }

    private native byte[][] getRemindersImpl(long nativeHandle);

    /** Marks the reminder on the message at serverTime in sessionId done; 0 when done, else the engine's error code. */
    public int markReminderDone(@Nullable String sessionId, long serverTime) {
        return mNativeHandle == 0 || sessionId == null ? -1 : markReminderDoneImpl(mNativeHandle, sessionId, serverTime);
    }

    private native int markReminderDoneImpl(long nativeHandle, String sessionId, long serverTime);

    /** Closes the reminder on the message at serverTime in sessionId; 0 when closed, else the engine's error code. */
    public int closeReminder(@Nullable String sessionId, long serverTime) {
        return mNativeHandle == 0 || sessionId == null ? -1 : closeReminderImpl(mNativeHandle, sessionId, serverTime);
    }

    private native int closeReminderImpl(long nativeHandle, String sessionId, long serverTime);

    /** The count of unread reminders; negative while the engine has not loaded them yet. */
    public int getReminderUnreadCount() {
        return mNativeHandle == 0 ? -1 : getReminderUnreadCountImpl(mNativeHandle);
    }

    private native int getReminderUnreadCountImpl(long nativeHandle);

    public void resetReminderUnreadCount() {
        if (mNativeHandle != 0) {
            resetReminderUnreadCountImpl(mNativeHandle);
        }
    }

    private native void resetReminderUnreadCountImpl(long nativeHandle);

    /** Asks the engine to fetch the messages of the reminders it does not hold yet. */
    public void syncReminderMessages() {
        if (mNativeHandle != 0) {
            syncReminderMessagesImpl(mNativeHandle);
        }
    }

    private native void syncReminderMessagesImpl(long nativeHandle);

    /** Sets one of the reminders' options (by its type) to value. */
    public void setReminderOption(int type, int value) {
        if (mNativeHandle != 0) {
            setReminderOptionImpl(mNativeHandle, type, value);
        }
    }

    private native void setReminderOptionImpl(long nativeHandle, int type, int value);

    /** Whether channel admins may delete other members' messages. */
    public boolean IsEnableChannelAdminDeleteMsg() {
        return mNativeHandle != 0 && IsEnableChannelAdminDeleteMsgImpl(mNativeHandle);
    }

    private native boolean IsEnableChannelAdminDeleteMsgImpl(long nativeHandle);

    /** Whether the bot message of the session may be deleted. */
    public boolean isBotMsgCanBeDeleted(@Nullable String sessionId, @Nullable String messageId) {
        return mNativeHandle != 0 && isBotMsgCanBeDeletedImpl(mNativeHandle, sessionId, messageId);
    }

    private native boolean isBotMsgCanBeDeletedImpl(long nativeHandle, String sessionId, String messageId);

    /** Fetches the list of my devices again; Notify_MyDeviceListInfoReady follows. */
    public void refreshMyDeviceList() {
        if (mNativeHandle != 0) {
            refreshMyDeviceListImpl(mNativeHandle);
        }
    }

    private native void refreshMyDeviceListImpl(long nativeHandle);

    /** Sets the messenger's UI sink, which the engine calls back. */
    public void setMsgUI(@Nullable com.belrozo.videobox.ptapp.ZoomBaseMessengerUI msgUI) {
        if (mNativeHandle != 0 && msgUI != null) {
            setMsgUIImpl(mNativeHandle, msgUI.getNativeHandle());
        }
    }

    private native void setMsgUIImpl(long nativeHandle, long uiHandle);

    /** Whether a channel's members may be invited into a new channel made from it. */
    public boolean isEnableInviteChannelToNewChannel() {
        return mNativeHandle != 0 && isEnableInviteChannelToNewChannelImpl(mNativeHandle);
    }

    private native boolean isEnableInviteChannelToNewChannelImpl(long nativeHandle);

    /** Whether only account admins may add external users. */
    public boolean isOnlyAccountAdminCanAddExternal() {
        return mNativeHandle != 0 && isOnlyAccountAdminCanAddExternalImpl(mNativeHandle);
    }

    private native boolean isOnlyAccountAdminCanAddExternalImpl(long nativeHandle);

    /** Whether external collaboration may add external users. */
    public boolean isExternalCollabCanAddExternal() {
        return mNativeHandle != 0 && isExternalCollabCanAddExternalImpl(mNativeHandle);
    }

    private native boolean isExternalCollabCanAddExternalImpl(long nativeHandle);

    /** Whether external collaboration is limited to the same organization. */
    public boolean isExternalCollabCanOnlySameOrg() {
        return mNativeHandle != 0 && isExternalCollabCanOnlySameOrgImpl(mNativeHandle);
    }

    private native boolean isExternalCollabCanOnlySameOrgImpl(long nativeHandle);

    /** The external collaboration setting of the session owner's account. */
    public int getExternalOwnerCollabSetting(@Nullable String sessionId) {
        return mNativeHandle == 0 ? 0 : getExternalOwnerCollabSettingImpl(mNativeHandle, sessionId);
    }

    private native int getExternalOwnerCollabSettingImpl(long nativeHandle, String sessionId);

    /** The action of a bot's shortcut (actionType: where it was run), as the engine gives it, or null. */
    @Nullable
    public String getChatAppShrotcutAction(@Nullable String robotJid, @Nullable String actionId, int actionType) {
        if (mNativeHandle == 0 || robotJid == null || actionId == null) {
            return null;
        }
        return getChatAppShrotcutActionImpl(mNativeHandle, robotJid, actionId, actionType);
    }

    private native String getChatAppShrotcutActionImpl(long nativeHandle, String robotJid, String actionId, int actionType);

    /** The chat place (session, thread, message) the open chat app belongs to, or null when none is set. */
    @Nullable
    public us.zoom.zapp.protos.ZappProtos.OpenChatAppContext getChatAppContext() {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = getChatAppContextImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return us.zoom.zapp.protos.ZappProtos.OpenChatAppContext.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getChatAppContextImpl(long nativeHandle);

    /** Sets the chat place (session, thread, message) the open chat app belongs to. */
    public void setChatAppContext(@Nullable String sessionId, @Nullable String threadId, @Nullable String messageId) {
        if (mNativeHandle == 0) {
            return;
        }
        setChatAppContextImpl(mNativeHandle, sessionId, threadId, messageId);
    }

    private native void setChatAppContextImpl(long nativeHandle, String sessionId, String threadId, String messageId);
}
