/*
 * Holds the parameters of one outgoing chat message in mutable fields and turns them into a
 * ZMsgProtos.MessageInput through getInput. Callers fill the bean through setters and then call
 * getInput, which copies into the builder only the values that are set. A msgType or msgSubType of
 * -1 means unset. Strings count as unset when empty, and objects and lists when null. The session
 * ID falls back from the explicit sessionID to groupId and then to receiverJid. When a local file
 * lies outside the app's data directory, getInput copies it there first, so the call can have a
 * file-system side effect.
 */
package com.belrozo.videobox.ptapp.mm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.FileUtils;

public class SendMessageParamBean {
    private ZMsgProtos.AtInfoList atInfoList;
    @Nullable
    private List<String> atList;
    private CharSequence body;
    @Nullable
    private List<ZMsgProtos.ChatAppMessagePreviewV2> chatAppMsgPreviews;
    private int chatMsgType;
    private ZMsgProtos.CommentInfo commentInfo;
    private String directMsgRecvJid;
    private String e2EMessageFakeBody;
    private String e2eFakeMsg;
    @Nullable
    private ZMsgProtos.EmojiList emojiList;
    private String file;
    @Nullable
    private ZMsgProtos.FileIntegrationShareInfo fileIntegrationInfo;
    private ZMsgProtos.FileIntegrationShareInfo fileItInfo;
    private ZMsgProtos.FileShareInfoPart fileShareInfoPart;
    private ZMsgProtos.FontStyle fontStyle;
    @Nullable
    private List<ZMsgProtos.FontStyleItem> fontStyleItems;
    @Nullable
    private String groupId;
    private boolean hasAtAll;
    private boolean isE2E;
    private boolean isE2EInvitation;
    private boolean isMyNote;
    private boolean isPlayableVideo;
    private boolean isUseeMeetChat;
    private int lenInSeconds;
    private String meetCompatibleContent;
    @Nullable
    private String[] msgId;
    @Nullable
    private List<String> payloads;
    private ZMsgProtos.PreviewDimension previewDimension;
    private String previewPath;
    @Nullable
    private String receiverJid;
    private String sessionID;
    /**
     * -1 marks these two as unset so that getInput leaves them out of the message. The other int
     * fields default to 0: lenInSeconds is always written, and chatMsgType is written only for
     * meet chat.
     */
    private int msgType = -1;
    private int msgSubType = -1;

    public boolean isMyNote() {
        return this.isMyNote;
    }

    public void setMyNote(boolean isMyNote) {
        this.isMyNote = isMyNote;
    }

    public boolean isE2E() {
        return this.isE2E;
    }

    public void setE2E(boolean isE2E) {
        this.isE2E = isE2E;
    }

    @Nullable
    public String getReceiverJid() {
        return this.receiverJid;
    }

    public void setReceiverJid(@Nullable String receiverJid) {
        this.receiverJid = receiverJid;
    }

    @Nullable
    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * An explicit sessionID wins. Otherwise a non-empty groupId is used, and failing that
     * receiverJid, which may be null. For example, sessionID "" with groupId null and receiverJid
     * "r1" returns "r1", while groupId "g1" would return "g1" whatever receiverJid holds.
     */
    public String getSessionID() {
        if (!TextUtils.isEmpty(this.sessionID)) {
            return this.sessionID;
        }
        return TextUtils.isEmpty(this.groupId) ? this.receiverJid : this.groupId;
    }

    public void setBody(CharSequence body) {
        this.body = body;
    }

    public CharSequence getBody() {
        return this.body;
    }

    public void setE2EMessageFakeBody(String e2EMessageFakeBody) {
        this.e2EMessageFakeBody = e2EMessageFakeBody;
    }

    public String getE2EMessageFakeBody() {
        return this.e2EMessageFakeBody;
    }

    public void setFontStyleItems(@Nullable List<ZMsgProtos.FontStyleItem> fontStyleItems) {
        this.fontStyleItems = fontStyleItems;
    }

    @Nullable
    public List<ZMsgProtos.FontStyleItem> getFontStyleItems() {
        return this.fontStyleItems;
    }

    public void setMsgId(@Nullable String[] msgId) {
        this.msgId = msgId;
    }

