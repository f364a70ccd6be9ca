/*
 * Forwards files, file links and chat messages to a list of destination chat sessions, and returns
 * the new message IDs or a success flag. The two entry points, forwardFiles and
 * forwardFilesOrMessages, first pass the targets through filterForwardTargets, which drops
 * unusable sessions and can abort on long text in an active meeting group. forwardFiles sorts
 * files into four groups and sends each group through its own helper. forwardFilesOrMessages
 * routes E2E sessions through forwardToSessions and all other targets through the messenger's
 * forwardMessages. Each method takes its messenger from the MessageContext and returns early when
 * it is null, and no state is kept between calls.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.MMZoomShareAction;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.model.PersistentMeetingInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.ZoomFileHelper;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Helper class to handle forwarding files and messages to sessions.
 */
public class MessageForwarder {

    /**
     * Forwards the given files to possibly multiple sessions. In case of an error,
     * an error message will be shown and null will be returned.
     *
     * @param context   The context of the Activity or Fragment that is requesting the forward.
     * @param msgContext The context wrapper that provides access to navigation and messenger classes
     * @param fileIds   The file IDs to forward
     * @param failSafe  Optional text sent along with the files.
     * @param destIds   The destination session IDs to forward the file to
     * @return Returns a list of message IDs for every file that was sent,
     * or null in case of an error.
     */
    @Nullable
    public static List<String> forwardFiles(
            @NonNull Context context,
            @NonNull MessageContext msgContext,
            @NonNull List<String> fileIds,
            @Nullable CharSequence failSafe,
            @NonNull List<String> destIds) {
        // When the messenger is missing, this returns null before any toast is shown, so the
        // caller gets no on-screen message in this case.
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        if (messengerInst.getZoomMessenger() == null) {
            return null;
        }

        // Each resolved file goes into exactly one of these lists. The checks run in order:
        // whiteboard preview, third-party storage, file type 7, then the plain list. A file that
        // is both a whiteboard preview and externally stored lands only in the whiteboard list.
        List<MMZoomFile> fileList = new ArrayList<>();
        List<String> shareWebinarWhiteboardList = new ArrayList<>();
        List<String> shareFileList = new ArrayList<>();
        List<String> shareFileToChat = new ArrayList<>();
        for (String fileId : fileIds) {
            MMZoomFile file = ZoomFileHelper.getZoomFile(messengerInst.getFileContentMgr(), fileId, messengerInst);
            // IDs that resolve to no file are dropped without notice. If every ID is dropped, the
            // empty check below returns null.
            if (file == null) continue;

            boolean isShareFileToChat = file.getFileType() == 7;
            boolean isShareFile = file.getFileIntegrationThirdFileStorage();
            if (file.isWhiteboardPreview()) {
                // This list holds links rather than file IDs. Each link is later sent as a text
                // message through forwardTextMessages.
                shareWebinarWhiteboardList.add(file.getWhiteboardLink());
            } else if (isShareFile) {
                shareFileList.add(fileId);
            } else if (isShareFileToChat) {
                shareFileToChat.add(fileId);
            } else {
                fileList.add(file);
            }
        }

        // Returns null without a toast when none of the IDs produced anything to send, so target
        // filtering and its invalid-target toast never run.
        if (CollectionUtils.isEmpty(fileList)
                && CollectionUtils.isEmpty(shareWebinarWhiteboardList)
                && CollectionUtils.isEmpty(shareFileList)
                && CollectionUtils.isEmpty(shareFileToChat)) {
            return null;
        }

        //remove not exist sessions, expired meetings...
        List<String> filteredList = filterForwardTargets(
                context, messengerInst, null, null, failSafe, destIds);
        // A null or empty result stops here, so no send loop runs without targets.
        if (CollectionUtils.isEmpty(filteredList)) {
            return null;
        }

        // Externally stored files are shared before any message is sent. shareFileToSharee fails
        // only when the file or its sharee is missing. One failure ends the whole call with the
        // failure toast, and files shared earlier in this loop stay shared.
        for (String fileId : shareFileList) {
            if (!shareFileToSharee(msgContext, fileId, filteredList)) {
                MessengerChatHelper.showForwardFileFailed(context, messengerInst);
                return null;
            }
        }

        // IDs are appended in a fixed order: plain file messages, then whiteboard link messages,
        // then type 7 shares. Externally stored shares add no IDs. Example: two plain files sent
        // to one group and one E2E chat give 1 + 2 = 3 IDs, because the group gets a single
        // message and the E2E chat gets one share per file.
        List<String> messageIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fileList)) {
            // A null or empty list both count as failure. Messages already sent to earlier
            // sessions inside sendFileMessages are not taken back.
            List<String> messageIdList = sendFileMessages(context, msgContext, fileList, failSafe, filteredList);
            if (CollectionUtils.isEmpty(messageIdList)) {
                MessengerChatHelper.showForwardFileFailed(context, messengerInst);
                return null;
            }
            messageIds.addAll(messageIdList);
        }

        if (!CollectionUtils.isEmpty(shareWebinarWhiteboardList)) {
            for (String link : shareWebinarWhiteboardList) {
                // Each link is sent once per target. Two links to three targets add 3 IDs per
                // link, 6 in all.
                List<String> messageIdList = forwardTextMessages(context, msgContext, link, filteredList);
                if (CollectionUtils.isEmpty(messageIdList)) {
                    MessengerChatHelper.showForwardFileFailed(context, messengerInst);
                    return null;
                }
                messageIds.addAll(messageIdList);
            }
        }

        if (!CollectionUtils.isEmpty(shareFileToChat)) {
            // Type 7 files are shared by file ID, one share per file per target.
            List<String> messageIdList = shareFilesToChats(context, msgContext, shareFileToChat, filteredList);
            if (CollectionUtils.isEmpty(messageIdList)) {
                MessengerChatHelper.showForwardFileFailed(context, messengerInst);
                return null;
            }
            messageIds.addAll(messageIdList);
        }

        // The success toast names the filtered targets, not the original destIds, so targets
        // dropped by filtering are not listed.
        MessengerChatHelper.showForwardSuccessToast(context, messengerInst, filteredList);
        return messageIds;
    }

    /**
     * Sends the plain files to each session. An E2E session gets one share per file through the
     * file content manager. Any other session gets a single type 17 message whose font style lists
     * every file and whose body is the failSafe text. Returns null if the messenger is missing, if
     * the file content manager is missing for an E2E target, or if a non-E2E send returns an empty
     * ID. Sessions with no chat session object are skipped, so the result can be empty, and the
     * caller treats that as failure.
     */
    @Nullable
    private static List<String> sendFileMessages(@NonNull Context context,
                                                 @NonNull MessageContext msgContext,
                                                 @NonNull List<MMZoomFile> zoomFileList,
                                                 @Nullable CharSequence failSafe,
                                                 @NonNull List<String> sessionIds) {

        MessengerInstance messengerInst = msgContext.getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        List<String> messageIds = new ArrayList<>();

        for (String sessionId : sessionIds) {
            String messageId;
            boolean isE2EChat = messengerInst.isE2EChat(sessionId);
            if (isE2EChat) {
                MMFileContentMgr fileContentMgr = messengerInst.getFileContentMgr();
                if (fileContentMgr == null) {
                    return null;
                }
                for (MMZoomFile zoomFile : zoomFileList) {
                    // The file is shared by its web ID rather than its local ID. An empty returned
                    // ID is left out of the result and does not stop the loop.
                    String fileMessageId = fileContentMgr.shareFile(zoomFile.getWebID(), sessionId, zoomMessenger.isEnableForwardSessionListFlag());
                    if (!StringUtils.isEmpty(fileMessageId)) {
                        // The failSafe text is cached only when it is supplied.
                        if (!StringUtils.isEmpty(failSafe)) {
                            ImHelper.getInstance().cacheText(fileMessageId, failSafe);
                        }
                        messageIds.add(fileMessageId);
                    }
                }
            } else {
                ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
                if (sessionById == null) {
                    continue;
                }
                // A one-element array whose single entry is null, passed on as the mention list.
                String[] atItemList = new String[1];
                String jids = sessionId;
                MessageItem zoomMessage = new MessageItem();
                // Type 4 file share info is attached the same way in forwardToSessions, so both
                // paths build their file parts alike.
                ZMsgProtos.FileShareInfoPart filePart = ZMsgProtos.FileShareInfoPart.newBuilder().setType(4).build();
                zoomMessage.setFileShareInfo(filePart);
                ZMsgProtos.FontStyle.Builder fontStyle = ZMsgProtos.FontStyle.newBuilder();
                ArrayList<ZMsgProtos.FontStyleItem> fontList = new ArrayList<>();
                // The failSafe length is passed along with the files, or 0 when failSafe is null.
                // Example: the failSafe text "see attached" passes 12.
                FontStyleHelper.appendFileItems(context, fontList, zoomFileList, failSafe == null ? 0 : failSafe.length(), messengerInst);
                zoomMessage.setFontStyle(fontStyle.addAllItem(fontList).build());
                zoomMessage.setMessageType(17);
                zoomMessage.setSessionType(1);

                // The session ID goes into the group field for group sessions and into the buddy
                // field for one-to-one sessions, never into both.
                if (sessionById.isGroup()) {
                    zoomMessage.setGroupId(jids);
                } else {
                    zoomMessage.setBuddyJid(jids);
                }
                zoomMessage.setBody(failSafe == null ? "" : failSafe);
                zoomMessage.setEncrypted(false);
                zoomMessage.setAtUsers(atItemList);
                zoomMessage.setForwardEnabled(zoomMessenger.isEnableForwardSessionListFlag());
                // The first empty ID returns null at once. The IDs gathered so far are dropped
                // even though those messages were already sent.
                messageId = zoomMessenger.sendMessage(zoomMessage, true);
                if (!StringUtils.isEmpty(messageId)) {
                    messageIds.add(messageId);
                } else {
                    return null;
                }
            }
        }
        return messageIds;
    }

    /**
     * Forward messages to multiple sessions and optionally adding a comment.
     *
     * @param context   The context of the Activity or Fragment that is requesting the forward.
     * @param msgContext The message context from the current fragment
     * @param currentSessionId The session the messages come from
     * @param messageIds The message IDs to forward
     * @param comment   Optional text to send to the target session as well as comment
     * @param destIds   List of destination session IDs to forward the message to
     * @return Returns true in case of success, or false in case of an error.
     */
    public static boolean forwardToSessions(
            @NonNull Context context,
            @NonNull MessageContext msgContext,
            @NonNull String currentSessionId,
            @NonNull List<String> messageIds,
            @Nullable CharSequence comment,
            @NonNull List<String> destIds) {
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        NavigationComponent navigationComponent = msgContext.getNavContext();

        // The messages to forward are looked up by ID in this source session, so a missing source
        // session fails the whole call before anything is sent.
        ZoomChatSession currentSession = zoomMessenger.getSessionById(currentSessionId);
        if (currentSession == null) {
            return false;
        }

        // The loops are nested target first, so every message reaches the first target before any
        // message goes to the second.
        for (String destId : destIds) {
            boolean isE2EChat = messengerInst.isE2EChat(destId);
            ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(destId);
            if (zoomChatSession == null) {
                continue;
            }

            // The caller's own buddy is read once per target. A null value skips that target
            // rather than failing.
            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself == null) {
                continue;
            }
            // A target equal to the user's own JID counts as a self chat. It is then excluded from
            // the flag below and marked as a self message on file forwards.
            boolean isSelf = StringUtils.isEqual(myself.getJid(), destId);
            boolean isGroup = zoomChatSession.isGroup();
            //set e2e flag when forward
            if (!isGroup && !isSelf && isE2EChat) {
                // Only one-to-one E2E chats with another user get this flag. Group and self
                // targets never do.
                ImHelper.getInstance().setFlag(destId, true, false);
            }

            for (String messageId : messageIds) {
                String sentMessageId = null;
                // IDs not found in the source session are skipped without affecting the result.
                ZoomMessage zoomMessage = currentSession.getMessageById(messageId);
                if (zoomMessage == null) {
                    continue;
                }

                // Shared messages that carry a note, and type 0 messages, are resent as text. When
                // a note is present it becomes the body in place of the original message body.
                if ((zoomMessage.isSharedMessage() && !StringUtils.isEmpty(zoomMessage.getSharedMessageNote()))
                    || zoomMessage.getMessageType() == 0)
                {
                    ZMsgProtos.FontStyle fontStyle = zoomMessage.getFontStyte();
                    // Exactly one of groupId and buddyJid is set, chosen by whether the target
                    // session is a group.
                    String groupId = isGroup ? destId : null;
                    String buddyJid = isGroup ? null : destId;
                    CharSequence body = FontStyleHelper.applyFontStyle(zoomMessage.isSharedMessage()
                        && !StringUtils.isEmpty(zoomMessage.getSharedMessageNote())
                        ? zoomMessage.getSharedMessageNote() : zoomMessage.getBody(),
                        zoomMessage.getFontStyte(), false, messengerInst);
                    // The string resource is sent as the fallback text for this message.
                    String failSafeText = context.getString(R.string.zm_msg_e2e_fake_message);
                    List<ZMsgProtos.FontStyleItem> fontItems = fontStyle == null ? null : fontStyle.getItemList();
                    // The comment goes along as a String argument, and null stays null.
                    sentMessageId = zoomMessenger.sendText(groupId,
                        buddyJid,
                        body,
                        isE2EChat,
                        null,
                        failSafeText,
                        false,
                        fontItems,
                        null,
                        false,
                        comment == null ? null : comment.toString(),
                        true);
                } else if (zoomMessage.getMessageType() == 17) {
                    // Type 17 messages are rebuilt as new MessageItem objects. Permission checks
                    // run first, unless the message has preview cards and no files.
                    List<ZoomMessage.FileID> fileIdList = zoomMessage.getAllFiles();
                    // Messages carrying only preview cards skip the file checks
                    if (zoomMessage.getAppPreviewCardCount() <= 0 || !CollectionUtils.isEmpty(fileIdList)) {
                        // The checks and warnings need a foreground activity. Without one, the
                        // whole call returns false, even for targets and messages not yet reached.
                        ZMActivity frontActivity = ZMActivity.getFrontActivity();
                        if (frontActivity == null) {
                            return false;
                        }

                        // Make sure we have permission to forward these files
                        if (!CollectionUtils.isEmpty(fileIdList)) {
                            // A failed group permission check skips this message for this target,
                            // and this code shows no warning.
                            if (!navigationComponent.getChatNavigator().canForwardFilesToGroup(frontActivity, currentSessionId, messageId, destId, fileIdList)) {
                                continue;
                            }

                            // A target whose buddy is found and marked external goes through the
                            // external check. Every other target, including one with no buddy,
                            // goes through the buddy check. Either failure shows its own warning
                            // and skips only this message.
                            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(destId);
                            if (buddy != null && buddy.isExternalContact()) {
                                if (!navigationComponent.getChatNavigator().canForwardFilesToExternal(currentSessionId, messageId, fileIdList)) {
                                    navigationComponent.getChatNavigator().showExternalFilesWarning(frontActivity);
                                    continue;
                                }
                            } else {
                                if (!navigationComponent.getChatNavigator().canForwardFilesToBuddy(currentSessionId, messageId, fileIdList)) {
                                    navigationComponent.getChatNavigator().showFileWarning(frontActivity);
                                    continue;
                                }
                            }
                        }
                    }

                    ZMsgProtos.FileShareInfoPart filePart = ZMsgProtos.FileShareInfoPart.newBuilder()
                            .setType(4)
                            .build();

                    // The new message copies the body, font style and preview cards of the source.
                    // The destination ID is set as the sender JID.
                    MessageItem zoomMessage2send = new MessageItem();
                    if (zoomMessage.isPureTextMessage()) {
                        // if this is a pure text message, send as a text instead of a file share
                        zoomMessage2send.setMessageType(0);
                    } else {
                        zoomMessage2send.setMessageType(17);
                    }
                    zoomMessage2send.setSessionType(1);
                    zoomMessage2send.setSelfMessage(isSelf);
                    zoomMessage2send.setEncrypted(isE2EChat);
                    zoomMessage2send.setSenderJid(destId);
                    CharSequence body = FontStyleHelper.applyFontStyle(zoomMessage.getBody(), zoomMessage.getFontStyte(), false, messengerInst);
                    // A null body is sent as an empty string.
                    zoomMessage2send.setBody(body == null ? "" : ((SpannableString) body).toString());
                    zoomMessage2send.setFallbackText(context.getString(R.string.zm_msg_e2e_fake_message));
                    zoomMessage2send.setNotifyFlag(false);
                    zoomMessage2send.setFileShareInfo(filePart);
                    ZMsgProtos.FontStyle fontStyle = zoomMessage.getFontStyte();
                    if (fontStyle != null) {
                        zoomMessage2send.setFontStyle(fontStyle);
                    }
                    zoomMessage2send.setAppPreviewCards(zoomMessage.getAppPreviewCards());
                    // The comment travels as extra text on this message, and null becomes an empty
                    // string.
                    zoomMessage2send.setExtraText(comment == null ? "" : comment.toString());
                    zoomMessage2send.setForwardEnabled(true);
                    sentMessageId = zoomMessenger.sendMessage(zoomMessage2send, true);
                }
                // An empty sent ID ends the call with false. Messages already sent to this and
                // earlier targets remain sent.
                if (StringUtils.isEmpty(sentMessageId)) {
                    return false;
                }

                // The comment is cached under the new message ID, but only for E2E targets.
                if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(sentMessageId)) {
                    if (isE2EChat) {
                        ImHelper.getInstance().cacheText(sentMessageId, comment);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Splits destIds into usable and invalid targets. A target is invalid when it has no chat
     * session or its session state is not available. Invalid targets get one combined toast and
     * are left out of the result. Returns null when the messenger is missing or when an active
     * meeting group meets text that is too long, and that abort skips the invalid-target toast.
     * The result may be empty, and both callers treat empty as failure.
     */
    @Nullable
    private static List<String> filterForwardTargets(
            @NonNull Context context,
            @NonNull MessengerInstance messengerInst,
            @Nullable String currentSessionId,
            @Nullable List<String> messageIds,
            @Nullable CharSequence comment,
            @NonNull List<String> destIds) {
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        List<String> invalidChats = new ArrayList<>();
        List<String> filteredChats = new ArrayList<>();

        for (String destId : destIds) {
            ZoomChatSession chatSession = zoomMessenger.getSessionById(destId);
            if (chatSession == null) {
                invalidChats.add(destId);
                continue;
            }

            if (!messengerInst.getSessionHelper().getSessionState(destId, chatSession.isGroup()).isAvailable()) {
                invalidChats.add(destId);
                continue;
            }

            //need filter the restricted target
            if (messengerInst.isPMCGroup(destId)) {
                // The length limits apply only when the group reports persistent meeting info with
                // meeting status 1. A group with no info or another status passes unchecked.
                ZoomGroup groupById = zoomMessenger.getGroupById(destId);
                if (groupById != null) {
                    PersistentMeetingInfo persistentMeetingInfo = groupById.getPersistentMeetingInfo(false);
                    if (persistentMeetingInfo != null && persistentMeetingInfo.getMeetingStatus() != null
                            && persistentMeetingInfo.getMeetingStatus() == 1) {
                        // A comment longer than 1000 characters stops the whole forward and
                        // returns null, even if other targets were valid.
                        if (StringUtils.getNonNullString(comment).length() > 1000) {
                            MessengerChatHelper.showForwardInMeetingToast(context, messengerInst);
                            return null;
                        }

                        // Only the first message's body is checked, and only when a source session
                        // and message IDs are given. forwardFiles passes null for both, so for
                        // files only the comment is checked. Example: a first message of 1200
                        // characters returns null here.
                        if (!StringUtils.isEmpty(currentSessionId)
                                && !CollectionUtils.isEmpty(messageIds)) {
                            ZoomChatSession currentSession = zoomMessenger.getSessionById(currentSessionId);
                            if (currentSession != null) {
                                ZoomMessage sourceMsg = currentSession.getMessageById(messageIds.get(0));
                                if (sourceMsg != null
                                        && sourceMsg.getBody() != null
                                        && sourceMsg.getBody().length() > 1000) {
                                    MessengerChatHelper.showForwardInMeetingToast(context, messengerInst);
                                    return null;
                                }
                            }
                        }
                    }
                }
            }

            filteredChats.add(destId);
        }

        // Invalid targets are reported together in one toast after the loop. The valid ones are
        // still returned.
        if (!CollectionUtils.isEmpty(invalidChats)) {
            MessengerChatHelper.showForwardToFailedToast(context, messengerInst, invalidChats);
        }

        return filteredChats;
    }

    /**
     * Picks the first share action that has a non-empty sharee and shares the file from that
     * sharee to every target. Returns false only when the messenger, the file or a sharee is
     * missing, which always happens before any share request. The share manager's result is not
     * checked, so true means each request was issued.
     */
    private static boolean shareFileToSharee(@NonNull MessageContext msgContext,
                                             @NonNull String fileId,
                                             @NonNull List<String> destIds) {
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        if (messengerInst.getZoomMessenger() == null) {
            return false;
        }

        MMZoomFile zoomFile = ZoomFileHelper.getZoomFile(messengerInst.getFileContentMgr(), fileId, messengerInst);
        if (zoomFile == null) {
            return false;
        }

        String firstSharee = null;
        List<MMZoomShareAction> shareAction = zoomFile.getShareAction();
        if (!CollectionUtils.isEmpty(shareAction)) {
            for (MMZoomShareAction mmZoomShareAction : shareAction) {
                if (mmZoomShareAction != null && !StringUtils.isEmpty(mmZoomShareAction.getSharee())) {
                    firstSharee = mmZoomShareAction.getSharee();
                    break;
                }
            }
        }
        if (StringUtils.isEmpty(firstSharee)) {
            return false;
        }

        for (String destId : destIds) {
            // The same fileId is passed in both the second and the last argument position.
            messengerInst.getShareManager().shareFileWithSharee(firstSharee,
                    fileId,
                    destId,
                    zoomFile.getFileName(),
                    zoomFile.getFileSize(),
                    fileId);
        }
        return true;
    }

    /**
     * Shares each type 7 file to each target by its file ID, target by target. Two files and three
     * targets give 6 IDs. Returns null if the messenger or the file content manager is missing, or
     * as soon as any share returns an empty ID, and shares made before that point are kept.
     */
    private static List<String> shareFilesToChats(@NonNull Context context,
                                                  @NonNull MessageContext msgContext,
                                                  @NonNull List<String> fileIds,
                                                  @NonNull List<String> destIds) {
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        List<String> messageIds = new ArrayList<>();

        MMFileContentMgr fileContentMgr = messengerInst.getFileContentMgr();
        if (fileContentMgr == null) {
            return null;
        }
        for (String destId : destIds) {
            for (String fileId : fileIds) {
                String fileMessageId = fileContentMgr.shareFile(
                        fileId,
                        destId,
                        zoomMessenger.isEnableForwardSessionListFlag());
                if (!StringUtils.isEmpty(fileMessageId)) {
                    messageIds.add(fileMessageId);
                } else {
                    return null;
                }
            }
        }

        return messageIds;
    }

    /**
     * This will forward a text message, such as a whiteboard link.
     *
     * @param context context
     * @param msgContext  message context
     * @param text        message text
     * @param destIds     session id
     * @return message ids
     */
    @Nullable
    public static List<String> forwardTextMessages(@NonNull Context context,
                                                   @NonNull MessageContext msgContext,
                                                   @NonNull String text,
                                                   @NonNull List<String> destIds) {
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        List<String> messageIds = new ArrayList<>();

        for (String destId : destIds) {
            String messageId;
            // With no own buddy, isSelf is false and the link is sent as a normal message.
            ZoomBuddy myself = zoomMessenger.getMyself();
            boolean isSelf = myself != null && TextUtils.equals(destId, myself.getJid());
            // The same one-element null mention array used in sendFileMessages.
            String[] atItemList = new String[1];
            MessageItem zoomMessage = new MessageItem();
            zoomMessage.setMessageType(17);
            zoomMessage.setSessionType(1);
            zoomMessage.setSelfMessage(isSelf);
            zoomMessage.setEncrypted(false);
            // As in forwardToSessions, the target ID is set as the sender JID.
            zoomMessage.setSenderJid(destId);
            zoomMessage.setAtUsers(atItemList);
            //use text as a link
            ArrayList<ZMsgProtos.FontStyleItem> fontList = new ArrayList<>();
            // The whole text is passed with its full length, so the font items cover the entire
            // body as a link.
            FontStyleHelper.appendWhiteboardItems(text, fontList, text.length(), messengerInst);
            ZMsgProtos.FontStyle fontStyle = ZMsgProtos.FontStyle.newBuilder().addAllItem(fontList).build();
            zoomMessage.setBody(text);
            zoomMessage.setFallbackText(context.getString(R.string.zm_msg_e2e_fake_message));
            zoomMessage.setNotifyFlag(false);
            zoomMessage.setForwardEnabled(true);
            if (fontStyle != null) {
                zoomMessage.setFontStyle(fontStyle);
            }
            // The first empty ID returns null, and links already sent to earlier targets stay
            // sent.
            messageId = zoomMessenger.sendMessage(zoomMessage, true);

            if (!StringUtils.isEmpty(messageId)) {
                messageIds.add(messageId);
            } else {
                return null;
            }
        }

        return messageIds;
    }

    /**
     * Forward the given files or messages to possibly multiple sessions.
     * In case of an error, an error message will be shown and false will be returned.
     *
     * @param context          The context of the Activity or Fragment that is requesting the forward.
     * @param msgContext The message context from the current fragment
     * @param currentSessionId The current session ID
     * @param messageIds       The message IDs to forward
     * @param comment          Optional text to send to the target session as well as comment
     * @param destSessionIds   The destination session IDs to forward the file to
     * @return true if the operation was successful
     */
    public static boolean forwardFilesOrMessages(@NonNull Context context,
                                                 @NonNull MessageContext msgContext,
                                                 @NonNull String currentSessionId,
                                                 @NonNull List<String> messageIds,
                                                 @Nullable CharSequence comment,
                                                 @NonNull List<String> destSessionIds) {
        MessengerInstance messengerInst = msgContext.getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        // The source session and message IDs are passed so the meeting length check can read the
        // first message's body.
        List<String> filteredList = filterForwardTargets(
                context, messengerInst, currentSessionId, messageIds, comment, destSessionIds);
        if (CollectionUtils.isEmpty(filteredList)) {
            return false;
        }

        // When the source is an E2E chat, every filtered target is handled by one
        // forwardToSessions call.
        if (messengerInst.isE2EChat(currentSessionId)) {
            if (!forwardToSessions(context, msgContext, currentSessionId, messageIds, comment, filteredList)) {
                MessengerChatHelper.showForwardMessageFailed(context, messengerInst);
                return false;
            }
        } else {
            // Otherwise each target is handled on its own. An E2E target gets its own
            // forwardToSessions call, and any other target gets the messenger's forwardMessages.
            for (String destId : filteredList) {
                if (messengerInst.isE2EChat(destId)) {
                    // A failure here stops the loop, so later targets receive nothing and earlier
                    // ones keep what was sent.
                    if (!forwardToSessions(context, msgContext, currentSessionId, messageIds, comment, Collections.singletonList(destId))) {
                        MessengerChatHelper.showForwardMessageFailed(context, messengerInst);
                        return false;
                    }
                    continue;
                }

                String[] atItemList = new String[1];
                ZoomChatSession sessionById = zoomMessenger.getSessionById(destId);
                // A target whose session is gone by now is skipped without failing.
                if (sessionById == null) {
                    continue;
                }

                // This type 0 carrier holds the target and the comment as its body.
                // forwardMessages gets it together with the source session and all message IDs.
                MessageItem zoomMessage = new MessageItem();
                zoomMessage.setMessageType(0);
                if (sessionById.isGroup()) {
                    zoomMessage.setGroupId(destId);
                } else {
                    zoomMessage.setBuddyJid(destId);
                }
                zoomMessage.setBody(comment == null ? "" : comment);
                zoomMessage.setAtUsers(atItemList);
                zoomMessage.setForwardEnabled(zoomMessenger.isEnableForwardSessionListFlag());

                // An empty result from forwardMessages counts as failure, and targets handled
                // earlier are not rolled back.
                if (StringUtils.isEmpty(zoomMessenger.forwardMessages(currentSessionId, messageIds, zoomMessage))) {
                    MessengerChatHelper.showForwardMessageFailed(context, messengerInst);
                    return false;
                }
            }
        }

        // Shown only after every target succeeded or was skipped.
        MessengerChatHelper.showForwardSuccessToast(context, messengerInst, filteredList);
        return true;
    }
}
