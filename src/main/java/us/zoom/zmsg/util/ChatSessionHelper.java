package us.zoom.zmsg.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.annotate.TextResolver;
import com.belrozo.videobox.BoolBundleFactory;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.ui.container.control.ResourceStringBuilder;
import com.belrozo.videobox.emoji.EmojiSpan;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import audioroute.device.bluetooth.BtBuilderCreate;
import kotlin.Pair;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.utils.ImageCompressUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.zcalendar.IZCalendarService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.deeplink.ChatDeeplinkListener;
import us.zoom.zmsg.fragment.ErrorMsgDialog;
import us.zoom.zmsg.listener.CallbackResult;
import us.zoom.zmsg.model.ChatSessionComparator;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.MeetingCardPostInfo;
import us.zoom.zmsg.model.MeetingCardSummaryInfo;
import us.zoom.zmsg.model.RevokeAction;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.ZmMessengerHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import us.zoom.zmsg.ptapp.mgr.IndividualChannelStatusMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.ShareInviteLinkHelper;
import us.zoom.zmsg.view.mm.ChatChannelItem;
import us.zoom.zmsg.view.mm.HcpEntity;
import us.zoom.zmsg.view.mm.MMZoomGroup;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.SessionListItem;

/**
 * Static utility helpers for chat session logic.
 */
public class ChatSessionHelper {

    private static final String TAG = "ZmChatSessionHelper";

    private static boolean isValidMessageState(int state) {
        return state == 7 || state == 4 || state == 1 || state == 2;
    }

