package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr;

import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * One messenger (the signed-in chat or the in-meeting chat): the engine's managers it works with,
 * each null while the engine has none.
 */
public interface MessengerInstance {
    @Nullable
    ZoomMessenger getZoomMessenger();

    @Nullable
    MMFileContentMgr getFileContentMgr();

    @Nullable
    CustomEmojiMgr getCustomEmojiMgr();

    @Nullable
    MMPrivateStickerMgr getPrivateStickerMgr();

    /** Whether the URL is one of the engine's deep links; false without a messenger. */
    default boolean isDeepLink(@Nullable String url) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isDeepLink(url);
    }

    /** Whether the message menus are limited; false without a messenger. */
    default boolean isLimitedMenu() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isLimitedMenu();
    }

    /** Whether stickers are turned off; true without a messenger. */
    default boolean isStickerDisabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null || messenger.isStickerDisabled();
    }

    /** Whether saving images as stickers is turned off; true without a messenger. */
    default boolean isStickerSaveDisabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null || messenger.isStickerSaveDisabled();
    }

    /** Whether saving chat files is turned off by policy; true without a messenger. */
    default boolean isFileSaveDisabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null || messenger.isFileSaveDisabled();
    }

    /** Images may be copied when the account's copy option is 1. */
    default boolean isCopyImageEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.msgCopyGetOption() == 1;
    }

    /** Whether chat is turned off; true without a messenger. */
    default boolean isIMDisabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null || messenger.isIMDisabled();
    }

    /** The engine's message-template support; null without a messenger. */
    @Nullable
    default ZoomMessageTemplate getZoomMessageTemplate() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? null : messenger.getMessageTemplate();
    }

    /** Whether the session is end-to-end encrypted; false without a messenger. */
    default boolean isE2EChat(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isE2EChat(sessionId);
    }

    /** The manager of messages this client cannot show; null without a messenger. */
    @Nullable
    default us.zoom.zmsg.ptapp.mgr.UnSupportMessageMgr getUnSupportMessageMgr() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? null : messenger.getUnSupportMessageMgr();
    }

    /** Looks up this messenger's buddies as ZmBuddyMetaInfo. */
    @NonNull
    default us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance getBuddyRepository() {
        return new us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance(this);
    }

    /** The sink where the engine returns this messenger's thread data. */
    @NonNull
    us.zoom.zmsg.ptapp.callback.ThreadDataUI getThreadDataUI();

    /** The sink where the engine reports this messenger's shared-space changes. */
    @NonNull
    us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI getSharedSpaceHelperUI();

    /** The sink where the engine reports this messenger's message-template command results. */
    @NonNull
    us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI getMessageTemplateUI();

    /** The sink where the engine reports this messenger's fetched original messages. */
    @NonNull
    us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI getNormalMessageSinkUI();

    /** Registers an object to be released when this messenger ends. */
    void addLifecycleListener(@Nullable LifecycleListener listener);

    /** Whether the named group is a PMC group; false without a messenger. */
    default boolean isPMCGroup(@Nullable String groupName) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isPMCGroup(groupName);
    }

    /** The file at fileIndex of the message msgGuid in sessionId (else the file with the web id); null when not found. */
    @Nullable
    default MMZoomFile findFile(@Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String webFileId) {
        return ErrorMessages.findFile(getFileContentMgr(), sessionId, msgGuid, fileIndex, webFileId, this);
    }

    /** Whether the messenger has the session; false for an empty id. */
    default boolean isSessionAllowed(@Nullable String sessionId) {
        return us.zoom.zmsg.util.MessengerUtils.isSessionAvailable(sessionId, this);
    }

    /** Whether the messenger is signed in (its connection is up); false without a messenger. */
    default boolean isSignedIn() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isConnectionGood();
    }

    /** Whether the session is a CMC sub-group; false without a messenger. */
    default boolean isSubCmcGroup(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isSubCmcGroup(sessionId);
    }

    /** Whether rich-text messages are on; false without a messenger. */
    default boolean isRichTextEnable() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isRichTextEnable();
    }

    /** Whether the messenger runs with encryption (E2E) on; false without a messenger. */
    default boolean isEncrypted() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isE2EEnabled();
    }

    /** The per-session chat state this messenger gives. */
    @NonNull
    default SessionRepository getSessionRepository() {
        return new SessionRepository(this);
    }

    /** Whether members may send messages in the PMC group; false without a messenger. */
    default boolean isPMCCanSendMessage(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isPMCCanSendMessage(sessionId);
    }

    /** Answers whether message actions (reply, reaction, shortcuts) are allowed in a session. */
    @NonNull
    default MessagePermissionChecker getPermissionChecker() {
        return new MessagePermissionChecker(this);
    }

    /** Whether sending files is blocked for this user; false without a messenger. */
    default boolean isFileSendBlocked() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileSendBlocked();
    }

    /** Whether this user may open and preview chat files; false without a messenger. */
    default boolean hasFilePermission() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.hasFilePermission();
    }

    /** The engine's action code for a file extension in a session (7: allowed); 0 without a messenger. */
    default int getActionCodeForFile(@Nullable String fileExt, @Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? 0 : messenger.getActionCodeForFile(fileExt, sessionId);
    }

    /** The engine's action code for opening a message's file (7: allowed, 8: once downloaded); 0 without a messenger. */
    default int getFileAction(@Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String webFileId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? 0 : messenger.getFileAction(sessionId, msgGuid, fileIndex, webFileId);
    }

    /** Whether the user's own notes session is on; false without a messenger. */
    default boolean isEnableMyNotes() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isEnableMyNotes();
    }

    /** Whether file transfers in the session may be paused and resumed; false without a messenger. */
    default boolean isFileTransferResumeEnabled(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileTransferResumeEnabled(sessionId);
    }

    /** Whether the new image and file sharing design is on; false without a messenger. */
    default boolean isImageFileSharingImprovementsFeatureEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isImageFileSharingImprovementsFeatureEnabled();
    }

    /** The embedded file integration (third-party file storage) manager, or null when the engine has none. */
    @Nullable
    default com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr getEmbeddedFileMgr() {
        return us.zoom.proguard.MessengerProvider.getEmbeddedFileIntegrationMgr();
    }

    /** The engine's link preview crawler; null without a messenger. */
    @Nullable
    default us.zoom.zmsg.ptapp.trigger.CrawlerLinkPreview getCrawlerLinkPreview() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? null : messenger.getCrawlerLinkPreview();
    }

    /** Whether downloading chat files is blocked; false without a messenger. */
    default boolean isDownloadingDisabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isDownloadingDisabled();
    }

    /** Signed on to the web in this process (the IM messenger asks its own engine). */
    default boolean isWebSignedOn() {
        return us.zoom.business.common.BusinessAppManager.getInstance().isLoggedIn();
    }

    /** Whether this messenger runs beside a meeting (the meeting's chat, in the conference process). */
    default boolean isInMeeting() {
        return us.zoom.business.common.BusinessAppManager.getInstance().isInConfProcess();
    }

    /** Where the engine's messenger UI callbacks are passed on to registered listeners. */
    @NonNull
    default ZoomMessengerUIListenerMgr getMessengerUIListenerMgr() {
        return ZoomMessengerUIListenerMgr.getInstance();
    }

    /** Hands a serialized ZMsgProtos.ChatInteractInfo to the engine's chat telemetry. */
    default void trackChatInteractInfo(@Nullable byte[] interactInfo) {
        ZoomMessenger messenger = getZoomMessenger();
        if (messenger != null && interactInfo != null) {
            messenger.trackChatInteract(interactInfo);
        }
    }

    /** Same as trackChatInteractInfo. */
    default void trackChatInteract(@Nullable byte[] interactInfo) {
        trackChatInteractInfo(interactInfo);
    }

    /** Same as trackChatInteractInfo. */
    default void sendChatInteractInfo(@Nullable byte[] interactInfo) {
        trackChatInteractInfo(interactInfo);
    }

    /** Which custom emoji features this messenger has. */
    CustomEmojiConfig getCustomEmojiConfig();

    /** Asks the engine to bring the messenger's buddy data up to date (the meeting messenger does). */
    default void refreshMessenger() {
    }

    /** The message and member search manager of this messenger; null when it has none. */
    @androidx.annotation.Nullable
    default us.zoom.zmsg.ptapp.mgr.SearchMgr getSearchMgr() {
        return null;
    }

    interface CustomEmojiConfig {
        /** Custom emojis load through CustomEmojiMgr; otherwise through the private sticker manager. */
        boolean isCustomEmojiMgrEnabled();
    }

    /** The loader of this messenger's markdown images, with their cache and pending downloads. */
    @androidx.annotation.NonNull
    us.zoom.zmsg.markdown.image.MdImageLoader getMdImageLoader();

    /** Whether files are kept as web files for this messenger's account; false while it is not up. */
    default boolean isWebFileEnabled() {
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isWebFileEnabled();
    }

    /** Whether this messenger is up: its engine object exists. */
    default boolean isReady() {
        return getZoomMessenger() != null;
    }

    /** Whether the account allows emoji in chat. */
    default boolean isChatEmojiEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isChatEmojiEnabled();
    }

    /** Whether sent videos may be played in the chat; false without a messenger. */
    default boolean isPlayableVideoOptionEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isPlayableVideoOptionEnabled();
    }

    /** Whether end-to-end encryption is on for this account's chats. */
    default boolean isE2EEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isE2EEnabled();
    }

    /** Whether the user asked to be told when the contact becomes available; false without a messenger. */
    default boolean isAlertBuddy(@Nullable String jid) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isAlertBuddy(jid);
    }

    /** Reads contacts' presence from this messenger. */
    @NonNull
    default PresenceHelper getPresenceHelper() {
        return new PresenceHelper(this);
    }

    /** Starts downloads of this messenger's message files. */
    @NonNull
    default FileDownloadHelper getFileDownloadHelper() {
        return new FileDownloadHelper(this);
    }

    /** Whether I am the owner or a sub-admin of the channel; false without a messenger. */
    default boolean isChannelOwnerOrSubAdmin(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return sessionId != null && messenger != null && messenger.isChannelOwnerOrSubAdmin(sessionId);
    }

    /** Whether I am the owner, an admin or a sub-admin of the channel; false without a messenger. */
    default boolean isChannelOwnerOrAdminOrSubAdmin(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return sessionId != null && messenger != null && messenger.isChannelOwnerOrAdminOrSubAdmin(sessionId);
    }

    /** Whether I am in the same organization as the channel's owner; false without a messenger. */
    default boolean amISameOrgWithOwner(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return sessionId != null && messenger != null && messenger.amISameOrgWithOwner(sessionId);
    }

    /** The number of members of the group; 0 without a messenger. */
    default int getGroupMemberCount(@Nullable String groupId) {
        ZoomMessenger messenger = getZoomMessenger();
        return groupId == null || messenger == null ? 0 : messenger.getGroupMemberCount(groupId);
    }

    /** Whether file names are hidden in message previews; false without a messenger. */
    default boolean isFileNameHidden() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileNameHidden();
    }

    /** Whether the sidebar shows unread sessions in the new style; false without a messenger. */
    default boolean isEnableNewUnreadStyleInSidebar() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isEnableNewUnreadStyleInSidebar();
    }

    /** The engine's individual channel status manager, or null. */
    @Nullable
    default us.zoom.zmsg.ptapp.mgr.IndividualChannelStatusMgr getIndividualChannelStatusMgr() {
        ZoomMessenger messenger = getZoomMessenger();
        long handle = messenger == null ? 0 : messenger.getIndividualChannelStatusMgrHandle();
        return handle == 0 ? null : new us.zoom.zmsg.ptapp.mgr.IndividualChannelStatusMgr(handle);
    }

    /** The scheduled-channel-meeting manager, or null when the engine has none. */
    @Nullable
    default com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr getScheduleChannelMeetingMgr() {
        return us.zoom.proguard.MessengerProvider.getScheduleChannelMeetingMgr();
    }

    /** Whether the account's features are restricted (false while there is no messenger). */
    default boolean isFeatureRestricted() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFeatureRestricted();
    }

    /** Whether the jid is the signed-in user's (false while there is no messenger). */
    default boolean isMyself(@Nullable String jid) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isMyself(jid);
    }

    /** Which messenger this is: 1 the signed-in (team) chat, 2 the in-meeting chat. */
    int getZmMessageInstType();

    /**
     * Hands an app-internal link (of navigate action {@code action}) to where this messenger opens it; true when it
     * was taken. Only the in-meeting chat passes such links on (to the meeting).
     */
    default boolean handleUrlAction(int action, @Nullable String url) {
        return false;
    }

    /** What this messenger's chat sessions allow. */
    @NonNull
    default us.zoom.zmsg.repository.ChatOptionRepository getChatOptionRepository() {
        return new us.zoom.zmsg.repository.ChatOptionRepository(this);
    }

    /** Whether receiving files in chats is turned off; false without a messenger. */
    default boolean isFileTransferInReceiverDisable() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileTransferInReceiverDisable();
    }

    /** Whether sending files in chats is turned off; false without a messenger. */
    default boolean isFileTransferInSenderDisable() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileTransferInSenderDisable();
    }

    /** Whether the file transfer restriction settings are in force; false without a messenger. */
    default boolean isFileTransferRestrictionEnabled() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileTransferRestrictionEnabled();
    }

    /** The engine's action code for a file extension in a session (see ZoomMessenger.getActionCodeForFile); 0 without a messenger. */
    default int getFileExtPermission(@Nullable String fileExt, @Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? 0 : messenger.getActionCodeForFile(fileExt, sessionId);
    }

    /** Whether the session is a one-to-one chat with a user the signed-in user has blocked; false without a messenger. */
    default boolean isSessionBlocked(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && sessionId != null && messenger.blockUserIsBlocked(sessionId);
    }

    /** Resolves the contact mentions of this messenger's messages to the names they show. */
    @NonNull
    default us.zoom.zmsg.msgapp.model.AtInfoResolver getAtInfoResolver() {
        return new us.zoom.zmsg.msgapp.model.AtInfoResolver(this);
    }

    /** All files of the message (as the file content manager lists them); empty without a manager. */
    @NonNull
    default java.util.List<MMZoomFile> getAllFileWithMsgID(@Nullable String sessionId, @Nullable String messageId) {
        java.util.List<MMZoomFile> files = new java.util.ArrayList<>();
        MMFileContentMgr fileContentMgr = getFileContentMgr();
        java.util.List<us.zoom.zmsg.ptapp.jnibean.ZoomMessage.FileID> fileIds =
                fileContentMgr == null ? null : fileContentMgr.getAllFileWithMsgID(sessionId, messageId);
        if (fileIds != null) {
            for (us.zoom.zmsg.ptapp.jnibean.ZoomMessage.FileID fileId : fileIds) {
                MMZoomFile file = findFile(sessionId, messageId, fileId.fileIndex, fileId.fileWebID);
                if (file != null) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /** The draft helper of this messenger: each draft helper registers itself when it is made. */
    void registerDraftHelper(@Nullable us.zoom.zmsg.msgapp.model.IDraftHelper draftHelper);

    /** The draft helper registered last, or null before any. */
    @Nullable
    us.zoom.zmsg.msgapp.model.IDraftHelper getDraftHelper();

    /** Where the engine's third-party file storage results arrive. */
    @NonNull
    default com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback getEmbeddedFileIntegrationUICallback() {
        return com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback.INSTANCE;
    }

    /** Whether actions on chat files (share, delete) are restricted; false without a messenger. */
    default boolean isFileActionRestricted() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isFileActionRestricted();
    }

    /** The state of this messenger's chat sessions. */
    @NonNull
    default SessionHelper getSessionHelper() {
        return new SessionHelper(this);
    }

    /** Shares this messenger's third-party storage files into chats. */
    @NonNull
    default us.zoom.zmsg.msgapp.model.FileIntegrationListener getShareManager() {
        return us.zoom.zmsg.util.ThirdStorageFileHelper.forMessenger(this);
    }

    /** The downloaded file of the GIPHY giphyId, or null while it is not on the device. */
    @Nullable
    default java.io.File getGiphyFile(@Nullable String giphyId) {
        ZoomMessenger messenger = getZoomMessenger();
        if (messenger == null || giphyId == null) {
            return null;
        }
        com.belrozo.videobox.ptapp.IMProtos.GiphyMsgInfo info = messenger.getGiphyInfo(giphyId);
        if (info == null) {
            return null;
        }
        String path = info.getBigPicPath();
        if (path == null || path.isEmpty()) {
            return null;
        }
        java.io.File file = new java.io.File(path);
        return file.exists() ? file : null;
    }

    /** Whether the session is an announcement channel; false without a messenger. */
    default boolean isAnnouncement(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isAnnouncement(sessionId);
    }

    /** Whether this messenger still has the chat session with this id. */
    default boolean hasSession(@Nullable String sessionId) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && sessionId != null && messenger.getSessionById(sessionId) != null;
    }

    /** Whether files of this messenger are kept on this device only; false without a messenger. */
    default boolean isLocalOnly() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.isLocalOnly();
    }

    /** Whether a file download or upload of the message must first rebuild the connection; false without a messenger. */
    default boolean needRebuildConnectionForFileDownloadOrUpload(@Nullable String sessionId, @Nullable String messageId,
            long fileIndex) {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger != null && messenger.needRebuildConnectionForFileDownloadOrUpload(sessionId, messageId, fileIndex);
    }

    /** Group previews this messenger's engine reports. */
    @NonNull
    default us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI getZoomGroupInvitationUI() {
        return us.zoom.zimmsg.single.GroupInvitationUISingleton.getInstance();
    }

    /** Group events (joins, changes) this messenger's engine reports. */
    @NonNull
    default us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI getZoomMessengerGroupUI() {
        return us.zoom.zimmsg.single.MessengerGroupUISingleton.getInstance();
    }

    /** The sink of chat link launches of this messenger. */
    @Nullable
    default us.zoom.zmsg.ptapp.callback.ZmBaseMsgUI getZmBaseMsgUI() {
        return us.zoom.zmsg.ptapp.callback.ZmBaseMsgUI.getInstance();
    }

    /** Where images loaded by URL are cached on disk. */
    @NonNull
    default us.zoom.zmsg.util.imagedownload.ImageCacheManager getImageCacheManager() {
        return us.zoom.zmsg.util.imagedownload.ImageCacheManager.INSTANCE;
    }

    /** Whether chat images may be saved: saving files is not turned off. */
    default boolean isSaveImageEnabled() {
        return !isFileSaveDisabled();
    }

    /** Whether this messenger's pictures are the meeting's, which are neither copied nor saved from chat. */
    default boolean isSavePicOnlyMeeting() {
        return isInMeeting();
    }

    /** The display name of the group, or null without a messenger or when no such group is known. */
    @Nullable
    default String getGroupTitle(@NonNull android.content.Context context, @Nullable String groupId) {
        ZoomMessenger messenger = getZoomMessenger();
        us.zoom.zmsg.ptapp.jnibean.ZoomGroup group = groupId == null || messenger == null ? null : messenger.getGroupById(groupId);
        return group == null ? null : group.getGroupDisplayName(context);
    }
}