    @Nullable
    public String[] getMsgId() {
        return this.msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgSubType(int msgSubType) {
        this.msgSubType = msgSubType;
    }

    public int getMsgSubType() {
        return this.msgSubType;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFile() {
        return this.file;
    }

    public void setFileItInfo(ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo) {
        this.fileItInfo = fileIntegrationShareInfo;
    }

    public ZMsgProtos.FileIntegrationShareInfo getFileItInfo() {
        return this.fileItInfo;
    }

    public void setUseeMeetChat(boolean isUseeMeetChat) {
        this.isUseeMeetChat = isUseeMeetChat;
    }

    public boolean isUseeMeetChat() {
        return this.isUseeMeetChat;
    }

    public void setMeetCompatibleContent(String meetCompatibleContent) {
        this.meetCompatibleContent = meetCompatibleContent;
    }

    public String getMeetCompatibleContent() {
        return this.meetCompatibleContent;
    }

    public void setChatMsgType(int chatMsgType) {
        this.chatMsgType = chatMsgType;
    }

    public int getChatMsgType() {
        return this.chatMsgType;
    }

    public void setDirectMsgRecvJid(String directMsgRecvJid) {
        this.directMsgRecvJid = directMsgRecvJid;
    }

    public String getDirectMsgRecvJid() {
        return this.directMsgRecvJid;
    }

    public void setFontStyle(ZMsgProtos.FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    public ZMsgProtos.FontStyle getFontStyle() {
        return this.fontStyle;
    }

    public void setFileShareInfoPart(ZMsgProtos.FileShareInfoPart fileShareInfoPart) {
        this.fileShareInfoPart = fileShareInfoPart;
    }

    public ZMsgProtos.FileShareInfoPart getFileShareInfoPart() {
        return this.fileShareInfoPart;
    }

    public void setE2EInvitation(boolean isE2EInvitation) {
        this.isE2EInvitation = isE2EInvitation;
    }

    public boolean isE2EInvitation() {
        return this.isE2EInvitation;
    }

    public void setE2eFakeMsg(String e2eFakeMsg) {
        this.e2eFakeMsg = e2eFakeMsg;
    }

    public String getE2eFakeMsg() {
        return this.e2eFakeMsg;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setPlayableVideo(boolean isPlayableVideo) {
        this.isPlayableVideo = isPlayableVideo;
    }

    public boolean isPlayableVideo() {
        return this.isPlayableVideo;
    }

    public String getPreviewPath() {
        return this.previewPath;
    }

    public void setLenInSeconds(int lenInSeconds) {
        this.lenInSeconds = lenInSeconds;
    }

    public int getLenInSeconds() {
        return this.lenInSeconds;
    }

    public void setPreviewDimension(ZMsgProtos.PreviewDimension previewDimension) {
        this.previewDimension = previewDimension;
    }

    public ZMsgProtos.PreviewDimension getPreviewDimension() {
        return this.previewDimension;
    }

    public void setHasAtAll(boolean hasAtAll) {
        this.hasAtAll = hasAtAll;
    }

    public boolean isHasAtAll() {
        return this.hasAtAll;
    }

    public void setAtInfoList(ZMsgProtos.AtInfoList atInfoList) {
        this.atInfoList = atInfoList;
    }

    public ZMsgProtos.AtInfoList getAtInfoList() {
        return this.atInfoList;
    }

    public void setAtList(@Nullable List<String> atList) {
        this.atList = atList;
    }

    @Nullable
    public List<String> getAtList() {
        return this.atList;
    }

    public void setPayloads(@Nullable List<String> payloads) {
        this.payloads = payloads;
    }

    @Nullable
    public List<String> getPayloads() {
        return this.payloads;
    }

    public void setCommentInfo(ZMsgProtos.CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    /**
     * Never returns null: an unset value comes back as the protobuf default instance. getInput
     * reads the field directly instead, so an unset commentInfo adds nothing to the message.
     */
    public ZMsgProtos.CommentInfo getCommentInfo() {
        ZMsgProtos.CommentInfo commentInfo = this.commentInfo;
        return commentInfo == null ? ZMsgProtos.CommentInfo.getDefaultInstance() : commentInfo;
    }

    public void setEmojiList(@Nullable ZMsgProtos.EmojiList emojiList) {
        this.emojiList = emojiList;
    }

    @Nullable
    public ZMsgProtos.EmojiList getEmojiList() {
        return this.emojiList;
    }

    public void setFileIntegrationInfo(@Nullable ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo) {
        this.fileIntegrationInfo = fileIntegrationShareInfo;
    }

    @Nullable
    public ZMsgProtos.FileIntegrationShareInfo getFileIntegrationInfo() {
        return this.fileIntegrationInfo;
    }

    public void setChatAppMsgPreviews(@Nullable List<ZMsgProtos.ChatAppMessagePreviewV2> chatAppMsgPreviews) {
        this.chatAppMsgPreviews = chatAppMsgPreviews;
    }

    @Nullable
    public List<ZMsgProtos.ChatAppMessagePreviewV2> getChatAppMsgPreviews() {
        return this.chatAppMsgPreviews;
    }

    /**
     * Builds a fresh MessageInput on each call, so repeated calls do not pile up list entries. If
     * the file needs copying, each call copies it again.
     */
    public ZMsgProtos.MessageInput getInput() {
        ZMsgProtos.MessageInput.Builder newBuilder = ZMsgProtos.MessageInput.newBuilder();
        if (this.msgSubType != -1) {
            newBuilder.setMsgSubType(this.msgSubType);
        }
        if (!TextUtils.isEmpty(this.file)) {
            // With no application context the file path is left out entirely, and the rest of the
            // message is still built.
            Context context = ZmBaseApplication.getAppContext();
            if (context != null) {
                String appFilePrefix = FileUtils.getDataPath(context, true, true);
                // The startsWith test is a plain string prefix check. A path under the data prefix
                // is passed unchanged, and every other path goes through the copy branch.
                if (appFilePrefix == null || !this.file.startsWith(appFilePrefix)) {
                    // Files outside the app's own directory are copied into it first.
                    File file = new File(this.file);
                    // The target keeps only the source's file name inside the data directory. For
                    // example, "/sdcard/Download/a.jpg" becomes "<prefix>/a.jpg", so two sources
                    // with the same name map to one target. If the prefix is null, nothing is
                    // copied and no local path is set.
                    File copyTarget = appFilePrefix == null ? null : new File(appFilePrefix, file.getName());
                    if (copyTarget != null) {
                        String absolutePath = copyTarget.getAbsolutePath();
                        FileUtils.copyFile(file.getAbsolutePath(), absolutePath, true);
                        // The message carries the copy's path, not the caller's original path.
                        newBuilder.setLocalFilePath(absolutePath);
                    }
                } else {
                    newBuilder.setLocalFilePath(this.file);
                }
            }
        }
        if (!TextUtils.isEmpty(this.body)) {
            // String.valueOf calls toString on the CharSequence, so any spans in a styled body are
            // dropped. Styling travels separately, through fontStyle or fontStyleItems.
            newBuilder.setBody(String.valueOf(this.body));
        }
        // Written on every call, using the fallback chain in getSessionID instead of the raw
        // field.
        newBuilder.setSessionID(getSessionID());
        if (!TextUtils.isEmpty(this.e2EMessageFakeBody)) {
            newBuilder.setE2EMessageFakeBody(this.e2EMessageFakeBody);
        }
        if (this.msgType != -1) {
            newBuilder.setMsgType(this.msgType);
        }
        // The fileIntegrationInfo field is attached only for msgType 15. It is separate from
        // fileItInfo, which goes only into the meet chat parameters below.
        if (this.msgType == 15 && this.fileIntegrationInfo != null) {
            newBuilder.setFileIntegration(this.fileIntegrationInfo);
        }
        // These flags are always written, so false is sent explicitly and not left out.
        newBuilder.setIsMyNote(this.isMyNote);
        newBuilder.setIsE2EMessage(this.isE2E);
        newBuilder.setIsAtAllGroupMembers(isHasAtAll());
        if (this.fileShareInfoPart != null) {
            newBuilder.setFileShareInfo(this.fileShareInfoPart);
        }
        if (this.fontStyle != null) {
            newBuilder.setFontStyte(this.fontStyle);
        }
        List<ZMsgProtos.FontStyleItem> fontStyleItems = this.fontStyleItems;
        // Both branches call setFontStyte, so a non-null fontStyleItems replaces any fontStyle set
        // just above. Even an empty list does this, leaving a style with no items.
        if (fontStyleItems != null) {
            newBuilder.setFontStyte(ZMsgProtos.FontStyle.newBuilder().addAllItem(fontStyleItems).build());
        }
        newBuilder.setIsE2EInvitation(this.isE2EInvitation);
        // A preview path alone marks the input as a playable video. The isPlayableVideo field is
        // not consulted, and previewDimension is passed only when set.
        if (!TextUtils.isEmpty(this.previewPath)) {
            newBuilder.setPreviewPath(this.previewPath);
            newBuilder.setIsPlayableVideo(true);
            if (this.previewDimension != null) {
                newBuilder.setPreviewDimension(this.previewDimension);
            }
        }
        ZMsgProtos.AtInfoList atInfoList = this.atInfoList;
        if (atInfoList != null) {
            newBuilder.setAtInfoList(atInfoList);
        }
        // The whole mention list is appended in one step. Since the builder is new, nothing is
        // duplicated from earlier calls.
        List<String> atList = this.atList;
        if (atList != null) {
            newBuilder.addAllVecMessageAtList(atList);
        }
        ZMsgProtos.EmojiList emojiList = this.emojiList;
        if (emojiList != null) {
            newBuilder.setEmojiList(emojiList);
        }
        ZMsgProtos.CommentInfo commentInfo = this.commentInfo;
        if (commentInfo != null) {
            newBuilder.setCommentInfo(commentInfo);
        }
        // Always written, so it is 0 when never set.
        newBuilder.setLenInSeconds(this.lenInSeconds);
        List<ZMsgProtos.ChatAppMessagePreviewV2> previews = this.chatAppMsgPreviews;
        // Non-empty chat app previews take precedence, and the payloads field is then ignored.
        // Each non-null preview adds one compose preview and one payload, so the two lists stay
        // aligned index by index. For example, [p1, null, p2] yields two previews and two
        // payloads.
        if (previews != null && !previews.isEmpty()) {
            for (ZMsgProtos.ChatAppMessagePreviewV2 chatAppMessagePreviewV2 : this.chatAppMsgPreviews) {
                if (chatAppMessagePreviewV2 != null) {
                    newBuilder.addAppMsgPreviews(chatAppMessagePreviewV2.getPreviewInCompose());
                    newBuilder.addPayloads(chatAppMessagePreviewV2.getPayload());
                }
            }
        } else {
            // Raw payloads are used only when there are no previews, or the preview list is empty.
            List<String> payloads = this.payloads;
            if (payloads != null && !payloads.isEmpty()) {
                newBuilder.addAllPayloads(this.payloads);
            }
        }
        // Meet chat parameters are built only when the flag is set. Inside, chatMsgType is always
        // written, directMsgRecvJid only when non-empty, meetCompatibleContent whenever it is
        // non-null (including ""), and fileItInfo only when non-null.
        if (this.isUseeMeetChat) {
            ZMsgProtos.MeetChatInputParam.Builder meetChatBuilder = ZMsgProtos.MeetChatInputParam.newBuilder();
            meetChatBuilder.setIsUseMeetChat(this.isUseeMeetChat);
            meetChatBuilder.setChatMsgType(this.chatMsgType);
            if (!TextUtils.isEmpty(this.directMsgRecvJid)) {
                meetChatBuilder.setDirectMsgRecvJid(this.directMsgRecvJid);
            }
            if (getMeetCompatibleContent() != null) {
                meetChatBuilder.setMeetCompatibleContent(getMeetCompatibleContent());
            }
            ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo = this.fileItInfo;
            if (fileIntegrationShareInfo != null) {
                meetChatBuilder.setFileItInfo(fileIntegrationShareInfo);
            }
            newBuilder.setMeetChatInputParam(meetChatBuilder.build());
        }
        return newBuilder.build();
    }
}