    public static boolean canShowChannelInviteLink(@NonNull MessengerInstance instance,
                                                   @Nullable String sessionId, boolean isChannel,
                                                   boolean isArchived, boolean membersCanInvite) {
        if (sessionId == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return ShareInviteLinkHelper.Companion.canShareInviteLink(instance, sessionId, isChannel,
                zoomMessenger.isEnableShareInviteLink(),
                instance.isChannelOwnerOrSubAdmin(sessionId),
                instance.amISameOrgWithOwner(sessionId),
                isArchived, membersCanInvite);
    }

    public static boolean isPhoneNumberMatchingSession(@NonNull ZoomMessenger zoomMessenger,
                                                        @NonNull ChatChannelItem chatChannelItem,
                                                        @Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        if (chatChannelItem.isGroup()) {
            ZoomGroup groupById = zoomMessenger.getGroupById(chatChannelItem.getSessionId());
            if (groupById == null) {
                return false;
            }
            // Matches if any member of the group has exactly this phone number.
            int buddyCount = groupById.getBuddyCount();
            for (int i = 0; i < buddyCount; i++) {
                ZoomBuddy buddyAt = groupById.getBuddyAt(i);
                if (buddyAt != null && StringUtils.isSameString(phoneNumber, buddyAt.getPhoneNumber())) {
                    return true;
                }
            }
            return false;
        } else {
            // For one-to-one chats the buddy found by phone number must be the session's buddy.
            ZoomBuddy buddyWithPhoneNumber = zoomMessenger.getBuddyWithPhoneNumber(phoneNumber);
            if (buddyWithPhoneNumber == null) {
                return false;
            }
            return StringUtils.isSameString(phoneNumber, buddyWithPhoneNumber.getPhoneNumber())
                    && StringUtils.isSameString(chatChannelItem.getSessionId(), buddyWithPhoneNumber.getJid());
        }
    }

    public static boolean hasUpcomingReminders(@NonNull MessengerInstance instance, @Nullable String sessionId) {
        ScheduleChannelMeetingMgr scheduleMgr = instance.getScheduleChannelMeetingMgr();
        if (scheduleMgr == null) {
            return false;
        }
        IMProtos.IMChanelRemindedUpcomingItemList iMChanelRemindedUpcomingItem = scheduleMgr.getIMChanelRemindedUpcomingItem(sessionId);
        // Both a missing list and an empty list mean there are no reminders.
        return iMChanelRemindedUpcomingItem != null && iMChanelRemindedUpcomingItem.getChanelRemindedUpcomingItemCount() > 0;
    }

    public static boolean isDeepLinkEnabledForSession(@Nullable ChatChannelItem chatChannelItem,
                                                       @NonNull MessengerInstance instance) {
        if (chatChannelItem == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        DeepLinkV2Manager deepLinkManager = zoomMessenger.getDeepLinkManager();
        if (deepLinkManager == null) {
            return false;
        }
        // Only an explicit FALSE disables linking, so a null result lets the checks go on.
        if (Boolean.FALSE.equals(deepLinkManager.isLinkingEnable(chatChannelItem.getSessionId(), "", 0L))) {
            return false;
        }
        // Deep links are offered only for groups that are neither E2E nor archived.
        if (!chatChannelItem.isGroup()) {
            return false;
        }
        ZoomGroup groupById = zoomMessenger.getGroupById(chatChannelItem.getSessionId());
        MMZoomGroup group = groupById != null ? MMZoomGroup.initWithZoomGroup(groupById, instance) : null;
        if (group == null) {
            return false;
        }
        if (!group.isE2E() && !group.isArchive()) {
            return true;
        }
        return false;
    }

    @Nullable
    public static Pair<Boolean, String> getParentBlockStatus(@NonNull MessengerInstance instance,
                                                              @Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
        if (groupById == null) {
            return null;
        }
        if (!groupById.isSubCmc()) {
            return null;
        }
        String groupCommonInfoParentId = groupById.getGroupCommonInfoParentId();
        ZoomChatSession sessionById = zoomMessenger.getSessionById(groupCommonInfoParentId);
        // A block status is returned only when the parent of a sub-CMC group is a one-to-one
        // session. The pair holds the blocked flag and the buddy's name.
        if (sessionById != null && !sessionById.isGroup()) {
            ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(groupCommonInfoParentId);
            return new Pair<>(zoomMessenger.blockUserIsBlocked(groupCommonInfoParentId),
                    BuddyNameHelper.getBuddyName(buddyWithJID));
        }
        return null;
    }

    @NonNull
    public static List<ChatChannelItem> sortSessions(@NonNull List<ChatChannelItem> list) {
        // Empty input comes back as the same list. Otherwise a sorted copy is returned and the
        // input is left unchanged.
        if (CollectionUtils.isEmpty((Collection) list)) {
            return list;
        }
        ArrayList arrayList = new ArrayList(list);
        Collections.sort(arrayList, new ChatSessionComparator(RegionUtils.getCurrentLocale()));
        return arrayList;
    }

    @Nullable
    public static NotificationSettingMgr getNotificationSettingMgr2() {
        long notificationSettingMgrHandle = BusinessAppManager.getInstance().getMessenger().getNotificationSettingMgrHandle();
        // A handle of 0 means no native manager exists, so null is returned.
        if (notificationSettingMgrHandle == 0) {
            return null;
        }
        // The manager is never created in the conference process, and the call is logged as an
        // error there.
        if (BusinessAppManager.getInstance().isInConfProcess()) {
            AnnotateLogger.error("the method getNotificationSettingMgr() should not be called in conf process");
            return null;
        } else {
            return new NotificationSettingMgr(notificationSettingMgrHandle);
        }
    }

    public static boolean isAtAllEnabledForSession(@NonNull ZoomMessenger zoomMessenger,
                                                    @Nullable String sessionId) {
        // A session that is not a known group, such as a one-to-one chat, always allows @all.
        ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
        if (groupById == null) {
            return true;
        }
        return groupById.isAtAllEnabledInSession();
    }

    @Nullable
    public static CharSequence getMessageSummary(@Nullable Context context, @Nullable String sessionId,
                                                 @NonNull ZoomMessage zoomMessage, boolean isRestricted,
                                                 @NonNull MessengerInstance instance,
                                                 @NonNull NavigationComponent navigation) {
        return getMessageSummary(context, sessionId, zoomMessage, false, isRestricted, instance, navigation);
    }

    @Nullable
    public static CharSequence getMessageSummary(@Nullable Context context, @Nullable String sessionId,
                                                 @NonNull ZoomMessage zoomMessage, boolean alwaysShowSender,
                                                 boolean isRestricted,
                                                 @NonNull MessengerInstance instance,
                                                 @NonNull NavigationComponent navigation) {
        if (StringUtils.isEmptyOrNull(sessionId) || context == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return null;
        }
        return buildSessionMessageSummary(context, sessionById, zoomMessage, zoomMessenger, alwaysShowSender, isRestricted, instance, navigation);
    }

    @Nullable
    public static CharSequence getMessageSummary(@NonNull Context context,
                                                 @NonNull ZoomChatSession zoomChatSession,
                                                 @NonNull ZoomMessage zoomMessage,
                                                 @NonNull ZoomMessenger zoomMessenger, boolean isRestricted,
                                                 @NonNull MessengerInstance instance,
                                                 @NonNull NavigationComponent navigation) {
        return buildSessionMessageSummary(context, zoomChatSession, zoomMessage, zoomMessenger, false, isRestricted, instance, navigation);
    }

    /**
     * Builds the one-line preview of a message for a session list. It returns null when the
     * current user is unknown or the type is not handled.
     */
    @Nullable
    public static CharSequence buildSessionMessageSummary(@NonNull Context context,
                                                          @NonNull ZoomChatSession zoomChatSession,
                                                          @NonNull ZoomMessage zoomMessage,
                                                          @NonNull ZoomMessenger zoomMessenger,
                                                          boolean alwaysShowSender, boolean isRestricted,
                                                          @NonNull MessengerInstance instance,
                                                          @NonNull NavigationComponent navigation) {
        String senderID = zoomMessage.getSenderID();
        ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(senderID);
        boolean isGroup = zoomChatSession.isGroup();
        boolean isMyNote = MessengerUtils.isMyself(zoomChatSession.getSessionId(), instance);
        ZoomBuddy myself = zoomMessenger.getMyself();
        // Without the current user, self-detection is impossible, so no summary is built.
        if (myself == null) {
            return null;
        }
        boolean isSelf = StringUtils.isSameString(senderID, myself.getJid());
        String senderName;
        if (isSelf) {
            senderName = BuddyNameHelper.getDisplayName(myself, null, false);
        } else if (buddyWithJID != null) {
            senderName = BuddyNameHelper.getDisplayName(buddyWithJID, null, false);
        } else {
            LogHelper.warn(TAG, "cannnot get sender buddy with jid: %s", senderID);
            // An unknown sender leaves an empty name, so the prefix reads ": text".
            senderName = "";
        }
        // The "sender: " prefix is left out for own messages (unless forced) and in one-to-one chats.
        boolean hideSender = (isSelf && !alwaysShowSender) || !isGroup;
        // Messages the client cannot render skip the type switch and fall through to the generic
        // unsupported text at the end.
        if (zoomMessage.couldReallySupport()) {
            int pMCUnsupportMessageType = zoomMessage.getPMCUnsupportMessageType();
            ZMsgProtos.MsgBackwardCompatibilityInfo backwardCompatibilityInfo = null;
            // Compatibility info is fetched only when the message is marked as unsupported,
            // because types 1 and 3 are the only ones that use it.
            if (pMCUnsupportMessageType != 0) {
                backwardCompatibilityInfo = zoomMessage.getBackwardCompatibilityInfo();
            }
            if (pMCUnsupportMessageType == 1) {
                CharSequence bcContent;
                if (backwardCompatibilityInfo == null || StringUtils.isEmptyOrNull(backwardCompatibilityInfo.getBcContent())) {
                    bcContent = zoomMessage.isMeetChatAceTrans() ? context.getString(R.string.zm_lbl_pmc_encryption_unsupport_message_493091) : context.getString(R.string.zm_lbl_pmc_unsupport_message_content_356328);
                } else {
                    bcContent = backwardCompatibilityInfo.getBcContent();
                }
                if (hideSender) {
                    return bcContent;
                }
                return TextUtils.concat(senderName, ": ", bcContent);
            }
            if (pMCUnsupportMessageType == 3) {
                String bcContent;
                if (backwardCompatibilityInfo == null || StringUtils.isEmptyOrNull(backwardCompatibilityInfo.getBcContent())) {
                    bcContent = context.getString(R.string.zm_msg_unsupport_message_13802);
                } else {
                    bcContent = backwardCompatibilityInfo.getBcContent();
                }
                // Unlike type 1, this hides the sender only for one's own messages, so one-to-one
                // chats still show the "sender: " prefix.
                if (isSelf && !alwaysShowSender) {
                    return bcContent;
                }
                return TextUtils.concat(senderName, ": ", bcContent);
            }
            int messageType = zoomMessage.getMessageType();
            CharSequence content;
            switch (messageType) {
                case 0:
                    if (hideSender) {
                        content = zoomMessage.getBody();
                    } else {
                        content = TextUtils.concat(senderName, ": ", zoomMessage.getBody());
                    }
                    // States 7, 4, 1 and 2 count as successfully handled. Any other state of an
                    // E2E message shows the decrypt-failed text instead of the body.
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    // A note on a forwarded message replaces everything above, including the
                    // decrypt-failed text, and never carries a sender prefix.
                    if (zoomMessage.isNoteMsgForForwardedMsg()) {
                        content = TextUtils.concat(zoomMessage.getBody(), context.getString(R.string.zm_lbl_pin_forward_message_706932));
                    }
                    break;
                case 1:
                case 5:
                case 6:
                case 12:
                    if (hideSender) {
                        content = context.getString(R.string.zm_mm_lbl_message_picture_137127);
                    } else {
                        StringBuilder sbCreateBuilderPair = BtBuilderCreate.createBuilderPair(senderName, ": ");
                        content = TextResolver.appendString(context, R.string.zm_mm_lbl_message_picture_137127, sbCreateBuilderPair);
                    }
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    // Restriction replaces both the picture label and the decrypt-failed text.
                    if (isRestricted) {
                        if (hideSender) {
                            content = context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833);
                        } else {
                            content = TextUtils.concat(senderName, ": ", context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833));
                        }
                    }
                    break;
                case 2:
                case 7: {
                    String audioDuration = DateTimeFormatter2.formatDuration(zoomMessage.getAudioLength(0L));
                    if (hideSender) {
                        content = context.getString(R.string.zm_mm_lbl_message_voice_with_time_137127, audioDuration);
                    } else {
                        content = BtBuilderCreate.createBuilderPair(senderName, ": ").append(context.getString(R.string.zm_mm_lbl_message_voice_with_time_137127, audioDuration)).toString();
                    }
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    break;
                }
                case 4:
                    if (hideSender) {
                        content = context.getString(R.string.zm_mm_lbl_message_meeting_invitation);
                    } else {
                        StringBuilder sbCreateBuilderPair = BtBuilderCreate.createBuilderPair(senderName, ": ");
                        content = TextResolver.appendString(context, R.string.zm_mm_lbl_message_meeting_invitation, sbCreateBuilderPair);
                    }
                    break;
                case 10: {
                    ZoomMessage.FileInfo fileInfo = zoomMessage.getFileInfo(0L);
                    if (fileInfo != null) {
                        // Hiding file names wins over the sender prefix, so no sender is shown in
                        // that case.
                        if (instance.isFileNameHidden()) {
                            content = context.getString(R.string.zm_msg_message_file_86061);
                        } else if (hideSender) {
                            content = fileInfo.name;
                        } else {
                            content = BtBuilderCreate.createBuilderPair(senderName, ": ").append(fileInfo.name).toString();
                        }
                    } else {
                        // A missing file info leaves the summary null unless one of the overrides
                        // below applies.
                        content = null;
                    }
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    if (isRestricted) {
                        if (hideSender) {
                            content = context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833);
                        } else {
                            content = TextUtils.concat(senderName, ": ", context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833));
                        }
                    }
                    break;
                }
                case 11:
                case 14:
                    // The sender name is passed as a format argument here, not as a prefix, so
                    // hideSender does not apply.
                    content = context.getString(R.string.zm_msg_webhoot_new_notification, senderName);
                    break;
                case 13: {
                    ZoomMessage.FileInfo fileInfo = zoomMessage.getFileInfo(0L);
                    String fileName;
                    if (fileInfo != null && !TextUtils.isEmpty(fileInfo.name)) {
                        fileName = fileInfo.name;
                        // Only the first two dot-separated parts are kept, so "a.b.c" becomes
                        // "a.b". A name without a dot is kept as is.
                        String[] nameParts = fileName.split("\\.");
                        if (nameParts.length > 1) {
                            fileName = new StringBuilder(nameParts[0]).append(".").append(nameParts[1]).toString();
                        }
                    } else {
                        fileName = null;
                    }
                    // An empty or missing file name falls back to a generic code-snippet label.
                    if (StringUtils.isEmptyOrNull(fileName)) {
                        fileName = context.getString(R.string.zm_mm_lbl_message_code_snippet_31945);
                    }
                    if (hideSender) {
                        content = context.getString(R.string.zm_mm_lbl_message_code_snippet_137127, fileName);
                    } else {
                        content = BtBuilderCreate.createBuilderPair(senderName, ": ").append(context.getString(R.string.zm_mm_lbl_message_code_snippet_137127, fileName)).toString();
                    }
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    break;
                }
                case 15:
                case 85: {
                    ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo = zoomMessage.getFileIntegrationShareInfo();
                    if (fileIntegrationShareInfo != null) {
                        if (hideSender) {
                            content = fileIntegrationShareInfo.getFileName();
                        } else {
                            content = BtBuilderCreate.createBuilderPair(senderName, ": ").append(fileIntegrationShareInfo.getFileName()).toString();
                        }
                    } else {
                        content = null;
                    }
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    if (isRestricted) {
                        if (hideSender) {
                            content = context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833);
                        } else {
                            content = TextUtils.concat(senderName, ": ", context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833));
                        }
                    }
                    break;
                }
                case 17: {
                    CharSequence body = zoomMessage.getBody();
                    boolean isBodyEmpty = TextUtils.isEmpty(body);
                    List<MMZoomFile> allMMZoomFiles = zoomMessage.getAllMMZoomFiles();
                    int fileCount = 0;
                    int pictureCount = 0;
                    String firstPictureName = "";
                    String firstFileName = "";
                    if (allMMZoomFiles != null) {
                        // Images are counted as pictures and custom emoji are skipped. Everything
                        // else counts as a file, and only the first non-empty name of each kind is
                        // kept.
                        for (MMZoomFile mMZoomFile : allMMZoomFiles) {
                            if (mMZoomFile == null) {
                                continue;
                            }
                            if (ImageCompressUtils.isImageType(mMZoomFile.getFileType())) {
                                if (StringUtils.isEmptyOrNull(firstPictureName)) {
                                    firstPictureName = mMZoomFile.getFileName();
                                }
                                pictureCount++;
                                continue;
                            }
                            if (mMZoomFile.isCustomEmoji()) {
                                continue;
                            }
                            if (StringUtils.isEmptyOrNull(firstFileName)) {
                                firstFileName = mMZoomFile.getFileName();
                            }
                            fileCount++;
                        }
                    }
                    // This is the default text when the body is empty and there is exactly one
                    // file and no pictures, because neither branch below then replaces it.
                    content = firstFileName;
                    ZMsgProtos.FontStyle fontStyte = zoomMessage.getFontStyte();
                    SpannableStringBuilder emojiBody = null;
                    if (fontStyte != null) {
                        // Items of type 67108864 count as pictures; items of type 8192 get an emoji span on the body.
                        for (ZMsgProtos.FontStyleItem item : fontStyte.getItemList()) {
                            if (item.getType() == 67108864L) {
                                pictureCount++;
                                continue;
                            }
                            if (item.getType() == 8192L && body != null) {
                                if (emojiBody == null) {
                                    // The body is wrapped at most once, so all emoji spans land on
                                    // the same builder.
                                    emojiBody = body instanceof SpannableStringBuilder ? (SpannableStringBuilder) body : new SpannableStringBuilder(body);
                                }
                                // Style positions are inclusive at both ends. endpos is raised by
                                // one for subSequence and setSpan and clamped to the body length.
                                // For example, 2..3 in a 4-character body becomes span 2..4.
                                int startpos = item.getStartpos();
                                int endpos = item.getEndpos();
                                // Items with negative, reversed or out-of-range positions are
                                // skipped instead of throwing from subSequence.
                                if (startpos >= 0 && endpos >= 0 && startpos <= endpos && startpos < body.length() && endpos <= body.length()) {
                                    endpos++;
                                    if (endpos > body.length()) {
                                        endpos = body.length();
                                    }
                                    CharSequence emojiText = body.subSequence(startpos, endpos);
                                    // Text inserted at either edge does not join the emoji span.
                                    emojiBody.setSpan(new EmojiSpan(emojiText, item.getFileId(), startpos), startpos, endpos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                    if (zoomMessage.isAppPreviewCardMsgWithNoTextAndFile()) {
                        int appPreviewCardCount = zoomMessage.getAppPreviewCardCount();
                        if (appPreviewCardCount == 1) {
                            content = context.getString(R.string.zm_mm_lbl_message_app_message_preview_428741);
                        } else {
                            content = context.getString(R.string.zm_mm_lbl_message_x_app_message_preview_428741, Integer.valueOf(appPreviewCardCount));
                        }
                    } else if (isBodyEmpty) {
                        // With no files and no pictures this still uses the plural form with a
                        // count of 0.
                        if (fileCount == 0) {
                            if (pictureCount == 1) {
                                content = context.getString(R.string.zm_mm_lbl_message_picture_137127);
                            } else {
                                content = context.getString(R.string.zm_mm_lbl_message_x_pictures_137127, Integer.valueOf(pictureCount));
                            }
                        } else if (fileCount + pictureCount > 1) {
                            content = context.getString(R.string.zm_mm_lbl_message_more_files_137127, content, Integer.valueOf((fileCount + pictureCount) - 1));
                        }
                    } else {
                        int totalCount = fileCount + pictureCount;
                        String quantityString;
                        if (totalCount > 0) {
                            // The picture wording is used only when every attachment is a picture.
                            // Any mix uses the file wording with the total count.
                            if (fileCount == 0) {
                                quantityString = context.getResources().getQuantityString(R.plurals.zm_mm_lbl_message_text_and_x_pictures_439129, pictureCount, Integer.valueOf(pictureCount));
                            } else {
                                quantityString = context.getResources().getQuantityString(R.plurals.zm_mm_lbl_message_text_and_x_files_439129, totalCount, Integer.valueOf(totalCount));
                            }
                        } else {
                            quantityString = "";
                        }
                        // Prefers the emoji-spanned body so spans survive. It falls back to a
                        // plain copy of the body, and finally to the raw body.
                        SpannableStringBuilder plainText = extractPlainText(emojiBody, fontStyte);
                        if (plainText != null) {
                            content = plainText.append(quantityString);
                        } else {
                            SpannableStringBuilder plainBody = extractPlainText(new SpannableStringBuilder(body), fontStyte);
                            if (!TextUtils.isEmpty(plainBody)) {
                                content = plainBody + quantityString;
                            } else {
                                content = body + quantityString;
                            }
                        }
                    }
                    // The sender prefix is added before the overrides below, and each override
                    // rebuilds its own prefix.
                    if (!hideSender) {
                        content = TextUtils.concat(senderName, ": ", content);
                    }
                    // Override order matters here: a failed E2E decrypt replaces the summary, and
                    // a restricted message then replaces even that.
                    if (zoomMessage.isE2EMessage() && !isValidMessageState(zoomMessage.getMessageState())) {
                        content = ResourceStringBuilder.appendResourceString(context.getResources(), R.string.zm_msg_e2e_chatslist_decrypt_failed, new StringBuilder(hideSender ? "" : senderName.concat(": ")));
                    }
                    if (isRestricted) {
                        if (hideSender) {
                            content = context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833);
                        } else {
                            content = TextUtils.concat(senderName, ": ", context.getResources().getString(R.string.zm_mm_retriction_latest_message_311833));
                        }
                    }
                    break;
                }
                case 18: {
                    MessageItem messageItem = MessageItem.fromMessage(instance, navigation, context, zoomMessenger, zoomMessage, new MessageItem.MessageItemBuilder().setSessionId(zoomChatSession.getSessionId()).setBuddyInfo((ZmBuddyMetaInfo) null).setFileContentMgr((MMFileContentMgr) null));
                    ZMsgProtos.ZappMessageData zappInfo = messageItem != null ? (ZMsgProtos.ZappMessageData) messageItem.zappMessageData : null;
                    if (messageItem != null && zappInfo != null) {
                        if (messageItem.isZappReceiver()) {
                            content = context.getString(R.string.zm_zapp_action_chat_invite_receiver_341906, StringUtils.safeString(messageItem.getSenderName()), zappInfo.getZappDisplayName());
                        } else {
                            content = context.getString(R.string.zm_zapp_action_chat_invite_sender_341906);
                        }
                    } else {
                        content = zoomMessage.getBody();
                    }
                    break;
                }
                case 19: {
                    int meetCardChatType = zoomMessage.getMeetCardChatType();
                    // In the My Notes session the summary describes where the meeting card was
                    // posted. Elsewhere it shows the card summary or the body.
                    if (isMyNote) {
                        MeetingCardPostInfo meetingCardPostInfo = zoomMessage.getMeetingCardPostInfo();
                        String postSessionId = meetingCardPostInfo != null ? meetingCardPostInfo.sessionId : null;
                        boolean isChannel = meetCardChatType == 2;
                        String postTargetName = "";
                        if (!StringUtils.isEmptyOrNull(postSessionId)) {
                            ZoomGroup groupById = zoomMessenger.getGroupById(postSessionId);
                            // A known group decides between channel and group chat wording. A
                            // known buddy always means a direct chat. Otherwise the chat type from
                            // the message decides.
                            if (groupById != null) {
                                postTargetName = groupById.getGroupDisplayName(context);
                                isChannel = groupById.isRoom();
                            } else {
                                ZoomBuddy postBuddy = zoomMessenger.getBuddyWithJID(postSessionId);
                                if (postBuddy != null) {
                                    postTargetName = BuddyNameHelper.getDisplayName(postBuddy, null, false);
                                    isChannel = false;
                                }
                            }
                        }
                        if (zoomMessage.getMeetingCardState() == 1) {
                            if (meetCardChatType == 1) {
                                content = context.getResources().getString(R.string.zm_lbl_meeting2chat_pop_post_title_283901);
                            } else if (isChannel) {
                                content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_confirm_post_channel_283901, postTargetName)).toString();
                            } else {
                                content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_confirm_post_muc_283901, postTargetName)).toString();
                            }
                        } else if (meetCardChatType == 1 && StringUtils.isEmptyOrNull(postTargetName)) {
                            boolean isPostedToChannel = true;
                            if (meetingCardPostInfo != null) {
                                postTargetName = meetingCardPostInfo.sessionName;
                                if (meetingCardPostInfo.sessionType != 3) {
                                    isPostedToChannel = false;
                                }
                            } else {
                                isPostedToChannel = isChannel;
                            }
                            if (StringUtils.isEmptyOrNull(postTargetName)) {
                                content = context.getResources().getString(R.string.zm_lbl_meeting2chat_pop_post_group_chat_283901);
                            } else if (isPostedToChannel) {
                                content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_channel_posted_283901, postTargetName)).toString();
                            } else {
                                content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_posted_283901, postTargetName)).toString();
                            }
                        } else if (isChannel) {
                            content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_channel_posted_283901, postTargetName)).toString();
                        } else {
                            content = Html.fromHtml(context.getResources().getString(R.string.zm_lbl_meeting2chat_posted_283901, postTargetName)).toString();
                        }
                    } else {
                        MeetingCardSummaryInfo meetingCardSummaryInfo = zoomMessage.getMeetingCardSummaryInfo();
                        CharSequence summary = meetingCardSummaryInfo != null ? meetingCardSummaryInfo.summary : null;
                        CharSequence assetsName = "";
                        // When the summary is empty, the body is used. If the body is also null,
                        // assetsName stays "".
                        if (!StringUtils.isEmptyText(summary) || (summary = zoomMessage.getBody()) != null) {
                            assetsName = summary;
                        }
                        if (meetCardChatType == 1) {
                            if (hideSender) {
                                content = context.getString(R.string.zm_lbl_meeting2chat_pop_post_title_283901);
                            } else {
                                content = TextUtils.concat(senderName, ": ", context.getString(R.string.zm_lbl_meeting2chat_pop_post_title_283901));
                            }
                        } else {
                            content = context.getString(R.string.zm_lbl_meeting2chat_assets_283901, assetsName);
                        }
                    }
                    break;
                }
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25: {
                    content = zoomMessage.getBody();
                    // If the body does not parse as a group action, the raw body is shown.
                    GroupAction groupAction = GroupAction.loadFromString(content == null ? null : content.toString());
                    if (groupAction != null) {
                        content = groupAction.toMessage(context, instance);
                    }
                    break;
                }
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 40:
                case 83:
                case 87:
                case 88:
                    content = zoomMessage.getBody();
                    break;
                case 50:
                    content = context.getString(R.string.zm_mm_video_missed_call_895990);
                    break;
                case 51:
                    content = context.getString(R.string.zm_mm_video_accepted_call_895990);
                    break;
                case 52:
                    content = context.getString(R.string.zm_mm_video_declined_call_895990);
                    break;
                case 53:
                    content = context.getString(R.string.zm_mm_video_unknown_call_895990);
                    break;
                case 54:
                    content = context.getString(R.string.zm_mm_video_canceled_call_895990);
                    break;
                case 55:
                    content = context.getString(R.string.zm_msg_video_calling_out_895990);
                    break;
                case 60: {
                    IMProtos.ScheduleMeetingInfo scheduleMeetingInfo = zoomMessage.getScheduleMeetingInfo();
                    if (scheduleMeetingInfo == null) {
                        content = "";
                    } else {
                        String topic = scheduleMeetingInfo.getTopic() != null ? scheduleMeetingInfo.getTopic() : "";
                        // A start time of 0 selects the wording for a recurring meeting, which has
                        // no fixed time.
                        if (scheduleMeetingInfo.getStartTime() == 0L) {
                            content = context.getString(R.string.zm_lbl_schedule_meeting_des_in_recurring_pin_311995, new Object[]{topic});
                        } else {
                            content = context.getString(R.string.zm_lbl_schedule_meeting_des_in_pin_311995, new Object[]{topic, DateUtils.formatDateTime(context, scheduleMeetingInfo.getStartTime(), DateUtils.FORMAT_SHOW_DATE), DateUtils.formatDateTime(context, scheduleMeetingInfo.getStartTime(), DateUtils.FORMAT_SHOW_TIME), DateUtils.formatDateTime(context, scheduleMeetingInfo.getEndTime(), DateUtils.FORMAT_SHOW_TIME), DateTimeFormatter2.formatMeetingTime(context, (double) scheduleMeetingInfo.getStartTime(), (double) scheduleMeetingInfo.getEndTime())});
                        }
                        if (!hideSender) {
                            content = TextUtils.concat(senderName, ": ", content);
                        }
                    }
                    break;
                }
                case 61:
                    content = AvatarUtils.formatSummaryInfo(context, zoomMessage.MCCGetSummaryInfo());
                    if (!hideSender) {
                        content = TextUtils.concat(senderName, ": ", content);
                    }
                    break;
                case 62:
                    content = AvatarUtils.formatScheduleMeeting(context, zoomMessage.getScheduleMeetingInfo(), zoomMessage.getServerSideTime());
                    break;
                case 70:
                    content = context.getString(R.string.zm_msg_e2e_get_invite, senderName);
                    break;
                case 71:
                    content = context.getString(R.string.zm_msg_e2e_invite_accepted, senderName);
                    break;
                case 80: {
                    content = zoomMessage.getBody();
                    // If the body does not parse as a revoke action, it is treated as the JID of
                    // whoever deleted the message.
                    RevokeAction revokeAction = RevokeAction.loadFromString(content == null ? null : content.toString());
                    if (revokeAction != null) {
                        content = revokeAction.toMessage(context, instance);
                    } else {
                        String revokerJid = zoomMessage.getBody();
                        if (StringUtils.isSameString(revokerJid, myself.getJid())) {
                            content = context.getString(R.string.zm_msg_delete_by_me_24679);
                        } else if (!StringUtils.isEmptyOrNull(revokerJid)) {
                            ZoomBuddy revokerBuddy = zoomMessenger.getBuddyWithJID(revokerJid);
                            if (revokerBuddy != null) {
                                senderName = BuddyNameHelper.getDisplayName(revokerBuddy, null, false);
                                content = context.getString(R.string.zm_msg_delete_by_other_24679, new Object[]{senderName});
                            }
                        }
                    }
                    // This case never returns null. If the revoker is unknown, the result is "".
                    if (StringUtils.isEmptyText(content)) {
                        content = "";
                    }
                    break;
                }
                case 101:
                    content = context.getString(R.string.zm_msg_phone_calling_out_895990);
                    break;
                case 102:
                    content = context.getString(R.string.zm_mm_phone_accepted_call_895990);
                    break;
                case 103:
                    content = context.getString(R.string.zm_mm_phone_declined_call_895990);
                    break;
                case 104:
                    content = context.getString(R.string.zm_mm_phone_missed_call_895990);
                    break;
                default:
                    // Unknown message types yield null, so callers must handle a missing summary.
                    content = null;
                    break;
            }
            // A deleted thread replaces every summary above. The sender prefix is kept only when
            // alwaysShowSender is set.
            if (zoomMessage.IsDeletedThread()) {
                if (alwaysShowSender) {
                    StringBuilder sbCreateBuilderPair = BtBuilderCreate.createBuilderPair(senderName, ": ");
                    return TextResolver.appendString(context, R.string.zm_lbl_msg_deleted_thread_88133, sbCreateBuilderPair);
                }
                content = context.getResources().getString(R.string.zm_lbl_msg_deleted_thread_88133);
            }
            return content;
        }
        // This is reached only when couldReallySupport() is false.
        ZMsgProtos.MsgBackwardCompatibilityInfo backwardCompatibilityInfo = zoomMessage.getBackwardCompatibilityInfo();
        String bcContent;
        if (backwardCompatibilityInfo == null || StringUtils.isEmptyOrNull(backwardCompatibilityInfo.getBcContent())) {
            bcContent = context.getString(R.string.zm_msg_unsupport_message_13802);
        } else {
            bcContent = backwardCompatibilityInfo.getBcContent();
        }
        if (isSelf && !alwaysShowSender) {
            return bcContent;
        }
        return TextUtils.concat(senderName, ": ", bcContent);
    }

    /**
     * Collects the text outside the ranges of style items of type 2048; returns the source unchanged
     * when no such item exists or one item covers the whole text.
     */
    @Nullable
    private static SpannableStringBuilder extractPlainText(@Nullable SpannableStringBuilder source, @Nullable ZMsgProtos.FontStyle fontStyle) {
        // Returns the source itself, not a copy, when the source is empty or there are no style
        // items, so callers may then append to the same builder.
        if (StringUtils.isEmptyText(source) || fontStyle == null) {
            return source;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Item end positions are inclusive, so the next kept range starts at lastEnd + 1. Starting
        // at -1 makes the first kept range begin at 0.
        int lastEnd = -1;
        for (int i = 0; i < fontStyle.getItemCount(); i++) {
            ZMsgProtos.FontStyleItem item = fontStyle.getItem(i);
            if ((item.getType() & 2048) == 2048) {
                int startpos = item.getStartpos();
                // Appends the gap between the previous item and this one. For example, with an
                // item at 3..5 in a 10-character text, characters 0..2 are kept first, and then
                // 6..9 after the loop.
                if (lastEnd >= -1 && lastEnd < startpos && startpos <= source.length()) {
                    lastEnd++;
                    spannableStringBuilder.append(source.subSequence(lastEnd, startpos));
                }
                // Each match overwrites lastEnd, so the tail is measured from the last matching
                // item in list order.
                lastEnd = item.getEndpos();
                // An item spanning 0 to length - 1 covers the whole text, so nothing would be left
                // to show. The original text is returned instead.
                if (startpos == 0 && lastEnd == source.length() - 1) {
                    return source;
                }
            }
        }
        // No type 2048 item was found, so the text is returned unchanged.
        if (lastEnd == -1) {
            return source;
        }
        // The tail after the last item is appended only when lastEnd is not negative and inside
        // the text.
        if (lastEnd >= 0 && lastEnd < source.length()) {
            lastEnd++;
            spannableStringBuilder.append(source.subSequence(lastEnd, source.length()));
        }
        // Drops a single leading newline left over where a styled block began the kept text.
        if (spannableStringBuilder.toString().startsWith("\n")) {
            spannableStringBuilder.delete(0, 1);
        }
        LogHelper.info(TAG, "output=" + spannableStringBuilder);
        return spannableStringBuilder;
    }

    public static boolean isBuddyInSession(@NonNull ZoomMessenger zoomMessenger,
                                           @NonNull ChatChannelItem chatChannelItem,
                                           @Nullable String jid) {
        if (jid == null) {
            return false;
        }
        if (chatChannelItem.isGroup()) {
            return zoomMessenger.isBuddyWithJIDInGroup(jid, chatChannelItem.getSessionId());
        }
        return StringUtils.isSameString(chatChannelItem.getSessionId(), jid);
    }

    public static void openCmcChannelFromMeeting(@Nullable FragmentActivity fragmentActivity, @Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo, @NonNull MessengerInstance instance, @NonNull NavigationComponent navigation) {
        if (scheduleMeetingInfo == null || fragmentActivity == null) return;
        openChatSession(fragmentActivity, scheduleMeetingInfo.getCmcChannelId(), instance, navigation);
    }

    public static void openChatSession(@Nullable FragmentActivity fragmentActivity, @Nullable String sessionId, @NonNull MessengerInstance instance, @NonNull NavigationComponent navigation) {
        if (StringUtils.isEmptyOrNull(sessionId) || fragmentActivity == null) {
            return;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        // A missing messenger does not stop the attempt. Only a known bad connection does.
        if (zoomMessenger != null && !zoomMessenger.isConnectionGood()) {
            ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
            return;
        }
        IIMChatService chatService = ServiceLocator.getService(IIMChatService.class);
        if (chatService != null) {
            ZoomGroup group = zoomMessenger == null ? null : zoomMessenger.getGroupById(sessionId);
            Bundle bundle = BoolBundleFactory.create("NEED_CLOSE_EXISTING_FRAGMENT", false);
            // A known group opens directly. Anything else is first resolved through the deep link
            // resolver and opened only on success.
            if (group != null) {
                chatService.startChat(fragmentActivity, sessionId, true, bundle);
            } else {
                navigation.getDeepLinkManager().sessionResolver.resolve(sessionId, null, 3, false, (result, detail, callbackResult) -> handleChatOpenResult(navigation, fragmentActivity, sessionId, chatService, bundle, result, detail, callbackResult));
            }
        }
    }

    private static void handleChatOpenResult(NavigationComponent navigation, FragmentActivity fragmentActivity, String sessionId, IIMChatService chatService, Bundle bundle, Integer result, Integer detail, CallbackResult callbackResult) {
        // A null result code is treated as -1, so it shows the generic no-chat toast.
        int resultCode = result == null ? -1 : result;
        if (resultCode != 0) {
            if (resultCode != 9) {
                ToastUtils.showToast(R.string.zm_deeplink_error_no_chat_356146, Toast.LENGTH_LONG);
                return;
            }
            // Result 9 with detail 13 gets a dialog instead of a toast. The dialog appears only
            // when the host is a ZMActivity.
            if (detail != null && detail.intValue() == 13) {
                if (fragmentActivity instanceof ZMActivity) {
                    DialogUtils.showMessageDialog((ZMActivity) fragmentActivity, R.string.zm_deeplink_error_sub_cmc_not_in_channel_896787, R.string.zm_btn_ok);
                }
                return;
            }
            ToastUtils.showToast(R.string.zm_deeplink_error_no_chat_356146, Toast.LENGTH_LONG);
            return;
        }
        navigation.getDeepLinkManager().chatNavigator.openChat(fragmentActivity, sessionId, (listener, openResult) -> startChatSession(chatService, fragmentActivity, sessionId, bundle, listener, openResult));
    }

    private static void startChatSession(IIMChatService chatService, FragmentActivity fragmentActivity, String sessionId, Bundle bundle, ChatDeeplinkListener chatDeeplinkListener, CallbackResult callbackResult) {
        chatService.startChat(fragmentActivity, sessionId, true, bundle);
    }

    /**
     * Returns false when the messenger is missing or the new sidebar unread style is off.
     */
    public static boolean shouldShowUnreadBadge(@NonNull MessengerInstance instance, @NonNull ChatChannelItem chatChannelItem) {
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null || !instance.isEnableNewUnreadStyleInSidebar()) {
            return false;
        }
        int atMeCount = chatChannelItem.getAtMeCount();
        int unreadCount = chatChannelItem.getUnreadCount();
        int totalUnreadCount = chatChannelItem.getTotalUnreadCount();
        boolean isMuted = chatChannelItem.isMuted();
        boolean isGroup = chatChannelItem.isGroup();
        boolean isMyNote = MessengerUtils.isMyself(chatChannelItem.getSessionId(), instance);
        boolean markedUnreadHandled = false;
        if (chatChannelItem instanceof SessionListItem) {
            markedUnreadHandled = ((SessionListItem) chatChannelItem).markedUnreadHandled;
        }
        boolean isMarkedUnread = chatChannelItem.isMarkedUnread();
        String contactRequestsSessionId = zoomMessenger.getContactRequestsSessionID();
        // Muted sessions show the badge only for mentions of me or of all. The atMeCount == 0 test
        // is redundant after atMeCount > 0.
        if (isMuted) {
            return atMeCount > 0 || chatChannelItem.hasAtAllUnread() && atMeCount == 0;
        }
        boolean isEnableMyNoteNotificationSetting = zoomMessenger.isEnableMyNoteNotificationSetting();
        // Unread replies with no direct unread and no mentions still badge group sessions, and My
        // Notes when its notification setting is on, but never the contact-requests session.
        if (unreadCount == 0 && totalUnreadCount > 0 && atMeCount <= 0) {
            if ((isGroup || (isMyNote && isEnableMyNoteNotificationSetting)) && !TextUtils.equals(contactRequestsSessionId, chatChannelItem.getSessionId())) {
                return true;
            }
        }
        // A manual mark-as-unread shows the badge until the list item records it as handled.
        if (isMarkedUnread && !markedUnreadHandled) {
            return true;
        }
        // One-to-one chats, and My Notes without the setting, count all unread messages, not just
        // top-level ones.
        if (!isGroup && (!isMyNote || !isEnableMyNoteNotificationSetting)) {
            unreadCount = totalUnreadCount;
        }
        // The contact-requests session always uses the total count. Other sessions use unread plus
        // mentions.
        return (!TextUtils.equals(contactRequestsSessionId, chatChannelItem.getSessionId()) ? unreadCount + atMeCount : totalUnreadCount) != 0;
    }

    public static void openCalendarEventForBotCard(@Nullable Activity activity, @Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
        // Bot cards with status bit 8 set are not opened.
        if (scheduleMeetingInfo == null || !scheduleMeetingInfo.getIsBotCard() || (scheduleMeetingInfo.getStatus() & 8) == 8) {
            return;
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        IZCalendarService calendarService = ServiceLocator.getService(IZCalendarService.class);
        if (mainService == null || calendarService == null || !mainService.isEnableCmcScheduleCardOnHeader()) {
            return;
        }
        calendarService.openCalendarEventDetail(activity, scheduleMeetingInfo.getNumber());
    }

    public static void openCalendarEventForBotCardV2(@Nullable Activity activity, @Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo, @Nullable String eventId) {
        if (scheduleMeetingInfo == null || !scheduleMeetingInfo.getIsBotCard() || (scheduleMeetingInfo.getStatus() & 8) == 8) {
            return;
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        IZCalendarService calendarService = ServiceLocator.getService(IZCalendarService.class);
        if (mainService == null || calendarService == null || !mainService.isEnableCmcScheduleCardOnHeader()) {
            return;
        }
        calendarService.openCalendarEventDetail_v2(activity, eventId);
    }

    public static boolean isSpecialMessageWithContent(@Nullable MessageItem messageItem) {
        if (messageItem == null) return false;
        int messageType = messageItem.messageType;
        return (messageType == 69 || messageType == 70) && !StringUtils.isEmptyOrNull(messageItem.extraContent);
    }

    public static boolean isTextOnlyMessage(@NonNull ZoomMessenger zoomMessenger, @NonNull MessageItem messageItem) {
        ZoomChatSession sessionById = zoomMessenger.getSessionById(messageItem.sessionId);
        boolean isPureTextMessage = true;
        ZoomMessage messageById = sessionById != null
                ? sessionById.getMessageById(messageItem.messageId) : null;
        if (messageById == null || !messageById.isPureTextMessage()) {
            isPureTextMessage = false;
        }
        messageItem.fileList.size();
        int messageType = messageItem.messageType;
        // Types 59 and 60 depend on the stored message being pure text. Otherwise only types 0 and
        // 1 count as text-only.
        if (messageType == 59 || messageType == 60) {
            return isPureTextMessage;
        }
        return messageType == 1 || messageType == 0;
    }

    public static boolean canShowPinnedMessage(@NonNull MessengerInstance instance, @Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        // Messages that are not yet synced are never pinnable.
        if (!messageItem.isSynced) {
            return false;
        }
        String sessionId = messageItem.sessionId;
        boolean isPinMessageEnabled = zoomMessenger.isPinMessageEnabled();
        // Comments and messages whose send state is not 0 cannot be pinned.
        boolean cannotPin = messageItem.isComment || messageItem.sendState != 0;
        boolean isRestricted = messageItem.isRestricted();
        boolean chatOptionAllowsPin = instance.getChatOptionRepository().getChatOption(sessionId, true).isPinAllowed();
        if (!isPinMessageEnabled || !chatOptionAllowsPin || isRestricted || cannotPin) {
            return false;
        }
        return true;
    }

    @Nullable
    public static String updateChannelNewBadge(@NonNull MessengerInstance instance, @Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }
        IndividualChannelStatusMgr individualChannelStatusMgr = instance.getIndividualChannelStatusMgr();
        if (individualChannelStatusMgr != null) {
            // The badge is cleared only if the channel currently has one. The manager's result is
            // returned, and null is returned otherwise.
            if (individualChannelStatusMgr.isChannelWithNewBadge(sessionId)) {
                return individualChannelStatusMgr.updateNewBadgeStatus(Collections.singletonList(ZMsgProtos.NewBadgeItemInfo.newBuilder().setSessionOrSpaceId(sessionId).setType(0).build()), 0, false);
            }
            return null;
        }
        return null;
    }

    public static void showFileShareError(@Nullable Context context, long errorCode, boolean isDelete) {
        if (errorCode == 0 || !(context instanceof ZMActivity)) return;
        ZMActivity zMActivity = (ZMActivity) context;
        // No dialog is shown on an inactive activity.
        if (!zMActivity.isActive()) {
            return;
        }
        String string = null;
        // A delete error shows a dialog only for code 40115. Any non-zero unshare error shows the
        // generic failure text.
        if (isDelete) {
            if (errorCode == 40115) {
                string = zMActivity.getString(R.string.zm_im_delete_file_restrictions_878651);
            }
        } else {
            string = zMActivity.getString(R.string.zm_alert_unshare_file_failed);
        }
        if (!StringUtils.isEmptyOrNull(string)) {
            ErrorMsgDialog.newInstance(string, -1).show(zMActivity.getSupportFragmentManager(), ErrorMsgDialog.class.getName());
        }

    }

    public static boolean canStartChannelInstantMeeting(@NonNull MessengerInstance instance, @Nullable String sessionId) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return false;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
        if (groupById == null) {
            return false;
        }
        int whoCanChannelInstantMeeting = groupById.getWhoCanChannelInstantMeeting();
        int channelInstantMeetingLimitMembers = zoomMessenger.getChannelInstantMeetingLimitMembers();
        boolean accountDisableChannelInstantMeeting = zoomMessenger.isAccountDisableChannelInstantMeeting();
        boolean accountChannelInstantMeetingOnlyOwnerAdmin = zoomMessenger.isAccountChannelInstantMeetingOnlyOwnerAdmin();
        int memberCount = instance.getGroupMemberCount(sessionId);
        // For audited groups one member is left out of the count, never going below 0. For
        // example, 11 members count as 10.
        if (groupById.isAudited()) {
            memberCount = Math.max(memberCount - 1, 0);
        }
        // A limit of 0 or less means no member limit.
        boolean exceedsMemberLimit = channelInstantMeetingLimitMembers > 0 && memberCount > channelInstantMeetingLimitMembers;
        boolean channelOwnerOrAdminOrSubAdmin = instance.isChannelOwnerOrAdminOrSubAdmin(sessionId);
        if (ZmMessengerHelper.amISameAccountWithGroupOwner(zoomMessenger, sessionId)) {
            if (accountDisableChannelInstantMeeting || exceedsMemberLimit) {
                return false;
            }
            if (accountChannelInstantMeetingOnlyOwnerAdmin) {
                return whoCanChannelInstantMeeting != 1 && channelOwnerOrAdminOrSubAdmin;
            }
        }
        // A setting of 0 lets everyone start a meeting, 2 lets only owners and admins, and any
        // other value blocks everyone.
        if (whoCanChannelInstantMeeting != 0) {
            return whoCanChannelInstantMeeting == 2 && channelOwnerOrAdminOrSubAdmin;
        }
        return true;
    }

    /**
     * The preview text of a locally created session: an external consent request reads as pending
     * the user's consent; any other kind keeps the text it has.
     */
    @Nullable
    public static CharSequence buildMessageText(@NonNull MessengerInstance instance, @NonNull HcpEntity entity) {
        if (StringUtils.isSameString(entity.getSessionType(), "FAKE_SESSION_TYPE_EXTERNAL_CONSENT")) {
            return ZmBaseApplication.getInstance().getString(R.string.zm_external_requests_pending_user_consent_645929);
        }
        return entity.getMessageText();
    }

    /**
     * Whether a contact search also looks up the chat it is made for: chat search is on for the
     * picker and this search, and the messenger holds the chat (as a group when isGroup). A search
     * made for no chat only needs the two switches and a messenger.
     */
    public static boolean isAutoSearchChat(@NonNull MessengerInstance instance, @Nullable String chatId, boolean isGroup,
            boolean enabled, boolean searchChatEnabled) {
        if (!enabled || !searchChatEnabled) {
            return false;
        }
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        if (StringUtils.isEmptyOrNull(chatId)) {
            return true;
        }
        return isGroup ? zoomMessenger.getGroupById(chatId) != null : zoomMessenger.getSessionById(chatId) != null;
    }

    /** Tells the user a message or file could not be deleted (errorCode: the engine's, -1 when none); shown long when longDuration. */
    public static void showDeleteFailedToast(@Nullable Context context, long errorCode, boolean longDuration) {
        if (context == null) {
            return;
        }
        LogHelper.info(TAG, "delete failed, code:%d", errorCode);
        ToastUtils.showToast(R.string.zm_mm_lbl_delete_failed_64189, longDuration ? 1 : 0);
    }

    /**
     * Whether the message goes to the forward picker as a message of its own (rather than as its text or files):
     * its session is in the messenger and the message may be shared.
     */
    public static boolean getForwardMessageInfo(@NonNull ZoomMessenger zoomMessenger, @NonNull MessageItem msg) {
        return zoomMessenger.getSessionById(msg.sessionId) != null && msg.isSharable();
    }
}
